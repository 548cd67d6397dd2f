/*
 * Issues a GET through the shared OkHttpUtils instance to the URL that Http.prizeOrCancle builds
 * from videoId, prize and commentId, and passes the caller's listener along.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

public class CommentPrizeModelImpl implements CommentPrizeModel {
    @Override
    public void prizeOrCancle(String videoId, String prize, String commentId, OnBaseDataListener listener) {
        OkHttpUtils.getInstance().get(Http.prizeOrCancle(videoId, prize, commentId), listener);
    }
}
