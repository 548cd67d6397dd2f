/*
 * Callbacks a paged broadcast list screen implements: it supplies getPage, receives replacement or
 * appended lists, ends refresh and load-more, and gets delete and isCare results.
 */
package com.bradarel.ziyue.square.view;

import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.square.bean.SquareListBean;

import java.util.List;

public interface IBaseSquareView extends IView{
    void finishRefresh();
    void finishMore();
    void setResultList(List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> list);
    void setResultListMore(List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> list);
    String getPage();
    void deleteSuss(String msg);
    void isCare(boolean misStatus,String msg);
}
