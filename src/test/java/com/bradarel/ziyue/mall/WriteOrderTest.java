/*
 * Exercises the order form opened as buy now. buyTwoOfTea signs in and passes the goods in a
 * bundle extra, and the screen then loads the address and the wallet from the server. One test
 * submits the form and checks the intent that starts the pay screen. The other feeds the coupon
 * picker's result back twice to check that the discount is not applied twice.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.PayActivity;
import com.bradarel.ziyue.mall.activitiy.WriteOrderActivity;
import com.bradarel.ziyue.mall.bean.MyDiscountBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy now fills the form from the user's address, wallet and goods, and submitting opens the pay screen for the new order. */
@RunWith(RobolectricTestRunner.class)
public class WriteOrderTest {
    /** 林小雨 (1001) buys two of 明前龙井 from 山野茶铺. */
    private static WriteOrderActivity buyTwoOfTea() {
        MallTestUser.signIn("1001", "1");
        Bundle b = new Bundle();
        b.putString("num", "2");
        b.putString("goodsName", "明前龙井 100g");
        b.putString("selectThumb", "");
        b.putString("selectPrice", "168.0");
        b.putString("shopLogo", "");
        b.putString("supplierName", "山野茶铺");
        b.putString("selectId", "1");
        // The form reads every value from the bundle stored under the "bundle" extra, and each
        // field is a string, including the count and the price.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WriteOrderActivity.class).putExtra("bundle", b);
        return Robolectric.buildActivity(WriteOrderActivity.class, i).setup().get();
    }

    @Test
    public void submitsTheOrderAndOpensPay() throws Exception {
        final WriteOrderActivity a = buyTwoOfTea();

        Wait.until("the address", () -> a.findViewById(R.id.li_address).getVisibility() == View.VISIBLE);
        // The wallet answer arrives separately from the address, so the prices are read only after
        // both have loaded.
        Wait.until("the wallet", () -> text(a, R.id.cridit_order).contains("200"));
        // The goods price is count times unit price, 2 × 168.0 = 336.0, and the order total adds
        // another 8.0 to reach 344.0.
        assertEquals("￥336.0", text(a, R.id.tv_goodprice_order));
        assertEquals("￥344.0", text(a, R.id.tv_total_order));
        assertTrue(text(a, R.id.tv_address_order).startsWith("浙江省杭州市西湖区") || text(a, R.id.tv_address_order).startsWith("广东省"));

        a.findViewById(R.id.btn_commit_order).performClick();
        // The pay screen starts only after the server answers the submit, hence the wait for a
        // started activity.
        Wait.until("the pay screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("order").startsWith("2026"));
        // The pay screen gets the order number and the total as extras, and the total must equal
        // the form's 344.0.
        assertEquals(344.0, pay.getDoubleExtra("total", 0), 0.001);
    }

    /** A coupon chosen again replaces the one applied before: its amount comes off the total once. */
    @Test
    public void aCouponChosenAgainComesOffOnce() throws Exception {
        final WriteOrderActivity a = buyTwoOfTea();
        Wait.until("the wallet", () -> text(a, R.id.cridit_order).contains("200"));
        MyDiscountBean.DataEntity coupon = new Gson().fromJson("{\"bonusId\":1,\"bonusSn\":\"B1001\",\"bonusState\":1,"
                + "\"bonusType\":{\"typeName\":\"满100减10\",\"typeMoney\":10.0,\"useEndDate\":1830268800000}}", MyDiscountBean.DataEntity.class);

        for (int n = 0; n < 2; n++) {
            a.findViewById(R.id.tv_discount_order).performClick();
            // Answers the picker as it would answer itself: request code 18, with the coupon under
            // the "discount" extra.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 18, new Intent().putExtra("discount", coupon));
            // Both rounds expect 344.0 - 10.0 = 334.0; if the coupon were taken off twice, the
            // second round would show 324.0.
            assertEquals("￥334.0", text(a, R.id.tv_total_order));
        }
    }
}
