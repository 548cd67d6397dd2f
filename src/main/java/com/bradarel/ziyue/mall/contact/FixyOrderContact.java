/*
 * Pairs a presenter that submits an order from cart ids and an address id with a view that is told
 * the result or an error message.
 */
package com.bradarel.ziyue.mall.contact;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

public interface FixyOrderContact {

    interface FixyOrderPresenter extends BasePresenter {
        void submitOrder(String cartIds, String addressId);
    }
    interface FixyOrderView extends BaseView<FixyOrderPresenter> {
        void onNetOrServiceError(String message);
        void onRequestSubmitOrder(String message);
    }

}
