package com.bradarel.ziyue.live.presenter;

/**
 * Requests live info for Key, Str and userId, all forwarded unchanged.
 */
public interface LivePresenter {
    void getLiveInfo(String Key,String Str,String userId);
}
