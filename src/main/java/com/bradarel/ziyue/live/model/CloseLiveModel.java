/*
 * Declares the single call that asks the server to close a stream.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 关闭直播
 */

public interface CloseLiveModel {
    void closeLive(String key, OnBaseDataListener listener);
}
