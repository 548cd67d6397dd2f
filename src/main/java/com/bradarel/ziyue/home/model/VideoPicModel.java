/*
 * Contract for fetching the video pictures of one type through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface VideoPicModel {
    void getVideoPics(String type,OnBaseDataListener listener);
}
