/*
 * View callback interface extending YuBaseView: showVideos delivers MvDetailBean lists, and
 * showProgress and dismissProgress let the caller toggle a progress indicator in the
 * implementation.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.MvDetailBean;

import java.util.List;

public interface VideoRandView extends YuBaseView {

    public void showVideos(List<MvDetailBean> videoBeanList);

    //展示提示信息
    public void showProgress();

    public void dismissProgress();
}
