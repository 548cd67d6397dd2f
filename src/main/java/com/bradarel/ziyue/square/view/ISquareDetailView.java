/*
 * The implementer supplies the page to load and receives the detail bean, zanOrCancle and isCare
 * messages, first and further comment results as strings, and deletion outcomes.
 */
package com.bradarel.ziyue.square.view;

import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.square.bean.SquareDetailBean;

/**
 * 功能描述: 广场详情页view
 */

public interface ISquareDetailView extends IView {
    String getPage();
    void setResult(SquareDetailBean detailBean);
    void zanOrCancle(String msg);
    void isCare(boolean misStatus,String msg);
    void setCommitResult(String listBeen);
    void setCommitResultMore(String listBeen);
    void deleteResultData(String result,String pos);
}
