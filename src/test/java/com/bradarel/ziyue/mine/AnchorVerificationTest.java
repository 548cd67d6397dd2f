/*
 * Walks through anchor verification from start to end. The settings row opens the form for a
 * result, and the form reports that no application exists yet. The test fills the identity, bank
 * and phone fields, requests an SMS code and reads it back from the server, attaches both ID
 * photos, and submits. The same intent then reopens the form, which now shows the pending state
 * with the saved name, locked fields and no submit button.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.widget.EditText;

import com.bradarel.ziyue.Album;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.AnthorQuilActivity;
import com.bradarel.ziyue.mine.activitys.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Anchor verification from the settings: the form with the SMS code and both ID photos, then the pending state; seed user 1033. */
@RunWith(RobolectricTestRunner.class)
public class AnchorVerificationTest {

    @Test
    public void submitsWithPhotosAndShowsThePendingReview() throws Exception {
        MineTestUser.logIn("13800001033", "anchor33");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        settings.findViewById(R.id.anthorClick).performClick();
        // The settings screen starts the form for a result, so the intent is taken from the
        // for-result queue and kept to reopen the form later.
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        AnthorQuilActivity form = Robolectric.buildActivity(AnthorQuilActivity.class, open).setup().get();
        Wait.until("no application yet", () -> "未申请主播认证".equals(ShadowToast.getTextOfLatestToast()));

        type(form, R.id.trueName_edt, "程远");
        type(form, R.id.id_edt, "330106199001011234");
        type(form, R.id.bankCard_num_edt, "6222020200112233445");
        type(form, R.id.card_phoneNum_edt, "13800001033");
        form.findViewById(R.id.getQuiCode_tv).performClick();
        // The code button turns disabled once the request has gone out, which marks the SMS code
        // as issued.
        Wait.until("the code sent", () -> !form.findViewById(R.id.getQuiCode_tv).isEnabled());
        // Reads the issued code from the server's send-code answer by keeping only the digits of
        // its vcode field.
        String code = CashTest.get("app-weserver-1.0/user/sendcode.do?mobile=13800001033").replaceAll(".*\"vcode\":\"(\\d+)\".*", "$1");
        type(form, R.id.quiCode_edt, code);
        photo(form, R.id.positive_pid_iv, "front");
        photo(form, R.id.orderSide_id_iv, "back");

        // Runs pending main-thread work so the picked photos are applied before the form is
        // submitted.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.commit_anthor_btn).performClick();
        // An audit state of 1 on the server is taken as the sign that the application was stored.
        Wait.until("the application sent", () -> CashTest.get("app-weserver-1.0/autoA/autonymAppro?userId=1033").contains("\"auditState\":1"));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the notice stays 3 s, then the form closes
        assertTrue(form.isFinishing());

        AnthorQuilActivity again = Robolectric.buildActivity(AnthorQuilActivity.class, open).setup().get();
        Wait.until("the pending review", () -> "主播认证审核中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("程远", ((EditText) again.findViewById(R.id.trueName_edt)).getText().toString());
        // With a review pending, the form is filled read-only: its fields are disabled and the
        // submit button is not shown.
        assertFalse(again.findViewById(R.id.trueName_edt).isEnabled());
        assertFalse(again.findViewById(R.id.commit_anthor_btn).isShown());
    }

    private static void type(AnthorQuilActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** A picture chosen from the album for one side of the ID card. */
    private static void photo(AnthorQuilActivity form, int side, String name) throws Exception {
        // Flushes earlier work first, so the tap on the ID image opens the album picker from a
        // settled screen.
        ShadowLooper.idleMainLooper();
        form.findViewById(side).performClick();
        Album.choose(form, name + ".png");
    }
}
