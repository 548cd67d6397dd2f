/*
 * Opens the return orders page as user 1001 and checks the first row's shop, state, refund and
 * goods name.
 */
package com.bradarel.ziyue.mall;

import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.ReturnManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;

/** The user's return orders, with shop, state, goods and refund. */
@RunWith(RobolectricTestRunner.class)
public class ReturnManagerTest {
    @Test
    public void listsTheUsersReturns() throws Exception {
        MallTestUser.signIn("1001", "1");
        ReturnManagerActivity a = Robolectric.buildActivity(ReturnManagerActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.lv_goods_manager);
        // Laid-out rows are polled, not the adapter count, because the assertions below read views
        // from getChildAt(0).
        Wait.until("the returns", () -> list.getChildCount() > 0);
        assertEquals("山野茶铺", text(list.getChildAt(0), R.id.order_brand_tv));
        assertEquals("审核通过", text(list.getChildAt(0), R.id.order_status_tv));
        // The refund text joins a label, the currency sign, a space and the amount as a double.
        assertEquals("需退款：￥ 168.0", text(list.getChildAt(0), R.id.payCount_tv));
        assertEquals("明前龙井 100g", text(list.getChildAt(0), R.id.tv_name_return_sub));
    }
}
