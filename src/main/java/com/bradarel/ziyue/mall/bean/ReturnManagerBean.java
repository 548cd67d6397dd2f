/*
 * Holds the reply listing a user's return orders, nested as data.params.backOrders and read
 * through getData().getParams().getBackOrders(). Each return order keeps the goods name, image,
 * count, reason and refund in its own fields. Only the shop is nested, as a SupplierEntity with a
 * logo and a name.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 退货订单 of a user (data.params.backOrders), each with its shop, status and goods.
 */
public class ReturnManagerBean {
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
        private ParamsEntity params;

        public ParamsEntity getParams() {
            return params;
        }

        public static class ParamsEntity {
            private List<BackOrdersEntity> backOrders;

            public List<BackOrdersEntity> getBackOrders() {
                return backOrders;
            }

            public static class BackOrdersEntity {
                /** 0..8, see ReturnManagerAdapter */
                private int statusBack;
                /**
                 * The refund is kept as a string rather than a number, so it is shown as sent and
                 * must be parsed before any sum.
                 */
                private String refundMoney1;
                private String goodsName;
                private String goodsImg;
                private int goodsNumber;
                private String backReason;
                private SupplierEntity supplier;

                public int getStatusBack() {
                    return statusBack;
                }

                public String getRefundMoney1() {
                    return refundMoney1;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public int getGoodsNumber() {
                    return goodsNumber;
                }

                public String getBackReason() {
                    return backReason;
                }

                public SupplierEntity getSupplier() {
                    return supplier;
                }

                /**
                 * Shop details sit in a nested object, so getSupplier().getSupplierName() needs
                 * supplier to be present in the reply or the call fails on null.
                 */
                public static class SupplierEntity {
                    private String shopLogo;
                    private String supplierName;

                    public String getShopLogo() {
                        return shopLogo;
                    }

                    public String getSupplierName() {
                        return supplierName;
                    }
                }
            }
        }
    }
}
