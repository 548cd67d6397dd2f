/*
 * Describes a response that carries message details at data.params.messageDetails. Each detail has
 * ids, an int type and an int state, a URL, content, a description, a picture, survey text, a time
 * String and a nested sender with avatar and nickname. Reaching one message takes four getter hops
 * from the response. Every hop can return null, because the class only reads its fields and never
 * sets them.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class MineMsgBeen {
    private int code;
    private String msg;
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
            private List<MessageDetailsBean> messageDetails;

            public List<MessageDetailsBean> getMessageDetails() {
                return messageDetails;
            }

            public static class MessageDetailsBean {
                private String mdId;
                /**
                 * mdType and mdState are plain ints with no constants or checks here; an
                 * unassigned field also reads as 0, so 0 cannot be told apart from unset.
                 */
                private int mdType;
                private String recordId;
                private String weId;
                private String mdUrl;
                private String mdContent;
                private String mdDescr;
                private String mdPicture;
                private int mdState;
                private String mdSurvey;
                /**
                 * mdTime is a String, unlike the long time fields in other response types here, so
                 * it needs parsing before any time arithmetic.
                 */
                private String mdTime;
                /**
                 * fromWeUser can be null, so read avatar and nickname only after checking it.
                 */
                private FromWeUserBean fromWeUser;

                public String getMdId() {
                    return mdId;
                }

                public int getMdType() {
                    return mdType;
                }

                public String getRecordId() {
                    return recordId;
                }

                public String getWeId() {
                    return weId;
                }

                public String getMdUrl() {
                    return mdUrl;
                }

                public String getMdContent() {
                    return mdContent;
                }

                public String getMdDescr() {
                    return mdDescr;
                }

                public String getMdPicture() {
                    return mdPicture;
                }

                public int getMdState() {
                    return mdState;
                }

                public String getMdSurvey() {
                    return mdSurvey;
                }

                public String getMdTime() {
                    return mdTime;
                }

                public FromWeUserBean getFromWeUser() {
                    return fromWeUser;
                }

                public static class FromWeUserBean {
                    private String avatar;
                    private String nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }
                }
            }
        }
    }
}
