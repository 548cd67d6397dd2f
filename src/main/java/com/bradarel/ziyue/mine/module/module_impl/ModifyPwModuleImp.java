/*
 * Sends a password change: the old password, mobile number and new password go as form fields to
 * the given endpoint through OkGoUtils.methodPost. The JSON reply is parsed into
 * ModifyPasswordBeen and passed to the caller's listener, while failures reach the listener only
 * as one fixed message.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.ModifyPasswordBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.ModifyPwModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwModuleImp implements ModifyPwModule {
    @Override
    public void modifyPw(String api, String oldPassword, String mobile, String newPassword, final DataCallBackListener mListener) {

        // These keys are the form field names put on the request, so renaming one changes what the
        // server receives.
        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("oldPassword",oldPassword);
        tabMap.put("mobile",mobile);
        tabMap.put("newPassword",newPassword);

        OkGoUtils.methodPost(api,tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                ModifyPasswordBeen mBeen= GsonFormatUtils.getInstance().json2Been(successData,ModifyPasswordBeen.class);
                mListener.onSuccess(mBeen);


            }

            @Override
            public void onFailuer(String errorMsg) {
                // The transport's errorMsg is dropped, so the caller sees the same generic
                // network-or-server text for every failure.
                mListener.onFailuer("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }
}
