/*
 * Serializable data holder that pairs a circle's record, WeCircleBean, with an integer joinState.
 * The circle record nests its creator as WeUserBean and carries a list of CircleHotLabel tags.
 * Every member is a plain getter and setter pair with no checks or conversions, so values are
 * exactly what the code filling the object put in. Java serialization writes the whole graph, so
 * every object actually held, including list items and Object-typed fields, must itself be
 * serializable, or writing fails with NotSerializableException.
 */
package com.bradarel.ziyue.circle.bean;

import java.io.Serializable;
import java.util.List;

public class CircleDetail implements Serializable {

    private WeCircleBean weCircle;
    /**
     * Reads 0 until set. The class gives the number no meaning of its own, so callers decide how
     * each value is interpreted.
     */
    private int joinState;

    public WeCircleBean getWeCircle() {
        return weCircle;
    }

    public void setWeCircle(WeCircleBean weCircle) {
        this.weCircle = weCircle;
    }

    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer CircleDetail
     * instance.
     */
    public static class WeCircleBean implements Serializable {

        /**
         * Held as int here, while other screens pass circle ids as strings, so callers converting
         * between them must do so explicitly.
         */
        private int cId;
        private String userId;
        private String cTitle;
        private String cDescription;
        private int isValidate;
        private String cPhoto;
        /**
         * Stored as a long without conversion. Any time units are set by the code that fills the
         * bean.
         */
        private long cCreate;
        private int cPeople;
        private int cType;
        private int cState;
        /**
         * Typed as Object, so any value can be stored and callers must cast on read. A
         * non-serializable value here makes the whole holder fail to serialize.
         */
        private Object cUpdate;
        private int cTopicNum;
        private long cDymicdate;
        private WeUserBean weUser;
        /**
         * Also typed as Object, and the same cast and serialization rules apply.
         */
        private Object diferenceType;
        private Object homePageDate;
        /**
         * Null until set. The getter returns this same list instance, so changes made by a caller
         * show up in the bean.
         */
        private List<CircleHotLabel> signs;

        public int getCId() {
            return cId;
        }

        public void setCId(int cId) {
            this.cId = cId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCTitle() {
            return cTitle;
        }

        public void setCTitle(String cTitle) {
            this.cTitle = cTitle;
        }

        public String getCDescription() {
            return cDescription;
        }

        public void setCDescription(String cDescription) {
            this.cDescription = cDescription;
        }

        public int getIsValidate() {
            return isValidate;
        }

        public void setIsValidate(int isValidate) {
            this.isValidate = isValidate;
        }

        public String getCPhoto() {
            return cPhoto;
        }

        public void setCPhoto(String cPhoto) {
            this.cPhoto = cPhoto;
        }

        public long getCCreate() {
            return cCreate;
        }

        public void setCCreate(long cCreate) {
            this.cCreate = cCreate;
        }

        public int getCPeople() {
            return cPeople;
        }

        public void setCPeople(int cPeople) {
            this.cPeople = cPeople;
        }

        public int getCType() {
            return cType;
        }

        public void setCType(int cType) {
            this.cType = cType;
        }

        public int getCState() {
            return cState;
        }

        public void setCState(int cState) {
            this.cState = cState;
        }

        public Object getCUpdate() {
            return cUpdate;
        }

        public void setCUpdate(Object cUpdate) {
            this.cUpdate = cUpdate;
        }

        public int getCTopicNum() {
            return cTopicNum;
        }

        public void setCTopicNum(int cTopicNum) {
            this.cTopicNum = cTopicNum;
        }

        public long getCDymicdate() {
            return cDymicdate;
        }

        public void setCDymicdate(long cDymicdate) {
            this.cDymicdate = cDymicdate;
        }

        public WeUserBean getWeUser() {
            return weUser;
        }

        public void setWeUser(WeUserBean weUser) {
            this.weUser = weUser;
        }

        public Object getDiferenceType() {
            return diferenceType;
        }

        public void setDiferenceType(Object diferenceType) {
            this.diferenceType = diferenceType;
        }

        public Object getHomePageDate() {
            return homePageDate;
        }

        public void setHomePageDate(Object homePageDate) {
            this.homePageDate = homePageDate;
        }

        /**
         * No defensive copy is made, and null is returned when no tags were set.
         */
        public List<CircleHotLabel> getSigns() {
            return signs;
        }

        public void setSigns(List<CircleHotLabel> signs) {
            this.signs = signs;
        }

        /**
         * Creator record nested inside the circle, serialized together with it when the enclosing
         * bean is written.
         */
        public static class WeUserBean implements Serializable {

            private String uid;
            private String nickname;
            private String avatar;
            private int moneyId;
            private String selfhoodSign;
            /**
             * Typed as Object like the circle's loose fields, so it must hold a serializable value
             * for the enclosing bean to serialize.
             */
            private Object tcId;
            private int autonymState;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getMoneyId() {
                return moneyId;
            }

            public void setMoneyId(int moneyId) {
                this.moneyId = moneyId;
            }

            public String getSelfhoodSign() {
                return selfhoodSign;
            }

            public void setSelfhoodSign(String selfhoodSign) {
                this.selfhoodSign = selfhoodSign;
            }

            public Object getTcId() {
                return tcId;
            }

            public void setTcId(Object tcId) {
                this.tcId = tcId;
            }

            public int getAutonymState() {
                return autonymState;
            }

            public void setAutonymState(int autonymState) {
                this.autonymState = autonymState;
            }
        }
    }
}
