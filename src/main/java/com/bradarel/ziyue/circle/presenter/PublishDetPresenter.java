/*
 * Presenter for the publish screen: image uploads and post submissions go through
 * PublishModuleImp, and each reply is sorted into a success or failure view callback posted on a
 * Handler. Construction registers the presenter with the view through setPresenter and creates the
 * module. For both requests, a server reply with a nonzero code is reported through the same
 * failure method as a request failure, but with the server's message.
 */
package com.bradarel.ziyue.circle.presenter;

import android.os.Handler;

import com.bradarel.ziyue.circle.bean.ImageRequestBeen;
import com.bradarel.ziyue.circle.contact.PublishiContact;
import com.bradarel.ziyue.circle.module.module_imp.PublishModuleImp;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public class PublishDetPresenter implements PublishiContact.PublishPresenter {
    /**
     * Created without a Looper argument, so it binds to the constructing thread; all view methods
     * run there.
     */
    private Handler handler = new Handler();
    private PublishModuleImp publishModuleImp;
    private PublishiContact.PublishView mView;

    public PublishDetPresenter(PublishiContact.PublishView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        publishModuleImp = new PublishModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void upLoadPublishImage(String api, String imaeUri) {
        publishModuleImp.uploadImage(api, imaeUri, new DataCallBackListener<ImageRequestBeen>() {
            @Override
            public void onSuccess(final ImageRequestBeen successData) {
                // Only code 0 counts as an upload success, and then the whole ImageRequestBeen
                // goes to the view; any other code sends just the message to upLoadImageFailuer.
                if (successData.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.uploadImageSuccess(successData);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.upLoadImageFailuer(successData.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.upLoadImageFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * ctPhoto may be empty; the module then leaves it out of the request.
     */
    @Override
    public void publishTitle(String api, String cirId, String ctTitle, String userId, String ctContent, String ctPhoto) {
        publishModuleImp.publishTitle(api, cirId, ctTitle, userId, ctContent, ctPhoto, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                // Unlike the join check, publishing looks only at the code, so code 0 means
                // success regardless of the data field; the view gets only the message text on
                // either branch.
                if (successData.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.publishTitleSuccess(successData.getMsg());
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.publishTitleFailuer(successData.getMsg());
                        }
                    });
                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.publishTitleFailuer(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
