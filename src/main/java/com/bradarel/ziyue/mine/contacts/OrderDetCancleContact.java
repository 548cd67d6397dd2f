/*
 * Declares deleting an order by user and order id, with an AddressChangeBeen result, an error
 * callback and a view-only consult action.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;

/**
 * Contract between the OrderDetCancle screen and its presenter.
 */
public interface OrderDetCancleContact {
    interface OrderDetCancleView extends BaseView<OrderDetCanclePresenter> {
        void reqDeletedOrder(AddressChangeBeen mBeen);
        void netOrServiceError(String errorMsg);
        /**
         * Takes no arguments and has no presenter counterpart here.
         */
        void consult();
    }
    interface OrderDetCanclePresenter extends BasePresenter {
        void deletedOrder(String api, String userId, String orderId);
    }
}
