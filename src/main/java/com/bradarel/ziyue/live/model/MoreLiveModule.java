/*
 * Declares a fetch of more lives from an API address the caller chooses.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface MoreLiveModule {
    void getMoreLive(String api,String signId, DataCallBackListener mListener);
}
