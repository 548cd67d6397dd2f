package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Small replacement for OkGo's PutRequest (com.lzy.okgo, not served anywhere): a PUT of the url as
 * given (its query included) with an empty body.
 */
public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder, RequestBody body) {
        return builder.put(RequestBody.create(null, new byte[0]));
    }
}
