/*
 * View contract extending YuBaseView that receives a list of LiveBroadBean entries through
 * addFocusLives.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

public interface LiveFocusView extends YuBaseView {

    void addFocusLives(List<LiveSignBean.LiveBroadBean> focusLiveList);

}
