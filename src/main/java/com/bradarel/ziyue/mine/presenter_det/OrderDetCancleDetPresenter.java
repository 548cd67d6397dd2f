/*
 * Asks the model to delete a user's order and hands the reply to the view. The reply object goes
 * to reqDeletedOrder unchecked, and a transport failure goes to netOrServiceError. Both calls are
 * posted through a Handler so they run on the thread that constructed the presenter; onStart does
 * nothing.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.contacts.OrderDetCancleContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.OrderDetCancleModuleImp;

public class OrderDetCancleDetPresenter implements OrderDetCancleContact.OrderDetCanclePresenter {
    private OrderDetCancleContact.OrderDetCancleView mView;
    private OrderDetCancleModuleImp orderDetCancleModuleImp;
    /**
     * The Handler is bound to the Looper of the constructing thread, so the presenter must be
     * built on a thread that has one.
     */
    private Handler handler = new Handler();

    public OrderDetCancleDetPresenter(OrderDetCancleContact.OrderDetCancleView mView) {
        this.mView = mView;
        // The presenter registers with the view before the model is created, so the view holds its
        // presenter as soon as construction finishes.
        this.mView.setPresenter(this);
        orderDetCancleModuleImp = new OrderDetCancleModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void deletedOrder(String api, String userId, String orderId) {
        orderDetCancleModuleImp.deletedOrder(api, userId, orderId, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                // The update is posted rather than called directly so it runs on the handler's
                // thread. Any status check on the reply happens in the view.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqDeletedOrder(successData);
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
