/*
 * Static wrappers around OkGo for PUT, GET, POST, DELETE, multipart and file-upload calls, each
 * reporting through an OnOkGoCallBackListener. Every method first reads the saved network state
 * from PrefUtils. When it is 0, the listener's onFailuer gets "0x000" and no request is built.
 * Otherwise the method assembles a query string, form fields, files or a JSON body, sets
 * FIRST_CACHE_THEN_REQUEST with a cache key ending in "api", and executes with a StringCallback.
 * That callback hands the response text to onSuccess and the exception message to onFailuer, and
 * the upload methods also forward upload progress.
 */
package com.bradarel.ziyue.mine.utils;

import android.util.Log;

import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class OkGoUtils {

    private static final String TAG = "OkGoUtils";

    /**
     * Encodes a query value as UTF-8 form data, so a space becomes '+' and '&' becomes %26. A null
     * value becomes the text "null", and if UTF-8 were unsupported the raw text would be returned.
     */
    private static String encodeValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    /**
     * put 请求
     */
    public static void methodPut(String api, Map<String, String> params,
                                 final OnOkGoCallBackListener mListener) {
        // The stored state is read on every call; a missing preference yields the default 0, which
        // blocks the request.
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            // In this branch the listener is called on the caller's thread before the method
            // returns.
            mListener.onFailuer("0x000");
        } else {
            // Builds api?k1=v1&k2=v2 with keys as given and values URL-encoded. The substring
            // drops the trailing '&'. With an empty map it drops the lone '?'.
            String request = api + "?";
            for (String str : params.keySet()) {
                request = request + str + "=" + encodeValue(params.get(str)) + "&";
            }
            request = request.substring(0, request.length() - 1);
            // The cache key includes the full query string, so each distinct parameter set gets
            // its own cache entry.
            PutRequest stringPutRequest = OkGo.put(request)
                    .cacheKey(request + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            // Only success and error reach the listener; other callback events keep
            // StringCallback's defaults.
            stringPutRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // The superclass handler runs before the exception message is passed to the
                    // listener.
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

    /**
     * get请求
     */
    public static void methodGet(String api, Map<String, String> params,
                                 final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            // The query starts without the api, which is prepended later. With params in the map's
            // iteration order, {a=1, b=x y} yields "?a=1&b=x+y", and an empty map yields "".
            String request = "?";
            for (String str : params.keySet()) {
                request = request + str + "=" + encodeValue(params.get(str)) + "&";
            }
            request = request.substring(0, request.length() - 1);
            // The request URL is printed through DebugUtils for every api except the messageCount
            // endpoint built from the ziyue.server system property or its default base.
            if (!(System.getProperty("ziyue.server", "http://203.0.113.13:8080/") + "app-weserver-1.0/mesd/messageCount").equals(api)){
                DebugUtils.prinlnLog(api+request);//调试状态下，打印请求路径
            }
            // The cache key is api plus "api" without the query, so calls to one endpoint with
            // different parameters share one cache entry.
            GetRequest getRequest = OkGo.get(api + request)
                    .cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            // The response text reaches the listener first and is logged afterward.
            getRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                    Log.d(TAG, "onSuccess: "+s);
                }

                // Upload progress is not passed to the listener for GET requests.
                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                }
                @Override
                public void onError(Call call, Response response, Exception e) {
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

    /**
     * post请求
     */
    public static void methodPost(String api, Map<String, String> params,
                                  final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {

            PostRequest stringPostRequest = OkGo.post(api);
            // params is sent twice: as one JSON string body with a JSON content type, and below as
            // separate form fields.
            JSONObject jsonObject = new JSONObject(params);
            stringPostRequest.headers("Content-Type", "application/json;charset=utf-8")
                    .upJson(jsonObject.toString());
            for (String key : params.keySet()) {
                stringPostRequest.params(key, params.get(key));
            }
            // The request is marked multipart, and its cache key is built from the api alone,
            // ignoring the parameters.
            stringPostRequest.isMultipart(true)
                    .cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

    /**
     * 将map中的参数以multipart表单方式传参
     */
    public static void methodPostWithMulti(String api, Map<String, String> params,
                                        final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {

            // Only form fields are added here, with no JSON body; each map entry becomes one field
            // of the multipart request.
            PostRequest stringPostRequest = OkGo.post(api);
            for (String key : params.keySet()) {
                stringPostRequest.params(key, params.get(key));
            }
            // The cache key is built from the api alone, as in methodPost.
            stringPostRequest.isMultipart(true)
                    .cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

    /**
     * 上传图片的一对多请求
     */
    public static void methodPostMutil(String api,  //请求路径
                                       Map<String, String> params,//参数
                                       String fileKey,    //文件标识
                                       String imageUrl,//文件路径
                                       final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            // params may be null here. The single file goes under fileKey after any params. The
            // listener receives success, upload progress and failure.
            PostRequest stringPostRequest = OkGo.post(api);
            if (params != null) {
                for (String key : params.keySet()) {
                    stringPostRequest.params(key, params.get(key));
                }
            }
            // new File only wraps the path; nothing here checks that imageUrl exists or can be
            // read.
            stringPostRequest.params(fileKey, new File(imageUrl));//fileKey为文件标识
            stringPostRequest.cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);

                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            mListener.onSuccess(s);
                        }

                        // Progress goes to the superclass handler first and then to the listener;
                        // methodPostFile and methodPostTabsAndFiles skip the superclass call.
                        @Override
                        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            super.upProgress(currentSize, totalSize, progress, networkSpeed);
                            mListener.upProgress(currentSize,totalSize,progress,networkSpeed);

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mListener.onFailuer(e.getMessage());
                        }
                    });
        }
    }

    //多文件上传接口
    public static void methodPostFile(String api,
                                      Map<String, String> filePathMap,
                                      final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            PostRequest stringPostRequest = OkGo.post(api);
            // A null or empty filePathMap sends a request with no file parts; otherwise each key
            // names a part and its value is the file path.
            if (filePathMap != null && filePathMap.size() > 0) {
                for (String filekey : filePathMap.keySet()) {
                    stringPostRequest.params(filekey, new File(filePathMap.get(filekey)));
                }
            }

            // No text fields are added in this method, so the body holds only the files from
            // filePathMap.
            stringPostRequest.cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);

                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            mListener.onSuccess(s);
                        }

                        @Override
                        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            mListener.upProgress(currentSize,totalSize,progress,networkSpeed);

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mListener.onFailuer(e.getMessage());
                        }
                    });
        }
    }

    /**
     * 多参数多文件上传 接口
     */
    public static void methodPostTabsAndFiles(String api,
                                              Map<String, String> tabMap,//参数
                                              Map<String, String> filePathMap,//上传图片名称和路径
                                              final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            PostRequest stringPostRequest = OkGo.post(api);
            // This query string only feeds the debug log below, and its values are not
            // URL-encoded. tabMap must be non-null, since its keySet is read without a check.
            String request = "?";
            for (String str : tabMap.keySet()) {
                request = request + str + "=" + tabMap.get(str) + "&";
            }
            request = request.substring(0, request.length() - 1);
            DebugUtils.prinlnLog("post---request--"+api+request);
            // Multipart is set before any parts are added. Text fields from tabMap go in first,
            // then one file part for each filePathMap entry.
            stringPostRequest.isMultipart(true);
            for (String key : tabMap.keySet()) {
                stringPostRequest.params(key, tabMap.get(key));
            }
            if (filePathMap != null && filePathMap.size() > 0) {
                for (String filekey : filePathMap.keySet()) {
                    stringPostRequest.params(filekey, new File(filePathMap.get(filekey)));
                }
            }

            // The cache key ignores both the fields and the files, like the other POST helpers
            // here.
            stringPostRequest.cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .execute(new StringCallback() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);

                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            mListener.onSuccess(s);
                        }

                        @Override
                        public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            mListener.upProgress(currentSize,totalSize,progress,networkSpeed);

                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            mListener.onFailuer(e.getMessage());
                        }
                    });
        }
    }

    /**
     * 删除操作的传参
     */
    public static void methodDeleted(String api,
                                     Map<String, String> tabMap,
                                     final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            // The query is built as in methodPut: {id=7} gives "api?id=7", and an empty map leaves
            // just the api after the trailing character is cut.
            String request = api + "?";
            for (String str : tabMap.keySet()) {
                request = request + str + "=" + encodeValue(tabMap.get(str)) + "&";
            }
            request = request.substring(0, request.length() - 1);
            Log.d(TAG, "methodDeleted: "+request);
            // The cache key is the full URL with its query plus "api", so each parameter set
            // caches separately.
            DeleteRequest stringDeleteRequest = OkGo.delete(request)
                    .cacheKey(request + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
            stringDeleteRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

    /**
     * post上传JSON数据
     */
    public static void methodPostJson(String api, String jsonString,
                                      final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            // jsonString is sent as the body unchanged; nothing here checks that it is valid JSON.
            PostRequest stringPostRequest = OkGo.post(api)
                    .cacheKey(api + "api")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .upJson(jsonString);
            stringPostRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

    /**
     * post上传String类型的传参
     */
    public static void methodUpString(final String api, String jsongString, final OnOkGoCallBackListener mListener) {
        int netState = PrefUtils.getNetState(MainApplication.getInstance()
                .getApplicationContext(), 0);
        if (netState == 0) {
            mListener.onFailuer("0x000");
        } else {
            // This matches methodPostJson except that the request is tagged with the api string,
            // so OkGo can cancel it by that tag.
            PostRequest stringPostRequest = OkGo.post(api)
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                    .cacheKey(api + "api")
                    .tag(api);
            stringPostRequest.upJson(jsongString).execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    mListener.onSuccess(s);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    mListener.onFailuer(e.getMessage());
                }
            });
        }
    }

}
