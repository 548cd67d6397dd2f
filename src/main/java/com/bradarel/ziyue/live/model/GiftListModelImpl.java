/*
 * Loads the gift list with a GET to the fixed Http.GIFTLIST address, sending no parameters.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class GiftListModelImpl implements  GiftListModel{

    @Override
    public void getGiftList(OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.GIFTLIST, listener);
    }
}
