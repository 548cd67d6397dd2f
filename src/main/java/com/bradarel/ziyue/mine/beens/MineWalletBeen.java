/*
 * Holds a wallet response whose data gives weMoney as an int and weAccumulate as a String, so the
 * two values need different parsing and display handling.
 */
package com.bradarel.ziyue.mine.beens;

public class MineWalletBeen {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int weMoney;
        private String weAccumulate;

        public int getWeMoney() {
            return weMoney;
        }

        public String getWeAccumulate() {
            return weAccumulate;
        }
    }
}
