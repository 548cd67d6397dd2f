/*
 * Reply with a code, a message and one DataBean of seven values, all read through getters only.
 */
package com.bradarel.ziyue.mine.beens;

public class AnthorQuilBeen {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Holds six strings plus an int auditState. No value is checked or converted here, so callers
     * interpret auditState themselves.
     */
    public static class DataBean {
        private String aaName;
        private String idNumber;
        private String mobilePhone;
        private String cardId;
        private String obligatePhone;
        private String voucherPicture;
        private int auditState;

        public String getAaName() {
            return aaName;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getCardId() {
            return cardId;
        }

        public String getObligatePhone() {
            return obligatePhone;
        }

        public String getVoucherPicture() {
            return voucherPicture;
        }

        public int getAuditState() {
            return auditState;
        }
    }
}
