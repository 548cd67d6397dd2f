/*
 * Wraps the order-related HTTP calls: listing and paging orders, deleting one, two status-changing
 * requests, and listing orders for comment. Each method builds a fresh parameter map and sends it
 * through OkGoUtils. Lists use GET, removal uses DELETE, and the status changes use POST. List
 * calls deliver MineOrderBeen or CommentOrderBean, status changes and deletion deliver
 * AddressChangeBeen, and getMoreCommentOrder delivers the raw string. Every failure path except
 * getMineOrders replaces the OkGoUtils error with a fixed message; getMineOrders forwards the
 * original text.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.CommentOrderBean;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineOrderModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class MineOrderModuleImp implements MineOrderModule {

    @Override
    public void getMineOrders(String api,String userId,String pageId, String type, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        // The userId sent here is read from the AppState singleton at call time, not taken from
        // the method's userId argument. The request therefore reflects whatever id AppState holds
        // when this runs.
        tabMap.put("userId", AppState.getInstance().getUserId());
        tabMap.put("pageId",pageId);
        tabMap.put("type",type);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineOrderBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineOrderBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                // This is the only method in the class that passes the OkGoUtils error text
                // through unchanged.
                mListener.onFailuer(errorMsg);
            }
        });
    }

    @Override
    public void deletedOrder(String api,String userId,String orderId,final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("orderId",orderId);

        OkGoUtils.methodDeleted(api, tabMap, new OnOkGoCallBackListener() {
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

    @Override
    public void cancleOrder(String api,String userId,String orderId,String orderStatus,
                            final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("orderId",orderId);
        tabMap.put("orderStatus",orderStatus);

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

    @Override
    public void toPay() {

    }

    @Override
    public void quiGetGoods(String api,String userId, String orderId, String orderStatus, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("orderId",orderId);
        tabMap.put("orderStatus",orderStatus);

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
                // The fixed failure text here is worded slightly differently from the one used by
                // the other methods of this class.
                mListener.onFailuer("网络服务器错误");
            }
        });
    }

    @Override
    public void loadMoreOrders(String api,String userId, String pageId, String type, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("pageId",pageId);
        tabMap.put("type",type);

        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineOrderBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,MineOrderBeen.class);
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

    @Override
    public void getCommentOrder(String api, String userId, String pageId, final DataCallBackListener mListener) {
        Map<String,String> map=new HashMap<>();
        map.put("userId",userId);
        map.put("pageId",pageId);

        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                CommentOrderBean mBeen = GsonFormatUtils.getInstance().json2Been(successData,CommentOrderBean.class);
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

    @Override
    public void getMoreCommentOrder(String api, String userId, String pageId, final DataCallBackListener mListener) {

        Map<String,String> map=new HashMap<>();
        map.put("userId",userId);
        map.put("pageId",pageId);

        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                mListener.onSuccess(successData);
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
