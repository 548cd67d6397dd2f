/*
 * Searches the mall as user 1001. The hot words load first. Entering 龙井 and pressing Enter writes
 * one history row and starts ProductListActivity with the word in a bundle. Its first page is then
 * checked for two matches. A history row is tapped with the box emptied, to show the row's own
 * word is searched. The row is then deleted through the cursor adapter, and the records table is
 * counted directly.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.SearchSQLiteOpenHelper;
import com.bradarel.ziyue.mall.activitiy.GoodSearchActivity;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.adapter.CursorAdapterGood;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Hot words shown; a search is kept in the local history, opens the list of matching goods, and its history row can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class GoodSearchTest {
    @Test
    public void searchesAndKeepsHistory() throws Exception {
        MallTestUser.signIn("1001", "1");
        final GoodSearchActivity a = Robolectric.buildActivity(GoodSearchActivity.class).setup().get();
        final GridView hot = (GridView) a.findViewById(R.id.gv_hot_gdserch);
        // The hot words come from the server, so their count is awaited.
        Wait.until("the hot words", () -> hot.getCount() == 2);
        assertEquals("龙井", hot.getAdapter().getItem(0));

        EditText box = (EditText) a.findViewById(R.id.et_input_gdsearch);
        box.setText("龙井");
        // With text in the box, the cancel label reads 搜索.
        assertEquals("搜索", text(a, R.id.tv_cancle_gdsearch));
        shadowOf(a).setCurrentFocus(box); // Robolectric keeps the activity's focus apart from the window's
        // Only an ACTION_DOWN Enter is dispatched, and the search runs on it; the focus set just
        // before is part of what this relies on.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ListView history = (ListView) a.findViewById(R.id.lv_history_gdsearch);
        assertEquals(2, history.getCount()); // its header and the one search
        // The history row is counted at once, while the start of the results screen is awaited.
        Wait.until("the results screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The word travels inside a Bundle extra named bundle, under the key searchId.
        assertEquals("龙井", next.getBundleExtra("bundle").getString("searchId"));

        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) list.findViewById(R.id.mall_viewPager);
        final GridView goods = (GridView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.lv_product_List);
        // Two goods match 龙井 in the seeded data.
        Wait.until("the found goods", () -> goods.getCount() == 2);

        // a tapped history row searches its own word, not the box's
        box.setText("");
        // Position 1 skips the header at position 0; the row view is built through the adapter and
        // handed to the click.
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 0);
        Wait.until("the history search", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("龙井", shadowOf(a).getNextStartedActivity().getBundleExtra("bundle").getString("searchId"));

        // a history row is deleted by its id
        CursorAdapterGood rows = (CursorAdapterGood) ((HeaderViewListAdapter) history.getAdapter()).getWrappedAdapter();
        // getItemId returns a long, which is cast to int for delete; with one search stored, the
        // table should then be empty.
        rows.delete((int) rows.getItemId(0));
        // Counting through a new SearchSQLiteOpenHelper checks the stored records table itself
        // rather than the adapter's cursor.
        assertEquals(0, DatabaseUtils.queryNumEntries(new SearchSQLiteOpenHelper(a).getReadableDatabase(), "records"));
    }
}
