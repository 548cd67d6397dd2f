/*
 * Opens a circle's home page with the cid and isValidate extras, signed in as user 1302, and
 * checks the topics, member avatars and join button against the backend. Circle 1, opened with
 * isValidate "0", is joined at once and its member count rises by one. Circle 3, opened with "1",
 * turns the same click into an application. The second test pulls to refresh inside Wait.offline
 * and expects the load-failure toast.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.circle.activitys.HomePageActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A circle's home page shows its topics and members' avatars; joining is at once, or an application where the circle validates. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void topicsAvatarsAndJoining() {
        CircleTestUser.signIn("1302", "顾北");
        HomePageActivity open = page("1", "0");
        ListView topics = open.findViewById(R.id.lv_content_homepage);
        LinearLayout avatars = open.findViewById(R.id.li_member);
        TextView join = open.findViewById(R.id.join_iv);
        TextView count = open.findViewById(R.id.tv_num_homepage);
        // Avatars are added as child views of li_member once they load, so the wait covers that
        // layout as well as the topic list.
        Wait.until("the topics and avatars", () -> topics.getAdapter() != null && topics.getAdapter().getCount() >= 2 && avatars.getChildCount() > 0);
        // The count is read before joining and has the form number followed by 人; for example
        // "12人" becomes 12, and the later wait expects "13人".
        String before = count.getText().toString();
        assertEquals("城市摄影", ((TextView) open.findViewById(R.id.tv_title_crihomepage)).getText().toString());
        assertEquals("加入", join.getText().toString());
        topics.performItemClick(null, 1, 0);
        // The topic screen is started for a result, so its intent is read from the for-result
        // queue.
        assertEquals(CricleDetialActivity.class.getName(), shadowOf(open).getNextStartedActivityForResult().intent.getComponent().getClassName());

        join.performClick();
        Wait.until("joined", () -> "已加入".equals(join.getText().toString()));
        Wait.until("one more member", () -> count.getText().toString().equals((Integer.parseInt(before.replace("人", "")) + 1) + "人"));
        assertEquals("成功加入", ShadowToast.getTextOfLatestToast());

        HomePageActivity closed = page("3", "1");
        TextView apply = closed.findViewById(R.id.join_iv);
        // The title text appearing is taken as the sign that the page data, including the join
        // state, has loaded before the button is pressed.
        Wait.until("the join state", () -> ((TextView) closed.findViewById(R.id.tv_title_crihomepage)).getText().length() > 0);
        apply.performClick();
        Wait.until("the application", () -> "审核中".equals(apply.getText().toString()));
        assertEquals("已提交申请，请等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRefreshSaysSo() throws Exception {
        CircleTestUser.signIn("1302", "顾北");
        HomePageActivity open = page("1", "0");
        ListView topics = open.findViewById(R.id.lv_content_homepage);
        Wait.until("the topics", () -> topics.getAdapter() != null && topics.getAdapter().getCount() >= 2);
        Wait.offline(() -> {
            ((TwinklingRefreshLayout) open.findViewById(R.id.twinklingRefreshLayout)).startRefresh();
            Wait.until("the failure", () -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        });
    }

    /**
     * Both extras are passed as strings; the isValidate value decides whether a click joins or
     * applies, as the two circles in the first test show.
     */
    private static HomePageActivity page(String cid, String isValidate) {
        return Robolectric.buildActivity(HomePageActivity.class,
                new Intent().putExtra("cid", cid).putExtra("isValidate", isValidate)).setup().get();
    }
}
