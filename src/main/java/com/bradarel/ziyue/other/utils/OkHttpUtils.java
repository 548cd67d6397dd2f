/*
 * Every public request method builds an okhttp3 Request and hands it to execute. execute tags the
 * request, logs its method and URL, and enqueues it on the shared client. The callback reduces the
 * answer to a body or an error code, and deliver posts that to the listener on the main looper.
 * The form and query helpers drop null values, and userHeaders adds the signed-in user's id and
 * token from AppState. The class is a lazily created singleton whose one client serves every call;
 * it also holds one progress dialog, opened by showDialog and closed by dismissDialog.
 */
package com.bradarel.ziyue.other.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP helper over okhttp3. Answers arrive on the main thread: onNewData with the body
 * of a 2xx answer, onError("0x000") when the server can't be reached (no network),
 * otherwise onError with the HTTP status code. An Activity argument tags the request.
 */
public class OkHttpUtils {
    /**
     * Passed to onError when the call fails or the body can't be read, so listeners can tell a
     * network failure from an HTTP status such as "404".
     */
    public static final String NO_NET = "0x000";
    private static OkHttpUtils instance;
    /**
     * One client serves every call so okhttp can share its connection pool. Connects give up after
     * 10 s; reads and writes after 60 s.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS).build();
    /**
     * Bound to the main looper, so listeners run on the UI thread whichever okhttp thread finished
     * the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only one progress dialog exists at a time; showDialog replaces it.
     */
    private ProgressDialog dialog;

