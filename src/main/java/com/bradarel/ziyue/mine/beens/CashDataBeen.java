/*
 * Holds a response made of an int code, a message and a DataBean with the Strings bankName,
 * cashNum, weNum and bankCard and a long wcTime. Every member is read through a getter, and no
 * code in the class assigns a field. Each field therefore stays at its Java default (0 or null)
 * unless something outside these methods fills it.
 */
package com.bradarel.ziyue.mine.beens;

public class CashDataBeen {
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
        private String bankName;
        private String cashNum;
        private String weNum;
        private String bankCard;
        private long wcTime;

        public String getBankName() {
            return bankName;
        }

        public String getCashNum() {
            return cashNum;
        }

        public String getWeNum() {
            return weNum;
        }

        public String getBankCard() {
            return bankCard;
        }

        public long getWcTime() {
            return wcTime;
        }
    }
}
