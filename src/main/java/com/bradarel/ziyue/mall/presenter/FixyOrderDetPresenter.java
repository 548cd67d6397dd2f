/*
 * Submits an order for a detail screen and routes the outcome back to its view. The constructor
 * links the view and presenter both ways. submitOrder hands the module a listener whose success
 * and failure results are posted through a Handler before they reach the view.
 */
package com.bradarel.ziyue.mall.presenter;

import android.os.Handler;

import com.bradarel.ziyue.mall.contact.FixyOrderContact;
import com.bradarel.ziyue.mall.module.FixyOrderModuleImp;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public class FixyOrderDetPresenter implements FixyOrderContact.FixyOrderPresenter {

    private  FixyOrderContact.FixyOrderView mView;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this presenter.
     * Construction therefore needs a thread with a Looper, and results run on that thread.
     */
    private Handler handler = new Handler();
    private FixyOrderModuleImp fixyOrderModuleImp;

    public FixyOrderDetPresenter(FixyOrderContact.FixyOrderView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        this.fixyOrderModuleImp = new FixyOrderModuleImp();

    }

    @Override
    public void onStart() {

    }

    @Override
    public void submitOrder(String api, String jsonString) {
        fixyOrderModuleImp.submitOrder(api, jsonString, new DataCallBackListener() {
            @Override
            public void onSuccess(final Object successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A success value that is not a String throws ClassCastException here.
                        mView.onRequestSubmitOrder((String) successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onNetOrServiceError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

}
