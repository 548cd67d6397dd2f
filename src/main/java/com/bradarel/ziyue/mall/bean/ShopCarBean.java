/*
 * Holds the cart reply, in which data is a list of lists: one inner list per shop, and each row is
 * a cart record with its id, count, name and goods. A shop's name and logo are stored on every row
 * under goods.supplier, not on the group. A screen that shows a shop header reads them from one
 * row of that inner list, such as the first.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 购物车: the cart rows grouped by shop (one inner list per shop).
 */
public class ShopCarBean {
    private int code;
    private String msg;
    /**
     * The nested lists keep the grouping the reply sends: data.get(0) holds the first shop's rows,
     * and data.get(0).get(0) is its first row.
     */
    private List<List<DataEntity>> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<List<DataEntity>> getData() {
        return data;
    }

    public static class DataEntity {
        private int recId;
        private int goodsNumber;
        private String goodsName;
        private GoodsEntity goods;

        public int getRecId() {
            return recId;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public GoodsEntity getGoods() {
            return goods;
        }

        public static class GoodsEntity {
            private double costPrice;
            private String goodsImg;
            private SupplierEntity supplier;

            public double getCostPrice() {
                return costPrice;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public SupplierEntity getSupplier() {
                return supplier;
            }

            public static class SupplierEntity {
                private String supplierName;
                private String shopLogo;

                public String getSupplierName() {
                    return supplierName;
                }

                public String getShopLogo() {
                    return shopLogo;
                }
            }
        }
    }
}
