/*
 * Contract for sending a video's focus value, with results going to a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface FocusOrCancleModel {
    void focusMvOrCancle(String videoId,String focus,OnBaseDataListener listener);
}
