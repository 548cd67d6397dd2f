/*
 * View callback interface extending YuBaseView that receives a list of HotMvBean items through
 * loadRecommendMvs.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.HotMvBean;

import java.util.List;

public interface NewRecommendView extends YuBaseView{

    public void loadRecommendMvs(List<HotMvBean> mvs);
}
