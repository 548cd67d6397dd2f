/*
 * Fetches a page of coin detail data by pageId and wnId and hands the parsed CoinBeen to the
 * listener. The first-page and load-more methods build identical GET requests and handle replies
 * the same way, so which page comes back depends only on the pageId the caller passes. No state is
 * kept between calls.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.CoinBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.CoinDetialModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class CoinDetialModuleImp implements CoinDetialModule {
    @Override
    public void getCoinDetial(String api, String userId, String pageId, String wnId, DataCallBackListener mListener) {
        Map<String, String> map = new HashMap<>();
        map.put("pageId", pageId);
        map.put("wnId", wnId);
        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                CoinBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, CoinBeen.class);

                // Both branches pass the bean to onSuccess, so a non-zero code still arrives as
                // success and the caller must read getCode itself to tell the cases apart.
                if (mBeen.getCode() == 0) {
                    mListener.onSuccess(mBeen);
                } else {
                    mListener.onSuccess(mBeen);

                }
            }

            @Override
            public void onFailuer(String errorMsg) {
                // Failure text from OkGoUtils is passed on unchanged.
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void getMoreCoinDetial(String api, String userId, String pageId, String wnId, DataCallBackListener mListener) {
        Map<String, String> map = new HashMap<>();
        map.put("pageId", pageId);
        map.put("wnId", wnId);
        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                CoinBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, CoinBeen.class);

                // Same code handling as the first page: any code value reaches onSuccess.
                if (mBeen.getCode() == 0) {
                    mListener.onSuccess(mBeen);
                } else {
                    mListener.onSuccess(mBeen);

                }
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
