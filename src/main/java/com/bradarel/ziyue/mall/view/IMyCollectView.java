/*
 * A marker view interface that adds nothing beyond the members it inherits from IView.
 */
package com.bradarel.ziyue.mall.view;

import com.bradarel.ziyue.other.base.IView;

public interface IMyCollectView extends IView {
}
