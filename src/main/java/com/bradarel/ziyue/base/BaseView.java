/*
 * Generic view contract that receives its presenter of type T and exposes goBackAct.
 */
package com.bradarel.ziyue.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void goBackAct();
}
