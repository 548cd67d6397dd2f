/*
 * Contract for changing the phone number: request a code for a mobile number, and update it with
 * vcode and captcha.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface ModifyModule {

    void getQuilCode(String api, String mobile, DataCallBackListener mListener);

    void upDatePhoneNum(String api, String userId, String mobile, String vcode, String captcha, DataCallBackListener mListener);
}
