package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/** Part of the in-process IM replacement (io.rong.*): a text message. */
@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        try {
            // Encodes only content. The SDK's TextMessage also has an extra field that it encodes.
            return encodeJson(new JSONObject().put("content", content));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
