/*
 * A callback that receives the position of the item just selected.
 */
package com.bradarel.ziyue.mine.utils.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
