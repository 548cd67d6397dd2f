/*
 * View callback interface extending YuBaseView with a single no-argument notification,
 * addToNoInterest.
 */
package com.bradarel.ziyue.home.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface NoInterestView extends YuBaseView{

    public void addToNoInterest();
}
