/*
 * View callback interface extending YuBaseView with one no-argument notification named seeLater.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface SeeLaterView extends YuBaseView {
    public void seeLater();
}
