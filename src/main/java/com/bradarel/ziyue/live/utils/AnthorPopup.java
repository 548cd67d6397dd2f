package com.bradarel.ziyue.live.utils;

import android.content.Context;

import com.bradarel.ziyue.other.common.CommonPopup;

/**
 * The prompt popup of the live and video screens (login, anchor verification, recharge): the same
 * window, buttons and click rules as CommonPopup.
 */
public class AnthorPopup extends CommonPopup {

    public AnthorPopup(Context context) {
        super(context);
    }
}
