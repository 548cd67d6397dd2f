/*
 * Read-only response nesting two lists under data.params: per-entry coin records and per-month
 * totals. Reaching either list takes getData().getParams() followed by getMyCoins() or
 * getVCoinsMonth(). Each link in that chain can be null, since no field is given a default. All
 * amounts and times are strings, and only cdType is an int.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class WeMoneyDetialBeen {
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
        private ParamsBean params;

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private List<MyCoinsBean> myCoins;
            private List<VCoinsMonthBean> vCoinsMonth;

            public List<MyCoinsBean> getMyCoins() {
                return myCoins;
            }

            public List<VCoinsMonthBean> getVCoinsMonth() {
                return vCoinsMonth;
            }

            public static class MyCoinsBean {
                /**
                 * The only int field in this response; it reads 0 when absent, so a real 0 cannot
                 * be told apart from a missing value.
                 */
                private int cdType;
                /**
                 * Income and pay amounts are kept as strings, so summing them needs parsing and a
                 * null check for each.
                 */
                private String cdIncomme;
                private String cdPay;
                private String cdTime;

                public int getCdType() {
                    return cdType;
                }

                public String getCdIncomme() {
                    return cdIncomme;
                }

                public String getCdPay() {
                    return cdPay;
                }

                public String getCdTime() {
                    return cdTime;
                }
            }

            public static class VCoinsMonthBean {
                /**
                 * Month label and its two totals, all strings with no format fixed here.
                 */
                private String mon;
                private String income;
                private String pays;

                public String getMon() {
                    return mon;
                }

                public String getIncome() {
                    return income;
                }

                public String getPays() {
                    return pays;
                }
            }
        }
    }
}
