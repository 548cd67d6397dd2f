/*
 * Contract for uploading an image and publishing a post to a circle, each answered through a
 * DataCallBackListener.
 */
package com.bradarel.ziyue.circle.module;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface PublishModule {
    void uploadImage(String api, String imaeUri,DataCallBackListener mListener);
    void publishTitle(String api, String cirId, String ctTitle, String userId,String ctContent,String ctPhoto,DataCallBackListener mListener);
}
