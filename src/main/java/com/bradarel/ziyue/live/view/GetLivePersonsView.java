/*
 * View contract extending YuBaseView that receives a list of LivePersonsBean entries.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.LivePersonsBean;

import java.util.List;

public interface GetLivePersonsView extends YuBaseView {
    void getLivePersons(List<LivePersonsBean> mList);
}
