// Stand-in (small working replacement) for the tkrefreshlayout library: the footer a
// TwinklingRefreshLayout shows below its content while it is pulled up and while it loads more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** The content is pulled up; fraction is the pulled distance over bottomHeight (1 = enough to load more). */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading more has begun and the footer stays open at bottomHeight. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** The footer closed again. */
    void reset();
}
