/*
 * Declares one address update request and its three outcomes: an AddressChangeBeen, a failure
 * message or a network or service error.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;

/**
 * Contract between the ModifyAddress screen and its presenter.
 */
public interface ModifyAddressContact {
    interface ModifyAddressView extends BaseView<ModifyAddressPresenter> {
        void upDateAddessSuccess(AddressChangeBeen mBeen);
        void upDateAddressFailuer(String msg);
        void onNetOrError(String errorMsg);
    }
    interface ModifyAddressPresenter extends BasePresenter {
        /**
         * Thirteen string arguments in a fixed order, with ids and names for province, city and
         * county; swapping any two still compiles.
         */
        void upDateAddresss(String api, String pmId, String addressID, String receiver, String phone, String streetId, String cityId, String countyId, String street, String isDefault, String provinceName, String cityName, String countyName);
    }
}
