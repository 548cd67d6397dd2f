package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Small replacement for OkGo's BaseRequest (com.lzy.okgo, not served anywhere): a request being
 * built (url, tag, headers) and sent through the served okhttp3 by execute(callback),
 * whose methods then run on the main thread. A request that gets no answer is sent again up to
 * OkGo's retry count.
 */
public abstract class BaseRequest<R extends BaseRequest> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Accepted; this replacement keeps no cache (see CacheMode). */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    /** Accepted; this replacement keeps no cache (see CacheMode). */
    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    /** The okhttp request for this method, with the body made by body(callback). */
    protected abstract Request.Builder method(Request.Builder builder, RequestBody body);

    /** The request body, or null for none. */
    protected RequestBody body(StringCallback callback) {
        return null;
    }

    public void execute(final StringCallback callback) {
        callback.onBefore(this);
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Request request = method(builder, body(callback)).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            int retries = OkGo.getInstance().getRetryCount();

            @Override
            public void onFailure(final Call call, final IOException e) {
                if (retries-- > 0 && !call.isCanceled()) {
                    call.clone().enqueue(this);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            callback.onSuccess(text, call, response);
                        } else {
                            callback.onError(call, response, new IOException("HTTP " + response.code() + " " + text));
                        }
                    }
                });
            }
        });
    }

    protected static void runOnMain(Runnable runnable) {
        MAIN.post(runnable);
    }
}
