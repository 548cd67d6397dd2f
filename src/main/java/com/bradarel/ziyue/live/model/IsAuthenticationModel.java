/*
 * Declares one check of whether the logged-in user has been authenticated.
 */
package com.bradarel.ziyue.live.model;

import com.bradarel.ziyue.other.base.OnBaseDataListener;

/**
 * 判断用户是否经历过认证
 */

public interface IsAuthenticationModel {
    void isAuthentivation(OnBaseDataListener listener);
}
