/*
 * View contract extending YuBaseView: showMoreLive gets a LiveBroadBean list, and noItem takes no
 * data.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

public interface MoreLiveView extends YuBaseView {
    void showMoreLive(List<LiveSignBean.LiveBroadBean> data);

    void noItem();
}
