/*
 * Contract taking broad and state strings, which FocusLiverPresenterImpl forwards unchanged to its
 * model.
 */
package com.bradarel.ziyue.live.presenter;

public interface FocusLiverPresenter {
    void FocusLiver(String broad,String state);
}
