/*
 * Carries a response whose data is a list of order line items. Each item has goods identifiers,
 * name, quantity, cost price, image and order id, plus a nested goods object that links to a
 * supplier with a logo and a name. Reaching the supplier name takes
 * getGoods().getSupplier().getSupplierName(). Any link in that chain can be null, because the
 * class never assigns its fields.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class CommentOrderBean {
    private int code;
    private String msg;
    /**
     * Here data is the list itself, with no params layer between the response and its items.
     */
    private List<DataEntity> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String goodsSn;
        private String goodsName;
        private String goodsId;
        /**
         * goodsNumber and costPrice are Strings, so numeric use needs parsing and fails on null or
         * non-numeric text.
         */
        private String goodsNumber;
        private String costPrice;
        private String goodsImg;
        private String orderId;
        private GoodsEntity goods;

        public String getGoodsSn() {
            return goodsSn;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getOrderId() {
            return orderId;
        }

        public GoodsEntity getGoods() {
            return goods;
        }

        public static class GoodsEntity {
            /**
             * supplierId sits beside the nested supplier object, which carries no id of its own;
             * nothing here checks that the two agree.
             */
            private String supplierId;
            private SupplierEntity supplier;

            public String getSupplierId() {
                return supplierId;
            }

            public SupplierEntity getSupplier() {
                return supplier;
            }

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
