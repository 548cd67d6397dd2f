/*
 * Submits an order by uploading a JSON string through OkGoUtils.methodUpString and relays the
 * outcome to a DataCallBackListener, while upload progress reports are ignored.
 */
package com.bradarel.ziyue.mall.module;

import com.bradarel.ziyue.mall.module.modulei.FixyOrderModule;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

/**
 * 提交订单：上传 JSON 字符串
 */
public class FixyOrderModuleImp implements FixyOrderModule {

    private static final String TAG = "FixyOrderModuleImp";

    @Override
    public void submitOrder(String api, String jsonString,final DataCallBackListener mListener) {
        OkGoUtils.methodUpString(api, jsonString, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                mListener.onSuccess(successData);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onSuccess(errorMsg);
            }

            // Progress reports are dropped, so only completion reaches mListener.
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });


    }
}
