/*
 * View callbacks that receive first- and second-level classification data as strings.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IClassifyView extends IView {
    void setOneClassity(String data);

    void setTwoClassity(String data);
}
