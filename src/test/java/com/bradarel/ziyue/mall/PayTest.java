/*
 * Opens the payment page for order 202600000002 with a total of 176.0 as user 1001. It taps the
 * WeChat option, then the Alipay option, checking the toast after each tap.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static com.bradarel.ziyue.mall.MallTestUser.text;
import static org.junit.Assert.assertEquals;

/** Paying an unpaid order: no WeChat on this host, and Alipay's SDK answers unfinished (not 9000), so no completion shows. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Test
    public void bothWaysLeaveTheOrderUnpaid() throws Exception {
        MallTestUser.signIn("1001", "1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("total", 176.0).putExtra("order", "202600000002");
        final PayActivity a = Robolectric.buildActivity(PayActivity.class, i).setup().get();
        assertEquals("￥176.0", text(a, R.id.tv_price_pay));

        a.findViewById(R.id.re_weichat_pay).performClick();
        assertEquals("微信", MallTestUser.toast());
        ShadowLooper.idleMainLooper(); // butterknife takes one click per frame
        a.findViewById(R.id.re_ali_pay).performClick();
        Wait.until("Alipay's answer", () -> "5000".equals(MallTestUser.toast()));
        // The main looper is idled after the wait and the toast is checked again, so any work
        // still pending must not replace the 5000 toast with a completion message.
        ShadowLooper.idleMainLooper();
        assertEquals("5000", MallTestUser.toast());
    }
}
