/*
 * Fetches pages of FouceItemBeen list data and posts a userId and concernId pair, relaying parsed
 * beans to a DataCallBackListener. The two list methods send wcState, userId and pageNo as GET
 * parameters and differ only in which one the caller invokes; the post parses its reply as
 * AddressChangeBeen. Errors are relayed as received and progress callbacks are ignored. No fields
 * are kept, so each call stands alone.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.FollowMineModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class FollowMineModuleImp implements FollowMineModule {
    @Override
    public void getFollowMineData(String api, String wcState, String userId, String pageNo, DataCallBackListener mListener) {
        // A fresh map per call, so parameters from an earlier request never carry over.
        Map<String, String> map = new HashMap<>();
        map.put("wcState", wcState);
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                FouceItemBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, FouceItemBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String errorMsg) {
                // Error text reaches the caller unchanged.
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void followSbd(String api, String userId, String concernId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        tabMap.put("concernId", concernId);
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, AddressChangeBeen.class);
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
    public void loadMoreData(String api, String wcState, String userId, String pageNo, DataCallBackListener mListener) {
        Map<String, String> map = new HashMap<>();
        map.put("wcState", wcState);
        map.put("userId", userId);
        map.put("pageNo", pageNo);
        OkGoUtils.methodGet(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                FouceItemBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, FouceItemBeen.class);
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
