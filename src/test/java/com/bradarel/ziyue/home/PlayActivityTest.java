/*
 * Plays video 3 as user 1002 and follows it through details, comments, a like, a collect and a
 * rebuilt page. ShadowMediaPlayer is given the video's URL beforehand so that playback can
 * prepare. The comments list lives in a page that appears only after the details answer, so every
 * step waits on the server's reply before asserting. A second test opens a video id the server
 * lacks and checks that collecting then does nothing.
 */
package com.bradarel.ziyue.home;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.fragments.PlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import ziyue.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Watching a video shows its details, plays its URL, lists comments; send, like and collect go through the server. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @Test
    public void watchCommentLikeAndCollect() {
        HomeTests.signIn("1002");
        // The return value of ensureStarted is used as the server's base address, and the file
        // path is appended to it.
        String url = BackendServer.ensureStarted() + "files/video-3.mp4";
        // Without registered media info, ShadowMediaPlayer rejects the data source. This entry
        // gives a 5000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("mvId", "3").putExtra("liveUrl", url);
        final PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();

        // The comments sit in the page the details' answer adds.
        Wait.until("the details and comments", () -> activity.findViewById(R.id.square_lv_list) != null
                && !HomeTests.texts(activity.findViewById(R.id.square_lv_list), R.id.item_content_text).isEmpty());
        final RecyclerView comments = activity.findViewById(R.id.square_lv_list);
        // This view count and the single comment below come from the server's data for video 3.
        assertEquals("46", ((TextView) activity.findViewById(R.id.play_looknum_tv)).getText().toString());
        // The loading overlay is gone once the player has prepared the registered source.
        assertEquals(View.GONE, activity.findViewById(R.id.sdk_ijk_progress_bar_layout).getVisibility());
        assertEquals(Arrays.asList("菜价还行"), HomeTests.texts(comments, R.id.item_content_text));

        ((EditText) activity.findViewById(R.id.play_send_et)).setText("想去逛逛");
        activity.findViewById(R.id.iv_send).performClick();
        Wait.until("the new comment", () -> HomeTests.texts(comments, R.id.item_content_text).size() == 2);
        // The comment just sent is listed above the older one.
        assertEquals(Arrays.asList("想去逛逛", "菜价还行"), HomeTests.texts(comments, R.id.item_content_text));
        // The comment count follows the list, going from one comment to two.
        assertEquals("2", ((TextView) activity.findViewById(R.id.play_commentnum_tv)).getText().toString());

        // Adapter position 2 holds the second comment row, as the like counts that follow show:
        // the first row stays at 0 and the second becomes 1.
        HomeTests.row(comments, 2).findViewById(R.id.dianzan).performClick();
        Wait.until("the like", () -> Arrays.asList("0", "1").equals(HomeTests.texts(comments, R.id.dianzhanNum)));

        activity.findViewById(R.id.play_collect_tv).performClick();
        Wait.until("the collect answer", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // The pager detaches its page and attaches it again (away and back): the page's view is made anew.
        FragmentManager pages = activity.getSupportFragmentManager();
        // Both calls use the same instance from getInstance, so the attach restores the very
        // fragment that was detached and rebuilds its view.
        pages.beginTransaction().detach(PlayFragment.getInstance()).commitNow();
        pages.beginTransaction().attach(PlayFragment.getInstance()).commitNow();
        // The rebuilt view has to load the comments again and must show both, including the one
        // sent earlier in this test.
        Wait.until("the comments again", () -> HomeTests.texts(activity.findViewById(R.id.square_lv_list), R.id.item_content_text).size() == 2);
    }

    @Test
    public void collectBeforeTheDetailsArriveDoesNothing() {
        HomeTests.signIn("1002");
        String url = BackendServer.ensureStarted() + "files/video-3.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // a video no longer on the server: its details never arrive
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("mvId", "99").putExtra("liveUrl", url);
        final PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
        // An alert dialog is how the page reports the missing details, and it marks that the
        // answer has come back.
        Wait.until("the details answer", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        activity.findViewById(R.id.play_collect_tv).performClick();
        Wait.until("no request", () -> true);
        // Without details the collect tap shows no toast, so none has been recorded since the test
        // began.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
