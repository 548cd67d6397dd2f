/*
 * Opens the footmark web screen with a backend URL and the title "旅迹", then checks that the
 * WebView loaded that URL and the title bar shows the title. It then calls the "FootMark"
 * JavaScript interface directly, as page script would; this opens a five-item share grid, and
 * tapping item 1 ends in the failure toast. Last, the WebViewClient handles a link to another site
 * by starting ACTION_VIEW, and the WebView keeps its URL.
 */
package com.bradarel.ziyue.home;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.web.FootMarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import ziyue.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The footmark page loads its URL, and its JS bridge opens the share panel (ShareSDK stand-in fails). */
@RunWith(RobolectricTestRunner.class)
public class FootMarkActivityTest {

    @Test
    public void loadsThePageAndTheBridgeOpensTheSharePanel() {
        // The page lives under files/ on the backend started by ensureStarted.
        String url = BackendServer.ensureStarted() + "files/footmark-1.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FootMarkActivity.class)
                .putExtra(FootMarkActivity.FOOTMARKURL, url).putExtra(FootMarkActivity.TITLE, "旅迹");
        FootMarkActivity activity = Robolectric.buildActivity(FootMarkActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.footmark_wv);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("旅迹", ((TextView) activity.findViewById(R.id.title_center_text)).getText().toString());

        FootMarkActivity.FootMark bridge = (FootMarkActivity.FootMark) shadowOf(web).getJavascriptInterface("FootMark");
        // Both arguments are the page URL; only the opening of the panel is checked.
        bridge.shareFootMark(url, url);
        // Runs queued main-thread work so the panel exists before the grid is read.
        ShadowLooper.idleMainLooper();
        GridView grid = activity.findViewById(R.id.grid_share);
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("微信", ((TextView) grid.getAdapter().getView(1, null, grid)).getText().toString());

        grid.performItemClick(null, 1, 1);
        // Advances the main looper clock by one second so delayed tasks before the toast also run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // a link to another site opens outside, not in the view that holds the bridge
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/page.html");
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // The last loaded URL is unchanged, so the link was not loaded in the view.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
