/*
 * Pairs a detail view with its presenter. The view's type parameter ties each view to a
 * CircleDetialPresenter. The presenter's two requests take the same four Strings, userId, ctId,
 * user and stId. Results come back as getCircleDetialSuccess or getMoreCommentSuccess, and
 * failures come back through error.
 */
package com.bradarel.ziyue.circle.contact;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.circle.bean.CircleCommentBeen;
import com.bradarel.ziyue.circle.bean.CircleDetialBeen;

public interface CircleDetialContact {
    interface CircleDetialView extends BaseView<CircleDetialPresenter> {
        void getCircleDetialSuccess(CircleDetialBeen CircleDetialGroup);
        void getMoreCommentSuccess(CircleCommentBeen CircleCommentBeen);
        void error(String msg);
    }
    interface CircleDetialPresenter extends BasePresenter {
        void getCircleDetialData(String userId,String ctId,String user,String stId);
        /**
         * Takes the same arguments as getCircleDetialData. Its result goes to
         * getMoreCommentSuccess, not getCircleDetialSuccess.
         */
        void getMoreComment(String userId,String ctId,String user,String stId);
    }
}
