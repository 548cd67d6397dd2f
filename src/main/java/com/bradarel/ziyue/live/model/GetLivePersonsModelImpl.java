/*
 * Requests the room's online-user list through a GET whose URL Http.getLivePersons builds from
 * userId and roomId, in that argument order.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class GetLivePersonsModelImpl implements GetLivePersonsModel{
    @Override
    public void getLivePersons(String userId, String roomId, OnBaseDataListener listener) {
      OkHttpUtils.getInstance().get(Http.getLivePersons(userId,roomId),listener);
    }
}
