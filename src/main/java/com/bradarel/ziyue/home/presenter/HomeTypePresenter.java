/*
 * Contract for fetching the home type list, which takes no arguments.
 */
package com.bradarel.ziyue.home.presenter;

public interface HomeTypePresenter {
    void getHomeType();
}
