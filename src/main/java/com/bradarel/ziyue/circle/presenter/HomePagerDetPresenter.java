/*
 * Presenter for joining a circle: it forwards the request to HomePagerModuleImp, judges the reply
 * and posts either joinSuccess or joinFailuer to the view through a Handler. It registers itself
 * with the view on construction.
 */
package com.bradarel.ziyue.circle.presenter;

import android.os.Handler;

import com.bradarel.ziyue.circle.contact.HomePagerContact;
import com.bradarel.ziyue.circle.module.module_imp.HomePagerModuleImp;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public class HomePagerDetPresenter implements HomePagerContact.HomePagerPresenrer {
    /**
     * Binds to the Looper of the thread that builds the presenter, so view methods run there.
     */
    private Handler handler = new Handler();
    private HomePagerModuleImp homePagerModuleImp;
    private HomePagerContact.HomePagerView mView;

    public HomePagerDetPresenter(HomePagerContact.HomePagerView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        homePagerModuleImp = new HomePagerModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void joinToCircle(String api, String wcId, String userId) {
        homePagerModuleImp.joinToCircle(api, wcId, userId, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                // A join counts as successful only when the code is 0 and the data flag is true; a
                // code of 0 with data false, or any other code, goes to joinFailuer with the
                // server's message. Request failures also end in joinFailuer, carrying the error
                // text instead.
                if (successData.getCode() == 0 && successData.isData()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.joinSuccess(successData.getMsg());
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.joinFailuer(successData.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.joinFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
