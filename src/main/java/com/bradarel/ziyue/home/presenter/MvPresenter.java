/*
 * Contract for loading the details of one video by its wvId.
 */
package com.bradarel.ziyue.home.presenter;

public interface MvPresenter {
    void loadMv(String wvId);
}
