/*
 * Sends a mobile number and a new password as a POST form through OkGoUtils, parses the JSON reply
 * into ModifyPasswordBeen with the shared Gson helper, and passes either the bean or the
 * transport's error text to the caller's DataCallBackListener. Progress callbacks are ignored.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.ModifyPasswordBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.SettingPwModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置密码业务逻辑处理层接口实现
 */

public class SettingPwModuleImp implements SettingPwModule {
    @Override
    public void setPwTask(String api, String mobile, String password, final DataCallBackListener mListener) {
        // A new map is built on every call, so concurrent requests never share form state; the
        // keys are the field names the endpoint reads.
        Map<String,String> tabMap = new HashMap<>();
        tabMap.put("mobile",mobile);
        tabMap.put("password",password);
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                //解析数据
                ModifyPasswordBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,ModifyPasswordBeen.class);
                // No thread switch happens here, so the listener runs on whichever thread
                // OkGoUtils invokes onSuccess on.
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
