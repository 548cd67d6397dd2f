/*
 * Opens the coupon page as user 1001 and waits for two seeded coupons. It claims a third by typing
 * its number and shows that claiming the same number again is refused. A tapped row must end the
 * page with a result that carries the chosen coupon.
 */
package com.bradarel.ziyue.mall;

import android.widget.EditText;
import android.widget.ListView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.MyDiscountActivity;
import com.bradarel.ziyue.mall.bean.MyDiscountBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The user's coupons; one claimed by its number joins the list, and a tapped coupon goes back to the order form. */
@RunWith(RobolectricTestRunner.class)
public class MyDiscountTest {
    @Test
    public void claimsACouponAndChoosesIt() throws Exception {
        MallTestUser.signIn("1001", "1");
        final MyDiscountActivity a = Robolectric.buildActivity(MyDiscountActivity.class).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.lv_my_discount);
        // The adapter count, not the laid-out rows, is polled because the coupons arrive after
        // setup.
        Wait.until("the coupons", () -> list.getCount() == 2);
        // getChildAt indexes laid-out rows, which match adapter positions only while the list is
        // not scrolled.
        assertEquals("优惠券序号:B1001", text(list.getChildAt(1), R.id.tv_discount_num));

        ((EditText) a.findViewById(R.id.et_input_discount_num)).setText("B2002");
        a.findViewById(R.id.btn_add_discount).performClick();
        Wait.until("the claimed coupon", () -> list.getCount() == 3);
        assertEquals("领取成功", MallTestUser.toast());

        // The field still holds B2002, so this second tap claims the same number and must produce
        // the refusal toast.
        a.findViewById(R.id.btn_add_discount).performClick();
        Wait.until("the second claim refused", () -> "该优惠券已被领取".equals(MallTestUser.toast()));

        // Position 2 is the newly claimed coupon. The activity then sets result code 18 with the
        // coupon as a Parcelable extra named "discount", which has bonus id 2 and an amount of
        // 10.0.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(18, shadowOf(a).getResultCode());
        MyDiscountBean.DataEntity chosen = shadowOf(a).getResultIntent().getParcelableExtra("discount");
        assertEquals(2, chosen.getBonusId());
        assertEquals(10.0, chosen.getBonusType().getTypeMoney(), 0.001);
    }
}
