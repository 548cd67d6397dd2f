/*
 * Drives the cart screen against the server for a seed user. It waits for three rows and checks
 * the total as one row is unticked and then all rows are ticked again through select-all. It then
 * deletes a row by long press and confirmation, and opens a fresh cart to show the deletion was
 * kept. Rows are reached through item, which digs the goods view out of each list row.
 */
package com.bradarel.ziyue.mall;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.ShopCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The cart totals the selected rows; a row unticked leaves the total, and a long-pressed row is deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class ShopCarTest {
    @Test
    public void selectsTotalsAndDeletes() throws Exception {
        MallTestUser.signIn("2102", "1");
        final ShopCarActivity a = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        final ListView rows = (ListView) a.findViewById(R.id.lv_car_goods);
        // The list fills from the server after setup, so totals are checked only once all three
        // rows are on screen.
        Wait.until("the cart", () -> rows.getChildCount() == 3);
        assertEquals("总计:604.0", text(a, R.id.tv_total_num));
        assertEquals("西湖龙井 250g", text(item(rows, 1), R.id.tv_shoping_tips));

        item(rows, 1).findViewById(R.id.iv_goods_red_gou).performClick();
        // Unticking row 1 takes its 320.0 off the total: 604.0 - 320.0 = 284.0.
        assertEquals("总计:284.0", text(a, R.id.tv_total_num));
        // one row unticked: select-all is off, and a tap on it ticks every row again
        assertFalse(a.findViewById(R.id.iv_red_gou).isSelected());
        a.findViewById(R.id.iv_red_gou).performClick();
        // Runs the posted work so the rows are rebound with their new icons before a drawable is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.car_selected_red, shadowOf(((ImageView) item(rows, 1).findViewById(R.id.iv_goods_red_gou)).getDrawable()).getCreatedFromResId());

        item(rows, 2).findViewById(R.id.li_item_shopcar).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit_qui).performClick();
        Wait.until("the row deleted", () -> rows.getChildCount() == 2);
        // Select-all had ticked every row, so the total is the two remaining rows: 604.0 minus the
        // deleted row's 116.0 gives 488.0.
        assertEquals("总计:488.0", text(a, R.id.tv_total_num));

        // A new activity loads the cart from the server again, so the same total shows the
        // deletion was stored there and not only removed from the list.
        final ShopCarActivity again = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        final ListView left = (ListView) again.findViewById(R.id.lv_car_goods);
        Wait.until("the cart reloaded", () -> left.getChildCount() == 2);
        assertEquals("总计:488.0", text(again, R.id.tv_total_num));
    }

    /**
     * Each list row nests a group whose first child is the goods view that holds the tick and the
     * name.
     */
    private static View item(ListView rows, int position) {
        return ((ViewGroup) rows.getChildAt(position).findViewById(R.id.lv_sus_shopcar)).getChildAt(0);
    }
}
