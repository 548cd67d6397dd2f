// Stand-in (small working replacement) for the Video++ (venvy) player SDK's JjVideoRelativeLayout:
// the RelativeLayout holding the video. In landscape it fills its parent and comes to the front of
// the screen's root layout; back in portrait it takes its own size again.
package cn.com.video.venvy.param;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class JjVideoRelativeLayout extends RelativeLayout {
    private RelativeLayout root;
    private ViewGroup.LayoutParams portrait;

    public JjVideoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setJjToFront(RelativeLayout root) {
        this.root = root;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && portrait == null && lp != null) {
            portrait = new ViewGroup.LayoutParams(lp);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(lp);
            View v = this; // the root's child holding this layout comes to the front
            while (v.getParent() instanceof View && v.getParent() != root) v = (View) v.getParent();
            if (v.getParent() == root) v.bringToFront();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && portrait != null) {
            lp.width = portrait.width;
            lp.height = portrait.height;
            portrait = null;
            setLayoutParams(lp);
        }
    }
}
