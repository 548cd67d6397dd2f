/*
 * Fetches pages of FouceItemBeen list data for a user and removes an entry through a delete
 * request, relaying results to a DataCallBackListener. The two list methods send the same wcState,
 * userId and pageNo GET parameters and differ only in which one the caller invokes. cancleFollow
 * sends userId and concernId through methodDeleted and parses AddressChangeBeen. Errors pass
 * through unchanged, progress is ignored, and no state is kept between calls.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineFollowModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class MineFollowModuleImp implements MineFollowModule {
    @Override
    public void getMineFollowData(String api, String wcState, String userId, String pageNo, DataCallBackListener mListener) {
        // Same keys as the list requests in FollowMineModuleImp, so the two classes build
        // identical list requests and differ only in the api the caller passes.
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

    @Override
    public void cancleFollow(String api, String userId, String concernId, DataCallBackListener mListener) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("concernId", concernId);
        OkGoUtils.methodDeleted(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                // Parsed as AddressChangeBeen, the same bean the post in FollowMineModuleImp uses,
                // so both replies can be read the same way.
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

}
