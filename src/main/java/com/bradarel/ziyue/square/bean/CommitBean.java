/*
 * A getters-only holder that a JSON parser fills for one page of comments, so values are read
 * exactly as parsed. Each comment carries its id, text, time and author. It may also carry the
 * comment it answers, whose text and author use the same author type.
 */
package com.bradarel.ziyue.square.bean;

import java.util.List;

/**
 * One page of a post's comments: {code, msg, data:{params:{broadcastComment:[...]}}}.
 */
public class CommitBean {

    /**
     * code is a string, so compare it as text, not as a number.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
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
             * Has no initialiser, so it stays null unless the reply sets it.
             */
            private List<BroadcastCommentBean> broadcastComment;

            public List<BroadcastCommentBean> getBroadcastComment() {
                return broadcastComment;
            }

            /**
             * A comment; parentBroad is the comment it answers, or null.
             */
            public static class BroadcastCommentBean {
                /**
                 * With no initialisers, bcId and bcDate read 0, and the object fields read null,
                 * when the reply leaves them out.
                 */
                private int bcId;
                private String bcContent;
                private long bcDate;
                private CommentBean comment;
                private ParentBroadBean parentBroad;

                public int getBcId() {
                    return bcId;
                }

                public String getBcContent() {
                    return bcContent;
                }

                public long getBcDate() {
                    return bcDate;
                }

                public CommentBean getComment() {
                    return comment;
                }

                public ParentBroadBean getParentBroad() {
                    return parentBroad;
                }

                /**
                 * Author of a comment: uid, display name and avatar, all strings.
                 */
                public static class CommentBean {
                    private String uid;
                    private String nickname;
                    private String avatar;

                    public String getUid() {
                        return uid;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public String getAvatar() {
                        return avatar;
                    }
                }

                /**
                 * Holds only the answered comment's text and author, with no id or date, so that
                 * comment can't be looked up from here.
                 */
                public static class ParentBroadBean {
                    private String bcContent;
                    private CommentBean comment;

                    public String getBcContent() {
                        return bcContent;
                    }

                    public CommentBean getComment() {
                        return comment;
                    }
                }
            }
        }
    }
}
