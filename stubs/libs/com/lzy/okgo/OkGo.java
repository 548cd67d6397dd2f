package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Small replacement for OkGo (com.lzy.okgo, not served anywhere): request builders over the
 * served okhttp3. init(Application) once, then the settings chain of getInstance(); get/post/put/
 * delete(url) build requests that execute(callback) sends.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    private static Application context;

    private OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private OkHttpClient client;
    private int retryCount = 3;

    public static void init(Application app) {
        context = app;
    }

    public static Context getContext() {
        return context;
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    /** Logs each request's method and url, and the answer's code, under tag at level. */
    public OkGo debug(final String tag, final Level level, boolean enable) {
        if (enable) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Logger logger = Logger.getLogger(tag);
                    logger.log(level, "--> " + chain.request().method() + " " + chain.request().url());
                    Response response = chain.proceed(chain.request());
                    logger.log(level, "<-- " + response.code() + " " + response.request().url());
                    return response;
                }
            });
            client = null;
        }
        return this;
    }

    public OkGo setConnectTimeout(long milliseconds) {
        builder.connectTimeout(milliseconds, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public OkGo setReadTimeOut(long milliseconds) {
        builder.readTimeout(milliseconds, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    public OkGo setWriteTimeOut(long milliseconds) {
        builder.writeTimeout(milliseconds, TimeUnit.MILLISECONDS);
        client = null;
        return this;
    }

    /** Accepted; this replacement keeps no cache (see CacheMode). */
    public OkGo setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** Accepted; this replacement keeps no cache (see CacheMode). */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** How many more times a request that got no answer is sent again. */
    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = builder.build();
        }
        return client;
    }

    /** Cancels every queued or running request carrying this tag. */
    public void cancelTag(Object tag) {
        OkHttpClient c = getOkHttpClient();
        for (Call call : c.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : c.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
