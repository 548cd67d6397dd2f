/*
 * Declares order loading and order actions for one view. Orders are paged by pageNo and filtered
 * by a process string, and comment orders have their own paged requests. cancleOrder, quiGetOrder
 * and deletedOrder take uid and pmId, the first two also a status, and each has its own view
 * callback taking an AddressChangeBeen. lookForLogistic and toComment take no arguments.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.CommentOrderBean;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;

/**
 * Contract between the MineOrder screen and its presenter.
 */
public interface MineOrderContact {
    interface MineOrderView extends BaseView<MineOrderpresenter> {
        void getMineOrdersSuccess(MineOrderBeen mBeen);
        void requestMoreOrderSuccess(MineOrderBeen mBeen);
        void getCommentOrderSuccess(CommentOrderBean mBean);
        /**
         * Unlike getCommentOrderSuccess, further comment pages arrive only as a string, not as a
         * CommentOrderBean.
         */
        void getMoreCommentOrderSuccess(String msg);
        void reuqestCancleOrder(AddressChangeBeen mBeen);
        void requestDeletedOrder(AddressChangeBeen mBeen);
        void requestQuiOrder(AddressChangeBeen mBeen);
        void changeStatusSuccess(boolean isSuccess);
        /**
         * Carries a boolean beside the message, unlike netWorkError, which has only the message.
         */
        void changeStatusFailuer(boolean isSuccess, String errorMsg);
        void netWorkError(String errorMsg);
    }
    interface MineOrderpresenter extends BasePresenter {
        void getMineOrder(String api, String userId, String pageNo, String process);
        void getMoreOrder(String api, String userId, String pageNo, String process);
        /**
         * Names its page argument pageId while the other paged requests use pageNo; all are
         * strings.
         */
        void getCommentOrder(String api, String userId, String pageId);
        void getMoreCommentOrder(String api, String userId, String pageNo);
        void cancleOrder(String api, String uid, String pmId, String status);
        /**
         * Shares cancleOrder's signature, so only the method called decides the action.
         */
        void quiGetOrder(String api, String uid, String pmId, String status);
        void deletedOrder(String api, String uid, String pmId);
        void lookForLogistic();
        void toComment();
    }
}
