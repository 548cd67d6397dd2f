/*
 * Holds a nested response structure as plain mutable objects: an outer envelope with code, msg and
 * data, then a DataEntity page with paging counts, a results slot and a ParamsEntity, and under
 * that two lists of circle and topic records, each carrying embedded user and circle records.
 * Every field is public and also has a getter and setter that read and write that same field, so
 * both routes reach one storage slot with no checking, copying or side effect. No constructor is
 * declared, so each instance starts with zero in its numbers and null in its references until a
 * caller fills it. All nested types are static, so any of them can be created on its own without
 * an enclosing instance.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.List;

/**
 * Outer envelope; it only stores what is assigned, so whatever reads it must itself decide how to
 * treat a code or msg value and must null-check data before walking down to params.
 */
public class CriAndTitleBean {

    /**
     * Null on a fresh instance; reaching getData().getParams().getWeCircle() without checks throws
     * NullPointerException when any level was never set.
     */
    public DataEntity data;
    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a code that was
     * really assigned 0.
     */
    public int code;
    public String msg;

    /**
     * Top-level paging slots typed Object, separate from the int totalPage and totalRecord inside
     * DataEntity; writing one pair leaves the other untouched, so the two can disagree.
     */
    public Object totalPage;
    public Object totalRecord;

    /**
     * Returns the stored Object as is; with an Integer 3 stored, ((Integer) getTotalPage()) yields
     * 3, while a String "3" stored there makes that same cast throw ClassCastException.
     */
    public Object getTotalPage() {
        return totalPage;
    }

    /**
     * Accepts any object, including null, and replaces the previous value without looking at it.
     */
    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public Object getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Object totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * Returns the held reference, so edits made through the returned DataEntity change this
     * envelope too.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Stores the caller's DataEntity by reference; later changes the caller makes to that object
     * are visible here.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Page-level payload; it is a static nested class, so it is created as new
     * CriAndTitleBean.DataEntity() with no outer instance.
     */
    public static class DataEntity {

        /**
         * The four paging ints are independent: with totalRecord 25 and pageSize 10, nothing here
         * derives totalPage 3 or checks pageNo against it; each keeps exactly what was set, or 0.
         */
        public int pageNo;
        public int pageSize;
        public int totalRecord;
        public int totalPage;
        /**
         * Typed Object, so its content has no fixed shape here; the typed records live in params
         * instead, and a caller must test or cast whatever results holds.
         */
        public Object results;
        /**
         * Null until set; the two typed lists are only reachable through this object.
         */
        public ParamsEntity params;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public Object getResults() {
            return results;
        }

        public void setResults(Object results) {
            this.results = results;
        }

        public ParamsEntity getParams() {
            return params;
        }

        public void setParams(ParamsEntity params) {
            this.params = params;
        }

        /**
         * Groups the two record lists; neither list is created here, so both start as null rather
         * than empty.
         */
        public static class ParamsEntity {
            /**
             * Null and an empty list are different states here: a fresh ParamsEntity gives null,
             * and iterating it without a check throws.
             */
            public List<WeCircleEntity> weCircle;
            public List<CircleTopicEntity> circleTopic;

            /**
             * Returns the live list itself, so adding or removing through the result changes this
             * bean's contents.
             */
            public List<WeCircleEntity> getWeCircle() {
                return weCircle;
            }

            /**
             * Keeps the caller's list reference without copying; a later add on the caller's list
             * shows up through getWeCircle.
             */
            public void setWeCircle(List<WeCircleEntity> weCircle) {
                this.weCircle = weCircle;
            }

            /**
             * Same live-reference behaviour as getWeCircle, for the topic list.
             */
            public List<CircleTopicEntity> getCircleTopic() {
                return circleTopic;
            }

            /**
             * Stores the given list reference directly, including null.
             */
            public void setCircleTopic(List<CircleTopicEntity> circleTopic) {
                this.circleTopic = circleTopic;
            }

            /**
             * Circle record held in the weCircle list; its fields match WeCircleEntityX field for
             * field except for the type of weUser, yet the two classes are unrelated and cannot be
             * assigned to each other.
             */
            public static class WeCircleEntity {

