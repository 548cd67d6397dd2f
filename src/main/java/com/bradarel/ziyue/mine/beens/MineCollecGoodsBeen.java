/*
 * Models a response whose data is a list of entries. Each entry has a goodsSn and a nested goods
 * record with ids, a thumbnail and an original image, shop price, an int state and a goods type
 * that carries the name. The name therefore sits two levels down, at
 * getEcsGoods().getGoodsType().getGoodsName(), and either hop can return null.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class MineCollecGoodsBeen {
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
        /**
         * goodsSn appears both here and inside EcsGoodsEntity; this class does not tie the two
         * values together.
         */
        private String goodsSn;
        private EcsGoodsEntity ecsGoods;

        public String getGoodsSn() {
            return goodsSn;
        }

        public EcsGoodsEntity getEcsGoods() {
            return ecsGoods;
        }

        public static class EcsGoodsEntity {
            private String goodsId;
            private String goodsSn;
            private String goodsThumb;
            private String originalImg;
            /**
             * shopPrice is a String, so numeric use needs parsing first.
             */
            private String shopPrice;
            /**
             * isState is a bare int with no constants here; an unassigned value reads as 0,
             * indistinguishable from a real 0.
             */
            private int isState;
            private GoodsTypeEntity goodsType;

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsSn() {
                return goodsSn;
            }

            public String getGoodsThumb() {
                return goodsThumb;
            }

            public String getOriginalImg() {
                return originalImg;
            }

            public String getShopPrice() {
                return shopPrice;
            }

            public int getIsState() {
                return isState;
            }

            public GoodsTypeEntity getGoodsType() {
                return goodsType;
            }

            public static class GoodsTypeEntity {
                private String goodsName;

                public String getGoodsName() {
                    return goodsName;
                }
            }
        }
    }
}
