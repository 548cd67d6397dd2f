/*
 * Parcelable holder for share data, so it can be put into a Bundle or Intent. writeToParcel writes
 * the int and then five strings, and the Parcel constructor reads them back in the same order.
 * Changing the order on one side without the other shifts every later field. Android uses CREATOR
 * to rebuild single instances and arrays.
 */
package com.bradarel.ziyue.other.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
public class FocusShareBean implements Parcelable {
    public int type; //类型
    public String shareTitle;  //分享标题
    public String shareContent;//分享内容
    public String shareImage;  //分享图片
    public String mvId;        //mv id
    public String mvLink;      //mv 跳转链接

    public FocusShareBean(int type, String shareTitle, String shareContent, String shareImage, String mvId,String mvLink) {
        this.type = type;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.mvId = mvId;
        this.mvLink=mvLink;
    }

    /**
     * Reads must mirror writeToParcel exactly: type first, then title, content, image, mvId and
     * mvLink.
     */
    protected FocusShareBean(Parcel in) {
        type = in.readInt();
        shareTitle = in.readString();
        shareContent = in.readString();
        shareImage = in.readString();
        mvId = in.readString();
        mvLink=in.readString();
    }

    public static final Creator<FocusShareBean> CREATOR = new Creator<FocusShareBean>() {
        @Override
        public FocusShareBean createFromParcel(Parcel in) {
            return new FocusShareBean(in);
        }

        @Override
        public FocusShareBean[] newArray(int size) {
            return new FocusShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(shareTitle);
        dest.writeString(shareContent);
        dest.writeString(shareImage);
        dest.writeString(mvId);
        dest.writeString(mvLink);
    }
}
