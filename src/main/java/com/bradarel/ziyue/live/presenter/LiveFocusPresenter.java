/*
 * Parameterless contract; LiveForcusPresenterImpl implements it by querying LiveFocusModelImpl.
 */
package com.bradarel.ziyue.live.presenter;

public interface LiveFocusPresenter {
    void getLiveFocus();
}
