/*
 * A footer for the pull-to-refresh layout that only changes its centred grey text. It shows the
 * idle prompt, then a release prompt once the pull reaches full height, then a loading text while
 * startAnim runs, and the idle prompt again on reset.
 */
package com.bradarel.ziyue.other.wight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/** The pull-to-refresh footer: a line of text telling the pull's state. */
public class LoadingView extends TextView implements IBottomView {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setText("上拉加载更多");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        // A fraction of exactly 1 already shows the release prompt.
        setText(fraction < 1f ? "上拉加载更多" : "释放加载更多");
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        setText("正在加载...");
    }

    @Override
    public void reset() {
        setText("上拉加载更多");
    }
}
