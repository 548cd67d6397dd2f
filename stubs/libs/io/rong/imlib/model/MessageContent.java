package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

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

    /** Reads a user as encodeJson writes it (id, name, portrait); null without an id or a name. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id", null);
        String name = json.optString("name", null);
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(name)) return null;
        String portrait = json.optString("portrait", null);
        return new UserInfo(id, name, portrait == null ? null : Uri.parse(portrait));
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
