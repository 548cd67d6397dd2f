/*
 * Declares an address upload and a parameterless setDefault, each with success and failure
 * callbacks, plus a shared exception callback.
 */
package com.bradarel.ziyue.mine.contacts;

import com.bradarel.ziyue.base.BasePresenter;
import com.bradarel.ziyue.base.BaseView;

/**
 * Contract between the NewAddress screen and its presenter.
 */
public interface NewAddressContact {
    interface NewAddressView extends BaseView<NewAddressPresenter> {
        void upLoadSuccess(boolean isSuccess);
        /**
         * The failure callbacks pass isSuccess beside the message, the same flag the success
         * callbacks carry alone.
         */
        void upLoadFailuer(boolean isSuccess, String msg);
        void setDefaultSuccess(boolean isSuccess);
        void setDefaultFailuer(boolean isSuccess, String msg);
        void netException(String errorMsg);
    }
    interface NewAddressPresenter extends BasePresenter {
        void setDefault();
        /**
         * Twelve strings; province, city and district each appear twice, plain and c-suffixed, in
         * two separate groups.
         */
        void upLoadAddress(String api, String userId, String consignee, String province, String city, String district, String address, String mobile, String isDefault, String provincec, String cityc, String districtc);
    }
}
