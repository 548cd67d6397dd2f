/*
 * Drives the legacy circle tab inside a bare AppCompatActivity and checks where each section and
 * button leads, by reading the intents Robolectric records on the host's shadow. The first test
 * waits for all three adapters and lays out the two RecyclerViews by hand so they have child rows.
 * It then clicks a row in each section and each of the three list buttons. The second test
 * switches the signed-in account between loads, then pulls to refresh, and expects the managed
 * list to lose the first user's rows. legacyTab is also used by LegacyCircleFormTest to reach the
 * modify form.
 */
package com.bradarel.ziyue.circle;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CheckCricleActivity;
import com.bradarel.ziyue.circle.activitys.HomePageActivity;
import com.bradarel.ziyue.circle.activitys.ModifiyCricleActivty;
import com.bradarel.ziyue.circle.activitys.NewlyUpdateActivity;
import com.bradarel.ziyue.circle.activitys.PublishActivity;
import com.bradarel.ziyue.circle.activitys.RespondActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The legacy circle tab lists chosen, managed (opened by state) and joined circles; its buttons open the topic lists. */
@RunWith(RobolectricTestRunner.class)
public class CircleFragmentTest {

    @Test
    public void threeSectionsAndTheirScreens() {
        CircleTestUser.signIn("1301", "韩秋");
        AppCompatActivity host = legacyTab();
        ShadowActivity screen = shadowOf(host);
        ListView managed = host.findViewById(R.id.lv_mancricle_cricle);
        RecyclerView chosen = host.findViewById(R.id.rec_selector_cricle);
        RecyclerView joined = host.findViewById(R.id.rec_join_cricle);
        // The adapters are set only after server responses arrive, so the test polls with
        // Wait.until instead of asserting right after setup.
        Wait.until("the three sections", () -> managed.getAdapter() != null && chosen.getAdapter() != null && joined.getAdapter() != null);
        // A RecyclerView under Robolectric has no children until it is measured and laid out;
        // without these calls getChildAt(0) would return null.
        layout(chosen);
        layout(joined);

        assertEquals("城市摄影", ((TextView) chosen.getChildAt(0).findViewById(R.id.tv_content_cricle)).getText().toString());
        chosen.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // next start.
        Intent open = screen.getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("cid"));

        assertEquals(2, managed.getAdapter().getCount());   // in review (1) and refused (3)
        // Row 0 is started with a plain startActivity and row 1 for a result, so the two intents
        // are read from different queues on the shadow.
        managed.performItemClick(null, 0, 0);
        assertEquals(CheckCricleActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        managed.performItemClick(null, 1, 0);
        open = screen.getNextStartedActivityForResult().intent;
        assertEquals(ModifiyCricleActivty.class.getName(), open.getComponent().getClassName());
        assertEquals("5", open.getStringExtra("cId"));

        View row = null;
        // Only children that hold a tv_title_row view count as circle rows; the loop keeps the
        // last such child, which the assertions below expect to be the one joined circle.
        for (int i = 0; i < joined.getChildCount(); i++) {
            if (joined.getChildAt(i).findViewById(R.id.tv_title_row) != null) row = joined.getChildAt(i);
        }
        assertEquals("周末徒步", ((TextView) row.findViewById(R.id.tv_title_row)).getText().toString());
        row.performClick();
        open = screen.getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("cid"));

        int[] buttons = {R.id.btn_new_cricle, R.id.btn_publish_cricle, R.id.btn_respond_cricle};
        Class<?>[] lists = {NewlyUpdateActivity.class, PublishActivity.class, RespondActivity.class};
        for (int i = 0; i < 3; i++) {
            // Running the main looper's posted work before each click lets anything queued by the
            // previous click finish first.
            ShadowLooper.idleMainLooper();
            host.findViewById(buttons[i]).performClick();
            assertEquals(lists[i].getName(), screen.getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A refresh that finds no managed circle (another account signed in) takes the old rows away. */
    @Test
    public void aRefreshWithNoManagedCircleEmptiesTheSection() {
        CircleTestUser.signIn("1301", "韩秋");
        AppCompatActivity host = legacyTab();
        ListView managed = host.findViewById(R.id.lv_mancricle_cricle);
        Wait.until("his managed circles", () -> managed.getAdapter() != null && managed.getAdapter().getCount() == 2);

        // Signing in as 1004 changes only AppState; the fragment sees the new user on its next
        // request, which the refresh sends.
        CircleTestUser.signIn("1004", "陈一鸣");
        ((TwinklingRefreshLayout) host.findViewById(R.id.twinklingRefreshLayout)).startRefresh();
        // Passes only if the rows loaded for 1301 are taken away when the refresh finds no managed
        // circle, rather than left in place.
        Wait.until("no managed circle", () -> managed.getAdapter().getCount() == 0);
    }

    /**
     * Gives the view an exact size of 1080 by 4000 pixels so its children are created and bound;
     * the tall height lets rows below the first be laid out too.
     */
    private static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The legacy circle tab on a plain screen. */
    static AppCompatActivity legacyTab() {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment inflates its views, so those views resolve their
        // attributes from AppTheme.
        host.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so its views can be found as soon as
        // legacyTab returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CircleFragment()).commitNow();
        return host;
    }
}
