/*
 * Holder for one feed page that a JSON parser fills. The posts list sits under data.params, and
 * each post nests its sender and a list of comment entries. The people in those entries reuse the
 * sender type. Most fields have getters only; likeNum and concern also have setters, so a shown
 * post can change its like count and concern flag in place. Fields left unset stay null, or 0 and
 * false for primitives.
 */
package com.bradarel.ziyue.square.bean;

import java.util.List;

/**
 * One page of the square feed: {code, msg, data:{params:{weBroadcasts:[...]}}}.
 */
public class SquareListBean {

    /**
     * code is kept as a string, so compare it as text.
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
             * Has no initialiser, so it is null, not an empty list, when the reply leaves it out.
             */
            private List<WeBroadcastsBean> weBroadcasts;

            public List<WeBroadcastsBean> getWeBroadcasts() {
                return weBroadcasts;
            }

            /**
             * One post with its author, pictures (comma-separated URLs), counts and latest comments.
             */
            public static class WeBroadcastsBean {
                private int wbId;
                private String wbUser;
                private String wbContent;
                /**
                 * Holds all picture URLs in one string, as in "a.jpg,b.jpg". Splitting "" with
                 * String.split(",") still gives one empty entry, so test for an empty string
                 * first.
                 */
                private String wbPicture;
                private String wbThumb;
                private long wbDate;
                /**
                 * Both counts are stored as sent. Only likeNum has a setter, so commentNum changes
                 * only with a new parse.
                 */
                private int likeNum;
                private int commentNum;
                private boolean concern;
                private SendUserBean sendUser;
                private List<BroadcastCommentListBean> broadcastCommentList;

                public int getWbId() {
                    return wbId;
                }

                public String getWbUser() {
                    return wbUser;
                }

                public String getWbContent() {
                    return wbContent;
                }

                public String getWbPicture() {
                    return wbPicture;
                }

                public String getWbThumb() {
                    return wbThumb;
                }

                public long getWbDate() {
                    return wbDate;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                /**
                 * Changes this object alone and sends nothing to the server.
                 */
                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public int getCommentNum() {
                    return commentNum;
                }

                public boolean isConcern() {
                    return concern;
                }

                /**
                 * Like setLikeNum, updates only the value held here.
                 */
                public void setConcern(boolean concern) {
                    this.concern = concern;
                }

                public SendUserBean getSendUser() {
                    return sendUser;
                }

                public List<BroadcastCommentListBean> getBroadcastCommentList() {
                    return broadcastCommentList;
                }

                /**
                 * Reused for the post's sender and for each comment's comment and reply people, so
                 * all three have uid, nickname and avatar.
                 */
                public static class SendUserBean {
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
                 * A comment shown under the post; reply and parentBroad are set when it answers
                 * another comment.
                 */
                public static class BroadcastCommentListBean {
                    private String bcContent;
                    private long bcDate;
                    private SendUserBean comment;
                    private SendUserBean reply;
                    /**
                     * Typed Object, so no field of the answered comment can be read without a
                     * cast; its runtime type depends on the parser.
                     */
                    private Object parentBroad;

                    public String getBcContent() {
                        return bcContent;
                    }

                    public long getBcDate() {
                        return bcDate;
                    }

                    public SendUserBean getComment() {
                        return comment;
                    }

                    public SendUserBean getReply() {
                        return reply;
                    }

                    public Object getParentBroad() {
                        return parentBroad;
                    }
                }
            }
        }
    }
}
