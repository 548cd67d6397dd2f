/*
 * Custom RongIM message content that carries a like or a gift as five strings in a JSON object.
 * The byte[] constructor decodes a received body and also reads an optional user object. encode
 * writes only the five fields back.
 */
package com.bradarel.ziyue.live.rongyun;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

/**
 * A chat-room message for a like (type "1") or a gift (type "2"): its text, count, the gift's
 * index in the gift list and the gift's picture.
 */
@MessageTag(value = "ZY:GiftMsg", flag = MessageTag.ISCOUNTED)
public class GiftMessage extends MessageContent {
    private String type;
    private String content;
    private String num;
    private String chooseInter;
    private String gifturl;

    public GiftMessage(String type, String content, String num, String chooseInter, String gifturl) {
        this.type = type;
        this.content = content;
        this.num = num;
        this.chooseInter = chooseInter;
        this.gifturl = gifturl;
    }

    public GiftMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            // A missing key falls back to null rather than an empty string.
            type = json.optString("type", null);
            content = json.optString("content", null);
            num = json.optString("num", null);
            chooseInter = json.optString("chooseInter", null);
            gifturl = json.optString("gifturl", null);
            // User info is optional and is set only when the body includes it.
            if (json.has("user")) {
                setUserInfo(parseJsonToUserInfo(json.getJSONObject("user")));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            throw new IllegalStateException(e);
        } catch (JSONException e) {
            // a body that is not valid JSON leaves the fields empty
        }
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getNum() {
        return num;
    }

    public String getChooseInter() {
        return chooseInter;
    }

    public void setChooseInter(String chooseInter) {
        this.chooseInter = chooseInter;
    }

    public String getGifturl() {
        return gifturl;
    }

    @Override
    public byte[] encode() {
        try {
            // org.json drops a key whose value is null, so null fields are left out and decode
            // back to null through optString.
            return encodeJson(new JSONObject().put("type", type).put("content", content).put("num", num)
                    .put("chooseInter", chooseInter).put("gifturl", gifturl));
        } catch (JSONException e) {
            // The puts above never use a non-finite number, so this rethrow is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
