/*
 * Requests more live entries for an api and signId through MoreLiveModuleImp and relays each
 * result to MoreLiveContact.MoreLiveView. Success and failure callbacks are posted through a
 * Handler, so reqMoreLive and onError run on the Handler's thread and not on the model's.
 */
package com.bradarel.ziyue.live.presenter;

import android.os.Handler;

import com.bradarel.ziyue.live.bean.MoreLiveBeen;
import com.bradarel.ziyue.live.contact.MoreLiveContact;
import com.bradarel.ziyue.live.model.MoreLiveModuleImp;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public class MoreLiveDetPresenter implements MoreLiveContact.MoreLivePresenter {
    private MoreLiveContact.MoreLiveView mView;
    private MoreLiveModuleImp moreLiveModuleImp;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs it, so the
     * presenter must be built on a thread that has one.
     */
    private Handler handler = new Handler();

    public MoreLiveDetPresenter(MoreLiveContact.MoreLiveView mView) {
        this.mView = mView;
        // getMoreLive must not be called from inside setPresenter, because moreLiveModuleImp is
        // assigned only after this call.
        this.mView.setPresenter(this);
        moreLiveModuleImp = new MoreLiveModuleImp();
    }
    @Override
    public void onStart() {

    }

    @Override
    public void getMoreLive(String api, String signId) {
        moreLiveModuleImp.getMoreLive(api, signId, new DataCallBackListener<MoreLiveBeen>() {
            @Override
            public void onSuccess(final MoreLiveBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqMoreLive(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
