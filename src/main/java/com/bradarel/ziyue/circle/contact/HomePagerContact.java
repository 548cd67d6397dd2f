/*
 * A single request, joinToCircle, reports back through the paired view as either joinSuccess or
 * joinFailuer, each with a message String.
 */
package com.bradarel.ziyue.circle.contact;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

public interface HomePagerContact {
    interface HomePagerView extends BaseView<HomePagerPresenrer>{
        void joinSuccess(String message);
        void joinFailuer(String message);
    }

    interface HomePagerPresenrer extends BasePresenter{
        void joinToCircle(String userId,String circleId,String count);
    }
}
