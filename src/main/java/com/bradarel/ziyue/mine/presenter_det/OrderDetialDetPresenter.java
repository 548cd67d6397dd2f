/*
 * Offers two order actions, cancleOrder and quilOrder, each sending the user id, order id and
 * order status to the model. Each action forwards the reply unchecked to its own view method and
 * routes transport failures to the shared netOrServiceError. Every view call is posted through a
 * Handler created on the constructing thread, so it runs there. The presenter itself keeps no
 * state between calls.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.contacts.OrderDetialContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.OrderDetialModuleImp;

public class OrderDetialDetPresenter implements OrderDetialContact.OrderDetialPresenter {

    private OrderDetialContact.OrderDetialView mView;
    private OrderDetialModuleImp orderDetialModuleImp;
    /**
     * The Handler takes the constructing thread's Looper, and construction throws on a thread
     * without one.
     */
    private Handler handler = new Handler();

    public OrderDetialDetPresenter(OrderDetialContact.OrderDetialView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        this.orderDetialModuleImp = new OrderDetialModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void cancleOrder(String api, String userId, String orderId, String orderStatus) {
        // orderStatus is passed through unchanged; this class does not check its value.
        orderDetialModuleImp.cancleOrder(api, userId, orderId, orderStatus, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqCancleOrder(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // quilOrder uses the same failure method, so the view sees only the
                        // message, not which action failed.
                        mView.netOrServiceError(errorMsg);
                    }
                });

            }
        });
    }

    @Override
    public void quilOrder(String api, String userId, String orderId, String orderStatus) {
        // This has the same shape as cancleOrder; only the model method and the success view
        // method differ.
        orderDetialModuleImp.quilOrder(api, userId, orderId, orderStatus, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqQuilOrder(successData);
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
