/*
 * Contract for a phone-and-code login screen: a caller reads the phone and code from it, then
 * pushes back the login result as a LoginAptBean, the code result and a prompt message.
 */
package com.bradarel.ziyue.other.view;

import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.bean.LoginAptBean;

public interface ILoginAptView extends IView {
    /**
     * 获取电话号码
     * @return
     */
    public String getPhone();

    /**
     * 获取验证码
     * @return
     */
    public String getVitify();

    /**
     * 获取登录状态
     */
    public void setLoginResult(LoginAptBean loginBean);

    /**
     * 返回验证码的结果
     * @param result
     */
    public void setVitifyResult(String result);

    /**
     * 获取验证码提示信息
     * @param message
     */
    public void setVitifyMessage(String message);


}
