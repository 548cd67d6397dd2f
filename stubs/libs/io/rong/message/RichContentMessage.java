package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** Part of the in-process IM replacement (io.rong.*): a card with title, text, image and an extra. */
@MessageTag(value = "RC:ImgTextMsg", flag = MessageTag.ISCOUNTED)
public class RichContentMessage extends MessageContent {
    private final String title;
    private final String content;
    private final String imgUrl;
    private String extra;

    private RichContentMessage(String title, String content, String imgUrl) {
        this.title = title;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public static RichContentMessage obtain(String title, String content, String imgUrl) {
        return new RichContentMessage(title, content, imgUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        try {
            // Writes no url key. The SDK's RichContentMessage also carries a link url, set through
            // its four-argument obtain and encoded with the other fields.
            return encodeJson(new JSONObject().put("title", title).put("content", content)
                    .put("imageUri", imgUrl).put("extra", extra));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
