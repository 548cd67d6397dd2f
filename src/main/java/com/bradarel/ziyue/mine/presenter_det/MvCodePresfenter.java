/*
 * Single-method contract for starting the token request, implemented by MvCodePresenterImpl.
 */
package com.bradarel.ziyue.mine.presenter_det;

public interface MvCodePresfenter {

    void getMvCode();
}
