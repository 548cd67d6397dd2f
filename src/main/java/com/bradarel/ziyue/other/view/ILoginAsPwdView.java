/*
 * Contract for a password login screen, exposing only the entered phone number and password.
 */
package com.bradarel.ziyue.other.view;

import com.bradarel.ziyue.other.base.IView;

public interface ILoginAsPwdView extends IView{

    /**
     * 获取手机号
     * @return
     */
    public String getPhoneNum();

    /**
     * 获取登录密码
     * @return
     */
    public String getPwd();

}
