/*
 * Drives the collection screen. It loads, pages and deletes collected items of several types
 * through MineCollectionModuleImp, and separately loads and pages collected videos. The callbacks
 * use the raw DataCallBackListener, so results arrive as Object and reach the view untyped; the
 * view must cast them according to the type that comes back with them. Every result is posted
 * through the shared Handler to the constructing thread. First-page failures go to
 * getTypeDataFaliuer together with the type, while load-more, delete and video failures all go to
 * netErrorMsg without one.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;
import android.util.Log;

import com.bradarel.ziyue.mine.contacts.MineCollectionContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineCollectionModuleImp;

public class MineCollectionDetPresenter implements MineCollectionContact.MineCollectionPresenter {
    private static final String TAG = "MineCollection";
    private MineCollectionContact.MineCollectionView mView;
    private MineCollectionModuleImp mineCollectionModuleImp;
    /**
     * Bound to the Looper of the constructing thread; each view call below is posted through it.
     */
    private Handler handler = new Handler();

    public MineCollectionDetPresenter(MineCollectionContact.MineCollectionView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mineCollectionModuleImp = new MineCollectionModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getDataByType(final int type, String api, String userId, String pageId) {
        Log.d(TAG, "getDataByType: ");
        // With the raw listener type, onSuccess receives a plain Object, and the presenter
        // forwards it without parsing.
        mineCollectionModuleImp.getDataByType(type, api, userId, pageId, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getTypeDataSuccess(successData,type);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getTypeDataFaliuer(errorMsg,type);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void loadMoreByType(final int type, String api, String userId, String pageId) {

        mineCollectionModuleImp.loadMoreByType(type, api, userId, pageId, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreTypeDataSuccess(successData,type);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netErrorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void deletedByType(final int type, String api, String recId) {
        mineCollectionModuleImp.deletedByType(type, api, recId, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // The argument order here is type first and then data, the reverse of the
                        // load callbacks.
                        mView.deletedTypeDataSuccess(type,successData);
                    }
                });

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netErrorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }


    @Override
    public void deleteByType1(String api, String userId, String goodsId, String goodsSn) {
        mineCollectionModuleImp.deletedByType1(api, userId, goodsId, goodsSn, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reported under the fixed type 1, with the result converted by toString,
                        // so the view receives a String here instead of the raw object.
                        mView.deletedType1DataSuccess(1,successData.toString());
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netErrorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void getMineCollecVideos(String api, String userId, String pageNo, String pageSize) {
        mineCollectionModuleImp.getMineCollecVideo(api, userId, pageNo, pageSize, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The first page of videos has its own view method, but later pages share
                        // the typed load-more method.
                        mView.requestMineVideoSuccess(successData);

                    }
                });

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netErrorMsg(errorMsg);
                    }
                });

            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void getMoreCollecVideo(String api, String userId, String pageNo, String pageSize) {
        mineCollectionModuleImp.getMoreCollecVideo(api, userId, pageNo, pageSize, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Later video pages are reported under the fixed type 2 through the shared
                        // load-more method, so the view's handling of type 2 must accept this
                        // payload.
                        mView.getMoreTypeDataSuccess(successData,2);
                    }
                });

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netErrorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }
}
