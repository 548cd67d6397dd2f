/*
 * Loads, pages and removes a user's collected items of three kinds chosen by an int type (1, 2 or
 * 3), each parsed into its own bean: MineCollecGoodsBeen, MineCollecVideoBeen or
 * MineCollecHuaTiBeen. Each method builds a fresh map, calls an OkGoUtils GET or delete helper
 * with an anonymous OnOkGoCallBackListener, and relays the parsed bean or the raw error text to
 * the caller's DataCallBackListener. Deletions for types 2 and 3 read the user id from AppState,
 * so AppState must hold the current user before they run. The only field is the log tag.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.util.Log;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineCollecGoodsBeen;
import com.bradarel.ziyue.mine.beens.MineCollecHuaTiBeen;
import com.bradarel.ziyue.mine.beens.MineCollecVideoBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.MineCollectionModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class MineCollectionModuleImp implements MineCollectionModule {
    /**
     * Log tag for the debug line in getDataByType.
     */
    private static final String TAG = "MineCollectionModuleImp";

    @Override
    public void getDataByType(int type, String api, String userId, String pageId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        // Logs the requested type before the request goes out, not when a reply arrives.
        Log.d(TAG, "onSuccess: " + type);
        switch (type) {
            //商品
            case 1:
                // Type 1 uses the keys uid and pageNo, while types 2 and 3 use userId and pageId:
                // userId "7" with pageId "2" becomes uid→"7", pageNo→"2" here but userId→"7",
                // pageId→"2" for the other types.
                tabMap.put("uid", userId);
                tabMap.put("pageNo", pageId);
                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
                    @Override
                    public void onSuccess(String successData) {
                        // Each type parses into its own bean class, so the caller has to know
                        // which type it asked for to read the result.
                        MineCollecGoodsBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecGoodsBeen.class);
                        mListener.onSuccess(mBeen);
                    }

                    @Override
                    public void onFailuer(String errorMsg) {
                        // Error text is passed on unchanged in every branch and method of this
                        // class.
                        mListener.onFailuer(errorMsg);
                    }

                    // Progress callbacks are ignored throughout this class.
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }
                });
                break;
            //视频
            case 2:
                tabMap.put("userId", userId);
                tabMap.put("pageId", pageId);
                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
                    @Override
                    public void onSuccess(String successData) {
                        MineCollecVideoBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecVideoBeen.class);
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
                break;
            //话题
            case 3:
                tabMap.put("userId", userId);
                tabMap.put("pageId", pageId);
                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
                    @Override
                    public void onSuccess(String successData) {
                        MineCollecHuaTiBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecHuaTiBeen.class);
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
                break;
            default:
                break;
        }

    }

    @Override
    public void loadMoreByType(int type, String api, String userId, String pageId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        switch (type) {
            //商品
            case 1:
                tabMap.put("uid", userId);
                tabMap.put("pageNo", pageId);

                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
                    @Override
                    public void onSuccess(String successData) {
                        MineCollecGoodsBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecGoodsBeen.class);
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
                break;
            //视频
            case 2:
                tabMap.put("userId", userId);
                tabMap.put("pageId", pageId);
                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
                    @Override
                    public void onSuccess(String successData) {
                        MineCollecVideoBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecVideoBeen.class);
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
                break;
            //话题
            case 3:
                tabMap.put("userId", userId);
                tabMap.put("pageId", pageId);
                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
                    @Override
                    public void onSuccess(String successData) {
                        MineCollecHuaTiBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecHuaTiBeen.class);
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
                break;
            default:
                break;
        }

    }

    @Override
    public void deletedByType(int type, String api, String recId, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        switch (type) {
            //商品
            case 1:
                tabMap.put("recId", recId);
                // Type 1 goes through methodDeleted with recId alone and no user id.
                OkGoUtils.methodDeleted(api, tabMap, new OnOkGoCallBackListener() {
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
                break;
            //视频
            case 2:
                // Type 2 takes the user id from AppState and sends recId as videoId with focus
                // "0", through methodGet rather than methodDeleted, so the api passed for type 2
                // must be one that takes these GET parameters.
                tabMap.put("userId", AppState.getInstance().getUserId());
                tabMap.put("videoId", recId);
                tabMap.put("focus", "0");
                OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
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
                break;
            //话题
            case 3:
                // Type 3 also reads the user id from AppState and sends recId under the key id,
                // this time through methodDeleted.
                tabMap.put("userId", AppState.getInstance().getUserId());
                tabMap.put("id", recId);
                OkGoUtils.methodDeleted(api, tabMap, new OnOkGoCallBackListener() {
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
                break;
            default:
                // Unknown types send nothing and never call back, as in the loading methods.
                break;
        }

    }

    @Override
    public void getMineCollecVideo(String api, String userId, String pageNo, String pageSize, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        tabMap.put("pageNo", pageNo);
        tabMap.put("pageSize", pageSize);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineCollecVideoBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecVideoBeen.class);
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
    public void getMoreCollecVideo(String api, String userId, String pageNo, String pageSize, DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        tabMap.put("pageNo", pageNo);
        tabMap.put("pageSize", pageSize);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                MineCollecVideoBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData, MineCollecVideoBeen.class);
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

    //删除商品
    public void deletedByType1(String api, String userId, String goodsId, String goodsSn, final DataCallBackListener dataCallBackListener) {
        // Sends userId, goodsId and goodsSn through methodDeleted; unlike every other method here,
        // the raw reply string goes to onSuccess unparsed, so the caller receives a String, not a
        // bean.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("goodsId", goodsId);
        map.put("goodsSn", goodsSn);
        OkGoUtils.methodDeleted(api, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                dataCallBackListener.onSuccess(successData);
            }

            @Override
            public void onFailuer(String errorMsg) {
                dataCallBackListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
