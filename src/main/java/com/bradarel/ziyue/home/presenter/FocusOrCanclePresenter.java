/*
 * Contract for a request that sets or cancels focus on a video.
 */
package com.bradarel.ziyue.home.presenter;

public interface FocusOrCanclePresenter {
    void focusOrCancle(String videoId,String focus);
}
