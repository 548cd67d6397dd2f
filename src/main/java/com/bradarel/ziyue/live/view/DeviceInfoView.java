/*
 * View contract extending YuBaseView that is handed one LiveBroadBean to show.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LiveSignBean;

public interface DeviceInfoView extends YuBaseView {
    void showDeviceInfo(LiveSignBean.LiveBroadBean data);

}
