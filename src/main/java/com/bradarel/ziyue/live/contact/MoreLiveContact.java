/*
 * Pairs a presenter that requests more live entries by live id and page with a view that receives
 * the MoreLiveBeen result or an error message.
 */
package com.bradarel.ziyue.live.contact;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.live.bean.MoreLiveBeen;

public interface MoreLiveContact {
    interface MoreLivePresenter extends BasePresenter {
        void getMoreLive(String live_id, String page);
    }

    interface MoreLiveView extends BaseView<MoreLivePresenter> {
        void reqMoreLive(MoreLiveBeen resp);

        void onError(String msg);
    }
}
