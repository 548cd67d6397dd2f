/*
 * View contract extending YuBaseView whose closeLive receives a CloseLiveBean result.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.CloseLiveBean;

public interface CloseLiveView extends YuBaseView {
    void closeLive(CloseLiveBean closeLiveBean);
}
