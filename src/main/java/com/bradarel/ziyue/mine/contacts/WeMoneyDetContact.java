/*
 * Pairs a view and a presenter for a paged list of coin records: getWeMoneyDetData loads a page
 * and getMoreWeMoneyDet loads a further one, both keyed by userId, pageId and wnId.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.WeMoneyDetialBeen;
import java.util.List;

/**
 * Contract between the WeMoneyDet screen and its presenter.
 */
public interface WeMoneyDetContact {
    interface WeMoneyDetView extends BaseView<WeMoneyDetPresenter> {
        void getWeMoneyDetBeenSuccess(WeMoneyDetialBeen mBeen);
        /**
         * Receives only the MyCoinsBean rows nested inside a WeMoneyDetialBeen, apart from the
         * callbacks that get the whole response.
         */
        void showWeMoneyDet(List<WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean> mList);
        void getMoreWeMoneyDetSuccess(WeMoneyDetialBeen mBeen);
        /**
         * The first-page and load-more paths each have their own failure callback, so a view can
         * handle them differently.
         */
        void getWeMoneyDetFailuer(String errorMsg);
        void getMoreWeMoneyFailuer(String msg);
    }
    interface WeMoneyDetPresenter extends BasePresenter {
        void getWeMoneyDetData(String api, String userId, String pageId, String wnId);
        void getMoreWeMoneyDet(String api, String userId, String pageId, String wnId);
    }
}
