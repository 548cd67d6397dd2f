/*
 * Contract for recording a user's no-interest status on a video, through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface NoInterestModel {
    void addToNoInterest(String userId,String videoid,String status,OnBaseDataListener listener);
}