    /**
     * synchronized, so two threads calling first at the same time can't build two instances.
     */
    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) instance = new OkHttpUtils();
        return instance;
    }

    public void get(String url, OnBaseDataListener<String> l) {
        get(url, null, l);
    }

    public void get(String url, Activity activity, OnBaseDataListener<String> l) {
        execute(new Request.Builder().url(url).get(), activity, l);
    }

    /** GET with the map as the query string. */
    public void getTemp(String url, HashMap<String, String> map, OnBaseDataListener<String> l) {
        getTemp(url, map, null, l);
    }

    public void getTemp(String url, HashMap<String, String> map, Activity activity, OnBaseDataListener<String> l) {
        execute(new Request.Builder().url(withQuery(url, map)).get(), activity, l);
    }

    public void post(String url, HashMap<String, String> map, OnBaseDataListener<String> l) {
        post(url, map, null, l);
    }

    public void post(String url, HashMap<String, String> map, Activity activity, OnBaseDataListener<String> l) {
        execute(new Request.Builder().url(url).post(form(map)), activity, l);
    }

    /** Multipart POST: the map's fields and each file as a part named "file". */
    public void postFile(String url, HashMap<String, String> map, List<File> files, OnBaseDataListener<String> l) {
        postFile(url, map, files, null, l);
    }

    public void postFile(String url, HashMap<String, String> map, List<File> files, Activity activity, OnBaseDataListener<String> l) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Records whether any field or file was added.
        boolean hasPart = false;
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                if (e.getValue() != null) {
                    body.addFormDataPart(e.getKey(), e.getValue());
                    hasPart = true;
                }
            }
        }
        if (files != null) {
            for (File f : files) {
                // Null and missing files are skipped instead of failing the request.
                if (f != null && f.exists()) {
                    // Every file goes under the same part name "file", with its own name as the
                    // filename and a generic binary type.
                    body.addFormDataPart("file", f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                    hasPart = true;
                }
            }
        }
        // okhttp's MultipartBody.Builder.build throws IllegalStateException when there are no
        // parts, so an empty field keeps a request with nothing to send buildable.
        if (!hasPart) body.addFormDataPart("", "");
        execute(new Request.Builder().url(url).post(body.build()), activity, l);
    }

    public void postSingleFile(String url, HashMap<String, String> map, File file, OnBaseDataListener<String> l) {
        List<File> files = new java.util.ArrayList<>();
        // A null file is added too, and postFile then skips it.
        files.add(file);
        postFile(url, map, files, null, l);
    }

    /** POST carrying the signed-in user in the headers (the friends/match APIs read them there). */
    public void postHeader(String url, HashMap<String, String> map, OnBaseDataListener<String> l) {
        // The same form body as post, plus the user headers.
        execute(userHeaders(new Request.Builder().url(url).post(form(map))), null, l);
    }

    public void getHeader(String url, OnBaseDataListener<String> l) {
        execute(userHeaders(new Request.Builder().url(url).get()), null, l);
    }

    /**
     * A plain GET of url, with no tag.
     */
    public void getSinaShortUrl(String url, OnBaseDataListener<String> l) {
        get(url, null, l);
    }

    public void put(String url, HashMap<String, String> map, OnBaseDataListener<String> l) {
        // A form body as in post, but sent with the PUT method.
        execute(new Request.Builder().url(url).put(form(map)), null, l);
    }

    public void delete(String url, OnBaseDataListener<String> l) {
        delete(url, null, null, l);
    }

    public void delete(String url, HashMap<String, String> map, OnBaseDataListener<String> l) {
        delete(url, map, null, l);
    }

    /** DELETE with the map as the query string. */
    public void delete(String url, HashMap<String, String> map, Activity activity, OnBaseDataListener<String> l) {
        execute(new Request.Builder().url(withQuery(url, map)).delete(), activity, l);
    }

    public void showDialog(Context context) {
        // Closes any dialog still open first, so a second showDialog doesn't leave the earlier one
        // on screen.
        dismissDialog();
        dialog = new ProgressDialog(context);
        dialog.setMessage("请稍候...");
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Cleared even when it wasn't showing, so the next showDialog starts fresh.
        dialog = null;
    }

    private static RequestBody form(HashMap<String, String> map) {
        // A null map gives an empty form body, and entries with null values are left out.
        FormBody.Builder b = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> e : map.entrySet()) {
                if (e.getValue() != null) b.add(e.getKey(), e.getValue());
            }
        }
        return b.build();
    }

    private static String withQuery(String url, HashMap<String, String> map) {
        HttpUrl parsed = HttpUrl.parse(url);
        // An unparseable url or a null map returns the url as given, with no query added.
        if (parsed == null || map == null) return url;
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            // addQueryParameter percent-encodes the key and value; null values are skipped.
            if (e.getValue() != null) b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build().toString();
    }

    private static Request.Builder userHeaders(Request.Builder b) {
        // A null id or token leaves that header out.
        String userId = AppState.getInstance().getUserId();
        String token = AppState.getInstance().getUserToken();
        if (userId != null) b.header("userId", userId);
        if (token != null) b.header("token", token);
        return b;
    }

    private void execute(Request.Builder builder, Activity activity, final OnBaseDataListener<String> l) {
        // The activity, which may be null, becomes the request's tag.
        Request request = builder.tag(activity).build();
        DebugUtils.prinlnLog(request.method() + " " + request.url());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any failure to complete the call, timeouts included, is reported as NO_NET.
                deliver(l, null, NO_NET);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read on okhttp's thread before the hand-off; a missing body
                    // counts as "".
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A read error counts as a network failure, the same as onFailure.
                    deliver(l, null, NO_NET);
                    return;
                }
                // Only 2xx answers pass their body to onNewData. Any other status sends its code
                // instead and drops the body: a 500, for example, becomes onError("500").
                if (response.isSuccessful()) deliver(l, body, null);
                else deliver(l, null, String.valueOf(response.code()));
            }
        });
    }

    private void deliver(final OnBaseDataListener<String> l, final String data, final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null listener turns the call into fire-and-forget; this check runs on the main
                // thread after the result is posted.
                if (l == null) return;
                // A non-null error always wins, and data is null in that case.
                if (error != null) l.onError(error);
                else l.onNewData(data);
            }
        });
    }
}
