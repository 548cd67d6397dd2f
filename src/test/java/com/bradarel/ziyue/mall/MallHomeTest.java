/*
 * Opens the mall home in Robolectric as user 2101 on a fixed screen configuration. It waits for
 * the banner and the sections, then asserts on the section contents, the cart badge, the pictures
 * the backend serves, the top bar's layout bounds and two navigation taps. The picture helper
 * fetches files through the app's own OkGo HTTP client.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bradarel.ziyue.HostApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.MallActivity;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.activitiy.ShopCarActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import okhttp3.Request;
import okhttp3.Response;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall home shows the banner, the four sections and the cart badge (groups by shop); "more" opens a section's list. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void showsBannerSectionsAndBadge() throws Exception {
        MallTestUser.signIn("2101", "1");
        final MallActivity a = Robolectric.buildActivity(MallActivity.class).setup().get();
        // The banner widget's first child is its ViewPager; its adapter is set only after the
        // banner data arrives.
        final ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.vp_rollview_mall)).getChildAt(0);
        Wait.until("the banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        // The fourth title is awaited last; the other sections are then asserted directly, on the
        // expectation that they are filled by the time it appears.
        Wait.until("the sections", () -> "精品推荐".equals(text(a, R.id.tv_four_title)));
        assertEquals("促销商品", text(a, R.id.tv_one_title));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rec_sales_mall)).getAdapter().getItemCount());
        assertEquals("白瓷盖碗", text(a, R.id.iv_new_mall_name));
        assertEquals("西湖龙井 250g", text(a, R.id.iv_hot_one_name));
        // Each section's item count is read from its adapter (RecyclerView item count, ListView
        // count), so the counts are data items, not laid-out rows.
        assertEquals(1, ((ListView) a.findViewById(R.id.rec_nice_mall)).getAdapter().getCount());
        Wait.until("the cart badge", () -> "2".equals(text(a, R.id.tv_goodnum)));
        // the goods pictures the seed names: plain PNGs, each of its own colour
        assertFalse(Arrays.equals(picture("goods-1.png"), picture("goods-2.png")));
        // on a 1080x1920 screen the top bar's icons and badge lie within it, and the search box is a box
        ShadowLooper.idleMainLooper();
        // getGlobalVisibleRect returns false for a view that is not on screen. A positive width
        // rules out a collapsed view, and right <= 1080 keeps the view inside the screen width.
        for (int id : new int[]{R.id.image_view_left, R.id.image_view_right, R.id.tv_goodnum}) {
            Rect r = new Rect();
            assertTrue(a.findViewById(id).getGlobalVisibleRect(r) && r.right <= 1080 && r.width() > 0);
        }
        // A GradientDrawable background means the box is drawn as a shape, not from an image.
        assertTrue(a.findViewById(R.id.et_input_mall).getBackground() instanceof GradientDrawable);

        // The third section's more button must open the product list with typeId "3".
        a.findViewById(R.id.iv_more3_mall).performClick();
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra("typeId"));
        // The click on more used up the one-click-per-frame allowance, so it is re-armed before
        // the cart icon is tapped.
        HostApplication.enableClicks();
        a.findViewById(R.id.image_view_right).performClick();
        assertEquals(ShopCarActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** A picture the seed names, as the app's HTTP client loads it. */
    private static byte[] picture(String name) throws Exception {
        // The base URL comes from the ziyue.server system property. Try-with-resources closes the
        // response, and the Content-Type assertion uses the file name as its message.
        try (Response r = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server") + "files/" + name).build()).execute()) {
            assertEquals(name, "image/png", r.header("Content-Type"));
            // The body is read inside the try, before the response is closed.
            return r.body().bytes();
        }
    }
}
