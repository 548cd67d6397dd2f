/*
 * Covers withdrawals from the wallet for seed user 1003. The first test reads the wallet's balance
 * and opens the cash form from the wallet. Amounts above the balance are refused on the form with
 * a toast, and a valid amount is sent to the server, which opens the status screen and lowers the
 * balance. The second test finds the newest withdrawal message on the server, as the message
 * center would, and opens the status screen on it. get calls the server directly, outside the app,
 * while idleNetwork waits for the app's own client to go quiet before the fields are filled.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.CashActivity;
import com.bradarel.ziyue.mine.activitys.CashStatusActivity;
import com.bradarel.ziyue.mine.activitys.MineWalletActivity;
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Withdraw to a bank card (balance checked, the server lowers it) and the withdrawal's status. */
@RunWith(RobolectricTestRunner.class)
public class CashTest {
    @Test
    public void withdrawalIsCheckedAgainstTheBalanceAndLowersIt() {
        MineTestUser.signIn("1003", "3");
        MineWalletActivity wallet = Robolectric.setupActivity(MineWalletActivity.class);
        TextView balance = (TextView) wallet.findViewById(R.id.weMoneyNum_tv);
        Wait.until("the wallet", () -> balance.getText().length() > 0);
        // The balance is shown as a whole number, so it parses as an int and becomes the bound for
        // the checks below.
        int before = Integer.parseInt(balance.getText().toString());
        wallet.findViewById(R.id.commit_cash_btn).performClick();
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // Lets the form's own requests finish and their answers be applied before the fields are
        // filled.
        idleNetwork();
        ((EditText) cash.findViewById(R.id.bankName_edt)).setText("招商银行");
        ((EditText) cash.findViewById(R.id.bankCardId_edt)).setText("6225880112345678");
        EditText amount = (EditText) cash.findViewById(R.id.weMoney_num_edt);

        // One coin more than the balance must be refused with the shortage toast.
        amount.setText("" + (before + 1));
        cash.findViewById(R.id.submit_btn).performClick();
        assertEquals("WE币数量不足", ShadowToast.getTextOfLatestToast());
        // Clears the last toast so the next assertion sees only the one raised by the decimal
        // amount.
        ShadowToast.reset();
        // A decimal just above the balance, for example 501.5 against a balance of 500, must be
        // refused as well.
        amount.setText((before + 1) + ".5"); // a decimal amount
        shadowOf(Looper.getMainLooper()).idle();
        cash.findViewById(R.id.submit_btn).performClick();
        assertEquals("WE币数量不足", ShadowToast.getTextOfLatestToast());

        amount.setText("120");
        // The yuan preview updates as the amount is typed, at ten coins per yuan, so 120 coins
        // show ￥12.
        assertEquals("￥12", ((TextView) cash.findViewById(R.id.rmbNum_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        cash.findViewById(R.id.submit_btn).performClick();
        Wait.until("the request", () -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        Intent status = shadowOf(cash).getNextStartedActivity();
        assertEquals(CashStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals("120", status.getStringExtra("weMoney"));
        // The wallet refreshes from the server once 120 coins are taken off, so a balance of 500
        // would now read 380.
        Wait.until("the wallet again", () -> ("" + (before - 120)).contentEquals(balance.getText()));
    }

    @Test
    public void statusShowsTheServersRecord() throws IOException {
        MineTestUser.signIn("1003", "3");
        MineWalletActivity wallet = Robolectric.setupActivity(MineWalletActivity.class);
        wallet.findViewById(R.id.commit_cash_btn).performClick();
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        idleNetwork();
        ((EditText) cash.findViewById(R.id.bankName_edt)).setText("工商银行");
        ((EditText) cash.findViewById(R.id.bankCardId_edt)).setText("6222020012349876");
        ((EditText) cash.findViewById(R.id.weMoney_num_edt)).setText("50");
        cash.findViewById(R.id.submit_btn).performClick();
        Wait.until("the request", () -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        // As the message center opens the newest withdrawal message (mdType 9): type 1 and its weId.
        String id = null;
        // Walks the server's message list in the order it is returned and keeps the weId of the
        // first message whose mdType is 9.
        for (MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean m : new Gson().fromJson(get(
                "app-weserver-1.0/mesd/messageDetails/user?userId=1003&pageId=1&type=2"), MineMsgBeen.class)
                .getData().getParams().getMessageDetails()) {
            if (m.getMdType() == 9 && id == null) id = m.getWeId();
        }
        // If no message has mdType 9, id stays null and the status screen is opened without a
        // record id.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CashStatusActivity.class)
                .putExtra("type", 1).putExtra("id", id);
        CashStatusActivity screen = Robolectric.buildActivity(CashStatusActivity.class, open).setup().get();
        TextView card = (TextView) screen.findViewById(R.id.banCard_endNum_tv);
        Wait.until("the record", () -> card.getText().toString().startsWith("尾号"));
        // The card is shown by its last four digits, so the number ending in 9876 gives 尾号9876.
        assertEquals("尾号9876", card.getText().toString());
        assertEquals("工商银行", ((TextView) screen.findViewById(R.id.bankName_tv)).getText().toString());
        assertEquals("50币", ((TextView) screen.findViewById(R.id.weMoneyUse_Num_tv)).getText().toString());
        // The yuan amount is shown with two decimals at ten coins per yuan, so 50 coins give
        // ￥5.00.
        assertEquals("￥5.00", ((TextView) screen.findViewById(R.id.rmbCashNum_tv)).getText().toString());
        assertEquals("提现发起已提交", ((TextView) screen.findViewById(R.id.cashStatus_tip_tv)).getText().toString());
    }

    /**
     * Uses a new client outside the app, so this call does not wait for the app's requests and is
     * not counted among them; the base address comes from the ziyue.server system property.
     */
    static String get(String path) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server") + path).build())
                .execute().body().string();
    }

    /** Waits until no request of the app is in flight and its answers have been handled. */
    private static void idleNetwork() {
        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Running and queued calls must both be zero, because a queued call has not started yet
        // and would be missed if only running calls were counted.
        Wait.until("the network", () -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        // Then runs the main looper so the callbacks posted by the finished calls have updated the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
