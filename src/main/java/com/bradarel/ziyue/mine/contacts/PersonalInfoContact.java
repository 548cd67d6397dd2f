/*
 * Declares loading a UserInfoBeen and three update requests: basic info, head upload and a full
 * profile update. Results come back as a UserInfoBeen, an argument-free success or an error
 * message.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.UserInfoBeen;

/**
 * Contract between the PersonalInfo screen and its presenter.
 */
public interface PersonalInfoContact {
    interface PersonalInfoView extends BaseView<PersonalInfoPresenter> {
        void showUserInfo(UserInfoBeen mBeen);
        void upLoadUserInfoSuccess(UserInfoBeen mBeen);
        void success();
        void errorMsg(String msg);
    }
    interface PersonalInfoPresenter extends BasePresenter {
        void getUserInfo(String api, String uid);
        void uploadPersonInfo(String api, String uid, String userName, String sex);
        /**
         * file is a string, not a File, so it carries whatever text the caller supplies.
         */
        void upLoadPersonHead(String api, String uid, String file);
        /**
         * Thirteen strings; like UserInfoBeen.DataBean it has both province and provincec, and
         * adds city and district with their c-suffixed forms.
         */
        void upDataPersonInfo(String api, String uid, String nickName, String sex, String districtc, String district, String cityc, String city, String provincec, String province, String selfhoodSign, String email, String filePath);
    }
}
