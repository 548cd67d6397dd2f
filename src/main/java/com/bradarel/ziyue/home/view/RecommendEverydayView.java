/*
 * View callback interface extending YuBaseView. Its getRecommendMvs method hands a list of
 * MvDetailBean items to the implementation.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.MvDetailBean;

import java.util.List;

public interface RecommendEverydayView extends YuBaseView{
    public void getRecommendMvs(List<MvDetailBean> mvs);
}
