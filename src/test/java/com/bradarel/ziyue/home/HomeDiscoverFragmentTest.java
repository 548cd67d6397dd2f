/*
 * Hosts the discover and featured fragments through HomeTests.host and checks what loads and where
 * taps lead. The discover test waits for section sizes 5, 6 and 3. It then taps a hot row, a rank
 * row and the more link, and checks each started intent's class and extras. The featured test
 * waits until the bottom ad has a click listener, checks its browser intent, then reads each
 * list's header with header.
 */
package com.bradarel.ziyue.home;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.VideoMoreActivity;
import com.bradarel.ziyue.home.activity.VideoRandActivity;
import com.bradarel.ziyue.home.activity.VideoTypeActivity;
import com.bradarel.ziyue.home.fragments.HomeDiscoverFragment;
import com.bradarel.ziyue.home.fragments.HomeWeSelectedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Discover page and featured page: what they load and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
public class HomeDiscoverFragmentTest {

    @Before
    public void setUp() {
        // Runs before each test, so both start from the same sign-in state.
        HomeTests.signIn(null);
    }

    @Test
    public void discoverLoadsItsSectionsAndOpensThem() {
        AppCompatActivity activity = HomeTests.host(new HomeDiscoverFragment());
        final RecyclerView hot = activity.findViewById(R.id.fragment_discover_home_hot_rv);
        final RecyclerView latest = activity.findViewById(R.id.fragment_discover_home_new_rv);
        final RecyclerView ranks = activity.findViewById(R.id.fragment_discover_home_top_rv);
        // All three counts are in one condition, so no section is read before all have loaded.
        Wait.until("the sections", () -> hot.getAdapter().getItemCount() == 5 && latest.getAdapter().getItemCount() == 6
                && ranks.getAdapter().getItemCount() == 3);
        assertEquals("阳台种菜", HomeTests.texts(latest, R.id.hot_title_tv).get(0));
        ShadowActivity screen = shadowOf(activity);

        // Hot row 1 opens VideoTypeActivity with title "美食" and type "18".
        HomeTests.row(hot, 1).performClick();
        Intent category = screen.getNextStartedActivity();
        assertEquals(VideoTypeActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("美食", category.getStringExtra("title"));
        assertEquals("18", category.getStringExtra("type"));

        // The rank row at index 2 carries type "3".
        HomeTests.row(ranks, 2).performClick();
        Intent rank = screen.getNextStartedActivity();
        assertEquals(VideoRandActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("3", rank.getStringExtra("type"));

        activity.findViewById(R.id.more_bottom_tv).performClick();
        assertEquals(VideoMoreActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void featuredAdOpensItsLinkInTheBrowser() {
        final AppCompatActivity activity = HomeTests.host(new HomeWeSelectedFragment());
        // The ad gains its listener only once loaded, which makes the listener the signal to wait
        // for.
        Wait.until("the ad", () -> activity.findViewById(R.id.ad_bottom_iv).hasOnClickListeners());
        activity.findViewById(R.id.ad_bottom_iv).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://shop.example/tea"), browser.getData());
        // each header names the type its list loads: 20 福利, 18 美食, 19 生活
        assertEquals("福利", header(activity, R.id.fragment_selected_we_home_society_rv));
        assertEquals("美食", header(activity, R.id.fragment_selected_we_home_variety_rv));
        assertEquals("生活", header(activity, R.id.fragment_selected_we_home_welfare_rv));
    }

    /** The title above a list: the view before it, or that row's first text. */
    private static String header(AppCompatActivity activity, int list) {
        // Requires the list not to be the first child of its parent. Otherwise getChildAt(-1)
        // returns null, and getText on it throws.
        View rv = activity.findViewById(list);
        ViewGroup parent = (ViewGroup) rv.getParent();
        View above = parent.getChildAt(parent.indexOfChild(rv) - 1);
        // If the view above is a group, its first child is taken as the title; either way it must
        // be a TextView.
        return ((TextView) (above instanceof ViewGroup ? ((ViewGroup) above).getChildAt(0) : above)).getText().toString();
    }
}
