package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 店铺商品列表 (data.params.goods).
 */
public class ProductListBean {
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
            private List<GoodsEntity> goods;

            public List<GoodsEntity> getGoods() {
                return goods;
            }

            public static class GoodsEntity {
                private int goodsId;
                private String goodsSn;
                private String goodsName;
                private String goodsThumb;
                private double shopPrice;
                private double marketPrice;
                private int sellNum;

                public GoodsEntity() {
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public String getGoodsSn() {
                    return goodsSn;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsThumb() {
                    return goodsThumb;
                }

                public double getShopPrice() {
                    return shopPrice;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }

                public int getSellNum() {
                    return sellNum;
                }
            }
        }
    }
}
