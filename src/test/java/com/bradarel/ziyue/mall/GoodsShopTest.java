/*
 * Drives the page of seeded shop "2" in Robolectric as signed-in user 1001 and checks what it
 * shows. Each tab's goods grid is reached through the pager adapter's fragment for that position.
 * Goods arrive after the page is set up, so list contents are awaited with Wait.until rather than
 * asserted at once. The first test walks the tabs and a goods tap. The second test runs a second
 * instance of the page through its lifecycle over the first and then checks the first again.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.activitiy.GoodsShopActivity;
import com.bradarel.ziyue.mall.bean.ProductListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A shop's header and its goods under 综合/销量/最新/价格, the price tab turning its order when tapped again. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShopTest {
    @Test
    public void showsTheShopsSortedTabs() throws Exception {
        // Runs before the activity is built, so the backend is started and AppState holds the user
        // when the page is created.
        MallTestUser.signIn("1001", "1");
        // The three extras are what the page opens with; supplierName is the text the header is
        // then expected to show.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsShopActivity.class)
                .putExtra("shopId", "2").putExtra("supplierName", "青瓷坊").putExtra("shopContext", "景德镇");
        final GoodsShopActivity a = Robolectric.buildActivity(GoodsShopActivity.class, i).setup().get();
        assertEquals("青瓷坊", text(a, R.id.tv_name_shop));
        // The tab layout's first child is the strip with one view per tab, so child index equals
        // tab position: 0 is 综合, 2 is 最新 and 3 is the price tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.taylayout)).getChildAt(0);
        assertEquals("最新", ((TextView) tabs.getChildAt(2)).getText().toString());
        final GridView all = grid(a, 0);
        // Both the count and the first name are polled, because the grid may be empty or partly
        // filled when the first check runs.
        Wait.until("综合", () -> all.getCount() == 2 && "白瓷盖碗".equals(name(all, 0)));

        tabs.getChildAt(2).performClick();
        // Idling the main looper lets the pager switch and lay out page 2 before grid(a, 2) reads
        // that fragment's view.
        ShadowLooper.idleMainLooper();
        final GridView newest = grid(a, 2);
        Wait.until("最新", () -> "青瓷茶杯".equals(name(newest, 0)));

        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        final GridView price = grid(a, 3);
        Wait.until("price high to low", () -> "白瓷盖碗".equals(name(price, 0)));
        // A second tap on the same price tab reverses the order. The same grid object is reused,
        // so only its contents are awaited.
        tabs.getChildAt(3).performClick();
        // With the two goods, low to high is the reverse of the previous check: 青瓷茶杯 is at 0 and
        // 白瓷盖碗 is at 1.
        Wait.until("price low to high", () -> "青瓷茶杯".equals(name(price, 0)) && "白瓷盖碗".equals(name(price, 1)));

        // The view argument is null and position 0 is the cheapest item after the reversal, so the
        // detail page must receive that item's goods number, G0004.
        price.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetialActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("G0004", detail.getStringExtra("goodsSn"));
    }

    /** A second shop page opened over the first and closed again leaves the first one's tabs working. */
    @Test
    public void theFirstShopWorksAfterASecondCloses() throws Exception {
        MallTestUser.signIn("1001", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsShopActivity.class)
                .putExtra("shopId", "2").putExtra("supplierName", "青瓷坊").putExtra("shopContext", "景德镇");
        // The controller is kept so the lifecycle can be driven step by step below, not just
        // through setup().
        ActivityController<GoodsShopActivity> first = Robolectric.buildActivity(GoodsShopActivity.class, i).setup();
        final GoodsShopActivity a = first.get();
        // Pause and stop the first page, then set up a second page, then bring the first back to
        // the front and destroy the second. This is the order seen when one page is opened over
        // another and closed again.
        first.pause().stop();
        ActivityController<GoodsShopActivity> second = Robolectric.buildActivity(GoodsShopActivity.class, i).setup();
        second.pause();
        first.restart().start().resume();
        second.stop().destroy();

        ViewPager pager = (ViewPager) a.findViewById(R.id.mall_viewPager);
        // Moving to page 3 and back to 0 makes the first page rebuild its 综合 tab after the second
        // instance has been destroyed.
        pager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        pager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        final GridView all = grid(a, 0);
        Wait.until("综合 again", () -> all.getCount() == 2 && "白瓷盖碗".equals(name(all, 0)));
    }

    /**
     * Returns null rather than throwing while the grid has fewer items than position, so Wait
     * conditions can call it before the goods load. The cast assumes the adapter holds GoodsEntity
     * items.
     */
    private static String name(GridView g, int position) {
        return g.getCount() <= position ? null : ((ProductListBean.DataEntity.ParamsEntity.GoodsEntity) g.getAdapter().getItem(position)).getGoodsName();
    }

    /**
     * Relies on the adapter's getItem(position) yielding a fragment whose view is created. If the
     * fragment has no view, getView() gives null and the lookup fails.
     */
    private static GridView grid(GoodsShopActivity a, int position) {
        ViewPager pager = (ViewPager) a.findViewById(R.id.mall_viewPager);
        return (GridView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.lv_product_List);
    }
}
