package com.bradarel.ziyue.live.presenter;

/**
 * Requests live info for liveName, sign and circleId, all forwarded unchanged.
 */
public interface LivePresenter {
    void getLiveInfo(String liveName,String sign,String circleId);
}
