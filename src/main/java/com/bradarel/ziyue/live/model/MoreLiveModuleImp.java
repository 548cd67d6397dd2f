/*
 * Fetches more lives from a caller-supplied address through OkGoUtils.methodGet, sending signId as
 * the only query parameter. On success the response text is parsed into a MoreLiveBeen and
 * forwarded to the DataCallBackListener; on failure the error message is passed through unchanged.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.live.bean.MoreLiveBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class MoreLiveModuleImp implements MoreLiveModule{
    @Override
    public void getMoreLive(String api, String signId, final DataCallBackListener mListener) {
        Map<String,String> tabMap = new HashMap<>();
        tabMap.put("signId",signId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                // The raw response is turned into a MoreLiveBeen before mListener sees it, so
                // callers receive a typed object rather than text.
                MoreLiveBeen moreLiveBeen = GsonFormatUtils.getInstance().json2Been(successData, MoreLiveBeen.class);
                mListener.onSuccess(moreLiveBeen);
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
