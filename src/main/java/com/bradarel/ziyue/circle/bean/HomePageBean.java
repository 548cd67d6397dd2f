/*
 * Holds one paged response as a tree of plain objects: code, msg and a text totalPage wrap a
 * DataEntity with paging counts and a ParamsEntity. ParamsEntity carries one WeCircleEntity, a
 * join state and a list of CircleTopicsEntity, each with a WeUserEntity author and a list of
 * TopicCommentListEntity. Every field is public and also has a getter and setter that read or
 * write it directly, with no checks or copies, so both routes see the same state. No object or
 * list field is initialized, so a reader walking down from getData() must expect null at every
 * level. Apart from WeUserEntity.toString, nothing here is computed.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.List;

/**
 * A new instance has code 0 and null msg, totalPage and data, so an unset code reads the same as
 * an explicit 0.
 */
public class HomePageBean {
    /**
     * Kept as text and never parsed here; DataEntity.totalPage is a separate int of the same name,
     * and setting one leaves the other unchanged, so a caller must know which of the two was
     * filled.
     */
    public String totalPage;

    public String getTotalPage() {
        return totalPage;
    }

    /**
     * Accepts any String, including null or non-numeric text, since nothing here converts it to a
     * number.
     */
    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Primitive int, so it is 0 until set and never null.
     */
    public int code;
    public String msg;

    /**
     * Entry point to the paging and circle data; null until setData is called.
     */
    public DataEntity data;

    /**
     * Returns the stored instance itself, so changes made through the result show up in this bean.
     */
    public DataEntity getData() {
        return data;
    }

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
     * Paging counts plus an untyped results value and the params block with the circle, its topics
     * and the join state.
     */
    public static class DataEntity {
        /**
         * The four paging ints are independent stored values, each 0 until set. Nothing derives
         * totalPage from totalRecord and pageSize: with totalRecord 25 and pageSize 10, totalPage
         * stays 0 unless 3 was set explicitly.
         */
        public int pageNo;
        public int pageSize;
        public int totalRecord;
        public int totalPage;
        /**
         * Declared as Object, so any value can be stored; a reader must check its type with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        public Object results;

        /**
         * Holds the circle header and its topic list; null until set, so getParams().getWeCircle()
         * throws NullPointerException on a bare DataEntity.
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

        /**
         * Stores the value as given; a negative or zero count is not rejected.
         */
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
         * Groups the data for a single circle: its description, the current join state and the
         * topics shown under it.
         */
        public static class ParamsEntity {
            /**
             * Plain int that defaults to 0; this class gives no meaning to any value and does not
             * restrict the range.
             */
            public int joinState;

            /**
             * Typed as WeCircleEntity here, whereas CircleTopicsEntity.weCircle is a bare Object.
             */
            public WeCircleEntity weCircle;

            /**
             * Null until set, which a reader must treat differently from an empty list before
             * iterating.
             */
            public List<CircleTopicsEntity> circleTopics;

            public WeCircleEntity getWeCircle() {
                return weCircle;
            }

            public void setWeCircle(WeCircleEntity weCircle) {
                this.weCircle = weCircle;
            }

            public int getJoinState() {
                return joinState;
            }

            public void setJoinState(int joinState) {
                this.joinState = joinState;
            }

