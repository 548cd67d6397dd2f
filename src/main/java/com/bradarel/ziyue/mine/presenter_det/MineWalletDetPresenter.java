/*
 * Drives the wallet screen. Loading the balance and two change requests each call
 * MineWalletModuleImp with a listener that posts view updates through a Handler tied to the
 * constructing thread's looper. Both change requests reuse the view's modifyCoinSuccess and
 * modifyCoinFailuer. Both also send transport errors to getWalletDataFailuer, the same callback a
 * failed balance load uses. A change counts as successful only when the reply's code is 0 and its
 * data flag is true.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;
import android.util.Log;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.beens.ModifyCoinBeen;
import com.bradarel.ziyue.mine.contacts.MineWalletContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.MineWalletModuleImp;

public class MineWalletDetPresenter implements MineWalletContact.MineWalletPresenter {
    private MineWalletContact.MineWalletView mView;
    private MineWalletModuleImp mineWalletModuleImp;
    private static final String TAG = "MineWalletDetPresenter";
    /**
     * Posts each view update to the looper of the thread that constructed the presenter.
     */
    private Handler handler = new Handler();

    /**
     * The view gets this presenter before the module is created, so no request may be made until
     * the constructor returns.
     */
    public MineWalletDetPresenter(MineWalletContact.MineWalletView mView) {
        this.mView = mView;
        mView.setPresenter(this);
        mineWalletModuleImp = new MineWalletModuleImp();
    }

    /**
     * Hands the wallet bean straight to showWalletData without checking its code.
     */
    @Override
    public void getWalletData(String api, String userId) {
        mineWalletModuleImp.getMineWalletData(api, userId, new DataCallBackListener<MineWalletBeen>() {
            @Override
            public void onSuccess(final MineWalletBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showWalletData(successData);
                    }
                });

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getWalletDataFailuer(errorMsg);
                    }
                });

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void onStart() {

    }

    /**
     * Two-level check on the reply. Code 0 with data true gives modifyCoinSuccess(true, msg). Code
     * 0 with data false, or any nonzero code, gives modifyCoinFailuer(false, msg).
     */
    @Override
    public void modifyCoin(String api, String userId, String won, String weiCoin) {
        mineWalletModuleImp.modifyCoin(api, userId, won, weiCoin, new DataCallBackListener<ModifyCoinBeen>() {
            @Override
            public void onSuccess(final ModifyCoinBeen successData) {
                if (successData.getCode()==0){
                    if (successData.isData()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.modifyCoinSuccess(true, successData.getMsg());
                            }
                        });
                    }else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.modifyCoinFailuer(false, successData.getMsg());
                            }
                        });
                    }

                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.modifyCoinFailuer(false, successData.getMsg());
                        }
                    });

                }
                // Runs on the listener's own thread right after posting, so the log line can
                // appear before the posted view update runs.
                Log.d(TAG, "onSuccess: "+successData.toString());
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getWalletDataFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * Same two-level check as modifyCoin, but every failure path passes true as the first argument
     * of modifyCoinFailuer, where modifyCoin passes false. That flag is therefore the only
     * difference the view sees between the two requests' failures.
     */
    @Override
    public void modifyWeMoney(String api, String userId, String toWeMoney, String needCoins) {
        mineWalletModuleImp.modifyWeMoney(api, userId, toWeMoney, needCoins, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                if (successData.getCode() == 0) {
                    if (successData.isData()){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.modifyCoinSuccess(true,successData.getMsg());
                            }
                        });
                    }
                    else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.modifyCoinFailuer(true,successData.getMsg());
                            }
                        });
                    }

                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.modifyCoinFailuer(true, successData.getMsg());
                        }
                    });

                }
                Log.d(TAG, "onSuccess: "+successData.toString());

            }

            // Transport errors reuse getWalletDataFailuer, so the view handles them the same way
            // as a failed balance load.
            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.getWalletDataFailuer(errorMsg);
                    }
                });

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
