/*
 * Handles posting an order comment: it can upload comment pictures and submit the comment itself,
 * both through one model object. Each reply is posted through a Handler to the thread that
 * constructed the presenter and handed to the view unchecked. Any status code inside a reply is
 * therefore left for the view to read. A transport failure from either request goes to the same
 * netOrServiceError view method. The two requests are independent here, and any ordering between
 * them is left to the caller.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.UploadOrderCommentPicBeen;
import com.bradarel.ziyue.mine.contacts.OrderCommentContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.OrderCommentModuleImp;

import java.util.List;

public class OrderCommentDetPresenter implements OrderCommentContact.OrderCommentPresenter {
    private OrderCommentContact.OrderCommentView mView;
    private OrderCommentModuleImp orderCommentModuleImp;
    /**
     * The Handler binds to the constructing thread's Looper, and every view call below is posted
     * through it.
     */
    private Handler handler = new Handler();

    public OrderCommentDetPresenter(OrderCommentContact.OrderCommentView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        orderCommentModuleImp = new OrderCommentModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void toUploadPics(String api, String fileName, List<String> imagePath) {
        // imagePath is forwarded as given, empty or not, with no check in this method.
        orderCommentModuleImp.uploadPic(api, fileName, imagePath, new DataCallBackListener<UploadOrderCommentPicBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final UploadOrderCommentPicBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The whole upload reply goes to the view, which reads any result or
                        // status from it.
                        mView.requestUploadPicSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netOrServiceError(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void toComment(String api, String idValue, String commentType, String userId, String content, String commentRank, String commentPic, String orderId, String goodsId, String parentId) {
        // The ten values after api are forwarded in this exact order. When changing the signature,
        // keep this order in step with the model method.
        orderCommentModuleImp.toComment(api, idValue, commentType, userId, content, commentRank, commentPic, orderId, goodsId, parentId, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.requestCommentSuccess(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netOrServiceError(errorMsg);
                    }
                });
            }
        });
    }
}
