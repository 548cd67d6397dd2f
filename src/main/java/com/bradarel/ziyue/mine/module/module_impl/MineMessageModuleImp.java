/*
 * Fetches, pages, deletes and responds to the user's messages over HTTP. Each method puts its
 * arguments into a new string map of request parameters and hands it, with the caller's api, to
 * OkGoUtils as a GET, DELETE or POST. The outcome goes to the caller's DataCallBackListener.
 * Message lists are parsed into MineMsgBeen, while delete and join-check replies are parsed into
 * AddressChangeBeen. No state is kept between calls, so each method builds its request only from
 * its own arguments and can be called in any order.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineMessageModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.other.utils.DebugUtils;

import java.util.HashMap;
import java.util.Map;

public class MineMessageModuleImp implements MineMessageModule {
    @Override
    public void getMineMessageData(String api ,String userId, String pageId, String type, final DataCallBackListener mListener) {
        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("pageId",pageId);
        tabMap.put("type",type);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLogRe(successData);
                MineMsgBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineMsgBeen.class);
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

    @Override
    public void getMoreMineMessageData(String api,String userId, String pageId, String type, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("pageId",pageId);
        tabMap.put("type",type);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineMsgBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineMsgBeen.class);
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

    @Override
    public void deletedMessage(String api,String userId, String msgId, final DataCallBackListener mListener) {

        Map<String,String> tabmap=new HashMap<>();
        tabmap.put("id",msgId);

        OkGoUtils.methodDeleted(api, tabmap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                // The OkGoUtils error text is dropped and a fixed generic message is reported
                // instead, so the listener cannot tell failure causes apart.
                mListener.onFailuer("网络或服务器错误");
            }
        });
    }

    @Override
    public void checkToJoin(String api,String messageId,
                               String recordId, String managerId, String state,
                               final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("messageId",messageId);
        tabMap.put("recordId",recordId);
        tabMap.put("managerId",managerId);
        tabMap.put("state",state);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer("网络或服务器错误");
            }
        });

    }

}
