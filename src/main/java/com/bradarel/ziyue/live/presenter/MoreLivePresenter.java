package com.bradarel.ziyue.live.presenter;

/**
 * Not the MoreLiveContact.MoreLivePresenter that MoreLiveDetPresenter implements.
 */
public interface MoreLivePresenter {
    void loadMoreLive(String api,String signId,String type);
}
