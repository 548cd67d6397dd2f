/*
 * Implements the author-qualification contract on top of OkGoUtils: reading stored details,
 * posting the form fields together with any image files, and requesting a verification code. Each
 * call builds a string map, sends it, and adapts the OnOkGoCallBackListener reply to the caller's
 * DataCallBackListener. Responses become AnthorQuilBeen for the read and AddressChangeBeen for the
 * upload. The code request passes the raw response string on. No state is kept between calls.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.text.TextUtils;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.AnthorQuilBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.AnthorQuilModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class AnthorQuilModuleImp implements AnthorQuilModule {

    @Override
    public void getAnthorQuilMsg(String api, String id, String userId, final DataCallBackListener mListener) {
        Map<String,String> tabMap = new HashMap<>();
        tabMap.put("userId",userId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                // The bean is passed on without checking its code, so success and server-side
                // rejection both arrive through onSuccess.
                AnthorQuilBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo,AnthorQuilBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String message) {
                mListener.onFailuer(message);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void upLoadAnthorQuilMsg(String api, String aaName, String idNumber, String mobilePhone, String cardId,
                                    String obligatePhone, String voucherPicture, Map<String,String> imageMap,
                                    String userId, String vcode, final DataCallBackListener mListener) {
        // Each field is added only when non-null and non-empty, so the map can end up with no
        // entries at all; userId is optional here, unlike in the read call.
        Map<String,String> tabMap = new HashMap<>();
        if (!TextUtils.isEmpty(aaName)){
            tabMap.put("aaName",aaName);
        }
        if (!TextUtils.isEmpty(idNumber)){
            tabMap.put("idNumber",idNumber);
        }
        if (!TextUtils.isEmpty(mobilePhone)){
            tabMap.put("mobilePhone",mobilePhone);
        }
        if (!TextUtils.isEmpty(cardId)){
            tabMap.put("cardId",cardId);
        }
        if (!TextUtils.isEmpty(obligatePhone)){
            tabMap.put("obligatePhone",obligatePhone);
        }
        if (!TextUtils.isEmpty(userId)){
            tabMap.put("userId",userId);
        }
        if (!TextUtils.isEmpty(vcode)){
            tabMap.put("vcode",vcode);
        }
        // With at least one image, the fields and imageMap go together to methodPostTabsAndFiles,
        // and the parsed reply reaches mListener.
        if (imageMap != null && imageMap.size() > 0){
            OkGoUtils.methodPostTabsAndFiles(api, tabMap, imageMap, new OnOkGoCallBackListener() {
                @Override
                public void onSuccess(String responseInfo) {
                    // The reply is parsed as AddressChangeBeen, the same type the address write
                    // calls use, and its code is left for the caller to inspect.
                    AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo, AddressChangeBeen.class);
                    mListener.onSuccess(mBeen);
                }

                @Override
                public void onFailuer(String message) {
                    mListener.onFailuer(message);
                }

                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                }
            });
        }else {
            // Without images the fields are still posted through the same method, with null passed
            // in place of the file map.
            OkGoUtils.methodPostTabsAndFiles(api, tabMap, null, new OnOkGoCallBackListener() {
                @Override
                public void onSuccess(String responseInfo) {

                }

                @Override
                public void onFailuer(String message) {

                }

                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                }
            });
        }

    }

    @Override
    public void getVcode(String api, String mobile, final DataCallBackListener mListener) {
        Map<String,String> tabMap = new HashMap<>();
        tabMap.put("mobile",mobile);
        // type is fixed at "2" for every request made through this method; only the mobile number
        // varies.
        tabMap.put("type","2");
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                // The response string is passed on unparsed, so mListener receives a String rather
                // than a bean and must parse or inspect it itself.
                mListener.onSuccess(responseInfo);
            }

            @Override
            public void onFailuer(String message) {
                mListener.onFailuer(message);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

}
