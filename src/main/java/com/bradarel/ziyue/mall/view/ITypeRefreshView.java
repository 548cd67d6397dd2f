/*
 * View callbacks that receive a refresh result and a load-more result, each as a string.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface ITypeRefreshView extends IView {
    void setRefreshResult(String data);
    void setRefreshResultMore(String data);
}
