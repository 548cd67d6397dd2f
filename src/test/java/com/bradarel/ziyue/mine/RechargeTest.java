/*
 * Drives the recharge screen's amount grid, payment choice, agreement checkbox and pay button,
 * then reads the wallet back through CashTest.get. The Alipay outcome is read from the log lines
 * tagged RechargeModuleImp.
 */
package com.bradarel.ziyue.mine;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Recharging ¥30 asks the server for an order; WeChat isn't installed (the screen says so) and
 * Alipay's SDK answers unpaid here, so no success dialog shows and the wallet keeps its coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    @Test
    public void unpaidOrderAddsNoCoins() throws Exception {
        MineTestUser.signIn("1002", "2");
        RechargeActivity screen = Robolectric.setupActivity(RechargeActivity.class);
        assertEquals("返回", ((TextView) ((ViewGroup) screen.findViewById(R.id.backClick_ll)).getChildAt(0)).getText().toString());
        GridView amounts = (GridView) screen.findViewById(R.id.recharge_gv);
        // Clicking the second grid item picks an amount, which enables the pay button.
        amounts.getAdapter().getView(1, null, amounts).findViewById(R.id.recharge_item_ll).performClick();
        View pay = screen.findViewById(R.id.recharge_btn);
        assertTrue(pay.isEnabled());

        // WeChat is the starting choice, so the first click ends in the install prompt.
        pay.performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.aliPay_cbx).performClick();
        // One second of main-looper time passes; after it the pay button is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(pay.isEnabled());
        pay.performClick();
        // The Alipay answer shows up as a log line containing resultStatus-----. No line contains
        // paySuccessfull, so no dialog opens and the screen stays open.
        Wait.until("Alipay's answer", () -> ShadowLog.getLogsForTag("RechargeModuleImp").stream()
                .anyMatch(l -> l.msg.contains("resultStatus-----")));
        assertTrue(ShadowLog.getLogsForTag("RechargeModuleImp").stream().noneMatch(l -> l.msg.contains("paySuccessfull")));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.isFinishing());

        String wallet = CashTest.get("app-weserver-1.0/wenc/notecase?wnId=2");
        // The wallet record still holds 0 coins.
        assertTrue(wallet, wallet.contains("\"weMoney\":0"));
    }

    @Test
    public void typedAmountNeedsTheAgreementAndStaysPayable() {
        MineTestUser.signIn("1002", "2");
        RechargeActivity screen = Robolectric.setupActivity(RechargeActivity.class);
        View pay = screen.findViewById(R.id.recharge_btn);
        ((CheckBox) screen.findViewById(R.id.agree_cbx)).setChecked(false);
        ((EditText) screen.findViewById(R.id.et_money_recharge)).setText("30");
        // With the agreement unchecked, a typed amount leaves pay disabled; checking it enables
        // the button.
        assertFalse(pay.isEnabled());
        ((CheckBox) screen.findViewById(R.id.agree_cbx)).setChecked(true);
        assertTrue(pay.isEnabled());

        pay.performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // After the click and one second, pay is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(pay.isEnabled());
    }
}
