/*
 * Contract for fetching the birthday, with the raw response delivered to the listener.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface GetBirthDayModel {

    void getBirthDay(OnBaseDataListener onBaseDataListener);

}
