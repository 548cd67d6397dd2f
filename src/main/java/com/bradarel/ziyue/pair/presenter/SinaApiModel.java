/*
 * Contract for requesting a shortened link for a long URL.
 */
package com.bradarel.ziyue.pair.presenter;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

public interface SinaApiModel {

    void GetSinaShortCon(String longUrl, OnBaseDataListener onBaseDataListener);

}
