/*
 * View contract extending YuBaseView with two no-argument callbacks, sendGift and noMoney.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface SendGiftView extends YuBaseView {
    void sendGift();

    void noMoney();
}
