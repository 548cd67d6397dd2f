/*
 * Saves one edited address record by POSTing all of its fields through OkGoUtils. The parsed
 * AddressChangeBeen, or the OkGoUtils error text unchanged, is then handed to the caller's
 * listener.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.ModifyAddressModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyAddressModuleImp implements ModifyAddressModule {
    @Override
    public void upDateAddress(String api, String userId, String addressId, String consignee, String mobile, String province,
                                String city, String district, String address, String isDefault, String provincec,
                                String cityc, String districtc, final DataCallBackListener mListener) {

        Map<String,String> tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("addressId",addressId);
        tabMap.put("consignee",consignee);
        tabMap.put("mobile",mobile);
        tabMap.put("province",province);
        tabMap.put("city",city);
        tabMap.put("district",district);
        tabMap.put("address",address);
        tabMap.put("isDefault",isDefault);
        tabMap.put("provincec",provincec);
        tabMap.put("cityc",cityc);
        tabMap.put("districtc",districtc);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                mListener.onSuccess(mBeen);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }
        });
    }
}
