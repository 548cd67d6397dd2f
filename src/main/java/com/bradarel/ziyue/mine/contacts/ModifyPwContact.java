/*
 * Declares a single password-change request taking the old password, the mobile number and the new
 * password, with outcomes split into success, a failure message and a network error.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

/**
 * Contract between the ModifyPw screen and its presenter.
 */
public interface ModifyPwContact {
    interface ModifyPwView extends BaseView<ModifyPwPresenter> {
        void modifyPwSuccess(boolean isTrue);
        void modifyPwFaile(String msg);
        void netWorkError(String msg);
    }
    interface ModifyPwPresenter extends BasePresenter {
        /**
         * oldPassword and newPassword are both strings with mobile between them; swapping them
         * still compiles.
         */
        void modifyPw(String api, String oldPassword, String mobile, String newPassword);
    }
}
