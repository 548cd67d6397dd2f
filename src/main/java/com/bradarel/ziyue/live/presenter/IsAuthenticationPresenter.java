/*
 * Parameterless contract that IsAuthenticationPresenterImpl forwards to IsAuthenticationModelImpl.
 */
package com.bradarel.ziyue.live.presenter;

public interface IsAuthenticationPresenter{
    void isAuthentication();
}
