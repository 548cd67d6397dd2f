/*
 * Hosts the home tab fragment, signed out, in a bare activity and checks its view pager. The pager
 * must hold four pages whose titles, joined in page order, give one expected string. The pager is
 * then moved through a sequence that revisits pages, and a tap on the search icon must start the
 * search screen.
 */
package com.bradarel.ziyue.home;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's four pages in order, and its search icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment3Test {

    @Test
    public void fourTitledPagesAndTheSearchIconOpensSearch() {
        HomeTests.signIn(null);
        AppCompatActivity activity = HomeTests.host(new HomeFragment3());

        ViewPager pager = activity.findViewById(R.id.home_vp);
        assertEquals(4, pager.getAdapter().getCount());
        String titles = "";
        // The titles are joined with no separator, so a change in the page count, the order or any
        // one title makes the next assertion fail.
        for (int i = 0; i < 4; i++) titles += pager.getAdapter().getPageTitle(i);
        assertEquals("缘分推荐发现精选", titles);
        // swiped away and back: a page's view is rebuilt without a second EventBus registration
        for (int page : new int[]{1, 2, 3, 2, 1, 0, 1}) {
            pager.setCurrentItem(page);
            // Running the queued main-thread work after each move lets the pager finish adding or
            // dropping page views before the next move starts.
            ShadowLooper.idleMainLooper();
        }

        activity.findViewById(R.id.mv_fragment_search_iv).performClick();
        // Robolectric only records the started intent, so the search screen itself is never built
        // here.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
