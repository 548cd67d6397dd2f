/*
 * Starts CircleWebActivity for circle 1 and calls the JavaScript interface registered under
 * "Circle" directly, the way the page's script would. After each bridge call the test idles the
 * main looper or waits, then checks the right-hand button, the started intent or the share popup.
 * It ends by handing an outside link to the WebView client and checking that the view still shows
 * the circle URL. assertStarted pops and checks one started intent at a time.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CircleCreateActivity;
import com.bradarel.ziyue.circle.activitys.CircleWebActivity;
import com.bradarel.ziyue.circle.activitys.ReleaseDynamicActivity;
import com.bradarel.ziyue.base.util.ObservableWebView;
import com.bradarel.ziyue.live.activity.PrepareLivingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A circle as its H5 page; the page's bridge opens the circle's detail, posting, going live and sharing (no WeChat here). */
@RunWith(RobolectricTestRunner.class)
public class CircleWebActivityTest {

    @Test
    public void theCirclePageBridge() {
        CircleTestUser.signIn("1001", "林小雨");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleWebActivity.class).putExtra("cId", 1);
        CircleWebActivity activity = Robolectric.buildActivity(CircleWebActivity.class, intent).setup().get();
        ObservableWebView wv = activity.findViewById(R.id.circle_web_wv);
        // getView on the ObservableWebView returns the platform WebView, whose shadow records
        // loaded URLs and registered interfaces.
        android.webkit.WebView sys = (android.webkit.WebView) wv.getView();
        assertEquals("http://m.circles.example/circle/newCircle.html?cId=1", shadowOf(sys).getLastLoadedUrl());
        CircleWebActivity.Circle bridge = (CircleWebActivity.Circle) shadowOf(sys).getJavascriptInterface("Circle");

        // The right-hand button is checked as visible only after the page asks for it with the
        // circle id.
        bridge.showMoreButton("1");
        ShadowLooper.idleMainLooper();
        View more = activity.findViewById(R.id.image_view_right);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        assertEquals(1, assertStarted(activity, CircleCreateActivity.class).getIntExtra("cId", 0));

        bridge.goRelease("1");
        ShadowLooper.idleMainLooper();
        assertEquals(1, assertStarted(activity, ReleaseDynamicActivity.class).getIntExtra("cId", 0));

        bridge.toLive("1");
        // toLive starts the next screen only after a server check, so the test polls with peek,
        // which leaves the intent queued for assertStarted.
        Wait.until("the anchor check", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("1", assertStarted(activity, PrepareLivingActivity.class).getStringExtra("circleId"));

        bridge.share("城市摄影", "来看看", "", "http://m.circles.example/circle/newCircle.html?cId=1");
        ShadowLooper.idleMainLooper();
        PopupWindow panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // No WeChat client exists in this environment, so tapping its share icon yields the
        // install prompt toast instead of a share.
        panel.getContentView().findViewById(R.id.share_weixin_iv).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // a link to another site opens outside, not in the view that holds the bridge
        shadowOf(sys).getWebViewClient().shouldOverrideUrlLoading(sys, "http://elsewhere.example/page.html");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // The last loaded URL is still the one from setup, so the outside link was not loaded into
        // this view.
        assertEquals("http://m.circles.example/circle/newCircle.html?cId=1", shadowOf(sys).getLastLoadedUrl());

    }

    /**
     * Pops the next started intent, fails if its component is another class, and returns it so the
     * caller can check its extras.
     */
    private static Intent assertStarted(CircleWebActivity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
