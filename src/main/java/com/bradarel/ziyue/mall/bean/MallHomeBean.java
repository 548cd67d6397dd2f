/*
 * Holds the reply for the mall home page: a status code and message, then a list of named
 * sections, each with its own list of goods. A section keeps the position the reply gives it in
 * the list. A screen reads getData().get(i).getGoodsTypes() to reach the goods of section i.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 商城首页: four sections in order (promoted, new, hot, recommended), each with its goods.
 */
public class MallHomeBean {
    private int code;
    private String msg;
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
        private String typeName;
        private List<GoodsTypesEntity> goodsTypes;

        public String getTypeName() {
            return typeName;
        }

        public List<GoodsTypesEntity> getGoodsTypes() {
            return goodsTypes;
        }

        /**
         * One goods of a section, with its serial number, name and image as strings. Discount and
         * price are separate doubles read from the reply, and nothing in this class combines them.
         */
        public static class GoodsTypesEntity {
            private String goodsSn;
            private String goodsName;
            private String typeImg;
            private double goodsDiscount;
            private double goodsPrice;

            public String getGoodsSn() {
                return goodsSn;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getTypeImg() {
                return typeImg;
            }

            public double getGoodsDiscount() {
                return goodsDiscount;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }
        }
    }
}
