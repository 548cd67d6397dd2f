/*
 * Mirrors one page of a circle's member list, nested as data, params and the vCircleMember array.
 * The values come from the JSON by field name. Only the nickname has a setter, so a screen can
 * rewrite it in place.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.List;

/**
 * A page of a circle's members: {code, msg, data: {params: {vCircleMember: [...]}}}.
 */
public class CircleMemberBean {
    private DataBean data;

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
             * The leading lowercase v must stay, because the field name has to match the JSON key;
             * the getter capitalises it as getVCircleMember.
             */
            private List<VCircleMemberBean> vCircleMember;

            public List<VCircleMemberBean> getVCircleMember() {
                return vCircleMember;
            }

            public static class VCircleMemberBean {
                private String userId;
                private String nickName;
                private String avatar;

                public String getUserId() {
                    return userId;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
