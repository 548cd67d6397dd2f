package com.bradarel.ziyue.live;

import android.app.Application;

import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.live.presenter.SendGiftPresenterImpl;
import com.bradarel.ziyue.live.view.SendGiftView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** B4's rule: a gift is paid from the sender's wallet, and refused (noMoney) when the wallet is short. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendGiftTest {
    private final StringBuilder outcome = new StringBuilder();
    private final SendGiftView view = new SendGiftView() {
        @Override
        public void sendGift() {
            outcome.append("sent;");
        }

        @Override
        public void noMoney() {
            outcome.append("noMoney;");
        }

        @Override
        public void showLoadFailMsg(String error) {
            outcome.append(error).append(';');
        }
    };

    @Test
    public void paidFromTheWalletAndRefusedWhenShort() {
        LiveTestUser.signIn("1001", "林小雨", "1");
        SendGiftPresenterImpl presenter = new SendGiftPresenterImpl(view);
        presenter.sendGift("1001", "1", "1", "1", "1002", "1");
        Wait.until("the first answer", () -> outcome.length() > 0);
        presenter.sendGift("1002", "1", "1", "3", "1003", "2");
        Wait.until("the second answer", () -> outcome.toString().split(";").length == 2);
        assertEquals("sent;noMoney;", outcome.toString());
    }
}
