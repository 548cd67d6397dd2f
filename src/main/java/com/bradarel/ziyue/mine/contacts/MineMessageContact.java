/*
 * Declares paged message loading with a page number and a limit, message deletion and a
 * check-to-join request. First-page and further-page loads each have their own success and failure
 * callbacks, plus an empty-data flag. The other requests have deletedMsgSuccess, reqCheckToJoin
 * and a shared error callback to report through.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;

/**
 * Contract between the MineMessage screen and its presenter.
 */
public interface MineMessageContact {
    interface MineMessageView extends BaseView<MineMessagePresenter> {
        <T> void getMineMessageDataSuccess(T t);
        <T> void getMoreMineMessageDataSuccess(T t);
        void getMineMessageDataFailuer(String msg);
        void getMoreMessageFailuer(String msg);
        void getMineMessageNoData(boolean noData);
        void deletedMsgSuccess(boolean isSuccess, String msg);
        void reqCheckToJoin(AddressChangeBeen mBeen);
        void onNetOrServiceError(String errorMsg);
    }
    interface MineMessagePresenter extends BasePresenter {
        void getMineMessageData(String api, String userId, String pageNo, String limit);
        void getMoreMineMessageData(String api, String userId, String pageNo, String limit);
        void deletedMessage(String api, String uid, String msgId);
        /**
         * Five string arguments and no ints, so any numeric process or type value is formatted by
         * the caller.
         */
        void checkToJoin(String api, String coHomeId, String productId, String process, String type);
    }
}
