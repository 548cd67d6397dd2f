/*
 * Single-method contract whose key argument CloseLivePresenterImpl forwards unchanged to its
 * model.
 */
package com.bradarel.ziyue.live.presenter;

public interface CloseLivePresenter  {
    void closeLive(String key);
}
