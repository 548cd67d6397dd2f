/*
 * Issues GET requests through OkGoUtils for a circle's detail page and for more comments, turns
 * each JSON reply into a bean with GsonFormatUtils and passes it to the caller's listener. Both
 * methods follow the same flow: build a query map, send it, parse on success, and forward the
 * error message on failure. Upload progress is ignored, and neither method checks the reply's
 * code; the caller receives the bean as parsed.
 */
package com.bradarel.ziyue.circle.module.module_imp;

import com.bradarel.ziyue.circle.bean.CircleCommentBeen;
import com.bradarel.ziyue.circle.bean.CircleDetialBeen;
import com.bradarel.ziyue.circle.module.CircleDetialModule;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.other.utils.DebugUtils;

import java.util.HashMap;
import java.util.Map;

public class CircleDetialModuleImp implements CircleDetialModule {
    /**
     * Sends id, pageId and userId as query parameters; the parsed CircleDetialBeen reaches the
     * listener's onSuccess, or the error text reaches onFailuer unchanged.
     */
    @Override
    public void getCircleDetialData(String api, String id, String pageId, String userId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<String, String>();
        tabMap.put("id", id);
        tabMap.put("pageId", pageId);
        tabMap.put("userId", userId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                // Logs the raw JSON before it is parsed.
                DebugUtils.prinlnLog(successData);
                CircleDetialBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, CircleDetialBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Same request shape as the detail call, but the id parameter is sent under the key ctId
     * instead of id, and the reply is parsed as CircleCommentBeen.
     */
    @Override
    public void getMoreCircleCommentData(String api, String id, String pageId, String userId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<String, String>();
        tabMap.put("ctId", id);
        tabMap.put("pageId", pageId);
        tabMap.put("userId", userId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                CircleCommentBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, CircleCommentBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
