/*
 * Changes an account phone number using two calls. getQuilCode GETs a verification code for a
 * mobile number and delivers a GetVcodeBeen. upDatePhoneNum then POSTs the code together with the
 * new number, the old number and uid, delivering a ModifyPhoneNumTrueBeen. The class keeps no
 * state between the calls, so the caller must hold the entered code and numbers and pass them to
 * the second call. Both failure paths report fixed generic messages instead of the OkGoUtils text.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.GetVcodeBeen;
import com.bradarel.ziyue.mine.beens.ModifyPhoneNumTrueBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.ModifyModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPhoneNumImp implements ModifyModule {

    @Override
    public void getQuilCode(String api, String mobile, final DataCallBackListener mListener) {
        Map<String ,String> tabMap=new HashMap<>();
        tabMap.put("mobile",mobile);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                GetVcodeBeen vcodeBeen = GsonFormatUtils.getInstance().json2Been(successData,GetVcodeBeen.class);
                mListener.onSuccess(vcodeBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer("网络或服务错误");
            }
        });

    }

    @Override
    public void upDatePhoneNum(String api, String vCode, String newMobile, String uid, String oldMobile, final DataCallBackListener mListener) {
        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("vCode",vCode);
        tabMap.put("newMobile",newMobile);
        tabMap.put("uid",uid);
        tabMap.put("oldMobile",oldMobile);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                ModifyPhoneNumTrueBeen modifyPhoneNumBeen = GsonFormatUtils.getInstance().json2Been(successData,ModifyPhoneNumTrueBeen.class);

                mListener.onSuccess(modifyPhoneNumBeen);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                // The OkGoUtils error text is discarded and replaced by a fixed generic message.
                mListener.onFailuer("网络或服务器错误");
            }
        });
    }

}
