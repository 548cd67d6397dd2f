/*
 * Requests the user's orders and message data through OkGoUtils GET calls and passes the results
 * back through DataCallBackListener. getUserOrder hands the listener the unparsed response string,
 * while getMsg parses its response into MsgBeen. A listener for each call must therefore expect a
 * different object type.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.MsgBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class MineModuleImp implements MineModule {

    @Override
    public void getUserInfo(String... parmars) {
    }

    @Override
    public void getUserOrder(String api,String userId,String pageId,String type,final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("pageId",pageId);
        tabMap.put("type",type);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                mListener.onSuccess(successData);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                // The OkGoUtils error message is replaced by a fixed generic error text.
                mListener.onFailuer("网络或服务器出错");
            }
        });
    }

    @Override
    public void getMsg(String api,String userId,final DataCallBackListener mListener ) {
        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MsgBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MsgBeen.class);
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
