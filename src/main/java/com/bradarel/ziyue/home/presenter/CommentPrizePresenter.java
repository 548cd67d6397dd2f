/*
 * Contract for a request that prizes a comment on a video or cancels it.
 */
package com.bradarel.ziyue.home.presenter;

public interface CommentPrizePresenter {
    void prizeOrCancle(String videoId,String prize,String commentId);
}
