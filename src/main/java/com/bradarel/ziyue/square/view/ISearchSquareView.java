/*
 * Search screen contract: the implementer provides the keyword and its current results, and
 * receives new results through setSearchResult.
 */
package com.bradarel.ziyue.square.view;

import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.square.bean.SearchSquareBean;

import java.util.List;

public interface ISearchSquareView extends IView {
    void setSearchResult(List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> list);
    String getKeyWork();
    List<SearchSquareBean.DataBean.ParamsBean.BroadcastsBean> getList();
}
