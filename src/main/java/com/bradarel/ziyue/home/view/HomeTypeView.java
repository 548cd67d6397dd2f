/*
 * Standalone view callback that receives HomeTypeBean lists through addType, plus a hook for
 * failure-message text.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.other.bean.HomeTypeBean;

import java.util.List;

public interface HomeTypeView {

    void addType(List<HomeTypeBean> types);

    public void showLoadFailMsg(String msg);
}
