/*
 * View contract extending YuBaseView that is given a list of LiveCarouseBean entries to add.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LiveCarouseBean;

import java.util.List;

public interface LiveCarouselView extends YuBaseView {
     void addCarouses(List<LiveCarouseBean> liveCarouseBeen);
}
