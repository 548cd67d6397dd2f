package com.bradarel.ziyue.pair.presenter;

public interface SaveBirthDayPresenter {

    /**
     * Saves the given text and sex; the result is reported to the view.
     */
    void SavebirthDay(String text,String sex);

}
