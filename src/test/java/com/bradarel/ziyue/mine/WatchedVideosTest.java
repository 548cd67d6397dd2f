/*
 * Drives the three lists reached from the my-videos screen for seed user 1031 and checks each
 * change on screen, and for the history actions also on the backend through CashTest. Every test
 * starts through open, which signs the user in, clicks one header row of MineVideoActivity and
 * builds the activity that click started from its intent. The helper more then opens the actions
 * dialog of the row with a given title, so a button inside it can be clicked. The waits poll until
 * the asynchronous loads and actions show their result.
 */
package com.bradarel.ziyue.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.MineVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watch history (collect, watch later, delete), collected videos (uncollect), watch later (delete); seed user 1031. */
@RunWith(RobolectricTestRunner.class)
public class WatchedVideosTest {

    @Test
    public void historyCollectsOneKeepsOneForLaterAndDeletesOne() throws Exception {
        Activity history = open(R.id.rl_video_histroy);
        RecyclerView list = history.findViewById(R.id.rcv_video_histroy);
        TextView count = history.findViewById(R.id.tv_video_size);
        // The count label is filled only once the history has loaded, so waiting on "3个视频" both
        // waits for the load and checks that three records came back.
        Wait.until("the history", () -> "3个视频".equals(count.getText().toString()));
        // A prefix check pins the first two titles in order, so it fails if the newest record is
        // not at the top.
        assertTrue(Rows.texts(list, R.id.video_title).startsWith("阳台种菜 青城山徒步 ")); // the latest first

        more(list, "青城山徒步").findViewById(R.id.dialog_add_collection_tv).performClick();
        // Collecting is checked against the backend's list for the user rather than on screen,
        // because the history row itself is expected to stay.
        Wait.until("collected", () -> CashTest.get("qiniu-sdk/video/getLiveBroadByMyFocus?userId=1031").contains("青城山徒步"));
        more(list, "阳台种菜").findViewById(R.id.dialog_add_late_tv).performClick();
        Wait.until("kept for later", () -> CashTest.get("qiniu-sdk/wlater/querywatchl?userId=1031").contains("阳台种菜"));

        // The same row is opened again after being kept for later; after its deletion the count
        // label must drop from 3 to 2.
        more(list, "阳台种菜").findViewById(R.id.dialog_delete_tv).performClick();
        Wait.until("the record deleted", () -> "2个视频".equals(count.getText().toString()));
        // The remaining list now starts with the title that was second, so only the top row went
        // and the order of the rest is kept.
        assertTrue(Rows.texts(list, R.id.video_title).startsWith("青城山徒步 一碗担担面 "));
    }

    @Test
    public void uncollectsAVideo() throws Exception {
        Activity collected = open(R.id.rl_video_colltion);
        RecyclerView list = collected.findViewById(R.id.rcv_video_collection);
        // The trailing space marks the end of a title in the joined row text, so the wait needs
        // this exact title to be listed.
        Wait.until("the collected videos", () -> Rows.texts(list, R.id.video_title).contains("周末的菜市场 "));
        more(list, "周末的菜市场").findViewById(R.id.dialog_delete_tv).performClick();
        Wait.until("uncollected", () -> !Rows.texts(list, R.id.video_title).contains("周末的菜市场"));
        // The other collected video must still be listed, so the uncollect removed only the chosen
        // row.
        assertTrue(Rows.texts(list, R.id.video_title).contains("洱海骑行 "));
    }

    @Test
    public void deletesAVideoKeptForLater() throws Exception {
        Activity later = open(R.id.rl_video_later);
        RecyclerView list = later.findViewById(R.id.rcv_video_late);
        Wait.until("the videos kept for later", () -> Rows.texts(list, R.id.video_title).contains("晨跑十公里 "));
        more(list, "晨跑十公里").findViewById(R.id.dialog_delete_tv).performClick();
        Wait.until("deleted", () -> !Rows.texts(list, R.id.video_title).contains("晨跑十公里"));
        // As with the collected list, the other kept video must survive the deletion.
        assertTrue(Rows.texts(list, R.id.video_title).contains("西湖晨雾 "));
    }

    /** The screen a row of my videos' header opens. */
    private static Activity open(int headerRow) throws Exception {
        // Each call signs the user in again, so any of the three tests can run alone or in any
        // order.
        MineTestUser.signIn("1031", "31");
        MineVideoActivity mine = Robolectric.setupActivity(MineVideoActivity.class);
        Wait.until("my videos", () -> mine.findViewById(headerRow) != null);
        mine.findViewById(headerRow).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        // The click only records the intent; the target screen is built from it by class name, so
        // this helper serves all three header rows and the screen gets the intent's extras.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** The more-actions dialog of the row showing this title. */
    private static android.app.Dialog more(RecyclerView list, String title) {
        // Idling the main looper first lets pending list updates and earlier dialog work finish,
        // so the row is present and the click is taken.
        ShadowLooper.idleMainLooper();
        Rows.row(list, R.id.video_title, title).findViewById(R.id.ll_video_more).performClick();
        // The dialog returned is the last one Robolectric recorded, which is the one the row's
        // more button just showed.
        return ShadowDialog.getLatestDialog();
    }
}
