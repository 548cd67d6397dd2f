// Stand-in (small working replacement) for the FlycoTabLayout library: tab click callbacks.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** Another tab was tapped; it becomes the current one. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
