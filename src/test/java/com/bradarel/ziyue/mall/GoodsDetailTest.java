/*
 * Checks the goods detail page, opened by goods number. open() waits until the name is filled.
 * popup() returns the content of the latest PopupWindow and fails if it is not showing. tag()
 * picks a flow-layout tag in that popup by its text. The tests cover what the page shows, its
 * links to the shop and comments, collecting, dialling and adding to the cart. Different users are
 * used, and the collected state and the cart total are read back from screens opened afterwards.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.GoodsCommentActivity;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.activitiy.GoodsShopActivity;
import com.bradarel.ziyue.mall.activitiy.ShopCarActivity;
import com.bradarel.ziyue.mall.utils.TimerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail page. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * Returns only once the name text is non-empty, which this test takes as the detail having
     * loaded.
     */
    private static GoodsDetialActivity open(String goodsSn) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetialActivity.class).putExtra("goodsSn", goodsSn);
        final GoodsDetialActivity a = Robolectric.buildActivity(GoodsDetialActivity.class, i).setup().get();
        Wait.until("the detail", () -> text(a, R.id.tv_goods_detail_name).length() > 0);
        return a;
    }

    /**
     * Fails the test if the latest popup is not showing, then returns its content view.
     */
    private static View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    /**
     * Finds a tag by its exact text; if none matches, an AssertionError names the missing tag.
     */
    private static View tag(View popup, int flowId, String name) {
        ViewGroup tags = (ViewGroup) popup.findViewById(flowId);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (name.equals(((TextView) tags.getChildAt(i)).getText().toString())) return tags.getChildAt(i);
        }
        throw new AssertionError("no tag " + name);
    }

    /** Carousel, prices, promotion countdown, discount, counts, rich description and shop card; links to the shop and the comments. */
    @Test
    public void showsTheGoods() throws Exception {
        MallTestUser.signIn("1001", "1");
        GoodsDetialActivity a = open("G0001");
        assertEquals("明前龙井 100g", text(a, R.id.tv_goods_detail_name));
        assertEquals("¥168.0", text(a, R.id.tv_goods_detail_price));
        assertEquals("¥198.0", text(a, R.id.tv_goods_detail_market_price));
        // The carousel's ViewPager is the first child of rp_content_goodsdetial, and its adapter
        // holds two pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) a.findViewById(R.id.rp_content_goodsdetial)).getChildAt(0)).getAdapter().getCount());
        TimerTextView timer = (TimerTextView) a.findViewById(R.id.tv_goods_detail_sub_time);
        // A running TimerTextView whose text starts with 剩余 shows the promotion countdown has
        // started.
        assertTrue(timer.isRun());
        assertTrue(timer.getText().toString().startsWith("剩余"));
        assertEquals("折扣:8折", text(a, R.id.tv_goods_detail_discount));
        assertEquals("2人评价", text(a, R.id.tv_goods_detail_commit_num));
        assertEquals("30人购买", text(a, R.id.tv_goods_detail_shoped_people_num));
        // trim drops the whitespace around the rendered rich description.
        assertEquals("明前龙井", text(a, R.id.tv_goodcontent_detail).trim());
        assertEquals("清香", text(a, R.id.tv_goods_detail_msg));
        assertEquals("山野茶铺", text(a, R.id.tv_goods_hot_shop_store_name));
        assertEquals("杭州的茶", text(a, R.id.tv_goods_hot_shop_store_msg));
        assertEquals("2", text(a, R.id.tv_goods_hot_total_num));

        a.findViewById(R.id.tv_goshop_gooddetial).performClick();
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shopId"));
        // The looper is idled before the next tap so tasks queued by the shop tap have run.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.re_comment_gooddetial).performClick();
        Intent comments = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen gets goodsId "1", although the page was opened by goodsSn G0001.
        assertEquals("1", comments.getStringExtra("goodsId"));
    }

    /** Collect, then uncollect; the state is the server's (the reopened page shows it collected). */
    @Test
    public void collectsAndUncollects() throws Exception {
        MallTestUser.signIn("2104", "1");
        GoodsDetialActivity a = open("G0002");
        a.findViewById(R.id.iv_collect_gooddetial).performClick();
        // The collect result is reported by toast, so the test waits for 成功收藏.
        Wait.until("collected", () -> "成功收藏".equals(MallTestUser.toast()));
        GoodsDetialActivity again = open("G0002");
        android.widget.ImageView icon = (android.widget.ImageView) again.findViewById(R.id.iv_collect_gooddetial);
        // getCreatedFromResId tells which resource the icon was set from; collect_image marks a
        // collected goods on the reopened page.
        assertEquals(R.drawable.collect_image, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ShadowLooper.idleMainLooper();
        icon.performClick();
        Wait.until("uncollected", () -> "取消收藏".equals(MallTestUser.toast()));
        // After uncollecting, the same icon is set from the mipmap collect resource.
        assertEquals(R.mipmap.collect, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** The call popup shows the shop's number and dials it. */
    @Test
    public void dialsTheShop() throws Exception {
        MallTestUser.signIn("1001", "1");
        GoodsDetialActivity a = open("G0001");
        a.findViewById(R.id.iv_call_gooddetial).performClick();
        View p = popup();
        // The popup shows the shop's number as it will be dialled.
        assertEquals("0571-0000001", text(p, R.id.tv_add_car_context));
        p.findViewById(R.id.tv_add_car_call).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
        // place the call.
        assertEquals("tel:0571-0000001", dial.getDataString());
    }

    /** Colour, size and quantity in the popup; the row lands in the user's cart. */
    @Test
    public void addsToTheCart() throws Exception {
        MallTestUser.signIn("2103", "1");
        GoodsDetialActivity a = open("G0001");
        a.findViewById(R.id.tv_putto_gooddetial).performClick();
        View p = popup();
        assertEquals("明前龙井 100g", text(p, R.id.tv_add_car_name));
        tag(p, R.id.tl_filter_color_flowlayout, "红罐").performClick();
        tag(p, R.id.tl_filter_size_flowlayout, "100g").performClick();
        // The stock of 50 shown here is for the chosen 红罐 and 100g pair.
        assertEquals("库存：50", text(p, R.id.tv_add_car_num));
        p.findViewById(R.id.iv_add_num).performClick();
        p.findViewById(R.id.iv_add_num).performClick();
        // The count starts at 1 and each of the two taps adds 1, giving 3.
        assertEquals("3", text(p, R.id.tv_num));
        p.findViewById(R.id.tv_add_car_ok).performClick();
        // The notice is a toast with a custom view, so its text is read from toasttext inside that
        // view.
        Wait.until("the added notice", () -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && "加入购物车成功".equals(text(ShadowToast.getLatestToast().getView(), R.id.toasttext)));

        final ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        // The total is quantity times price: 3 × 168.0 = 504.0.
        Wait.until("the cart", () -> text(car, R.id.tv_total_num).equals("总计:504.0"));
    }
}
