/*
 * Both methods send a GET through OkGoUtils with a freshly built parameter map. They parse the
 * reply with the shared GsonFormatUtils instance and pass the resulting bean to the listener.
 * Failures forward the OkGoUtils error text unchanged. The class holds no state, so a first-page
 * call and later load-more calls are independent requests.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.MineVideosBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineVideoModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.other.utils.DebugUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the user's videos. Both calls send "userId" (the load-more call also "pageNo") and deliver
 * a MineVideosBeen.
 */
public class MineVideoMuduleImp implements MineVideoModule {
    @Override
    public void getMineVideoData(String api, String uid, String pageNo, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        // The map carries only userId under that key.
        tabMap.put("userId",uid);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                // The raw response is logged before parsing. Calling toString on a String returns
                // the same string.
                DebugUtils.prinlnLog(successData.toString());
                MineVideosBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineVideosBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                // The error text is forwarded as received, unlike modules that substitute a fixed
                // message.
                mListener.onFailuer(errorMsg);
            }
        });

    }

    /**
     * Same request as getMineVideoData plus the page number, same result type, without the debug log.
     */
    @Override
    public void getMoreMineVideoData(String api, String userId, String pageNo, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        // The caller owns the page counter; nothing in this method advances or checks pageNo.
        tabMap.put("pageNo",pageNo);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineVideosBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineVideosBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }
        });
    }
}
