package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Small replacement for OkGo's DeleteRequest (com.lzy.okgo, not served anywhere): a DELETE of the
 * url as given (its query included).
 */
public class DeleteRequest extends BaseRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder, RequestBody body) {
        return builder.delete();
    }
}
