/*
 * Pairs a view and a presenter for setting a password: setPwTask sends the api, mobile and
 * password, and the view gets a ModifyPasswordBeen on success, a message on failure, or a network
 * error text.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.ModifyPasswordBeen;

/**
 * Contract between the SettingPw screen and its presenter.
 */
public interface SettingPwContact {
    interface SettingPwView extends BaseView<SettingPwPresenter> {
        void setPwSuccess(ModifyPasswordBeen pwSuccess);
        void setPwFailuer(String msg);
        void netWorkError(String errorMsg);
    }
    interface SettingPwPresenter extends BasePresenter {
        void setPwTask(String api, String mobile, String pw);
    }
}
