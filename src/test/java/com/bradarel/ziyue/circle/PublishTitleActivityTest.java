/*
 * Publishes a titled topic to circle "2" as user 1301. The test types into the rich content editor
 * and inserts two picked images between text blocks, then checks both the screen's result code and
 * what the backend stored. pick fakes the gallery: it clicks the image button, catches the
 * ACTION_PICK intent and answers it with a file Uri from Album.picture. The final regex checks the
 * order: first text, first image path, second text, second image, and a ctPhoto ending in
 * river.png.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bradarel.ziyue.Album;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.PublishTitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A titled topic with text, a picked image, text and another image (kept in that order): the images are uploaded, then the topic is stored with them and the screen answers 291. */
@RunWith(RobolectricTestRunner.class)
public class PublishTitleActivityTest {

    @Test
    public void textAndImageTopic() throws Exception {
        CircleTestUser.signIn("1301", "韩秋");
        PublishTitleActivity screen = Robolectric.buildActivity(PublishTitleActivity.class, new Intent().putExtra("cid", "2")).setup().get();
        ((EditText) screen.findViewById(R.id.et_title_pubtitle)).setText("江边夜跑路线");
        // The content view's first child holds the blocks. Child 0 is the starting text block;
        // after the first pick a text block sits at index 2, which the second append targets.
        ViewGroup blocks = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.et_content_pubtitle)).getChildAt(0);
        ((EditText) blocks.getChildAt(0)).append("从大桥跑到码头");
        pick(screen, "river.png");
        ((EditText) blocks.getChildAt(2)).append("再折回江边");
        pick(screen, "bridge.png");

        screen.findViewById(R.id.image_view_right).performClick();
        // Publishing runs asynchronously, so the activity finishing is the signal that the upload
        // and the store are done.
        Wait.until("the topic", screen::isFinishing);
        assertEquals(291, shadowOf(screen).getResultCode());
        // Reads page 1 of the circle directly from the server, whose base URL comes from the
        // "ziyue.server" system property. The check therefore covers what was stored, not what the
        // screen shows.
        String page = new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server")
                + "app-weserver-1.0/wecir/wecircle?cId=2&userId=1301&pageId=1").build()).execute().body().string();
        // The page is the assertion message, so a failure prints the whole response. ".*" does not
        // cross line breaks, so the match needs the relevant JSON on one line. Exactly five
        // characters of any kind sit between imagePath and http.
        assertTrue(page, page.contains("\"ctTitle\":\"江边夜跑路线\"") && page.contains("从大桥跑到码头")
                && page.matches(".*从大桥跑到码头.*imagePath.....http[^,]*river.png.*再折回江边.*bridge.png.*\"ctPhoto\":\"http[^\"]*river.png.*"));
    }

    private static void pick(PublishTitleActivity screen, String name) throws Exception {
        // Drains queued main-thread work so the previous pick's result is handled before the
        // button is clicked again.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.iv_pic_pubtitle).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult looks up the intercepted pick's request code and delivers RESULT_OK with
        // the file Uri to the activity.
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Album.picture(screen, name))));
    }
}
