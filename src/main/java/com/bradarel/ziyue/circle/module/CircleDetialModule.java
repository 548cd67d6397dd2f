/*
 * Contract for loading a circle's detail data and further pages of its comments, each result
 * delivered through a DataCallBackListener.
 */
package com.bradarel.ziyue.circle.module;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface CircleDetialModule {
    void getCircleDetialData(String api, String id, String pageId, String userId, DataCallBackListener mListener);

    void getMoreCircleCommentData(String api, String id, String pageId, String userId, DataCallBackListener mListener);

}
