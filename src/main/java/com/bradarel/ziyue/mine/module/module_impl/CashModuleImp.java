/*
 * Sends withdrawal-related requests and turns each JSON reply into a typed bean for the caller's
 * DataCallBackListener. Each method builds a fresh parameter map, hands it to OkGoUtils with an
 * anonymous OnOkGoCallBackListener, and relays the outcome through onSuccess or onFailuer. The
 * class has no fields, so calls share no state. requestCash and reqWeMoney replace the transport
 * error with one fixed message, while reqCashData passes the original text on.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.text.TextUtils;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.CashDataBeen;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.CashModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class CashModuleImp implements CashModule {


    /**
     * Posts the form and parses the reply as AddressChangeBeen; the caller hears back only through
     * onSuccess or onFailuer, since progress is not forwarded.
     */
    @Override
    public void requestCash(String
                                    api, String bankName, String bankCard, String realName, String uid, String cashNum, String weNum, String wnId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("bankName", bankName);
        tabMap.put("bankCard", bankCard);
        // TextUtils.isEmpty is true for both null and "", so realName is left out of the form in
        // either case; every other field is put in as given, null included, which HashMap allows.
        if (!TextUtils.isEmpty(realName)){
            tabMap.put("realName", realName);
        }
        tabMap.put("uid", uid);
        tabMap.put("cashNum", cashNum);
        tabMap.put("weNum", weNum);
        tabMap.put("wnId", wnId);
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                // The incoming errorMsg is dropped, so the caller always sees this same text
                // whatever went wrong.
                mListener.onFailuer("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    //获取单条微能量数据
    @Override
    public void reqWeMoney(String api, String wnId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("wnId", wnId);
        // Reads one record keyed by wnId with a GET and parses it as MineWalletBeen.
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineWalletBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineWalletBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void reqCashData(String api, String userId, String id, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        tabMap.put("id", id);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                CashDataBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, CashDataBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {

                // Unlike the two methods above, the transport message reaches the caller
                // unchanged.
                mListener.onFailuer(errorMsg);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
