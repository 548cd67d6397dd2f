package com.bradarel.ziyue.other.view;

import com.bradarel.ziyue.other.base.IView;

/**
 * Registration screen: it supplies the user name, phone, code and password, and receives the
 * returned code result.
 */
public interface IRegisterView extends IView{
    /**
     * 获取用户名
     * @return
     */
    public String getUserName();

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
