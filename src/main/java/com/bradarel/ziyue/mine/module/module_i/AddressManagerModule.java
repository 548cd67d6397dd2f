/*
 * Contract for a user's addresses: list them, page through more, set the default, delete one and
 * edit one. Each call takes the endpoint as api plus form values as strings. Each call returns
 * nothing and answers through a DataCallBackListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface AddressManagerModule {

    void getUserAddressAll(String api, String userId, DataCallBackListener mListener);

    void setDefaultAddress(String api, String addressId, String userId, String isDefault, DataCallBackListener mListener);

    void deleteAddress(String api, String id, String userId, DataCallBackListener mListener);

    void editAddress(String api, String aiId, String userId, String consigneeName, String consigneePhone,
                     String region, String fullAddress, String isDefault, String zipCode, String landlineNumber,
                     String description, DataCallBackListener mListener);

    void getMoreUserAdd(String api, String userId, String pageIndex, DataCallBackListener mListener);
}
