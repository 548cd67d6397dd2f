/*
 * Contract for a phone-binding screen: a caller reads the entered phone number and code from it
 * and passes a code result back through setVitifyResult.
 */
package com.bradarel.ziyue.other.view;

import com.bradarel.ziyue.other.base.IView;

public interface IBindPhoneView extends IView {
    /**
     * 获取绑定的手机号
     * @return
     */
    public String getPhoneNum();


    /**
     * 获取验证码
     * @return
     */
    public String getVitifyCode();

    /**
     * 返回验证码
     * @param vitifyCode
     */
    public void setVitifyResult(String vitifyCode);
}
