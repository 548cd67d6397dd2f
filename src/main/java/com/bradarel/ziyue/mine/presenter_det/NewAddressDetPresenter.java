/*
 * Uploads a new or edited address through a model and reports the outcome to the view. All twelve
 * arguments are forwarded unchanged. In the reply, code 0 means success, while any other code, or
 * a transport failure, goes to upLoadFailuer with a message. Each view call is posted through a
 * Handler to the thread that constructed the presenter, and onStart and setDefault do nothing.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.contacts.NewAddressContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.NewAddressModuleImp;

public class NewAddressDetPresenter implements NewAddressContact.NewAddressPresenter {

    /**
     * The Handler is created with the constructing thread's Looper, so construction must happen on
     * a thread that has one.
     */
    private Handler handler = new Handler();
    private NewAddressModuleImp newAddressModuleImp;
    private NewAddressContact.NewAddressView mView;

    public NewAddressDetPresenter(NewAddressContact.NewAddressView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        newAddressModuleImp = new NewAddressModuleImp();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void setDefault() {

    }

    @Override
    public void upLoadAddress(String api, String userId, String consignee, String province, String city, String district, String address, String mobile, String isDefault, String provincec, String cityc, String districtc) {
        newAddressModuleImp.upLoadAddress(api, userId, consignee, province, city, district, address, mobile, isDefault, provincec, cityc, districtc, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                // Success here is code 0, not the 200 checked by the password presenter. For
                // example, a reply with code 200 would take the upLoadFailuer branch.
                if (successData.getCode() == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.upLoadSuccess(true);
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The first argument is true in both failure paths, so the view cannot
                            // tell a server rejection from a network error by that flag; only the
                            // message differs.
                            mView.upLoadFailuer(true, successData.getMsg());
                        }
                    });

                }
            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.upLoadFailuer(true, errorMsg);
                    }
                });

            }
        });
    }
}
