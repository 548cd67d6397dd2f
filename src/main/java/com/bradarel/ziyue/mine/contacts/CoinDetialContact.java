/*
 * Declares paged loading of CoinBeen data: two presenter requests with the same four string
 * arguments, and view callbacks for the whole bean, its nested MyAccumulateBean list, a further
 * bean or a failure message.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.CoinBeen;
import java.util.List;

/**
 * Contract between the CoinDetial screen and its presenter.
 */
public interface CoinDetialContact {
    interface CoinDetailView extends BaseView<CoinDetialPresenter> {
        void getCoinDetialSuccess(CoinBeen mBeen);
        /**
         * Takes the nested list itself, so whoever calls it has to walk data and params first and
         * check each for null.
         */
        void showCoinDetial(List<CoinBeen.DataBean.ParamsBean.MyAccumulateBean> mlist);
        void showMoreCoinDetial(CoinBeen mBeen);
        void getCoinDetialFailure(String msg);
    }
    interface CoinDetialPresenter extends BasePresenter {
        /**
         * Same signature as getMoreCoinDetial; only the method chosen tells a first load from a
         * further page.
         */
        void getCoinDetialData(String api, String userId, String pageId, String wnId);
        void getMoreCoinDetial(String api, String userId, String pageId, String wnId);
    }
}
