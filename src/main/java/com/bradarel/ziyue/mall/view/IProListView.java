/*
 * Receives initial and search results as strings and hands back the current keyword through
 * getKeyWork.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IProListView extends IView {
    void setInitResult(String data);
    void setSearchResult(String data);
    String getKeyWork();
}
