/*
 * Callback a view implements to learn that the save succeeded.
 */
package com.bradarel.ziyue.pair.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface PairSaveBirthDayView extends YuBaseView {

    void saveBirthDay();

}
