/*
 * Backs the user profile screen. It loads user info, updates name and sex, uploads a head image
 * and updates the full profile, each through one model object. Replies are posted via a Handler,
 * so view methods run on the thread that constructed the presenter. Three of the four methods end
 * in showUserInfo, and every failure path ends in errorMsg. The methods differ in their status
 * checks: getUserInfo and upDataPersonInfo pass the reply through unchecked, uploadPersonInfo
 * requires code 200, and upLoadPersonHead requires code 0.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.UserInfoBeen;
import com.bradarel.ziyue.mine.contacts.PersonalInfoContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.PersonalInfoModuleImp;

public class PersonalInfoDetPresenter implements PersonalInfoContact.PersonalInfoPresenter {

    private PersonalInfoContact.PersonalInfoView mView;
    private PersonalInfoModuleImp personalInfoModuleImp;
    /**
     * The Handler binds to the Looper of the constructing thread, so the presenter must be built
     * on a thread that has one.
     */
    private Handler handler = new Handler();

    public PersonalInfoDetPresenter(PersonalInfoContact.PersonalInfoView mView) {
        this.mView = mView;
        // The presenter registers with the view before the model exists; the view should not
        // trigger requests from within setPresenter.
        mView.setPresenter(this);
        personalInfoModuleImp = new PersonalInfoModuleImp();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void getUserInfo(String api, String uid) {
        // The raw reply is shown as is, with no status check, and a transport failure goes to
        // errorMsg.
        personalInfoModuleImp.getPersonalInfo(api, uid, new DataCallBackListener<UserInfoBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final UserInfoBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.showUserInfo(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void uploadPersonInfo(String api, String uid, String userName, String sex) {
        personalInfoModuleImp.upLoadUserName(api, uid, userName, sex, new DataCallBackListener<UserInfoBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final UserInfoBeen successData) {
                // Only code 200 refreshes the profile. For example, a reply with code 500 calls
                // errorMsg(getMsg()), and showUserInfo is not called.
                if (successData.getCode() == 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showUserInfo(successData);
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.errorMsg(successData.getMsg());
                        }
                    });

                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });

            }
        });
    }

    @Override
    public void upLoadPersonHead(String api, String uid, String file) {
        // The reply type here is AddressChangeBeen, not UserInfoBeen. success() passes no data,
        // and this presenter does not reload the profile after a head upload.
        personalInfoModuleImp.upLoadUserHead(api, uid, file, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                // Success here means code 0, unlike the 200 used by uploadPersonInfo. For example,
                // a reply with code 200 goes to errorMsg.
                if (successData.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.success();
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.errorMsg(successData.getMsg());
                        }
                    });

                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void upDataPersonInfo(String api, String uid, String nickName, String sex, String districtc, String district, String cityc, String city, String provincec, String province, String selfhoodSign, String email, String filePath) {
        // All thirteen arguments are forwarded in this order, with each code and name pair kept as
        // given. Keep the order in step with the model signature when editing.
        personalInfoModuleImp.upDatePersonaInfo(api, uid, nickName, sex, districtc, district, cityc, city, provincec, province, selfhoodSign, email, filePath, new DataCallBackListener<UserInfoBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final UserInfoBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // No code check is made here, unlike uploadPersonInfo, so whatever the
                        // model delivers as success is shown.
                        mView.showUserInfo(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }
        });
    }
}
