/*
 * View contract extending YuBaseView that receives a list of LiveSignBean entries to add.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

public interface LiveSignView extends YuBaseView {
    void addSigns(List<LiveSignBean> liveSignList);
}
