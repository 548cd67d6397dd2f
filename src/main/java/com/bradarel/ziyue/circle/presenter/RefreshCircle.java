/*
 * Callbacks for opening a circle by list position or starting circle creation.
 */
package com.bradarel.ziyue.circle.presenter;

public interface RefreshCircle {
    void goCircleInfo(int position);
    void goCreateCircle();
}
