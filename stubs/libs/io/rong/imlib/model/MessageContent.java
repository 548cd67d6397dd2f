package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Part of the in-process IM replacement (io.rong.*): the body of a message. A subclass encodes
 * itself (JSON bytes); as a Parcelable it writes that encoded form.
 */
public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** Encodes the given fields plus the attached user, for subclasses' encode(). */
    protected byte[] encodeJson(JSONObject json) {
        try {
            if (userInfo != null) {
                JSONObject user = new JSONObject();
                user.put("id", userInfo.getUserId());
                user.put("name", userInfo.getName());
                user.put("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
                json.put("user", user);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }
}
