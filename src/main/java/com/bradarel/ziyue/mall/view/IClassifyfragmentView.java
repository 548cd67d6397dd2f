/*
 * View callbacks that deliver first- and second-level classification results as raw strings.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IClassifyfragmentView extends IView {
    void setOneClassity(String data);

    void setTwoClassity(String data);
}
