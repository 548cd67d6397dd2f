/*
 * Standalone view callback for search results: SearchBean lists arrive through addMvs and the
 * empty outcome through noResult, alongside failure text and progress toggling.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.other.bean.SearchBean;

import java.util.List;

public interface SearchTitleView {

    void addMvs(List<SearchBean> searchBeanList);
    //获取不到数据
    void noResult();

    public void showLoadFailMsg(String msg);

    //显示提示信息
    public void showProgress();
    public void hideProgress();
}
