package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface SaveBirthDayModel {

    /**
     * Sends text and sex to be saved; the raw response goes to the listener.
     */
    void saveBirthDay(String text,String sex,OnBaseDataListener onBaseDataListener);

}
