/*
 * Mirrors the category response nested two levels deep. Each second-level category has an id, a
 * name and a list of third-level entries, which add a typeImg string.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 二级分类 with their third-level categories (the grid of one category page).
 */
public class ClassifyTwoBean {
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
        private int catId;
        private String catName;
        /**
         * Stays null unless the parsed data provides it, so a category without third-level entries
         * may give null rather than an empty list.
         */
        private List<ListsBean> lists;

        public int getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        /**
         * A third-level entry, with the same id and name fields as its parent level plus typeImg.
         */
        public static class ListsBean {
            private int catId;
            private String catName;
            private String typeImg;

            public int getCatId() {
                return catId;
            }

            public String getCatName() {
                return catName;
            }

            public String getTypeImg() {
                return typeImg;
            }
        }
    }
}
