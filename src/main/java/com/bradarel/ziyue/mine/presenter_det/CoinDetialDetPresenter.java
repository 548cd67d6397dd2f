/*
 * Loads a user's coin-accumulation records through CoinDetialModuleImp and passes each outcome to
 * the view on the thread that built the presenter. The constructor registers itself with the view
 * before it creates the module. The first-page and load-more paths each wrap the module callback,
 * check how much of the nested response exists, and post the matching view call through the shared
 * Handler. Failures from both paths go to the same getCoinDetialFailure method.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.CoinBeen;
import com.bradarel.ziyue.mine.contacts.CoinDetialContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.CoinDetialModuleImp;

public class CoinDetialDetPresenter implements CoinDetialContact.CoinDetialPresenter {
    private CoinDetialContact.CoinDetailView mView;
    private CoinDetialModuleImp coinDetialModuleImp;
    /**
     * A Handler built with no Looper argument binds to the Looper of the constructing thread, so
     * every post below runs there; building it on a thread without a Looper throws.
     */
    private Handler handler = new Handler();

    public CoinDetialDetPresenter(CoinDetialContact.CoinDetailView mView) {
        this.mView = mView;
        // The module is created only after setPresenter returns, so a data request made from
        // inside setPresenter would find coinDetialModuleImp still null.
        mView.setPresenter(this);
        coinDetialModuleImp = new CoinDetialModuleImp();
    }

    @Override
    public void getCoinDetialData(String api, String userId, String pageId,String wnId) {
        coinDetialModuleImp.getCoinDetial(api, userId, pageId,wnId,new DataCallBackListener<CoinBeen>() {
            @Override
            public void onSuccess(final CoinBeen successData) {
                // The first page counts as data only when every level down to the accumulate list
                // exists and that list holds at least one entry; a present but empty list takes
                // the else branch, just as a missing level does.
                if (successData.getData()!=null&&successData.getData().getParams()!=null&&successData.getData().getParams().getMyAccumulate()!=null&&successData.getData().getParams().getMyAccumulate().size()>0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view gets the whole bean through getCoinDetialSuccess before
                            // showCoinDetial receives the list.
                            mView.getCoinDetialSuccess(successData);
                            mView.showCoinDetial(successData.getData().getParams().getMyAccumulate());
                        }
                    });
                }else {
                    // Passing null tells the view the first page is empty, whether a level was
                    // missing or the list had no entries.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //没有而数据
                            mView.showCoinDetial(null);
                        }
                    });

                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getCoinDetialFailure(errorMsg);
                    }
                });
            }

            // Progress reports need no view update here.
            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }

    @Override
    public void onStart() {

    }

    @Override
    public void getMoreCoinDetial(String api, String userId, String pageId,String wnId) {
        coinDetialModuleImp.getMoreCoinDetial(api, userId, pageId,wnId,new DataCallBackListener<CoinBeen>() {
            @Override
            public void onSuccess(final CoinBeen successData) {
                // Unlike the first page, a present but empty list still passes, so
                // showMoreCoinDetial can receive a bean whose list has zero entries.
                if (successData.getData()!=null&&successData.getData().getParams()!=null&&successData.getData().getParams().getMyAccumulate()!=null){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showMoreCoinDetial(successData);
                        }
                    });
                }else {
                    // Null here means that some level of the response was missing.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //没有而数据
                            mView.showMoreCoinDetial(null);
                        }
                    });

                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more failures use the first-page failure method, so the view cannot
                        // tell from this call which request failed.
                        mView.getCoinDetialFailure(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long done, long total, float progress, long speed) {

            }
        });
    }
}
