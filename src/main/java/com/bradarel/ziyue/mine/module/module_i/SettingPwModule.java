/*
 * Contract to set the password pw for an account identified by a mobile number.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface SettingPwModule {

    void setPwTask(String api, String mobile, String pw, DataCallBackListener mListener);
}
