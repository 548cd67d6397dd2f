/*
 * Holds the reply for the mall's home banners: a status code and message, plus a list whose
 * entries each wrap one advert with its picture and the link it opens.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 商城首页广告 (banner pictures and the pages they open).
 */
public class MallAdbBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private EcsGoodsAdvertBean ecsGoodsAdvert;

        public EcsGoodsAdvertBean getEcsGoodsAdvert() {
            return ecsGoodsAdvert;
        }

        /**
         * The advert sits one level below each list entry, so a reader calls
         * data.get(i).getEcsGoodsAdvert() before reaching the picture or the link.
         */
        public static class EcsGoodsAdvertBean {
            private String advertPicture;
            private String advertUrl;

            public String getAdvertPicture() {
                return advertPicture;
            }

            public String getAdvertUrl() {
                return advertUrl;
            }
        }
    }
}
