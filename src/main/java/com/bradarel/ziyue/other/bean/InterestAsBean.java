/*
 * Parses the interest list into three nested levels (data, params, interests) that mirror the
 * JSON; only the innermost item has state of its own. Each InterestsBean adds a selected flag that
 * the answer doesn't send, set through setSelected. Each item is Parcelable, so the items,
 * selections included, can be put in an Intent or Bundle and rebuilt on the other side.
 */
package com.bradarel.ziyue.other.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The interests to pick from (winter/interest):
 * {"code":200,"msg":"...","data":{"params":{"interests":[{"id":1,"wiName":"旅游","wiPicturl":"...","wiThumbpic":"..."}]}}}
 * wiPicturl is the plain picture, wiThumbpic the one shown while the interest is selected.
 */
@SuppressWarnings("all")
public class InterestAsBean {
    private int code;
    private String msg;
    /**
     * Null when the answer lacks data; interests can likewise be null rather than empty if its key
     * is missing.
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
            private List<InterestsBean> interests;

            public List<InterestsBean> getInterests() {
                return interests;
            }

            public static class InterestsBean implements Parcelable {
                private int id;
                private String wiName;
                private String wiPicturl;
                private String wiThumbpic;
                /**
                 * Not in the answer, so it is false after parsing. Only setSelected changes it,
                 * and the parcel carries it.
                 */
                private boolean selected;

                public int getId() {
                    return id;
                }

                public String getWiName() {
                    return wiName;
                }

                public String getWiPicturl() {
                    return wiPicturl;
                }

                public String getWiThumbpic() {
                    return wiThumbpic;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                @Override
                public int describeContents() {
                    // 0, since the parcel holds no file descriptors.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Written in this order (id, name, picture, thumb, selected), and
                    // createFromParcel must read them back in the same order. After any mismatch,
                    // every later value would be shifted.
                    dest.writeInt(id);
                    dest.writeString(wiName);
                    dest.writeString(wiPicturl);
                    dest.writeString(wiThumbpic);
                    // A boolean goes in as one byte: 1 for true, 0 for false.
                    dest.writeByte(selected ? (byte) 1 : 0);
                }

                /**
                 * Android looks up this static field by the name CREATOR to rebuild the object, so
                 * its name and modifiers must stay as they are.
                 */
                public static final Creator<InterestsBean> CREATOR = new Creator<InterestsBean>() {
                    @Override
                    public InterestsBean createFromParcel(Parcel in) {
                        InterestsBean b = new InterestsBean();
                        b.id = in.readInt();
                        b.wiName = in.readString();
                        b.wiPicturl = in.readString();
                        b.wiThumbpic = in.readString();
                        // Any nonzero byte reads back as selected.
                        b.selected = in.readByte() != 0;
                        return b;
                    }

                    @Override
                    public InterestsBean[] newArray(int size) {
                        // Lets the framework make typed arrays; the elements start out null.
                        return new InterestsBean[size];
                    }
                };
            }
        }
    }
}
