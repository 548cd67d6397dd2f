/*
 * Browses the mall categories as user 1001. The menu lists two top categories, and tapping the
 * second moves the ViewPager to page 1. That page's ClassifyFragment lists one second-level group
 * together with its grid of third-level categories. Tapping the first cell opens
 * ProductListActivity with that category's id in the data extra.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.ClassifyActivity;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.fragment.ClassifyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Top categories in the menu, each page lists its second level with the third-level grid; a grid cell opens that category's goods. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {
    @Test
    public void browsesCategoriesToAList() throws Exception {
        MallTestUser.signIn("1001", "1");
        final ClassifyActivity a = Robolectric.buildActivity(ClassifyActivity.class).setup().get();
        final ListView menu = (ListView) a.findViewById(R.id.mall_lv_list);
        final ViewPager pager = (ViewPager) a.findViewById(R.id.mall_vp_content);
        // The menu rows and the pager adapter are both filled from the server response, so the two
        // are awaited together.
        Wait.until("the menu", () -> menu.getCount() == 2 && pager.getAdapter() != null);
        assertEquals("茶具", text(menu.getChildAt(1), R.id.tv_news));

        menu.performItemClick(menu.getChildAt(1), 1, 1);
        assertEquals(1, pager.getCurrentItem());
        final ClassifyFragment page = (ClassifyFragment) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        final ListView groups = (ListView) page.getView().findViewById(R.id.classify_content);
        // The adapter count and the laid-out child count must both reach 1, because getChildAt(0)
        // below needs a row on screen.
        Wait.until("the second level", () -> groups.getCount() == 1 && groups.getChildCount() == 1);
        View group = groups.getChildAt(0);
        assertEquals("瓷器", text(group, R.id.classify_title));
        GridView cells = (GridView) group.findViewById(R.id.classify_sub);
        assertEquals("盖碗", text(cells.getChildAt(0), R.id.tv_name_sub));

        // The cell click is dispatched with position 0 and id 0, so the handler sees the first
        // cell.
        cells.performItemClick(cells.getChildAt(0), 0, 0);
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        // The extra carries the id of the tapped third-level category as a string.
        assertEquals("211", list.getStringExtra("data"));
    }
}
