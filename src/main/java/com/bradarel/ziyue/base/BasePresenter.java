/*
 * Contract for presenters: the only required method is onStart.
 */
package com.bradarel.ziyue.base;

public interface BasePresenter {

    void onStart();

}
