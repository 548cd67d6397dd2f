/*
 * Contract for adding a video to a user's see-later list, through a listener.
 */
package com.bradarel.ziyue.home.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface SeeLaterModel {
    void addToSeeLater(String userId,String videoId,OnBaseDataListener listener);
}
