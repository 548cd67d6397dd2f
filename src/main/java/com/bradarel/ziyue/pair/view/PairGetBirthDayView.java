/*
 * Callback a view implements to receive the loaded birthday data.
 */
package com.bradarel.ziyue.pair.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.pair.model.GetBirthDayBean;

public interface PairGetBirthDayView extends YuBaseView {

    void getBirthDay(GetBirthDayBean.DataBean mdataBean);

}
