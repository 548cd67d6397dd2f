/*
 * Mirrors a user's page answer, nested as data and params, which hold his profile, six int state
 * values and his records. A single flat record type covers both kinds of record. A post fills wbId
 * and wbContent, a circle fills the c fields, and diferenceType tells which set is meaningful;
 * RecyclerMultyAdapter branches on that value. There are getters only, so the values arrive
 * through deserialization by field name.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.List;

/**
 * A user's page: {code, msg, data: {params: {user, conernState, concernHim, heConcern, isBlack,
 * beIsBlack, hisRecords}}}. conernState 1: the viewer follows him; concernHim: his fans;
 * heConcern: whom he follows. A record is a post (diferenceType 1, wbId) or a circle (2, cId...).
 */
public class MyPerPageInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ParamsBean params;

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private UserBean user;
            /**
             * Keeps the JSON key's spelling; renaming the field would leave it at 0.
             */
            private int conernState;
            /**
             * Plain ints, so each reads 0 when its key is missing.
             */
            private int concernHim;
            private int heConcern;
            /**
             * These are int flags, not booleans, so they are compared by value.
             */
            private int isBlack;
            private int beIsBlack;
            /**
             * Holds the one page that requestPersonDetail asked for by pageId.
             */
            private List<HisRecordsBean> hisRecords;

            public UserBean getUser() {
                return user;
            }

            public int getConernState() {
                return conernState;
            }

            public int getConcernHim() {
                return concernHim;
            }

            public int getHeConcern() {
                return heConcern;
            }

            public int getIsBlack() {
                return isBlack;
            }

            public int getBeIsBlack() {
                return beIsBlack;
            }

            public List<HisRecordsBean> getHisRecords() {
                return hisRecords;
            }

            public static class UserBean {
                private String nickname;
                private String avatar;
                private String sex;
                private int autonymState;
                private String selfhoodSign;
                /**
                 * Three separate strings, each null when its key is missing, so a caller building
                 * one place name has to handle gaps.
                 */
                private String provincec;
                private String cityc;
                private String districtc;

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getSex() {
                    return sex;
                }

                public int getAutonymState() {
                    return autonymState;
                }

                public String getSelfhoodSign() {
                    return selfhoodSign;
                }

                public String getProvincec() {
                    return provincec;
                }

                public String getCityc() {
                    return cityc;
                }

                public String getDistrictc() {
                    return districtc;
                }
            }

            public static class HisRecordsBean {
                /**
                 * Spelled like its key; 1 marks a post, and RecyclerMultyAdapter treats every
                 * other value as a circle.
                 */
                private int diferenceType;
                /**
                 * A numeric time, not text.
                 */
                private long homePageDate;
                /**
                 * Meaningful only for a post record.
                 */
                private int wbId;
                private String wbContent;
                /**
                 * cId through isValidate describe the circle of a circle record and mean nothing
                 * on a post.
                 */
                private int cId;
                private String cTitle;
                private String cPhoto;
                private String cDescription;
                private int cPeople;
                private int isValidate;

                public int getDiferenceType() {
                    return diferenceType;
                }

                public long getHomePageDate() {
                    return homePageDate;
                }

                public int getWbId() {
                    return wbId;
                }

                public String getWbContent() {
                    return wbContent;
                }

                public int getCId() {
                    return cId;
                }

                public String getCTitle() {
                    return cTitle;
                }

                public String getCPhoto() {
                    return cPhoto;
                }

                public String getCDescription() {
                    return cDescription;
                }

                public int getCPeople() {
                    return cPeople;
                }

                public int getIsValidate() {
                    return isValidate;
                }
            }
        }
    }
}
