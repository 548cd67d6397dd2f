/*
 * Opens user 1002's personal page as 1301, passing the id in the "data" extra, and checks the
 * follow button, the chat link and the four pager pages. Following is stored on the server, so the
 * first test opens the same page a second time, expects it to show the follow from the start, and
 * undoes the follow there. The second test goes from a video row's more button through a dialog
 * and a share popup to MineFollowActivity, and reads the parcelable bean carried in the intent.
 * row finds a video row by its exact title.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.mine.activitys.MineFollowActivity;
import com.bradarel.ziyue.other.bean.FocusShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** His page shows him, follows him (a reopened page unfollows him), opens a chat with him, and pages through his videos, posts, circles and info. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPage1ActivityTest {

    @Test
    public void followChatAndPages() {
        CircleTestUser.signIn("1301", "韩秋");
        PersonalPage1Activity page = Robolectric.buildActivity(PersonalPage1Activity.class, new Intent().putExtra("data", "1002")).setup().get();
        TextView name = page.findViewById(R.id.tv_nickname_per);
        TextView follow = page.findViewById(R.id.tv_focus_per);
        Wait.until("his details", () -> "周大山".equals(name.getText().toString()));
        // The follow label starts in its unfollowed form, so the click below must change it.
        assertEquals("关注", follow.getText().toString());

        page.findViewById(R.id.ll_focus_per).performClick();
        Wait.until("the follow", () -> "已关注".equals(follow.getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // Idling after the follow lets its posted work finish before the chat click.
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.ll_single_chat).performClick();
        Intent chat = shadowOf(page).getNextStartedActivity();
        // The chat screen is started from a URI whose data holds a private conversation path with
        // the target user's id.
        assertTrue(String.valueOf(chat), chat.getData().toString().contains("conversation/private?targetId=1002"));

        ViewPager pager = page.findViewById(R.id.square_viewPager);
        // There are four pages, and each is turned to in turn so its content loads.
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
        }
        // The address is checked only after every page has been visited.
        assertEquals("四川省成都市锦江区", ((TextView) page.findViewById(R.id.tv_address_per)).getText().toString());

        PersonalPage1Activity again = Robolectric.buildActivity(PersonalPage1Activity.class, new Intent().putExtra("data", "1002")).setup().get();
        TextView followed = again.findViewById(R.id.tv_focus_per);
        // Because the follow was stored on the server, a fresh page for the same user loads
        // already in the followed state.
        Wait.until("the follow on a reopened page", () -> "已关注".equals(followed.getText().toString()));
        again.findViewById(R.id.ll_focus_per).performClick();
        Wait.until("the unfollow", () -> "关注".equals(followed.getText().toString()));
    }

    @Test
    public void followShareOfHisVideoCarriesThatVideo() {
        CircleTestUser.signIn("1301", "韩秋");
        PersonalPage1Activity page = Robolectric.buildActivity(PersonalPage1Activity.class, new Intent().putExtra("data", "1002")).setup().get();
        ViewGroup videos = page.findViewById(R.id.mineVideoRcView);
        // row returns null until a laid-out child carries the wanted title, so the wait ends once
        // that video's row exists.
        Wait.until("his videos, the newest first", () -> row(videos, "晨跑十公里") != null);
        row(videos, "晨跑十公里").findViewById(R.id.ll_video_more).performClick();
        // The more button opens a dialog whose share item opens a popup window; the follow-share
        // icon in that popup starts MineFollowActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_tv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_focus_iv).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(MineFollowActivity.class.getName(), share.getComponent().getClassName());
        FocusShareBean video = share.getParcelableExtra("data");
        // The bean carries this video's id and a link ending in its file, so the share is tied to
        // the row that was tapped.
        assertEquals("9", video.mvId);
        assertTrue(video.mvLink, video.mvLink.endsWith("files/video-9.mp4"));
    }

    /**
     * Scans the list's direct children for a video_title TextView with exactly the given text,
     * using contentEquals against its CharSequence, and returns that child, or null when none
     * matches.
     */
    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(R.id.video_title);
            if (v instanceof TextView && title.contentEquals(((TextView) v).getText())) return list.getChildAt(i);
        }
        return null;
    }
}
