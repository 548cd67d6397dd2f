/*
 * Contract for a profile-completion screen, exposing the entered nickname, the chosen sex and the
 * picked picture files as a list.
 */
package com.bradarel.ziyue.other.view;

import com.bradarel.ziyue.other.base.IView;

import java.io.File;
import java.util.List;

public interface ICompleteInfoView extends IView {
    /**
     * 获取昵称
     * @return
     */
    public String getNick();

    /**
     * 获取头像
     * @return
     */
    public List<File> getPicPath();

    /**
     * 获取性别
     * @return
     */
    public String getSex();

}
