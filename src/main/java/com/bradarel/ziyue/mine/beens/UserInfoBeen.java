/*
 * Read-only user-profile record: an int code, a message and a nested DataBean of profile strings.
 * No field has a setter, so outside code can only read them, and unset fields stay 0 or null.
 */
package com.bradarel.ziyue.mine.beens;

public class UserInfoBeen {
    private int code;
    private String msg;
    /**
     * Null when absent, so callers must check it before calling getData().getNickname() or any
     * other getter on the nested bean.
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

    /**
     * Province appears both as province and as provincec, while city and district appear only in
     * their c-suffixed form (cityc, districtc).
     */
    public static class DataBean {
        private String avatar;
        private String nickname;
        private String username;
        private String province;
        private String provincec;
        private String cityc;
        private String districtc;
        private String selfhoodSign;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getProvince() {
            return province;
        }

        public String getProvincec() {
            return provincec;
        }

        public String getCityc() {
            return cityc;
        }

        public String getDistrictc() {
            return districtc;
        }

        public String getSelfhoodSign() {
            return selfhoodSign;
        }
    }
}
