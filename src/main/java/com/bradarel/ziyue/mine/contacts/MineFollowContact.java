/*
 * Declares paged loading of FouceItemBeen.DataBean.UserViewsBean lists and cancelling a follow.
 * Success callbacks take the unwrapped list, and a cancel reports an AddressChangeBeen. There are
 * three separate error paths: load failure, cancel failure and network error.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import java.util.List;

/**
 * Contract between the MineFollow screen and its presenter.
 */
public interface MineFollowContact {
    interface MineFollowView extends BaseView<MineFollowPresenter> {
        void showMineFollowData(List<FouceItemBeen.DataBean.UserViewsBean> mList);
        void getMoreDataSuccess(List<FouceItemBeen.DataBean.UserViewsBean> mList);
        void getMineFollowFailuer(String errorMsg);
        void cancleSuccess(AddressChangeBeen mBeen);
        void cancleFailuer(String errorMsg);
        void netWorkError(String errorMsg);
    }
    interface MineFollowPresenter extends BasePresenter {
        /**
         * Arguments match FollowMineContact's getFollowMineData, but this view receives lists
         * rather than whole beans.
         */
        void getMineFollowData(String api, String wcState, String userId, String pageNo);
        void loadMoreData(String api, String wcState, String userId, String pageNo);
        /**
         * userId and concernId are both strings, so callers must keep their order.
         */
        void cancleFollow(String api, String userId, String concernId);
    }
}