            /**
             * Returns the stored list reference, not a copy, so adding or removing items through
             * it changes this bean.
             */
            public List<CircleTopicsEntity> getCircleTopics() {
                return circleTopics;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * are visible here.
             */
            public void setCircleTopics(List<CircleTopicsEntity> circleTopics) {
                this.circleTopics = circleTopics;
            }

            /**
             * Header data for one circle, such as its id, title, description, photo, counts and
             * several long time-like values.
             */
            public static class WeCircleEntity {
                /**
                 * Accessor names keep this field's lowercase c, as getcId and setcId, unlike
                 * MineCircleBean, which uses getCId.
                 */
                public int cId;
                /**
                 * A String here, while CircleTopicsEntity.userId is an Object, so the two cannot
                 * be compared without a type check.
                 */
                public String userId;
                public String cTitle;
                public String cDescription;
                public int isValidate;
                public String cPhoto;
                /**
                 * The three long fields cCreate, cUpdate and cDymicdate are raw numbers, 0 until
                 * set; nothing here converts them to dates.
                 */
                public long cCreate;
                public int cPeople;
                /**
                 * Object-typed, like weUser, diferenceType and homePageDate below, so any value
                 * may be stored and readers must check its type first.
                 */
                public Object cType;
                public int cState;
                public long cUpdate;
                public int cTopicNum;
                public long cDymicdate;
                /**
                 * Unlike CircleTopicsEntity.weUser, this is not a WeUserEntity, so its fields
                 * cannot be read without a cast.
                 */
                public Object weUser;
                public Object diferenceType;
                public Object homePageDate;

                /**
                 * Returns the primitive, so 0 comes back both when the id was set to 0 and when it
                 * was never set.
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

                /**
                 * Stores any object without checking its type.
                 */
                public void setcType(Object cType) {
                    this.cType = cType;
                }

                public int getcState() {
                    return cState;
                }

                public void setcState(int cState) {
                    this.cState = cState;
                }

                public long getcUpdate() {
                    return cUpdate;
                }

                public void setcUpdate(long cUpdate) {
                    this.cUpdate = cUpdate;
                }

                public int getcTopicNum() {
                    return cTopicNum;
                }

                public void setcTopicNum(int cTopicNum) {
                    this.cTopicNum = cTopicNum;
                }

                /**
                 * Returns the raw long as stored, with no unit or time-zone handling.
                 */
                public long getcDymicdate() {
                    return cDymicdate;
                }

                public void setcDymicdate(long cDymicdate) {
                    this.cDymicdate = cDymicdate;
                }

                public Object getWeUser() {
                    return weUser;
                }

                public void setWeUser(Object weUser) {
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
            }

            /**
             * One topic in the circle: ids, title, content, counters, a typed author and its
             * comment list.
             */
            public static class CircleTopicsEntity {
                /**
                 * Shares its name with TopicCommentListEntity.ctId; nothing in this class checks
                 * that a comment's ctId matches the topic that holds it.
                 */
                public int ctId;
                /**
                 * Plain int, 0 until set; it is not linked to WeCircleEntity.cId by any code here.
                 */
                public int cirId;
                public String ctTitle;
                /**
                 * Object here but String in WeCircleEntity, so callers must test the type before
                 * treating it as text.
                 */
                public Object userId;
                public long ctTime;
                /**
                 * praise, ctComment and ctHascomment are plain ints, 0 until set, and are never
                 * recalculated from topicCommentList.
                 */
                public int praise;
                public int ctComment;
                public String ctPhoto;
                public int ctHascomment;
                public long ctLastcomment;
                public String ctContent;
                /**
                 * The one author field in this tree typed as WeUserEntity; its fields can be read
                 * directly, once null is ruled out.
                 */
                public WeUserEntity weUser;
                /**
                 * Untyped, unlike topicCommentList, so its contents must be checked before use.
                 */
                public Object circleTopicLikeList;
                /**
                 * A bare Object, not WeCircleEntity, so a topic gives no typed link back to its
                 * circle.
                 */
                public Object weCircle;
                /**
                 * int here but Object in TopicCommentListEntity, so the two likeState fields
                 * cannot be handled the same way.
                 */
                public int likeState;
                public int readState;

                /**
                 * Null until set; holds the comments carried with this topic, and ctComment is not
                 * derived from its size.
                 */
                public List<TopicCommentListEntity> topicCommentList;

                public List<TopicCommentListEntity> getTopicCommentList() {
                    return topicCommentList;
                }

                /**
                 * Keeps the caller's list reference rather than a copy.
                 */
                public void setTopicCommentList(List<TopicCommentListEntity> topicCommentList) {
                    this.topicCommentList = topicCommentList;
                }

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

                /**
                 * Raw long, 0 until set; nothing here formats it.
                 */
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

                public String getCtPhoto() {
                    return ctPhoto;
                }

                public void setCtPhoto(String ctPhoto) {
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

                public String getCtContent() {
                    return ctContent;
                }

                public void setCtContent(String ctContent) {
                    this.ctContent = ctContent;
                }

                /**
                 * May return null, so callers should check before reading nickname or avatar.
                 */
                public WeUserEntity getWeUser() {
                    return weUser;
                }

                public void setWeUser(WeUserEntity weUser) {
                    this.weUser = weUser;
                }

                public Object getCircleTopicLikeList() {
                    return circleTopicLikeList;
                }

                public void setCircleTopicLikeList(Object circleTopicLikeList) {
                    this.circleTopicLikeList = circleTopicLikeList;
                }

                public Object getWeCircle() {
                    return weCircle;
                }

                public void setWeCircle(Object weCircle) {
                    this.weCircle = weCircle;
                }

                public int getLikeState() {
                    return likeState;
                }

                public void setLikeState(int likeState) {
                    this.likeState = likeState;
                }

                public int getReadState() {
                    return readState;
                }

                public void setReadState(int readState) {
                    this.readState = readState;
                }

                /**
                 * A user record: a few typed fields such as uid, username, avatar, nickname,
                 * selfhoodSign, autonymState and moneyId, and many Object fields that hold
                 * whatever value was stored.
                 */
                public static class WeUserEntity {
                    /**
                     * Object-typed, while uid is a String; the two are separate fields and neither
                     * is filled from the other.
                     */
                    public Object id;
                    public String uid;
                    public String username;
                    public Object password;
                    public Object sex;
                    public Object email;
                    public Object userIp;
                    public Object mobile;
                    /**
                     * avatar, nickname and selfhoodSign are among the few String fields here; they
                     * are null until set.
                     */
                    public String avatar;
                    public Object money;
                    public Object emailcode;
                    public Object mobilecode;
                    public Object passcode;
                    public Object regKey;
                    public Object weixinId;
                    public Object source;
                    public Object weixinUnionid;
                    public Object parentWeixinUnionid;
                    public Object platform;
                    public Object status;
                    public Object createAt;
                    public Object updateAt;
                    public String nickname;
                    public String selfhoodSign;
                    /**
                     * autonymState and moneyId are the only ints in this class, so they read 0
                     * when unset and never null.
                     */
                    public int autonymState;
                    public Object icloudToken;
                    public Object imagethum;
                    public Object province;
                    public Object city;
                    public Object district;
                    public Object provincec;
                    public Object cityc;
                    public Object districtc;
                    public Object isDeleted;
                    public int moneyId;
                    public Object interesting;
                    public Object qqId;

                    /**
                     * Returns the stored Object as is; a caller needing a number or text must
                     * check its type.
                     */
                    public Object getId() {
                        return id;
                    }

                    public void setId(Object id) {
                        this.id = id;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public String getUsername() {
                        return username;
                    }

                    public void setUsername(String username) {
                        this.username = username;
                    }

                    public Object getPassword() {
                        return password;
                    }

                    public void setPassword(Object password) {
                        this.password = password;
                    }

                    public Object getSex() {
                        return sex;
                    }

                    public void setSex(Object sex) {
                        this.sex = sex;
                    }

                    public Object getEmail() {
                        return email;
                    }

                    public void setEmail(Object email) {
                        this.email = email;
                    }

                    public Object getUserIp() {
                        return userIp;
                    }

                    public void setUserIp(Object userIp) {
                        this.userIp = userIp;
                    }

                    public Object getMobile() {
                        return mobile;
                    }

                    public void setMobile(Object mobile) {
                        this.mobile = mobile;
                    }

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public Object getMoney() {
                        return money;
                    }

                    public void setMoney(Object money) {
                        this.money = money;
                    }

                    public Object getEmailcode() {
                        return emailcode;
                    }

                    public void setEmailcode(Object emailcode) {
                        this.emailcode = emailcode;
                    }

                    public Object getMobilecode() {
                        return mobilecode;
                    }

                    public void setMobilecode(Object mobilecode) {
                        this.mobilecode = mobilecode;
                    }

                    public Object getPasscode() {
                        return passcode;
                    }

                    public void setPasscode(Object passcode) {
                        this.passcode = passcode;
                    }

                    public Object getRegKey() {
                        return regKey;
                    }

                    public void setRegKey(Object regKey) {
                        this.regKey = regKey;
                    }

                    public Object getWeixinId() {
                        return weixinId;
                    }

                    public void setWeixinId(Object weixinId) {
                        this.weixinId = weixinId;
                    }

                    public Object getSource() {
                        return source;
                    }

                    public void setSource(Object source) {
                        this.source = source;
                    }

                    public Object getWeixinUnionid() {
                        return weixinUnionid;
                    }

                    public void setWeixinUnionid(Object weixinUnionid) {
                        this.weixinUnionid = weixinUnionid;
                    }

                    public Object getParentWeixinUnionid() {
                        return parentWeixinUnionid;
                    }

                    public void setParentWeixinUnionid(Object parentWeixinUnionid) {
                        this.parentWeixinUnionid = parentWeixinUnionid;
                    }

                    public Object getPlatform() {
                        return platform;
                    }

                    public void setPlatform(Object platform) {
                        this.platform = platform;
                    }

                    public Object getStatus() {
                        return status;
                    }

                    public void setStatus(Object status) {
                        this.status = status;
                    }

                    public Object getCreateAt() {
                        return createAt;
                    }

                    public void setCreateAt(Object createAt) {
                        this.createAt = createAt;
                    }

                    public Object getUpdateAt() {
                        return updateAt;
                    }

                    public void setUpdateAt(Object updateAt) {
                        this.updateAt = updateAt;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public String getSelfhoodSign() {
                        return selfhoodSign;
                    }

                    public void setSelfhoodSign(String selfhoodSign) {
                        this.selfhoodSign = selfhoodSign;
                    }

                    /**
                     * Returns 0 both for a stored 0 and for a value that was never set.
                     */
                    public int getAutonymState() {
                        return autonymState;
                    }

                    public void setAutonymState(int autonymState) {
                        this.autonymState = autonymState;
                    }

                    public Object getIcloudToken() {
                        return icloudToken;
                    }

                    public void setIcloudToken(Object icloudToken) {
                        this.icloudToken = icloudToken;
                    }

                    public Object getImagethum() {
                        return imagethum;
                    }

                    public void setImagethum(Object imagethum) {
                        this.imagethum = imagethum;
                    }

                    public Object getProvince() {
                        return province;
                    }

                    public void setProvince(Object province) {
                        this.province = province;
                    }

                    public Object getCity() {
                        return city;
                    }

                    public void setCity(Object city) {
                        this.city = city;
                    }

                    public Object getDistrict() {
                        return district;
                    }

                    public void setDistrict(Object district) {
                        this.district = district;
                    }

                    public Object getProvincec() {
                        return provincec;
                    }

                    public void setProvincec(Object provincec) {
                        this.provincec = provincec;
                    }

                    public Object getCityc() {
                        return cityc;
                    }

                    public void setCityc(Object cityc) {
                        this.cityc = cityc;
                    }

                    public Object getDistrictc() {
                        return districtc;
                    }

                    public void setDistrictc(Object districtc) {
                        this.districtc = districtc;
                    }

                    public Object getIsDeleted() {
                        return isDeleted;
                    }

                    public void setIsDeleted(Object isDeleted) {
                        this.isDeleted = isDeleted;
                    }

                    public int getMoneyId() {
                        return moneyId;
                    }

                    public void setMoneyId(int moneyId) {
                        this.moneyId = moneyId;
                    }

                    public Object getInteresting() {
                        return interesting;
                    }

                    public void setInteresting(Object interesting) {
                        this.interesting = interesting;
                    }

                    public Object getQqId() {
                        return qqId;
                    }

                    public void setQqId(Object qqId) {
                        this.qqId = qqId;
                    }

                    /**
                     * Builds one line listing all 37 fields in declaration order. String fields
                     * are wrapped in single quotes and the rest are not. Concatenation turns a
                     * null field into the text null, for example "email=null", and calls
                     * toString() on every non-null Object field, so the output depends on whatever
                     * types were stored there.
                     */
                    @Override
                    public String toString() {
                        return "WeUserEntity{" +
                                "id=" + id +
                                ", uid='" + uid + '\'' +
                                ", username='" + username + '\'' +
                                ", password=" + password +
                                ", sex=" + sex +
                                ", email=" + email +
                                ", userIp=" + userIp +
                                ", mobile=" + mobile +
                                ", avatar='" + avatar + '\'' +
                                ", money=" + money +
                                ", emailcode=" + emailcode +
                                ", mobilecode=" + mobilecode +
                                ", passcode=" + passcode +
                                ", regKey=" + regKey +
                                ", weixinId=" + weixinId +
                                ", source=" + source +
                                ", weixinUnionid=" + weixinUnionid +
                                ", parentWeixinUnionid=" + parentWeixinUnionid +
                                ", platform=" + platform +
                                ", status=" + status +
                                ", createAt=" + createAt +
                                ", updateAt=" + updateAt +
                                ", nickname='" + nickname + '\'' +
                                ", selfhoodSign='" + selfhoodSign + '\'' +
                                ", autonymState=" + autonymState +
                                ", icloudToken=" + icloudToken +
                                ", imagethum=" + imagethum +
                                ", province=" + province +
                                ", city=" + city +
                                ", district=" + district +
                                ", provincec=" + provincec +
                                ", cityc=" + cityc +
                                ", districtc=" + districtc +
                                ", isDeleted=" + isDeleted +
                                ", moneyId=" + moneyId +
                                ", interesting=" + interesting +
                                ", qqId=" + qqId +
                                '}';
                    }
                }

                /**
                 * One comment on a topic, with its id, author, text, a long tcDate, counters and
                 * several untyped links.
                 */
                public static class TopicCommentListEntity {
                    /**
                     * int ids tcId, ctId and parentTopic are 0 until set; nothing here relates
                     * them to other entities.
                     */
                    public int tcId;
                    /**
                     * commentUser is a String, while replyUser beside it is an Object, so the two
                     * need different handling.
                     */
                    public String commentUser;
                    public Object replyUser;
                    public String tcContent;
                    public long tcDate;
                    public int ctId;
                    public int parentTopic;
                    /**
                     * likeNum and commentNum are stored counts, not derived from comment or reply.
                     */
                    public int likeNum;
                    public Object comment;
                    public Object reply;
                    public int commentNum;
                    public Object commentPath;
                    public Object parentComment;
                    /**
                     * Object here though CircleTopicsEntity.likeState is an int; a reader must
                     * test for null and for type before using it.
                     */
                    public Object likeState;
                    /**
                     * Untyped, unlike the long tcDate above.
                     */
                    public Object tcLasttime;

                    public int getTcId() {
                        return tcId;
                    }

                    public void setTcId(int tcId) {
                        this.tcId = tcId;
                    }

                    public String getCommentUser() {
                        return commentUser;
                    }

                    public void setCommentUser(String commentUser) {
                        this.commentUser = commentUser;
                    }

                    public Object getReplyUser() {
                        return replyUser;
                    }

                    public void setReplyUser(Object replyUser) {
                        this.replyUser = replyUser;
                    }

                    public String getTcContent() {
                        return tcContent;
                    }

                    public void setTcContent(String tcContent) {
                        this.tcContent = tcContent;
                    }

                    /**
                     * Returns the raw long; 0 if never set.
                     */
                    public long getTcDate() {
                        return tcDate;
                    }

                    public void setTcDate(long tcDate) {
                        this.tcDate = tcDate;
                    }

                    public int getCtId() {
                        return ctId;
                    }

                    public void setCtId(int ctId) {
                        this.ctId = ctId;
                    }

                    public int getParentTopic() {
                        return parentTopic;
                    }

                    public void setParentTopic(int parentTopic) {
                        this.parentTopic = parentTopic;
                    }

                    public int getLikeNum() {
                        return likeNum;
                    }

                    public void setLikeNum(int likeNum) {
                        this.likeNum = likeNum;
                    }

                    public Object getComment() {
                        return comment;
                    }

                    public void setComment(Object comment) {
                        this.comment = comment;
                    }

                    public Object getReply() {
                        return reply;
                    }

                    public void setReply(Object reply) {
                        this.reply = reply;
                    }

                    public int getCommentNum() {
                        return commentNum;
                    }

                    public void setCommentNum(int commentNum) {
                        this.commentNum = commentNum;
                    }

                    public Object getCommentPath() {
                        return commentPath;
                    }

                    public void setCommentPath(Object commentPath) {
                        this.commentPath = commentPath;
                    }

                    public Object getParentComment() {
                        return parentComment;
                    }

                    public void setParentComment(Object parentComment) {
                        this.parentComment = parentComment;
                    }

                    public Object getLikeState() {
                        return likeState;
                    }

                    public void setLikeState(Object likeState) {
                        this.likeState = likeState;
                    }

                    /**
                     * Returns the stored Object, which may be null or any type.
                     */
                    public Object getTcLasttime() {
                        return tcLasttime;
                    }

                    /**
                     * Stores any object without checking its type; this is the last accessor of
                     * the innermost class.
                     */
                    public void setTcLasttime(Object tcLasttime) {
                        this.tcLasttime = tcLasttime;
                    }
                }
            }
        }
    }
}
