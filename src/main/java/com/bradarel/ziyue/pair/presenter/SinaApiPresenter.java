/*
 * Contract a view calls to request a shortened link.
 */
package com.bradarel.ziyue.pair.presenter;

public interface SinaApiPresenter {

    void GetSinaShortCon(String longUlr);

}
