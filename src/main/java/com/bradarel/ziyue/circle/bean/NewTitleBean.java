/*
 * Mirrors one page of topics, nested as data, params and the circleTopic array. Each topic has a
 * title, a comment count, a photo address and its author's nickname. The values come from the JSON
 * by field name and are read through getters only. totalPage and code from the JSON have no field
 * here.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.List;

/**
 * A page of topics: {code, msg, data: {totalPage, params: {circleTopic: [...]}}}.
 */
public class NewTitleBean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ParamsEntity params;

        public ParamsEntity getParams() {
            return params;
        }

        public static class ParamsEntity {
            /**
             * A missing circleTopic key leaves this null, not empty.
             */
            private List<CircleTopicEntity> circleTopic;

            public List<CircleTopicEntity> getCircleTopic() {
                return circleTopic;
            }

            public static class CircleTopicEntity {
                private String ctTitle;
                private int ctComment;
                private String ctPhoto;
                private WeUserEntity weUser;

                public String getCtTitle() {
                    return ctTitle;
                }

                public int getCtComment() {
                    return ctComment;
                }

                public String getCtPhoto() {
                    return ctPhoto;
                }

                public WeUserEntity getWeUser() {
                    return weUser;
                }

                public static class WeUserEntity {
                    private String nickname;

                    public String getNickname() {
                        return nickname;
                    }
                }
            }
        }
    }
}
