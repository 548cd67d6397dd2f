/*
 * Mirrors a topic's detail answer. The head sits in circleTopic, with its author in weUser. The
 * body sits in content as an ordered list of blocks. The values come from the JSON by field name
 * and are read through getters only.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.List;

/**
 * A topic: {code, msg, data: {circleTopic: {...}, content: {dataLists: [{image | title}]}}}.
 * content is the topic's body as blocks of an image or a text.
 */
public class CircleDetialBeen {
    /**
     * code and msg have no fields here; only data is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CircleTopicBean circleTopic;
        private ContentBean content;

        public CircleTopicBean getCircleTopic() {
            return circleTopic;
        }

        public ContentBean getContent() {
            return content;
        }

        public static class CircleTopicBean {
            private String ctTitle;
            private String ctTime;
            private int ctComment;
            /**
             * praise and likeState arrive as strings while ctComment is an int, so callers must
             * parse or compare those two as text.
             */
            private String praise;
            private String likeState;
            private WeUserBean weUser;

            public String getCtTitle() {
                return ctTitle;
            }

            public String getCtTime() {
                return ctTime;
            }

            public int getCtComment() {
                return ctComment;
            }

            public String getPraise() {
                return praise;
            }

            public String getLikeState() {
                return likeState;
            }

            public WeUserBean getWeUser() {
                return weUser;
            }

            public static class WeUserBean {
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

            /** A comment row of the topic's list (the list holds the head and these). */
            public static class TopicCommentListBean {
            }
        }

        public static class ContentBean {
            /**
             * Null when the JSON holds no dataLists.
             */
            private List<DataListsBean> dataLists;

            public List<DataListsBean> getDataLists() {
                return dataLists;
            }

            /**
             * The blocks keep the body's order, and a caller tells the kind of each block by which
             * of its two fields is set.
             */
            public static class DataListsBean {
                private String image;
                private String title;

                public String getImage() {
                    return image;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
