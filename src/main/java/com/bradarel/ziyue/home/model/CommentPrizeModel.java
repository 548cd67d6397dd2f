/*
 * Contract for sending a video comment's prize value, with the outcome going to a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface CommentPrizeModel {
    void prizeOrCancle(String videoId, String prize, String commentId, OnBaseDataListener listener);
}
