/*
 * View callbacks for add, default-setting and update results as strings, and for a delete
 * identified by group and child position.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IShopCarView extends IView {
    void addSuccessed(String data);
    void deleteResult(int groupPosition, int childPosition);

    void setDefualtResult(String data);

    void updateResult(String data);
}
