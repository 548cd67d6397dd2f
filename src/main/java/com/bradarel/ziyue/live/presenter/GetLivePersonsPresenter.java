package com.bradarel.ziyue.live.presenter;

/**
 * Requests the persons list for Key and userId, both forwarded unchanged.
 */
public interface GetLivePersonsPresenter {
    void getLivePersons(String Key,String userId);
}
