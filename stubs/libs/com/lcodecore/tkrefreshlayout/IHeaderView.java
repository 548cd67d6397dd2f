// Stand-in (small working replacement) for the tkrefreshlayout library: the header a
// TwinklingRefreshLayout shows above its content while it is pulled down and while it refreshes.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** The content is pulled down; fraction is the pulled distance over headHeight (1 = enough to refresh). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** The refresh has begun and the header stays open at headHeight. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** The header closed again (refresh finished or the pull was let go too early). */
    void reset();
}
