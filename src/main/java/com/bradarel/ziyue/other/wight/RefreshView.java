/*
 * The header counterpart of LoadingView, made of centred grey text. It shows the pull prompt while
 * fraction is below 1 and the release prompt from 1 up. It shows a refreshing text once startAnim
 * runs and the pull prompt again on reset.
 */
package com.bradarel.ziyue.other.wight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/** The pull-to-refresh header: a line of text telling the pull's state. */
public class RefreshView extends TextView implements IHeaderView {

    public RefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setText("下拉刷新");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        setText(fraction < 1f ? "下拉刷新" : "释放刷新");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        setText("正在刷新...");
    }

    @Override
    public void reset() {
        setText("下拉刷新");
    }
}
