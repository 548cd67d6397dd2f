/*
 * Holds one record and its status fields as a tree of plain mutable objects. The outer class keeps
 * an int code, a message string, an untyped totalPage and one DataBean. DataBean carries the
 * record's own values plus one SendUserBean and a list of BroadcastCommentListBean, and each of
 * those may hold a CommentBean. Nothing is computed: every accessor reads or writes one field
 * directly, so setters can be called in any order, and readers must expect null for any object
 * field never set. Fields typed Object have no compile-time shape, so callers cast or check them
 * where they use them.
 */
package com.bradarel.ziyue.square.bean;

import java.util.List;

public class SquareDetailBean {

    /**
     * The single nested record; it stays null until setData is called, so callers of getData must
     * null-check before reaching DataBean fields.
     */
    private DataBean data;
    /**
     * Defaults to 0 when never set; the class gives no value a meaning and runs no check on it.
     */
    private int code;
    private String msg;
    /**
     * Typed Object, so it can hold any value, such as a boxed number or a string; readers must
     * test its runtime type before casting, since a wrong cast throws ClassCastException.
     */
    private Object totalPage;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference itself, so later changes made through that DataBean show through
     * getData; passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain read; the class never sets this itself, so it reflects the last setCode call, or 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * May return null when never set; no default message is supplied.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    /**
     * Accepts any object, including null, with no type check when storing; a wrong type only shows
     * up when a reader casts it.
     */
    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One record: scalar values, two counts, two long date fields, two flags, a sender and a
     * comment list. Primitive fields default to 0 or false and object fields to null, so an unset
     * count reads as 0 rather than as missing.
     */
    public static class DataBean {

        /**
         * Same name and type as BroadcastCommentListBean.wbId, but nothing here keeps the two in
         * step, so any match between a record and its comments must be checked by the caller.
         */
        private int wbId;
        private String wbUser;
        private String wbContent;
        /**
         * Raw long values with no unit conversion or formatting here; wbDate and lastDate are
         * independent, and this class does not order them.
         */
        private long wbDate;
        /**
         * Plain ints with no bounds; commentNum is not derived from broadcastCommentList, so the
         * two can disagree, for example commentNum 5 with a list of 2 entries.
         */
        private int likeNum;
        private int commentNum;
        private String wbPicture;
        private String wbThumb;
        /**
         * A String, not a boolean, so tests on it compare text, and a null value must be handled
         * separately.
         */
        private String hasComp;
        private long lastDate;
        /**
         * Typed Object, unlike broadcastCommentList, so its contents have no declared type; code
         * reading it must check what it actually holds.
         */
        private Object broadcastLikeList;
        private SendUserBean sendUser;
        /**
         * Primitive flags default to false, so an unset flag cannot be told apart from an explicit
         * false.
         */
        private boolean liked;
        private boolean concern;
        /**
         * May be null or empty, and code that iterates it must handle both cases.
         */
        private List<BroadcastCommentListBean> broadcastCommentList;

        public int getWbId() {
            return wbId;
        }

        public void setWbId(int wbId) {
            this.wbId = wbId;
        }

        public String getWbUser() {
            return wbUser;
        }

        public void setWbUser(String wbUser) {
            this.wbUser = wbUser;
        }

        public String getWbContent() {
            return wbContent;
        }

        public void setWbContent(String wbContent) {
            this.wbContent = wbContent;
        }

        public long getWbDate() {
            return wbDate;
        }

