/*
 * Declares a fetch of MsgBeen data and an order query whose result reaches the view only as a
 * boolean saying whether orders exist, with one error callback shared by both.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.MsgBeen;

/**
 * Contract between the Mine screen and its presenter.
 */
public interface MineContact {
    interface MineView extends BaseView<MinePresenter> {
        void reqUserMsg(MsgBeen mBeen);
        void requestUserOrderSuccess(boolean hasOrders);
        void netOrServiceError(String errorMsg);
    }
    interface MinePresenter extends BasePresenter {
        void getMsg(String api, String userId);
        /**
         * pageId and type are strings; the view gets no order content back, just hasOrders.
         */
        void getUserOrders(String api, String userId, String pageId, String type);
    }
}
