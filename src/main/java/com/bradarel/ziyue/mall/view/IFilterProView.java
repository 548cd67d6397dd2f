/*
 * A view callback that receives a refresh result as a raw string.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IFilterProView extends IView {
    void setRefreshResult(String data);
}
