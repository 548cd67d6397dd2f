package com.bradarel.ziyue.mine;

import android.os.Looper;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.MineWalletActivity;
import com.bradarel.ziyue.mine.activitys.RechargeActivity;
import com.bradarel.ziyue.mine.activitys.WeMoneyDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet shows the user's We-coins and points, and links to the statement and recharge. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Test
    public void showsBalanceAndPointsAndOpensTheirScreens() {
        MineTestUser.signIn("1002", "2");
        MineWalletActivity wallet = Robolectric.setupActivity(MineWalletActivity.class);
        TextView coins = (TextView) wallet.findViewById(R.id.weMoneyNum_tv);
        Wait.until("the wallet", () -> coins.getText().length() > 0);
        assertEquals("0", coins.getText().toString());
        assertEquals("10", ((TextView) wallet.findViewById(R.id.mineJfNum)).getText().toString());

        wallet.findViewById(R.id.weMoneyDetClick).performClick();
        assertEquals(WeMoneyDetialActivity.class.getName(), next(wallet));
        wallet.findViewById(R.id.commit_btn_wallet).performClick();
        assertEquals(RechargeActivity.class.getName(), next(wallet));
    }

    /** The screen the last click started; idles the looper so the next click is taken (clicks are debounced). */
    static String next(android.app.Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
