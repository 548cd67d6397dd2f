/*
 * View contract extending YuBaseView that is handed one LiveBean through getLiveInfo.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LiveBean;

public interface LiveView extends YuBaseView {
    void getLiveInfo(LiveBean liveBean);
}
