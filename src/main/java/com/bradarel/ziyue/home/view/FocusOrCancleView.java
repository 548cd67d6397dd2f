/*
 * View callback interface extending YuBaseView with one no-argument notification, focusMvOrCancle.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface FocusOrCancleView extends YuBaseView{

    public void focusMvOrCancle();
}
