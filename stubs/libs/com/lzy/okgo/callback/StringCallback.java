package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Small replacement for OkGo's StringCallback (com.lzy.okgo, not served anywhere): receives a
 * request's answer as text. Every method runs on the main thread.
 */
public abstract class StringCallback {

    /** Before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** A 2xx answer and its body. */
    public abstract void onSuccess(String s, Call call, Response response);

    /** No answer (response null), or an answer that is not 2xx. */
    public void onError(Call call, Response response, Exception e) {
    }

    /** Upload progress of a request body. */
    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
