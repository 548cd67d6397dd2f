/*
 * Models a response that lists videos, each with an int id, name, note, picture, video URL, click
 * count, type name and two long time values. clickNum is the only field with a setter, so a caller
 * can update a shown count in place without rebuilding the entry. Every other field is read-only
 * here.
 */
package com.bradarel.ziyue.mine.beens;

import java.util.List;

public class MineVideosBeen {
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
        private int id;
        private String name;
        private String note;
        private String picture;
        private String videoUrl;
        /**
         * clickNum is a String, so incrementing means parse, add and format back before calling
         * setClickNum; for example, "41" becomes "42".
         */
        private String clickNum;
        private long videoTime;
        private String videoTypeName;
        private long createTime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNote() {
            return note;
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

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public String getVideoTypeName() {
            return videoTypeName;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
