/*
 * A callback that receives a single object when a dismissal happens.
 */
package com.bradarel.ziyue.mine.utils.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object obj);
}
