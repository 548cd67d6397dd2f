/*
 * Presenter for the coin detail list, with a first-page request and a load-more request both
 * served by a WeMoneyDetModuleImp. The first-page callback checks the reply itself and decides
 * what the view shows. The load-more callback forwards the whole bean unchecked. Every view call
 * is posted through a Handler created with the presenter, so it runs on the constructing thread.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;
import android.util.Log;

import com.bradarel.ziyue.mine.beens.WeMoneyDetialBeen;
import com.bradarel.ziyue.mine.contacts.WeMoneyDetContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.WeMoneyDetModuleImp;

public class WeMoneyDetialDetPresenter implements WeMoneyDetContact.WeMoneyDetPresenter {
    private static final String TAG = "WeMoneyDetPresenter";
    private WeMoneyDetContact.WeMoneyDetView mView;
    private WeMoneyDetModuleImp weMoneyDetModuleImp;
    /**
     * Bound to the Looper of the thread that constructs the presenter, which must have one.
     */
    private Handler handler = new Handler();

    public WeMoneyDetialDetPresenter(WeMoneyDetContact.WeMoneyDetView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        weMoneyDetModuleImp = new WeMoneyDetModuleImp();
    }

    @Override
    public void getWeMoneyDetData(String api, String userId, String pageId, String wnId) {
        Log.d(TAG, "getWeMoneyDetData: ");
        weMoneyDetModuleImp.getWeMoneyDetData(api, userId, pageId, wnId, new DataCallBackListener<WeMoneyDetialBeen>() {
            @Override
            public void onSuccess(final WeMoneyDetialBeen successData) {

                // Only a reply with code 0, non-null data and params, and a non-empty myCoins list
                // reaches getWeMoneyDetBeenSuccess; every other branch posts showWeMoneyDet(null).
                // For example, code 0 with an empty myCoins list and code 1 with coins present
                // both end as showWeMoneyDet(null), and neither is reported as a failure.
                if (successData.getCode() == 0) {
                    if (successData.getData() != null) {
                        if (successData.getData().getParams() != null) {
                            if (successData.getData().getParams().getMyCoins() != null && successData.getData().getParams().getMyCoins().size() > 0) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both calls run in one posted Runnable, so the view gets
                                        // the bean before the list with no other posted work in
                                        // between.
                                        mView.getWeMoneyDetBeenSuccess(successData);
                                        mView.showWeMoneyDet(successData.getData().getParams().getMyCoins());
                                    }
                                });
                            } else {
                                // The view must accept null here; this method never passes an
                                // empty list to showWeMoneyDet.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mView.showWeMoneyDet(null);
                                    }
                                });
                            }
                        } else {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mView.showWeMoneyDet(null);
                                }
                            });
                        }
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.showWeMoneyDet(null);
                            }
                        });
                    }
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showWeMoneyDet(null);
                        }
                    });
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(final String errorMsg) {
                // Only a failure reported by the module reaches getWeMoneyDetFailuer; a reply with
                // a nonzero code is treated above as nothing to show.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getWeMoneyDetFailuer(errorMsg);
                    }
                });
            }
        });


    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMoreWeMoneyDet(String api, String userId, String pageId, String wnId) {
        // Unlike the first-page path, the bean goes to getMoreWeMoneyDetSuccess without any check
        // of code, data or myCoins, so the view must handle null or empty parts itself.
        weMoneyDetModuleImp.getMoreWeMoneyData(api, userId, pageId, wnId, new DataCallBackListener<WeMoneyDetialBeen>() {
            @Override
            public void onSuccess(final WeMoneyDetialBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreWeMoneyDetSuccess(successData);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(final String errorMsg) {
                // A later page that fails goes to getMoreWeMoneyFailuer, which asks for it again
                // on the next load-more.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getMoreWeMoneyFailuer(errorMsg);
                    }
                });
            }
        });
    }
}
