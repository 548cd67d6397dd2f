/*
 * Implements the address contract by building a string map of form values for each call and
 * sending it through OkGoUtils: methodGet for the two reads, methodPost for setting the default,
 * methodDeleted for removal and methodPut for edits. Each request gets an anonymous
 * OnOkGoCallBackListener that adapts the reply to the caller's DataCallBackListener. The two reads
 * turn the response into AddressItemBeen and report success only when code is 0 and the list is
 * non-empty. The three writes turn it into AddressChangeBeen and pass it on unchecked. No fields
 * are kept, so calls may run in any order or overlap.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.text.TextUtils;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.AddressManagerModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class AddressManagerModuleImp implements AddressManagerModule {
    @Override
    public void getUserAddressAll(String api, String userId, final DataCallBackListener mListener) {
        // Only userId is sent here; getMoreUserAdd is the variant that adds a page value.
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                AddressItemBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo, AddressItemBeen.class);
                // There are three outcomes. Code 0 with at least one item goes to onSuccess. Code
                // 0 with a null or empty list, or any non-zero code, goes to onFailuer with the
                // server's msg. Example: code 0 and data [] calls onFailuer(msg), so a user with
                // no addresses reaches the caller as a failure, not an empty success.
                if (mBeen.getCode() == 0) {
                    if (mBeen.getData() != null && mBeen.getData().size() > 0) {
                        mListener.onSuccess(mBeen);
                    } else {
                        mListener.onFailuer(mBeen.getMsg());
                    }
                } else {
                    mListener.onFailuer(mBeen.getMsg());
                }
            }

            @Override
            public void onFailuer(String message) {
                // Transport-level failures are forwarded with the message unchanged, so the caller
                // sees the same onFailuer path for network errors and for server-side rejections.
                mListener.onFailuer(message);
            }

            // Progress figures are dropped here and never reach mListener.
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void setDefaultAddress(String api, String addressId, String userId, String isDefault, final DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        // All three values are put in as given, with no emptiness check, unlike the optional
        // fields in editAddress.
        tabMap.put("addressId", addressId);
        tabMap.put("userId", userId);
        tabMap.put("isDefault", isDefault);
        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo, AddressChangeBeen.class);
                // The bean is passed on whatever its code, so the caller must read the code to
                // tell whether the server accepted the change.
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String message) {
                mListener.onFailuer(message);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void deleteAddress(String api, String id, String userId, final DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("id", id);
        tabMap.put("userId", userId);
        // The address id and userId go out through methodDeleted, and the reply is handled exactly
        // like setDefaultAddress.
        OkGoUtils.methodDeleted(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo, AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String message) {
                mListener.onFailuer(message);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void editAddress(String api, String aiId, String userId, String consigneeName, String consigneePhone,
                            String region, String fullAddress, String isDefault, String zipCode,
                            String landlineNumber, String description, final DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        // aiId and userId are always put in. Each optional field below is added only when it is
        // neither null nor empty, so a blank argument leaves its key out of the request instead of
        // sending an empty string. Example: consigneeName "", region "East" and all other optional
        // fields null give a map with aiId, userId and region only.
        tabMap.put("aiId", aiId);
        tabMap.put("userId", userId);
        if (!TextUtils.isEmpty(consigneeName)) {
            tabMap.put("consigneeName", consigneeName);
        }
        if (!TextUtils.isEmpty(consigneePhone)) {
            tabMap.put("consigneePhone", consigneePhone);
        }
        if (!TextUtils.isEmpty(region)) {
            tabMap.put("region", region);
        }
        if (!TextUtils.isEmpty(fullAddress)) {
            tabMap.put("fullAddress", fullAddress);
        }
        if (!TextUtils.isEmpty(isDefault)) {
            tabMap.put("isDefault", isDefault);
        }
        if (!TextUtils.isEmpty(zipCode)) {
            tabMap.put("zipCode", zipCode);
        }
        if (!TextUtils.isEmpty(landlineNumber)) {
            tabMap.put("landlineNumber", landlineNumber);
        }
        if (!TextUtils.isEmpty(description)) {
            tabMap.put("description", description);
        }
        // The edit goes out through methodPut, and its reply is handled exactly like
        // setDefaultAddress.
        OkGoUtils.methodPut(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo, AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void onFailuer(String message) {
                mListener.onFailuer(message);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void getMoreUserAdd(String api, String userId, String pageIndex, final DataCallBackListener mListener) {
        Map<String, String> tabMap = new HashMap<>();
        tabMap.put("userId", userId);
        // The page number is sent under the key pageId, not pageIndex, and the server receives it
        // as the caller passed it, as a string.
        tabMap.put("pageId", pageIndex);
        OkGoUtils.methodGet(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String responseInfo) {
                AddressItemBeen mBeen = GsonFormatUtils.getInstance().json2Been(responseInfo, AddressItemBeen.class);
                // This uses the same rule as getUserAddressAll, so a page that comes back with no
                // items reaches the caller through onFailuer with the server's msg rather than as
                // an empty success.
                if (mBeen.getCode() == 0) {
                    if (mBeen.getData() != null && mBeen.getData().size() > 0) {
                        mListener.onSuccess(mBeen);
                    } else {
                        mListener.onFailuer(mBeen.getMsg());
                    }
                } else {
                    mListener.onFailuer(mBeen.getMsg());
                }
            }

            @Override
            public void onFailuer(String message) {
                mListener.onFailuer(message);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