                /**
                 * Primitive int, so a record whose cId was never set reports 0.
                 */
                public int cId;
                /**
                 * String here, while CircleTopicEntity types its own userId as Object.
                 */
                public String userId;
                public String cTitle;
                public String cDescription;
                public int isValidate;
                public String cPhoto;
                /**
                 * Stored as long, so values past the int range, such as 3000000000, fit without
                 * overflow; cDymicdate is held the same way.
                 */
                public long cCreate;
                public int cPeople;
                /**
                 * Object-typed like cUpdate, diferenceType and homePageDate; each returns whatever
                 * was stored and needs a cast or instanceof test before use.
                 */
                public Object cType;
                public int cState;
                public Object cUpdate;
                public int cTopicNum;
                public long cDymicdate;
                /**
                 * Embedded user record of type WeUserEntity; null until set, independent of the
                 * userId string beside it, with nothing keeping the two in step.
                 */
                public WeUserEntity weUser;
                public Object diferenceType;
                public Object homePageDate;

                /**
                 * Accessor names keep the lowercase letter after get or set, as in getcId and
                 * setcId, matching the field names as written.
                 */
                public int getcId() {
                    return cId;
                }

                public void setcId(int cId) {
                    this.cId = cId;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getcTitle() {
                    return cTitle;
                }

                public void setcTitle(String cTitle) {
                    this.cTitle = cTitle;
                }

                public String getcDescription() {
                    return cDescription;
                }

                public void setcDescription(String cDescription) {
                    this.cDescription = cDescription;
                }

                public int getIsValidate() {
                    return isValidate;
                }

                public void setIsValidate(int isValidate) {
                    this.isValidate = isValidate;
                }

                public String getcPhoto() {
                    return cPhoto;
                }

                public void setcPhoto(String cPhoto) {
                    this.cPhoto = cPhoto;
                }

                public long getcCreate() {
                    return cCreate;
                }

                public void setcCreate(long cCreate) {
                    this.cCreate = cCreate;
                }

                public int getcPeople() {
                    return cPeople;
                }

                public void setcPeople(int cPeople) {
                    this.cPeople = cPeople;
                }

                public Object getcType() {
                    return cType;
                }

                public void setcType(Object cType) {
                    this.cType = cType;
                }

                public int getcState() {
                    return cState;
                }

                public void setcState(int cState) {
                    this.cState = cState;
                }

                public Object getcUpdate() {
                    return cUpdate;
                }

                public void setcUpdate(Object cUpdate) {
                    this.cUpdate = cUpdate;
                }

                public int getcTopicNum() {
                    return cTopicNum;
                }

                public void setcTopicNum(int cTopicNum) {
                    this.cTopicNum = cTopicNum;
                }

                public long getcDymicdate() {
                    return cDymicdate;
                }

                public void setcDymicdate(long cDymicdate) {
                    this.cDymicdate = cDymicdate;
                }

                public WeUserEntity getWeUser() {
                    return weUser;
                }

                public void setWeUser(WeUserEntity weUser) {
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
                 * User record nested in WeCircleEntity; WeUserEntityX and WeUserEntityXX declare
                 * the same six fields but are distinct types, so moving a user between them means
                 * copying each field.
                 */
                public static class WeUserEntity {

                    public String uid;
                    public String nickname;
                    public String avatar;
                    /**
                     * Primitive ints such as moneyId and autonymState read as 0 when never set.
                     */
                    public int moneyId;
                    public String selfhoodSign;
                    public int autonymState;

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

                    public int getAutonymState() {
                        return autonymState;
                    }

                    public void setAutonymState(int autonymState) {
                        this.autonymState = autonymState;
                    }
                }
            }

            /**
             * Topic record held in the circleTopic list; it carries its own embedded user and
             * circle records, typed WeUserEntityX and WeCircleEntityX rather than the classes used
             * in the weCircle list.
             */
            public static class CircleTopicEntity {

                public int ctId;
                /**
                 * cirId is a plain int; nothing here links it to weCircle.cId, so the two may
                 * differ or either may stay 0.
                 */
                public int cirId;
                public String ctTitle;
                /**
                 * Object-typed, unlike the String userId of the circle records; comparing the two
                 * needs a conversion first.
                 */
                public Object userId;
                /**
                 * Both ctTime and ctLastcomment are long values kept exactly as assigned, with no
                 * ordering enforced between them.
                 */
                public long ctTime;
                public int praise;
                public int ctComment;
                /**
                 * Object-typed, whereas the circle records hold cPhoto as a String.
                 */
                public Object ctPhoto;
                /**
                 * ctHascomment and ctComment are separate ints; setting one never updates the
                 * other, so a count of 5 can sit beside a ctHascomment of 0.
                 */
                public int ctHascomment;
                public long ctLastcomment;
                public int fromType;
                public String ctContent;
                /**
                 * Embedded user of type WeUserEntityX, null until set.
                 */
                public WeUserEntityX weUser;
                /**
                 * Both lists are typed Object rather than List, so a caller must check what was
                 * stored before iterating.
                 */
                public Object circleTopicLikeList;
                public Object topicCommentList;
                /**
                 * joinState is a primitive int defaulting to 0, while likeState and readState
                 * below are Objects that default to null.
                 */
                public int joinState;
                /**
                 * Embedded circle of type WeCircleEntityX, separate from any entry in
                 * ParamsEntity.weCircle even when the ids match.
                 */
                public WeCircleEntityX weCircle;
                public Object likeState;
                public Object readState;

                public int getCtId() {
                    return ctId;
                }

                public void setCtId(int ctId) {
                    this.ctId = ctId;
                }

                public int getCirId() {
                    return cirId;
                }

                public void setCirId(int cirId) {
                    this.cirId = cirId;
                }

                public String getCtTitle() {
                    return ctTitle;
                }

                public void setCtTitle(String ctTitle) {
                    this.ctTitle = ctTitle;
                }

                public Object getUserId() {
                    return userId;
                }

                public void setUserId(Object userId) {
                    this.userId = userId;
                }

                public long getCtTime() {
                    return ctTime;
                }

                public void setCtTime(long ctTime) {
                    this.ctTime = ctTime;
                }

                public int getPraise() {
                    return praise;
                }

                public void setPraise(int praise) {
                    this.praise = praise;
                }

                public int getCtComment() {
                    return ctComment;
                }

                public void setCtComment(int ctComment) {
                    this.ctComment = ctComment;
                }

                public Object getCtPhoto() {
                    return ctPhoto;
                }

                public void setCtPhoto(Object ctPhoto) {
                    this.ctPhoto = ctPhoto;
                }

                public int getCtHascomment() {
                    return ctHascomment;
                }

                public void setCtHascomment(int ctHascomment) {
                    this.ctHascomment = ctHascomment;
                }

                public long getCtLastcomment() {
                    return ctLastcomment;
                }

                public void setCtLastcomment(long ctLastcomment) {
                    this.ctLastcomment = ctLastcomment;
                }

                public int getFromType() {
                    return fromType;
                }

                public void setFromType(int fromType) {
                    this.fromType = fromType;
                }

                public String getCtContent() {
                    return ctContent;
                }

                public void setCtContent(String ctContent) {
                    this.ctContent = ctContent;
                }

                /**
                 * Returns the stored WeUserEntityX reference, so changes through it alter this
                 * topic's user.
                 */
                public WeUserEntityX getWeUser() {
                    return weUser;
                }

                public void setWeUser(WeUserEntityX weUser) {
                    this.weUser = weUser;
                }

                public Object getCircleTopicLikeList() {
                    return circleTopicLikeList;
                }

                public void setCircleTopicLikeList(Object circleTopicLikeList) {
                    this.circleTopicLikeList = circleTopicLikeList;
                }

                public Object getTopicCommentList() {
                    return topicCommentList;
                }

                public void setTopicCommentList(Object topicCommentList) {
                    this.topicCommentList = topicCommentList;
                }

                public int getJoinState() {
                    return joinState;
                }

                public void setJoinState(int joinState) {
                    this.joinState = joinState;
                }

                /**
                 * Returns the embedded circle by reference; its own weUser is a third user type,
                 * WeUserEntityXX.
                 */
                public WeCircleEntityX getWeCircle() {
                    return weCircle;
                }

                public void setWeCircle(WeCircleEntityX weCircle) {
                    this.weCircle = weCircle;
                }

                public Object getLikeState() {
                    return likeState;
                }

                public void setLikeState(Object likeState) {
                    this.likeState = likeState;
                }

                public Object getReadState() {
                    return readState;
                }

                public void setReadState(Object readState) {
                    this.readState = readState;
                }

                /**
                 * Same six user fields as WeUserEntity, kept as a separate class owned by
                 * CircleTopicEntity.
                 */
                public static class WeUserEntityX {

                    public String uid;
                    public String nickname;
                    public String avatar;
                    public int moneyId;
                    public String selfhoodSign;
                    public int autonymState;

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

                    public int getAutonymState() {
                        return autonymState;
                    }

                    public void setAutonymState(int autonymState) {
                        this.autonymState = autonymState;
                    }
                }

                /**
                 * Circle record embedded in a topic; fields, defaults and accessors match
                 * WeCircleEntity, with weUser typed WeUserEntityXX.
                 */
                public static class WeCircleEntityX {

                    public int cId;
                    public String userId;
                    public String cTitle;
                    public String cDescription;
                    public int isValidate;
                    public String cPhoto;
                    public long cCreate;
                    public int cPeople;
                    public Object cType;
                    public int cState;
                    public Object cUpdate;
                    public int cTopicNum;
                    /**
                     * Long like cCreate, holding any value the caller sets, 0 by default.
                     */
                    public long cDymicdate;
                    /**
                     * Typed WeUserEntityXX, so a WeUserEntity or WeUserEntityX instance cannot be
                     * passed to setWeUser here.
                     */
                    public WeUserEntityXX weUser;
                    public Object diferenceType;
                    public Object homePageDate;

                    public int getcId() {
                        return cId;
                    }

                    public void setcId(int cId) {
                        this.cId = cId;
                    }

                    public String getUserId() {
                        return userId;
                    }

                    public void setUserId(String userId) {
                        this.userId = userId;
                    }

                    public String getcTitle() {
                        return cTitle;
                    }

                    public void setcTitle(String cTitle) {
                        this.cTitle = cTitle;
                    }

                    public String getcDescription() {
                        return cDescription;
                    }

                    public void setcDescription(String cDescription) {
                        this.cDescription = cDescription;
                    }

                    public int getIsValidate() {
                        return isValidate;
                    }

                    public void setIsValidate(int isValidate) {
                        this.isValidate = isValidate;
                    }

                    public String getcPhoto() {
                        return cPhoto;
                    }

                    public void setcPhoto(String cPhoto) {
                        this.cPhoto = cPhoto;
                    }

                    public long getcCreate() {
                        return cCreate;
                    }

                    public void setcCreate(long cCreate) {
                        this.cCreate = cCreate;
                    }

                    public int getcPeople() {
                        return cPeople;
                    }

                    public void setcPeople(int cPeople) {
                        this.cPeople = cPeople;
                    }

                    public Object getcType() {
                        return cType;
                    }

                    public void setcType(Object cType) {
                        this.cType = cType;
                    }

                    public int getcState() {
                        return cState;
                    }

                    public void setcState(int cState) {
                        this.cState = cState;
                    }

                    public Object getcUpdate() {
                        return cUpdate;
                    }

                    public void setcUpdate(Object cUpdate) {
                        this.cUpdate = cUpdate;
                    }

                    public int getcTopicNum() {
                        return cTopicNum;
                    }

                    public void setcTopicNum(int cTopicNum) {
                        this.cTopicNum = cTopicNum;
                    }

                    public long getcDymicdate() {
                        return cDymicdate;
                    }

                    public void setcDymicdate(long cDymicdate) {
                        this.cDymicdate = cDymicdate;
                    }

                    public WeUserEntityXX getWeUser() {
                        return weUser;
                    }

                    public void setWeUser(WeUserEntityXX weUser) {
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
                     * Innermost user record, reached through CircleTopicEntity then
                     * WeCircleEntityX; structurally identical to the other two user classes.
                     */
                    public static class WeUserEntityXX {

                        public String uid;
                        public String nickname;
                        public String avatar;
                        public int moneyId;
                        public String selfhoodSign;
                        public int autonymState;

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

                        public int getAutonymState() {
                            return autonymState;
                        }

                        /**
                         * Takes any int, negatives included, and stores it unchanged.
                         */
                        public void setAutonymState(int autonymState) {
                            this.autonymState = autonymState;
                        }
                    }
                }
            }
        }
    }
}
