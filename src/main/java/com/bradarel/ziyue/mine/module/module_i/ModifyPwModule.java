/*
 * Contract for changing a password, sending the old and new values for a userId.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface ModifyPwModule {
    void modifyPw(String api, String userId, String oldPw, String newPw, DataCallBackListener mListener);
}
