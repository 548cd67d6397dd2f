/*
 * Hosts HomeCircleFragment in a bare activity, marks it visible, and reaches the two child
 * fragments behind its pager through the fragments field. The first child holds the H5 circles
 * page. The test calls that page's "Circle" bridge directly and checks what is loaded back into
 * the WebView or started as an intent. It then turns the pager to the second child, which lists
 * the user's created and joined circles, and reads those grids by asking their adapters for row
 * views rather than from laid-out children.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.CircleWebActivity;
import com.bradarel.ziyue.circle.fragments.CircleDynamicWebFragment;
import com.bradarel.ziyue.circle.widget.HomeCircleFragment;
import com.bradarel.ziyue.Wait;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The circle tab shows the circles' H5 page with its JS bridge, and the user's own circles. */
@RunWith(RobolectricTestRunner.class)
public class HomeCircleFragmentTest {

    @Test
    public void showsTheH5PageAndMyCircles() {
        CircleTestUser.signIn("1001", "林小雨");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeCircleFragment tab = new HomeCircleFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The tab is told it is visible, as a parent pager would tell it, and then the looper runs
        // the work that queued.
        tab.setUserVisibleHint(true);
        ShadowLooper.idleMainLooper();

        CircleDynamicWebFragment web = (CircleDynamicWebFragment) tab.fragments.get(0);
        // The page uses the com.tencent.smtt WebView; its getView returns the platform WebView,
        // whose shadow keeps loaded URLs and registered interfaces.
        WebView wv = web.getView().findViewById(R.id.circle_dynamic_wv);
        android.webkit.WebView sys = (android.webkit.WebView) wv.getView();
        assertEquals("http://m.circle.example/circle/index.html", shadowOf(sys).getLastLoadedUrl());
        CircleDynamicWebFragment.Circle bridge = (CircleDynamicWebFragment.Circle) shadowOf(sys).getJavascriptInterface("Circle");
        // getUserId answers by loading a javascript: URL that passes the signed-in id to the
        // page's userIdName function, so the id shows up as the last loaded URL.
        bridge.getUserId();
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:userIdName('1001')", shadowOf(sys).getLastLoadedUrl());
        // goCircle opens the given link in CircleWebActivity, passing the link through unchanged
        // as the "url" extra.
        bridge.goCircle("http://m.circle.example/circle/newCircle.html?cId=2");
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CircleWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://m.circle.example/circle/newCircle.html?cId=2", opened.getStringExtra("url"));
        shadowOf(sys).getWebViewClient().shouldOverrideUrlLoading(sys, "http://elsewhere.example/page.html");
        assertEquals(Intent.ACTION_VIEW, shadowOf(host).getNextStartedActivity().getAction());
        // The outside link is not loaded into the view, so the last URL is still the userIdName
        // call.
        assertEquals("javascript:userIdName('1001')", shadowOf(sys).getLastLoadedUrl());

        ((android.support.v4.view.ViewPager) tab.getView().findViewById(R.id.square_viewPager)).setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        final View mine = tab.fragments.get(1).getView();
        final GridView made = mine.findViewById(R.id.mine_create_circle_rlv);
        final GridView joined = mine.findViewById(R.id.mine_join_circle_rlv);
        // The grids are filled from a server response, so the test waits for joined rows before it
        // reads either grid.
        Wait.until("my circles", () -> joined.getAdapter().getCount() > 0);
        assertEquals("城市摄影", text(made, 0));
        // The created grid ends with one extra tile for creating a circle, placed after the user's
        // own circles.
        assertEquals("创建圈子", text(made, made.getAdapter().getCount() - 1));
        assertEquals("周末徒步", text(joined, 0));

        // Clicking a row view taken straight from getView works because the click listener is on
        // the row itself; the grid's item-click path is not used.
        made.getAdapter().getView(0, null, made).performClick();
        opened = shadowOf(host).getNextStartedActivity();
        assertEquals(CircleWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("cId", 0));
    }

    /**
     * Builds a fresh row view for the position, with no view to recycle, and reads its
     * tv_mine_circle text.
     */
    private static String text(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_mine_circle)).getText().toString();
    }
}
