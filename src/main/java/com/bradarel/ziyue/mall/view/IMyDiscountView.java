/*
 * View callbacks that receive two kinds of query result, plus a discount entry added at a given
 * position.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IMyDiscountView extends IView {
    void setQueryResult(String data);

    void setQuerySystemResult(String data);
    void addDiscount(int position, String data);
}
