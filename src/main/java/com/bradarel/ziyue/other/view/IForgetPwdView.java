package com.bradarel.ziyue.other.view;

import com.bradarel.ziyue.other.base.IView;

/**
 * Screen for resetting a password: it supplies the phone, code and new password, and receives the
 * code result.
 */
public interface IForgetPwdView extends IView{
    /**
     * 获取手机号
     * @return
     */
    public String getPhoneNum();

    /**
     * 获取验证码
     * @return
     */
    public String getVitifyCode();

    /**
     * 获取登录密码
     * @return
     */
    public String getPwd();

    /**
     * 设置返回的验证码
     * @param result
     */
    public void setVitifyResult(String result);


}
