/*
 * View contract extending YuBaseView that receives a list of GiftListBean items to add.
 */
package com.bradarel.ziyue.live.view;

import com.bradarel.ziyue.base.YuBaseView;
import com.bradarel.ziyue.other.bean.GiftListBean;

import java.util.List;

public interface GiftListView extends YuBaseView {
    void addGiftList(List<GiftListBean> list);
}
