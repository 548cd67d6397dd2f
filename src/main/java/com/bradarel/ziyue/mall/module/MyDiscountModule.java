/*
 * Fetches and claims discount coupons for the logged-in user through OkHttpUtils, passing each
 * server string or error code straight to the caller's listener. The user id from AppState gates
 * every call: when it is null, a short toast is shown and the listener is never called. The two
 * queries use getTemp with the activity, while claiming a coupon posts to Http.ADDMYBONUS.
 */
package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;

import java.util.HashMap;

/**
 * 我的优惠劵
 */

public class MyDiscountModule extends CpBaseModule<String, String> {
    public MyDiscountModule(Activity activity) {
        super(activity);
    }

    /**
     * 获取我的优惠劵
     *
     * @param parm
     */
    @Override
    public void requestServerDataOne(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // Ends with only a toast when no user is logged in, so callers must not wait for a
        // callback in that case.
        if (AppState.getInstance().getUserId() == null) {
            ToastUtil.getInstance(activity).shortToast("uid为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            // The user's own coupons are looked up by the uid parameter.
            map.put("uid", AppState.getInstance().getUserId());
            OkHttpUtils.getInstance().getTemp(Http.QUERYMYBONUS, map, activity, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    onBaseDataListener.onNewData(data);
                }

                @Override
                public void onError(String code) {
                    onBaseDataListener.onError(code);
                }
            });
        }
    }

    /**
     * 获取优惠券领取列表
     *
     * @param parm
     */
    @Override
    public void requestServerDataString(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        // Only a logged-in user gets the claimable list, even though this request sends no user
        // id.
        if (AppState.getInstance().getUserId() == null) {
            ToastUtil.getInstance(activity).shortToast("uid为空");
        } else {
            HashMap<String, String> map = new HashMap<>();
            // The page is fixed at "1" and parm is ignored, so later pages cannot be requested
            // through this method.
            map.put("pageNo", "1");
            OkHttpUtils.getInstance().getTemp(Http.QUERYSYSTEMBONUS, map, activity, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    onBaseDataListener.onNewData(data);
                }

                @Override
                public void onError(String code) {
                    onBaseDataListener.onError(code);
                }
            });
        }
    }

    /**
     * 领取优惠券
     * @param onBaseDataListener
     * @param parm
     */
    @Override
    public void requestServerDataTwo(final OnBaseDataListener<String> onBaseDataListener, String... parm) {
        if (AppState.getInstance().getUserId() == null) {
            ToastUtil.getInstance(activity).shortToast("uid为空");
        } else {
            // parm[0] is the coupon serial number; an empty parm array throws
            // ArrayIndexOutOfBoundsException here.
            String typeId = parm[0];
            HashMap<String, String> map = new HashMap<>();
            // This endpoint takes the user as userId, not uid as in the queries.
            map.put("userId", AppState.getInstance().getUserId());
            map.put("bonusSn", typeId);
            // Posted without the activity, unlike the two queries, which pass it to getTemp.
            OkHttpUtils.getInstance().post(Http.ADDMYBONUS, map, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    onBaseDataListener.onNewData(data);
                }

                @Override
                public void onError(String code) {
                    onBaseDataListener.onError(code);
                }
            });
        }
    }
}
