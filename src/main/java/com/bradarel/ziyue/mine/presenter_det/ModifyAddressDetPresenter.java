/*
 * Sends an address update. upDateAddresss hands every field to ModifyAddressModuleImp and posts
 * the result through a Handler bound to the constructing thread's looper. A code-0 reply sends the
 * bean to upDateAddessSuccess, and any other code sends its message to upDateAddressFailuer.
 * Transport errors go to onNetOrError, so the view receives exactly one of three callbacks per
 * request.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.contacts.ModifyAddressContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.ModifyAddressModuleImp;

public class ModifyAddressDetPresenter implements ModifyAddressContact.ModifyAddressPresenter {

    private Handler handler = new Handler();
    private ModifyAddressContact.ModifyAddressView mView;
    private ModifyAddressModuleImp modifyAddressModuleImp;
    /**
     * Registers with the view before the module is created, so requests must wait until
     * construction completes.
     */
    public ModifyAddressDetPresenter(ModifyAddressContact.ModifyAddressView mView){
        this.mView = mView;
        this.mView.setPresenter(this);
        modifyAddressModuleImp = new ModifyAddressModuleImp();
    }

    /**
     * All thirteen strings pass to the module in the order they arrive, with the province, city
     * and county names after isDefault; none is checked or changed here.
     */
    @Override
    public void upDateAddresss(String api, String pmId, String addressID,
                               String receiver, String phone, String streetId,
                               String cityId, String countyId, String street,
                               String isDefault, String provinceName, String cityName, String countyName) {
        modifyAddressModuleImp.upDateAddress(api, pmId, addressID, receiver, phone, streetId,
                cityId, countyId, street, isDefault, provinceName,cityName,countyName, new DataCallBackListener<AddressChangeBeen>() {
            @Override
            public void onSuccess(final AddressChangeBeen successData) {

                // Only code 0 counts as saved; any other code, such as 1, puts the server's msg in
                // front of the user through the failure callback.
                if (successData.getCode()==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.upDateAddessSuccess(successData);
                        }
                    });
                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.upDateAddressFailuer(successData.getMsg());
                        }
                    });

                }

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onNetOrError(errorMsg);
                    }
                });

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void onStart() {

    }
}
