/*
 * View callback interface that adds one no-argument notification, prizeOrCancle, to the YuBaseView
 * contract.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface CommentPrizeView extends YuBaseView{
    public void prizeOrCancle();
}
