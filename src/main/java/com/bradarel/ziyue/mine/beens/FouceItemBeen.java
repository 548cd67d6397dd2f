/*
 * Holds a response whose data wraps a list of user views, each with uid, wcId, nickname, avatar,
 * selfhoodSign and isConcern. Every getter just returns its field. Nothing assigns the fields, so
 * each stays null until filled from outside the class.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class FouceItemBeen {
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
        private List<UserViewsBean> userViews;

        public List<UserViewsBean> getUserViews() {
            return userViews;
        }

        public static class UserViewsBean {
            private String uid;
            private String wcId;
            private String nickname;
            private String avatar;
            private String selfhoodSign;
            /**
             * isConcern is a String, not a boolean, so callers must compare its text rather than
             * test it as a flag.
             */
            private String isConcern;

            public String getUid() {
                return uid;
            }

            public String getWcId() {
                return wcId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSelfhoodSign() {
                return selfhoodSign;
            }

            public String getIsConcern() {
                return isConcern;
            }
        }
    }
}
