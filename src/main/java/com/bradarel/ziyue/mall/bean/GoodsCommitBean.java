/*
 * Wraps goods comments in four levels: code and msg at the top, then data, then params, then the
 * comments list. Each comment has an id, a user name, an avatar, its content, a rank and a time
 * string.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 商品评论列表.
 */
public class GoodsCommitBean {
    private int code;
    private String msg;
    /**
     * data, params and comments are each null when absent, so every getter's result must be
     * checked before the next getter is called on it.
     */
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
            private List<CommentsBean> comments;

            public List<CommentsBean> getComments() {
                return comments;
            }

            public static class CommentsBean {
                private int commentId;
                private String userName;
                private String avatar;
                private String content;
                /**
                 * An int rank that reads as 0 when the response leaves it out.
                 */
                private int commentRank;
                /**
                 * Kept as text; no date parsing happens here.
                 */
                private String addTime;

                public int getCommentId() {
                    return commentId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getContent() {
                    return content;
                }

                public int getCommentRank() {
                    return commentRank;
                }

                public String getAddTime() {
                    return addTime;
                }
            }
        }
    }
}
