/*
 * View contract extending YuBaseView with a single no-argument isAuthentication callback.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface IsAuthenticationView extends YuBaseView {

    void isAuthentication();

}
