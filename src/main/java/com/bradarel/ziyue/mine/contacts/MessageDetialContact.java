/*
 * Declares a parameterless fetch and three outcomes for it: success with any payload, a failure
 * with no detail and a network error message.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

/**
 * Contract between the MessageDetial screen and its presenter.
 */
public interface MessageDetialContact {
    interface MessageDetialView extends BaseView<MessageDetialPresenter> {
        <T> void getMessageDetialSuccess(T t);
        void getMessageDetialFailuer();
        void getMessageNetWorkError(String netWorkErrorMsg);
    }
    interface MessageDetialPresenter extends BasePresenter {
        void getMessageDetialData();
    }
}
