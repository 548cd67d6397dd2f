/*
 * Changes an order's state with two requests built the same way: cancleOrder and quilOrder each
 * post userId, orderId and orderStatus to the endpoint they are given. Each parses the reply into
 * AddressChangeBeen and reports transport failure as one fixed message. Since the two bodies are
 * identical, which action happens depends only on the api and orderStatus the caller passes.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.OrderDetialModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderDetialModuleImp implements OrderDetialModule {
    @Override
    public void cancleOrder(String api, String userId, String orderId, String orderStatus, final DataCallBackListener mListener) {

        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("orderId",orderId);
        // orderStatus is sent as given; this class neither checks nor translates it, so the caller
        // chooses the target state.
        tabMap.put("orderStatus",orderStatus);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                AddressChangeBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                mListener.onSuccess(mBeen);

            }

            @Override
            public void onFailuer(String errorMsg) {

                // The transport's errorMsg is replaced by the generic text.
                mListener.onFailuer("网络或服务器错误");

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }

    /**
     * Same fields, parsing and error handling as cancleOrder; only the caller's arguments tell the
     * two apart.
     */
    @Override
    public void quilOrder(String api, String userId, String orderId, String orderStatus, final DataCallBackListener mListener) {
        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("orderId",orderId);
        tabMap.put("orderStatus",orderStatus);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                AddressChangeBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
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
}
