/*
 * Loads the goods category list from Http.GOODSLISTTYPE and forwards the raw response or error
 * code to the caller; the other two requests answer at once with an empty string and make no call.
 */
package com.bradarel.ziyue.mall.module;

import android.app.Activity;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.CpBaseModule;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.HashMap;

/**
 * 获取商品分类
 */

public class ProListModule extends CpBaseModule<String, String> {
    public ProListModule(Activity activity) {
        super(activity);
    }

    @Override
    public void requestServerDataOne(final OnBaseDataListener<String> onBaseDataListener, String... parm) {

        // The map stays empty: the category request carries no parameters and parm is ignored.
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtils.getInstance().getTemp(Http.GOODSLISTTYPE, map, new OnBaseDataListener<String>() {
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

    @Override
    public void requestServerDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        onBaseDataListener.onNewData("");
    }

    /**
     * Not an override; like requestServerDataString, it only replies with an empty string, so
     * callers see success with no content.
     */
    public void requestHomeDataString(OnBaseDataListener<String> onBaseDataListener, String... parm) {
        onBaseDataListener.onNewData("");
    }
}
