/*
 * Parameterless contract for loading carousel entries, which LiveCarousePresenterImpl implements
 * through its model.
 */
package com.bradarel.ziyue.live.presenter;

public interface LiveCarousePresenter {
    void loadLiveCarouses();
}
