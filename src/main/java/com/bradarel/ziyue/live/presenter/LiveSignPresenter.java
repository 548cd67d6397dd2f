/*
 * Contract taking one string, which LiveSignPresenterImpl forwards unchanged to LiveSignModelImpl.
 */
package com.bradarel.ziyue.live.presenter;

public interface LiveSignPresenter{
    void getLiveSigns(String getLive);
}
