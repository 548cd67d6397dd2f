/*
 * Parsed form of the birthday reply. Only data has a field, so code and message are not kept.
 */
package com.bradarel.ziyue.pair.model;

/**
 * Reply of the birthday fetch: {"code":200,"message":"...","data":{"birth":"1990-07-15",
 * "xingzuo":"巨蟹座","shengxiao":"马","sex":"1"}}.
 */
public class GetBirthDayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * All four values are strings, sex included (as in "1"). With no initialisers, any key missing
     * from the reply leaves its getter returning null.
     */
    public static class DataBean {
        private String birth;
        private String xingzuo;
        private String shengxiao;
        private String sex;

        public String getBirth() {
            return birth;
        }

        public String getXingzuo() {
            return xingzuo;
        }

        public String getShengxiao() {
            return shengxiao;
        }

        public String getSex() {
            return sex;
        }
    }
}
