/*
 * Models a response whose data is a list of videos, each with id, name, picture, videoUrl and
 * clickNum. All of these are Strings, exposed read-only.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class MineCollecVideoBeen {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String picture;
        private String videoUrl;
        /**
         * clickNum is a String, so incrementing or comparing counts needs parsing.
         */
        private String clickNum;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getClickNum() {
            return clickNum;
        }
    }
}
