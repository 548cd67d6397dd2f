/*
 * Covers the live tab inside MainActivity and the screen that lists more lives of one sign. The
 * helpers select a tab page, lay its list out and read the visible texts of its rows by child
 * view, so header rows and rows without the id are skipped. User 1006 sees three lists: latest,
 * recommended with sign groups, and followed. A tap on a followed live opens the room with its
 * ids. User 1002, who is not an anchor, is sent from the start button through a prompt to the
 * anchor verification screen.
 */
package com.bradarel.ziyue.live;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.live.activity.LookingActivity;
import com.bradarel.ziyue.live.activity.MoreLiveActivity;
import com.bradarel.ziyue.mine.activitys.AnthorQuilActivity;
import com.llkj.v7widget.recycler.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live tab's three lists, more lives of one sign, and the start button. */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    /**
     * The live tab is fragments.get(1) in MainActivity and is usable only once it is visible after
     * the radio button tap.
     */
    private static LiveFragment liveTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_rb_live).performClick();
        Wait.until("the live tab", () -> main.fragments.get(1).isVisible());
        return (LiveFragment) main.fragments.get(1);
    }

    /** The list of one page, shown. */
    private static XRecyclerView page(LiveFragment tab, final int page) {
        final ViewPager pager = tab.getView().findViewById(R.id.live_vp);
        pager.setCurrentItem(page);
        // instantiateItem is asked for the fragment behind this page, whose view the pager builds
        // after it is selected.
        final Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        Wait.until("page " + page, () -> f.getView() != null);
        // Every page uses the same list id.
        return f.getView().findViewById(R.id.hot_rv);
    }

    /** The text of view id in each on-screen row that has it, top to bottom. */
    private static List<String> texts(XRecyclerView list, int id) {
        // The list is measured 480 wide and 20000 tall, so all its rows exist as child views
        // before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Rows whose view is hidden or empty are left out, so placeholder rows do not count.
            if (t != null && t.getVisibility() == View.VISIBLE && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    @Test
    public void threeListsAndATapOpensTheRoom() {
        LiveTestUser.signIn("1006", "陈晓", "");
        LiveFragment tab = liveTab();
        // the selected title draws in the focus colour on the white strip
        TextView selected = (TextView) ((ViewGroup) ((ViewGroup) tab.getView().findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(0);
        assertEquals("最新", selected.getText().toString());
        assertEquals(tab.getResources().getColor(R.color.theme_focus), selected.getCurrentTextColor());

        XRecyclerView latest = page(tab, 0);
        Wait.until("the latest lives", () -> texts(latest, R.id.hot_title_tv).size() >= 3);
        // containsAll is used because the order of the latest lives is not checked.
        assertTrue(texts(latest, R.id.hot_title_tv).containsAll(Arrays.asList("青城山徒步直播", "城市音乐节现场", "吉他弹唱")));

        // Recommended lives first, then one group per sign, headed by its name.
        XRecyclerView hot = page(tab, 1);
        Wait.until("the sign groups", () -> texts(hot, R.id.recommend_title_tv).size() == 2);
        assertEquals(Arrays.asList("户外", "才艺"), texts(hot, R.id.recommend_title_tv));
        // Titles are checked by position because the same live appears more than once across the
        // recommended part and the groups.
        List<String> titles = texts(hot, R.id.hot_title_tv);
        assertEquals("城市音乐节现场", titles.get(0));
        assertEquals("青城山徒步直播", titles.get(1));
        assertEquals("青城山徒步直播", titles.get(2));

        // 1006 follows only 周大山.
        XRecyclerView followed = page(tab, 2);
        Wait.until("the followed lives", () -> texts(followed, R.id.hot_title_tv).size() > 0);
        assertEquals(Arrays.asList("青城山徒步直播"), texts(followed, R.id.hot_title_tv));

        // The first child of the followed list is the live's row.
        followed.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        Wait.until("the room", () -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
        Intent room = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LookingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("mvId"));
        assertEquals("room-1", room.getStringExtra("roomId"));
        // The isFocus extra is "1" because 1006 follows this live's anchor.
        assertEquals("1", room.getStringExtra("isFocus"));
    }

    @Test
    public void moreLivesOfOneSign() {
        LiveTestUser.signIn("1006", "陈晓", "");
        // The "id" extra selects the sign whose lives are listed.
        MoreLiveActivity more = Robolectric.buildActivity(MoreLiveActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        final XRecyclerView grid = more.findViewById(R.id.live_more_xrv);
        Wait.until("the sign's lives", () -> texts(grid, R.id.type_title_tv).size() > 0);
        assertEquals(Arrays.asList("青城山徒步直播"), texts(grid, R.id.type_title_tv));
        // This is the live's view count.
        assertEquals(Arrays.asList("36"), texts(grid, R.id.type_look_tv));

        // findViewById returns the first row with this id, which is the single live listed.
        more.findViewById(R.id.moreView_item_rl).performClick();
        Wait.until("the room", () -> shadowOf(more).peekNextStartedActivity() != null);
        assertEquals("room-1", shadowOf(more).getNextStartedActivity().getStringExtra("roomId"));
    }

    @Test
    public void startButtonSendsANonAnchorToVerification() {
        LiveTestUser.signIn("1002", "周大山", "2");
        LiveFragment tab = liveTab();
        tab.getView().findViewById(R.id.live_start_iv).performClick();
        Wait.until("the anchor prompt", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This prompt text is what a user who is not yet an anchor sees.
        assertEquals("你还不是主播，快去成为主播！", ((TextView) prompt.getContentView().findViewById(R.id.content)).getText().toString());
        // In this prompt the cancel button is what opens the anchor verification screen.
        prompt.getContentView().findViewById(R.id.cancel).performClick();
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AnthorQuilActivity.class.getName(), next.getComponent().getClassName());
    }
}
