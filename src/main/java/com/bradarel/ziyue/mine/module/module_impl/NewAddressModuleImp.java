/*
 * Posts a new address: each of the eleven address arguments becomes a form field, the reply is
 * parsed into AddressChangeBeen for the listener, and transport errors are forwarded unchanged.
 * setAddressDefault has an empty body, so calling it sends nothing.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.NewAddressModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;

import java.util.HashMap;
import java.util.Map;

public class NewAddressModuleImp implements NewAddressModule {

    private static final String TAG = "NewAddressModuleImp";

    @Override
    public void upLoadAddress(String api, String userId, String consignee, String province, String city, String district, String address, String mobile, String isDefault, String provincec, String cityc, String districtc, final DataCallBackListener mListener) {

        // Every argument is put as given, null or empty included, so no key is ever filtered out,
        // unlike the optional fields in PersonalInfoModuleImp.upDatePersonaInfo.
        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("userId",userId);
        tabMap.put("consignee",consignee);
        tabMap.put("mobile",mobile);
        tabMap.put("address",address);
        tabMap.put("isDefault",isDefault);
        tabMap.put("province",province);
        tabMap.put("city",city);
        tabMap.put("district",district);
        tabMap.put("provincec",provincec);
        tabMap.put("cityc",cityc);
        tabMap.put("districtc",districtc);

        OkGoUtils.methodPost(api,tabMap,new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                AddressChangeBeen mBeen= GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);

                mListener.onSuccess(mBeen);

            }

            @Override
            public void onFailuer(String errorMsg) {

                // Unlike the password module, the transport's own error text reaches the caller
                // here.
                mListener.onFailuer(errorMsg);

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
            }
        });

    }

    @Override
    public void setAddressDefault() {

    }
}
