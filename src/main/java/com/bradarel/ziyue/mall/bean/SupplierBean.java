/*
 * Holds the reply for a user's merchant application: a status code and message, and in data one
 * flat record. The record covers the shop's name, address, contact, identity-card fields, bank
 * account, shop profile and the two platform fees. Read getCode() first: according to the class
 * comment, 200 means a record exists, and getData().getStatus() then tells whether it is pending,
 * refused or passed. The class has getters only, so every value comes from the reply.
 */
package com.bradarel.ziyue.mall.bean;

/**
 * 商家入驻 record of a user; code 200 means the user has one (status 0 under review, 1 refused,
 * 2 passed).
 */
public class SupplierBean {
    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private int supplierId;
        private int status;
        /**
         * The two platform fees are ints, so they carry whole numbers only.
         */
        private int platformUsageFee;
        private int platformGuaranteeFee;
        private String supplierName;
        /**
         * Province, city and district are separate strings kept next to the street address, so
         * showing a full address means joining them.
         */
        private String provincec;
        private String cityc;
        private String districtc;
        private String address;
        private String contactsName;
        private String contactsPhone;
        private String email;
        private String idCard;
        private String handheldIdcard;
        private String idcardFront;
        /**
         * Account name, account number, bank name and bank code are plain separate strings; this
         * class neither checks nor formats them.
         */
        private String bankAccountName;
        private String contactsBankAccountNumber;
        private String bankName;
        private String bankCode;
        private String shopLogo;
        private String shopContext;
        private String shopType;
        private String shopRank;

        public int getSupplierId() {
            return supplierId;
        }

        public int getStatus() {
            return status;
        }

        public int getPlatformUsageFee() {
            return platformUsageFee;
        }

        public int getPlatformGuaranteeFee() {
            return platformGuaranteeFee;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getProvincec() {
            return provincec;
        }

        public String getCityc() {
            return cityc;
        }

        public String getDistrictc() {
            return districtc;
        }

        public String getAddress() {
            return address;
        }

        public String getContactsName() {
            return contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getEmail() {
            return email;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getHandheldIdcard() {
            return handheldIdcard;
        }

        public String getIdcardFront() {
            return idcardFront;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getContactsBankAccountNumber() {
            return contactsBankAccountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopContext() {
            return shopContext;
        }

        public String getShopType() {
            return shopType;
        }

        public String getShopRank() {
            return shopRank;
        }
    }
}
