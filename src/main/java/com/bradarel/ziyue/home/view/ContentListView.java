/*
 * View callback interface extending YuBaseView. An implementation receives a list of MvContentBean
 * items through addContentList.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.MvContentBean;

import java.util.List;

public interface ContentListView extends YuBaseView{

    public void addContentList(List<MvContentBean> contentBeanList);

}