        public void setWbDate(long wbDate) {
            this.wbDate = wbDate;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * No bound check: a negative value is stored as given.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getWbPicture() {
            return wbPicture;
        }

        public void setWbPicture(String wbPicture) {
            this.wbPicture = wbPicture;
        }

        public String getWbThumb() {
            return wbThumb;
        }

        public void setWbThumb(String wbThumb) {
            this.wbThumb = wbThumb;
        }

        public String getHasComp() {
            return hasComp;
        }

        public void setHasComp(String hasComp) {
            this.hasComp = hasComp;
        }

        public long getLastDate() {
            return lastDate;
        }

        public void setLastDate(long lastDate) {
            this.lastDate = lastDate;
        }

        public Object getBroadcastLikeList() {
            return broadcastLikeList;
        }

        public void setBroadcastLikeList(Object broadcastLikeList) {
            this.broadcastLikeList = broadcastLikeList;
        }

        /**
         * Returns the stored SendUserBean or null; no placeholder sender is created.
         */
        public SendUserBean getSendUser() {
            return sendUser;
        }

        public void setSendUser(SendUserBean sendUser) {
            this.sendUser = sendUser;
        }

        /**
         * Uses the is prefix, which follows the JavaBeans convention for boolean properties.
         */
        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public boolean isConcern() {
            return concern;
        }

        public void setConcern(boolean concern) {
            this.concern = concern;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this bean's contents.
         */
        public List<BroadcastCommentListBean> getBroadcastCommentList() {
            return broadcastCommentList;
        }

        /**
         * Keeps the caller's list reference, so changing that list afterwards changes what
         * getBroadcastCommentList returns.
         */
        public void setBroadcastCommentList(List<BroadcastCommentListBean> broadcastCommentList) {
            this.broadcastCommentList = broadcastCommentList;
        }

        /**
         * Sender details: uid and avatar are String, and every other field is Object. The field
         * names match CommentBean, but username is Object here and String there, so values cannot
         * move between the two classes without conversion.
         */
        public static class SendUserBean {

            /**
             * A String, not a number, so equality checks must use equals rather than ==.
             */
            private String uid;
            private Object username;
            private Object password;
            private Object sex;
            private Object email;
            private Object userIp;
            private Object mobile;
            private String avatar;
            private Object money;
            private Object emailcode;
            private Object mobilecode;
            private Object passcode;
            private Object regKey;
            private Object weixinId;
            private Object source;
            private Object weixinUnionid;
            private Object parentWeixinUnionid;
            private Object platform;
            private Object status;
            private Object createAt;
            private Object updateAt;
            private Object nickname;
            private Object moneyId;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Returns Object; turning it into text needs a cast or String.valueOf, and
             * String.valueOf of a null Object gives the text null.
             */
            public Object getUsername() {
                return username;
            }

            public void setUsername(Object username) {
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

            /**
             * One of only two String fields in this class, so it needs no cast, though it may
             * still be null.
             */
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

            /**
             * createAt and updateAt are Object, unlike the long date fields in DataBean, so any
             * date handling must first find out the stored type.
             */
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

            public Object getNickname() {
                return nickname;
            }

            public void setNickname(Object nickname) {
                this.nickname = nickname;
            }

            /**
             * Like every accessor here it has no side effects, so calls may come in any order.
             */
            public Object getMoneyId() {
                return moneyId;
            }

            public void setMoneyId(Object moneyId) {
                this.moneyId = moneyId;
            }
        }

        /**
         * One comment attached to a record: the ids, content and date are typed, while
         * commentUser, replyUser, reply and parentBroad are Object. The comment field holds a
         * typed CommentBean with user details, separate from the Object-typed commentUser.
         */
        public static class BroadcastCommentListBean {

            /**
             * Defaults to 0, so an unset id reads as 0.
             */
            private int bcId;
            private Object commentUser;
            private Object replyUser;
            private String bcContent;
            /**
             * Raw long, handled like DataBean.wbDate, with no conversion here.
             */
            private long bcDate;
            private int wbId;
            /**
             * The only nested object in this class with a declared shape; it may be null.
             */
            private CommentBean comment;
            /**
             * reply and parentBroad are Object, so whatever structure they hold is untyped; a
             * reader must check each value's runtime type before going further into it.
             */
            private Object reply;
            private Object parentBroad;

            public int getBcId() {
                return bcId;
            }

            public void setBcId(int bcId) {
                this.bcId = bcId;
            }

            public Object getCommentUser() {
                return commentUser;
            }

            public void setCommentUser(Object commentUser) {
                this.commentUser = commentUser;
            }

            public Object getReplyUser() {
                return replyUser;
            }

            public void setReplyUser(Object replyUser) {
                this.replyUser = replyUser;
            }

            public String getBcContent() {
                return bcContent;
            }

            public void setBcContent(String bcContent) {
                this.bcContent = bcContent;
            }

            public long getBcDate() {
                return bcDate;
            }

            public void setBcDate(long bcDate) {
                this.bcDate = bcDate;
            }

            public int getWbId() {
                return wbId;
            }

            public void setWbId(int wbId) {
                this.wbId = wbId;
            }

            /**
             * Returns the stored CommentBean reference; null-check it before reading its fields.
             */
            public CommentBean getComment() {
                return comment;
            }

            public void setComment(CommentBean comment) {
                this.comment = comment;
            }

            public Object getReply() {
                return reply;
            }

            public void setReply(Object reply) {
                this.reply = reply;
            }

            /**
             * Returns whatever was stored; because it has no declared type, using it beyond Object
             * methods needs a cast.
             */
            public Object getParentBroad() {
                return parentBroad;
            }

            public void setParentBroad(Object parentBroad) {
                this.parentBroad = parentBroad;
            }

            /**
             * User details for a comment, with the same field names as SendUserBean; here uid,
             * username and avatar are String, and the rest are Object.
             */
            public static class CommentBean {

                private String uid;
                private String username;
                private Object password;
                private Object sex;
                private Object email;
                private Object userIp;
                private Object mobile;
                private String avatar;
                private Object money;
                private Object emailcode;
                private Object mobilecode;
                private Object passcode;
                private Object regKey;
                private Object weixinId;
                private Object source;
                private Object weixinUnionid;
                private Object parentWeixinUnionid;
                private Object platform;
                private Object status;
                private Object createAt;
                private Object updateAt;
                private Object nickname;
                private Object moneyId;

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                /**
                 * Unlike SendUserBean.getUsername this returns String, so no cast is needed,
                 * though null is still possible.
                 */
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

                /**
                 * May be null, so callers that display it must handle that case.
                 */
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

                /**
                 * Object-typed time fields; convert them only after checking the actual type.
                 */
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

                public Object getNickname() {
                    return nickname;
                }

                public void setNickname(Object nickname) {
                    this.nickname = nickname;
                }

                /**
                 * CommentBean has only getters and setters, so it holds no logic that must be kept
                 * in sync when fields change.
                 */
                public Object getMoneyId() {
                    return moneyId;
                }

                public void setMoneyId(Object moneyId) {
                    this.moneyId = moneyId;
                }
            }
        }
    }
}
