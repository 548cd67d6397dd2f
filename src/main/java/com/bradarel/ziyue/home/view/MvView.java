/*
 * Standalone view callback for a single MvDetailBean: it delivers the detail object, toggles a
 * progress indicator and reports failure text.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.other.bean.MvDetailBean;

public interface MvView {
    //mv详情
    public void showMvDetails(MvDetailBean yueMvBean);
    //展示提示信息
    public void showProgress();
    public void hideProgress();
    public void showLoadFailMsg(String msg);
}
