/*
 * Opens the match web page with its URL extra and calls the page's JavaScript bridge straight from
 * Java. Following user 1002 goes to the server, so the test polls the follow state with its own
 * request until the server reports it. Opening the circle tab sets a static flag in Http and
 * starts MainActivity. The test clears the flag afterwards because its value would carry over to
 * later tests.
 */
package com.bradarel.ziyue.home;

import android.content.Intent;
import android.webkit.WebView;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.pair.activity.WebViewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The match page loads its URL; its "Flight" bridge follows a user and opens the circle tab. */
@RunWith(RobolectricTestRunner.class)
public class WebViewAcitivityTest {

    @Test
    public void bridgeFollowsAUserAndOpensTheCircleTab() {
        HomeTests.signIn("1003");
        String url = Http.H5Ip + "?titleIndex=2&useId=1003";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewAcitivity.class).putExtra("url", url);
        WebViewAcitivity activity = Robolectric.buildActivity(WebViewAcitivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // The web view loads the URL taken from the intent unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The bridge is found under the name "Flight" that the page's scripts use.
        WebViewAcitivity.WebClient bridge = (WebViewAcitivity.WebClient) shadowOf(web).getJavascriptInterface("Flight");

        bridge.toAttention("1002");
        // The bridge call posts its work to the main thread, which this runs.
        ShadowLooper.idleMainLooper();
        final String[] answer = new String[1];
        HashMap<String, String> query = new HashMap<>();
        query.put("userId", "1003");
        query.put("concernId", "1002");
        // Each round resets the answer, sends a new ISCONCERN request for 1003 following 1002,
        // waits for its reply, and succeeds once the reply holds code "0".
        Wait.until("the follow", () -> {
            // Clearing the answer first makes the inner wait hold out for this round's reply and
            // not reuse the last one.
            answer[0] = null;
            OkHttpUtils.getInstance().getTemp(Http.ISCONCERN, query, new OnBaseDataListener<String>() {
                @Override
                public void onError(String msg) {
                    answer[0] = msg;
                }

                @Override
                public void onNewData(String data) {
                    answer[0] = data;
                }
            });
            Wait.until("the answer", () -> answer[0] != null);
            return answer[0].contains("\"code\":\"0\"");
        });

        bridge.toCircleUi();
        ShadowLooper.idleMainLooper();
        // toCircleFlag is static, so it is reset straight after this check, or it would still be
        // set in later tests.
        assertTrue(Http.toCircleFlag);
        Http.toCircleFlag = false;
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
