/*
 * Holder for search results, nested the same way as the feed page (code, msg, data, params), but
 * with a slimmer post: id, text, time and the sender's name and avatar. Getters return the parsed
 * values. The only setters change a post's text and its sender's nickname in place.
 */
package com.bradarel.ziyue.square.bean;

import java.util.List;

/**
 * Posts found by a search: {code, msg, data:{params:{broadcasts:[...]}}}.
 */
public class SearchSquareBean {

    /**
     * code is text, not a number.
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
            private List<BroadcastsBean> broadcasts;

            public List<BroadcastsBean> getBroadcasts() {
                return broadcasts;
            }

            /**
             * Unlike the feed's post type, this one has no pictures, counts, concern flag or
             * comments.
             */
            public static class BroadcastsBean {
                private int wbId;
                private String wbContent;
                private long wbDate;
                private SendUserBean sendUser;

                public int getWbId() {
                    return wbId;
                }

                public String getWbContent() {
                    return wbContent;
                }

                /**
                 * Changes this object only; nothing here sends the new text anywhere.
                 */
                public void setWbContent(String wbContent) {
                    this.wbContent = wbContent;
                }

                public long getWbDate() {
                    return wbDate;
                }

                public SendUserBean getSendUser() {
                    return sendUser;
                }

                /**
                 * Has no uid field, unlike the feed's sender type.
                 */
                public static class SendUserBean {
                    private String nickname;
                    private String avatar;

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public String getAvatar() {
                        return avatar;
                    }
                }
            }
        }
    }
}
