/*
 * Contract to send a new signature text for a userId, answered through DataCallBackListener.
 */
package com.bradarel.ziyue.mine.module.module_i;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface SignatureModule {

    void upDateSignature(String api, String userId, String sign, DataCallBackListener mListener);
}
