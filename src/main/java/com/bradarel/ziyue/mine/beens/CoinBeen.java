/*
 * Models a response whose data nests a params object holding two lists: MyAccumulateBean entries
 * (an int type, two String amounts and a long time) and AccumulateMonthBean entries (mon, income
 * and pays as Strings). Callers walk getData().getParams() and then pick a list. Any step can
 * return null, because no code here assigns the fields.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class CoinBeen {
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
            /**
             * Nothing here initializes these lists, so they are null rather than empty until
             * assigned; check them before iterating.
             */
            private List<MyAccumulateBean> myAccumulate;
            private List<AccumulateMonthBean> accumulateMonth;

            public List<MyAccumulateBean> getMyAccumulate() {
                return myAccumulate;
            }

            public List<AccumulateMonthBean> getAccumulateMonth() {
                return accumulateMonth;
            }

            public static class MyAccumulateBean {
                private int adType;
                /**
                 * adIncomme and adChange are Strings, so any sum or comparison needs parsing by
                 * the caller, and that parse fails on null or non-numeric text.
                 */
                private String adIncomme;
                private String adChange;
                /**
                 * adTime is a long, while AccumulateMonthBean keeps its mon, income and pays as
                 * Strings, so the two lists need different handling for time and amounts.
                 */
                private long adTime;

                public int getAdType() {
                    return adType;
                }

                public String getAdIncomme() {
                    return adIncomme;
                }

                public String getAdChange() {
                    return adChange;
                }

                public long getAdTime() {
                    return adTime;
                }
            }

            public static class AccumulateMonthBean {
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
