/*
 * Filters goods as user 1001 by supplier and price. FilterProductActivity loads two supplier tags;
 * the test picks the first, enters 100 and 200 as the low and high prices, and taps the title's
 * right text. The started intent is then built into ProductListActivity. The grid on the pager's
 * first page must hold exactly one goods item.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.FilterProductActivity;
import com.bradarel.ziyue.mall.activitiy.ProductListActivity;
import com.bradarel.ziyue.mall.bean.ProductJwBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A supplier tag and a price range; "完成" opens the list of that supplier's goods within the range. */
@RunWith(RobolectricTestRunner.class)
public class FilterProductTest {
    @Test
    public void filtersBySupplierAndPrice() throws Exception {
        MallTestUser.signIn("1001", "1");
        final FilterProductActivity a = Robolectric.buildActivity(FilterProductActivity.class).setup().get();
        final ViewGroup tags = (ViewGroup) a.findViewById(R.id.tl_filter_flowlayout);
        // The supplier tags come from the server, so their count is awaited.
        Wait.until("the suppliers", () -> tags.getChildCount() == 2);
        assertEquals("山野茶铺", ((TextView) tags.getChildAt(0)).getText().toString());

        tags.getChildAt(0).performClick();
        ((EditText) a.findViewById(R.id.et_filter_little)).setText("100");
        ((EditText) a.findViewById(R.id.tv_filter_more)).setText("200");
        // The tag and both prices must already be set when this tap happens, so the test sets them
        // first.
        a.findViewById(R.id.title_right_text).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), next.getComponent().getClassName());

        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) list.findViewById(R.id.mall_viewPager);
        // The goods grid lives in the view of the fragment that the pager adapter returns for page
        // 0.
        final GridView goods = (GridView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.lv_product_List);
        // A count of 1 shows that both filters were applied: only one item of 山野茶铺 falls within
        // 100 to 200.
        Wait.until("the filtered goods", () -> goods.getCount() == 1);
        assertEquals("明前龙井 100g", ((ProductJwBean.DataEntity.ParamsEntity.GoodsEntity) goods.getAdapter().getItem(0)).getGoodsName());
    }
}
