/*
 * Declares cancleOrder and quilOrder, both taking a user id, an order id and a status, each with
 * its own callback taking an AddressChangeBeen. The view also declares lookLogist, toPay,
 * toComment and toReturnGood as actions with no presenter counterpart here.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;

/**
 * Contract between the OrderDetial screen and its presenter.
 */
public interface OrderDetialContact {
    interface OrderDetialView extends BaseView<OrderDetialPresenter> {
        void reqCancleOrder(AddressChangeBeen mBeen);
        void reqQuilOrder(AddressChangeBeen mBeen);
        void netOrServiceError(String errorMsg);
        void lookLogist();
        void toPay();
        /**
         * The only view action that takes an argument, an int position.
         */
        void toComment(int position);
        void toReturnGood();
    }
    interface OrderDetialPresenter extends BasePresenter {
        void cancleOrder(String api, String userId, String orderId, String orderStatus);
        void quilOrder(String api, String userId, String orderId, String orderStatus);
    }
}
