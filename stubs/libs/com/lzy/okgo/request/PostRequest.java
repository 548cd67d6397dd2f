/*
 * Builds the POST body from upJson, the string params or the files. OkGo wraps every request body
 * to report upload progress. Here only the multipart body is wrapped, so JSON and url-encoded
 * posts never reach upProgress.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Small replacement for OkGo's PostRequest (com.lzy.okgo, not served anywhere): a POST whose body
 * is the JSON given to upJson if any, else the params as a multipart form (when files are added or
 * isMultipart(true)) or as a url-encoded form. Upload progress goes to the callback's upProgress.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String json;
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder, RequestBody body) {
        return builder.post(body);
    }

    @Override
    protected RequestBody body(StringCallback callback) {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (!multipart && files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.addFormDataPart(param.getKey(), param.getValue());
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            String type = URLConnection.guessContentTypeFromName(file.getValue().getName());
            form.addFormDataPart(file.getKey(), file.getValue().getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file.getValue()));
        }
        return new ProgressBody(form.build(), callback);
    }

    /** Counts the bytes written and reports them to the callback. */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final StringCallback callback;

        ProgressBody(RequestBody body, StringCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long current = written;
                    final long speed = current * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.upProgress(current, total, total > 0 ? current * 1f / total : 0, speed);
                        }
                    });
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
