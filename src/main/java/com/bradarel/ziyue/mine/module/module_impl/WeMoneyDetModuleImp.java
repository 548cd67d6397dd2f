/*
 * Fetches pages of wallet coin transaction detail with GET requests through OkGoUtils, parses each
 * reply into WeMoneyDetialBeen and forwards it to the caller's listener. The first-page method and
 * the load-more method build the same pageId and wnId parameters and parse the same way. The page
 * returned depends only on the pageId the caller passes.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.WeMoneyDetialBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.WeMoneyDetModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 微币明细业务逻辑处理层实现
 */

public class WeMoneyDetModuleImp implements WeMoneyDetModule {
    @Override
    public void getWeMoneyDetData(String api, String userId, String pageId,String wnId,final DataCallBackListener mListener) {
        //传入列表请求的参数
        Map<String,String> map = new HashMap<>();
        // This class keeps no paging state, so the caller must advance pageId itself; passing the
        // same pageId again requests the same page.
        map.put("pageId",pageId);
        map.put("wnId",wnId);
        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                //解析数据
                WeMoneyDetialBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,WeMoneyDetialBeen.class);
                // No code check is made here, and the listener runs on whichever thread OkGoUtils
                // calls back on; the presenter has to handle both.
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void getMoreWeMoneyData(String api, String userId, String pageId,String wnId, final DataCallBackListener mListener) {
        //传入列表请求的参数
        Map<String,String> tabMap = new HashMap<>();
        // The parameters are the same as in the first-page request; only the caller's pageId
        // differs.
        tabMap.put("pageId",pageId);
        tabMap.put("wnId",wnId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                //解析数据
                WeMoneyDetialBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,WeMoneyDetialBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
