package com.lzy.okgo.request;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Small replacement for OkGo's GetRequest (com.lzy.okgo, not served anywhere): a GET of the url
 * as given (its query included).
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder, RequestBody body) {
        return builder.get();
    }
}
