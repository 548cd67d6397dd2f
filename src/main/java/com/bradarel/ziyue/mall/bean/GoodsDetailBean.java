/*
 * Models the goods-detail response with getters only. Under data there are three parts: the goods
 * type with display and sales fields, the list of goods with their state and attributes, and the
 * supplier's shop. The fields are private and have no setters or constructor, so only reflection
 * can fill them, as a JSON parser does. Unset fields keep Java defaults: 0 for numbers, null for
 * strings, objects and lists.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 商品详情: the goods type (name, prices, promotion end, texts, carousel), its variants (goods,
 * each with a colour attribute at index 0 and a size attribute at index 1) and the shop.
 */
public class GoodsDetailBean {
    /**
     * The response status; the payload sits in data.
     */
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
        /** 1 collected, 2 not collected */
        private int collectState;
        private GoodsTypeEntity goodsType;
        /**
         * Null when absent, so callers must check it before iterating.
         */
        private List<GoodsEntity> goods;
        private SuppierEntity suppier;

        public int getCollectState() {
            return collectState;
        }

        public GoodsTypeEntity getGoodsType() {
            return goodsType;
        }

        public List<GoodsEntity> getGoods() {
            return goods;
        }

        public SuppierEntity getSuppier() {
            return suppier;
        }

        public static class GoodsTypeEntity {
            private String goodsName;
            /**
             * Both prices are doubles and read as 0.0 when the response leaves them out.
             */
            private double goodsDiscount;
            private double goodsPrice;
            /** milliseconds since the epoch */
            private long promoteEndDate;
            private int zhekou;
            private int commentNum;
            private int sellNum;
            private String goodsDesc;
            private String goodsBrief;
            /** comma-separated picture addresses */
            private String carouselFigure;

            public String getGoodsName() {
                return goodsName;
            }

            public double getGoodsDiscount() {
                return goodsDiscount;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            /**
             * A long, because millisecond timestamps overflow an int.
             */
            public long getPromoteEndDate() {
                return promoteEndDate;
            }

            public int getZhekou() {
                return zhekou;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public int getSellNum() {
                return sellNum;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getGoodsBrief() {
                return goodsBrief;
            }

            /**
             * Returns the joined string as it is; splitting on commas is left to the caller, so
             * "a.jpg,b.jpg" yields two pictures.
             */
            public String getCarouselFigure() {
                return carouselFigure;
            }
        }

        public static class GoodsEntity {
            private int goodsId;
            private String goodsSn;
            private String goodsThumb;
            private double costPrice;
            /**
             * An int count that reads as 0 when absent.
             */
            private int goodsNumber;
            /** 0 on sale, 1 off the shelf, 2 sold out */
            private int isState;
            private List<AttributesEntity> attributes;

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsSn() {
                return goodsSn;
            }

            public String getGoodsThumb() {
                return goodsThumb;
            }

            public double getCostPrice() {
                return costPrice;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            /**
             * Returns the raw code; a value outside the three documented ones passes through
             * unchanged.
             */
            public int getIsState() {
                return isState;
            }

            /**
             * Each entry wraps its AttrEntity one level deeper, so a name is read as
             * getAttributes().get(0).getAttr().getAttrName(), with a null check at every step.
             */
            public List<AttributesEntity> getAttributes() {
                return attributes;
            }

            public static class AttributesEntity {
                private AttrEntity attr;

                public AttrEntity getAttr() {
                    return attr;
                }

                public static class AttrEntity {
                    private String attrName;

                    public String getAttrName() {
                        return attrName;
                    }
                }
            }
        }

        /**
         * The shop behind these goods: id, name, logo, text, two counts and contactShop.
         */
        public static class SuppierEntity {
            private int supplierId;
            private String supplierName;
            private String shopLogo;
            private String shopContext;
            /**
             * goodsSnNum and collectNum are int counts that read as 0 when absent.
             */
            private int goodsSnNum;
            private int collectNum;
            private String contactShop;

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getShopLogo() {
                return shopLogo;
            }

            public String getShopContext() {
                return shopContext;
            }

            public int getGoodsSnNum() {
                return goodsSnNum;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public String getContactShop() {
                return contactShop;
            }
        }
    }
}
