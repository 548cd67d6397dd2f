/*
 * Declares first-page and further-page loading of MineVideosBeen data, with a failure message and
 * a separate empty flag.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.MineVideosBeen;

/**
 * Contract between the MineVideo screen and its presenter.
 */
public interface MineVideoContact {
    interface MineVideoView extends BaseView<MineVideoPresenter> {
        void getMineVideoSuccess(MineVideosBeen mBeen);
        void getMoreVideoData(MineVideosBeen mBeen);
        void getMineVideoFailuer(String msg);
        /**
         * A boolean rather than a bean, so the empty case carries no payload.
         */
        void getMineVideoNoData(boolean isEmpty);
    }
    interface MineVideoPresenter extends BasePresenter {
        void getMineVideoData(String api, String userId, String pageNo);
        /**
         * Same arguments as getMineVideoData; pageNo is a string chosen by the caller.
         */
        void loadMoreVideoData(String api, String userId, String pageNo);
    }
}
