/*
 * Contract for a request that joins a user to a circle, reporting the outcome through a listener.
 */
package com.bradarel.ziyue.circle.module;

import com.bradarel.ziyue.mine.listeners.DataCallBackListener;

public interface HomePagerModule {
    void joinToCircle(String api, String wcId, String userId,DataCallBackListener mListener);
}
