/*
 * Declares a view fed with FouceItemBeen pages and follow results, and a presenter for a first
 * load, further pages and a follow action.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;

/**
 * Contract between the FollowMine screen and its presenter.
 */
public interface FollowMineContact {
    interface FollowMineView extends BaseView<FollowMinePresenter> {
        void getFollowMineDataSuccess(FouceItemBeen mBeen);
        void getMoreData(FouceItemBeen mBeen);
        void followSuccess(boolean isSuccess, String msg);
        void onError(String errorMsg);
    }
    interface FollowMinePresenter extends BasePresenter {
        /**
         * wcState and pageNo are strings; loadMore takes the same four, so only the method called
         * marks a further page.
         */
        void getFollowMineData(String api, String wcState, String userId, String pageNo);
        void loadMore(String api, String wcState, String userId, String pageNo);
        /**
         * Both ids are strings, so swapping userId and concernId compiles but changes the request.
         */
        void followSbd(String api, String userId, String concernId);
    }
}
