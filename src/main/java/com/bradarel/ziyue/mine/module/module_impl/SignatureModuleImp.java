/*
 * Posts a user id and a new personal signature as a form through OkGoUtils, parses the reply into
 * UserInfoBeen and passes it to the caller's listener. Failures reach the listener only as a
 * constant message.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.UserInfoBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.SignatureModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人签名业务逻辑层接口实现
 */

public class SignatureModuleImp implements SignatureModule {
    @Override
    public void upDateSignature(String api, String uid, String selfhoodSign, final DataCallBackListener mListener) {
        // The keys uid and selfhoodSign are the form field names sent with the POST.
        Map<String,String> tabMap = new HashMap<>();
        tabMap.put("uid",uid);
        tabMap.put("selfhoodSign",selfhoodSign);
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                //解析数据
                UserInfoBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,UserInfoBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                // The transport's errorMsg is replaced by a constant string, so every failure
                // looks the same to the listener.
                mListener.onFailuer("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
