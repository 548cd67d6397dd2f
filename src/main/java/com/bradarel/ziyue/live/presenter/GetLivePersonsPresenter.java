package com.bradarel.ziyue.live.presenter;

/**
 * Requests the persons list for userId and roomId, both forwarded unchanged.
 */
public interface GetLivePersonsPresenter {
    void getLivePersons(String userId,String roomId);
}
