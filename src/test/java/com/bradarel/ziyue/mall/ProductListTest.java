/*
 * Opens the product list for category "1" as user 1001. It checks the four tabs, switches the grid
 * between two columns and one, and sorts by price down and then up. It then taps a goods item. The
 * grid helper finds the tab's fragment among those the fragment manager holds.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.bean.ProductJwBean;
import com.bradarel.ziyue.mall.fragment.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A category's goods under four tabs; the toggle switches grid and list, and the price tab sorts down, then up when tapped again. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {
    @Test
    public void tabsToggleAndPriceSort() throws Exception {
        MallTestUser.signIn("1001", "1");
        // The "data" extra picks the category; the wait label below names it 茶叶.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("data", "1");
        final ProductListActivity a = Robolectric.buildActivity(ProductListActivity.class, i).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.taylayout)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        assertEquals("综合", ((android.widget.TextView) tabs.getChildAt(0)).getText().toString());
        final GridView first = grid(a, 0);
        Wait.until("the goods of 茶叶", () -> first.getCount() == 2);
        // The grid starts with two columns; the toggle icon switches the same grid to one column.
        assertEquals(2, first.getNumColumns());

        a.findViewById(R.id.iv_change_type).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.getNumColumns());

        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        final GridView price = grid(a, 3);
        // Both the count and the first name are awaited, since the price tab loads its goods after
        // the tap.
        Wait.until("price high to low", () -> price.getCount() == 2 && "西湖龙井 250g".equals(name(price, 0)));
        tabs.getChildAt(3).performClick();
        Wait.until("price low to high", () -> "明前龙井 100g".equals(name(price, 0)));
        // The price row's text is read from the laid-out child at 0, the cheapest item after the
        // reversal.
        assertEquals("¥168.0", text(price.getChildAt(0), R.id.tv_price_product));

        // Tapping the first row must open the detail page with that item's goods number, G0001.
        price.performItemClick(price.getChildAt(0), 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G0001", detail.getStringExtra("goodsSn"));
    }

    /**
     * Has no bound check, unlike the shop test's helper, so it is only called on a grid that
     * already has items.
     */
    private static String name(GridView g, int position) {
        return ((ProductJwBean.DataEntity.ParamsEntity.GoodsEntity) g.getAdapter().getItem(position)).getGoodsName();
    }

    private static GridView grid(ProductListActivity a, int position) {
        // Finds the fragment in the fragment manager that is the same object (==) as the adapter's
        // item at that position. findFirst().get() throws when that fragment is not attached.
        ProductListFragment f = (ProductListFragment) a.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x == ((android.support.v4.app.FragmentPagerAdapter) ((android.support.v4.view.ViewPager) a.findViewById(R.id.mall_viewPager)).getAdapter()).getItem(position))
                .findFirst().get();
        return (GridView) f.getView().findViewById(R.id.lv_product_List);
    }
}
