/*
 * Parameterless contract; GiftListPresenterImpl fulfils it by asking GiftListModelImpl for gifts.
 */
package com.bradarel.ziyue.live.presenter;

public interface GiftListPresenter {
    void getGiftList();
}
