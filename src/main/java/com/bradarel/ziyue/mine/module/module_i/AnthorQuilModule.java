/*
 * Contract for the author-qualification flow: fetch a user's stored details, request a
 * verification code for a mobile number, and upload the details together with image files keyed in
 * imageMap. Results come back through DataCallBackListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

import java.util.Map;

public interface AnthorQuilModule {

    void getAnthorQuilMsg(String api, String id, String userId, DataCallBackListener mListener);

    void upLoadAnthorQuilMsg(String api, String aaName, String idNumber, String mobilePhone, String cardId,
                             String obligatePhone, String voucherPicture, Map<String, String> imageMap,String userId,String vcode,DataCallBackListener mListener);

    void getVcode(String api, String mobile, DataCallBackListener mListener);

}
