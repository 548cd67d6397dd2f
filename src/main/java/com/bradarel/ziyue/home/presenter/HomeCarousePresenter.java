/*
 * Contract for loading the carousel items that belong to a vtId.
 */
package com.bradarel.ziyue.home.presenter;

public interface HomeCarousePresenter {
    void loadCarouse(String vtId);
}
