/*
 * View callback interface extending YuBaseView whose single method hands a list of
 * RecommendListBean items to the implementation.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.RecommendListBean;

import java.util.List;

public interface RecommendView extends YuBaseView {

    public void addRecommedMvs(List<RecommendListBean> mvs);
}
