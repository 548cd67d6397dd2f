/*
 * Contract taking signId, pageNo and pageSize strings for loading further live entries.
 */
package com.bradarel.ziyue.live.presenter;

public interface MoreLivePresenter {
    void loadMoreLive(String signId,String pageNo,String pageSize);
}
