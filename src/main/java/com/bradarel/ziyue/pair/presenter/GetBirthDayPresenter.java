/*
 * Contract a view-side caller uses to start the birthday fetch.
 */
package com.bradarel.ziyue.pair.presenter;

public interface GetBirthDayPresenter {

    void birthDay();

}
