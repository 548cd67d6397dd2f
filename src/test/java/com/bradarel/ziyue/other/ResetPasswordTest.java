/*
 * Resets the password of a freshly made account through three screens, each built from the intent
 * the one before started: the phone screen, the code screen and the new-password screen. A
 * mismatched pair of passwords is refused with a dialog before the matching pair is sent. The
 * backend must then accept a login with the new password.
 */
package com.bradarel.ziyue.other;

import android.content.Intent;
import android.widget.EditText;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.activity.ResetPswActivity;
import com.bradarel.ziyue.other.activity.ResetVerificationCodeActivity;
import com.bradarel.ziyue.other.activity.SetNewPswActivity;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone, SMS code, new password twice; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void resetThroughTheThreeScreens() throws Exception {
        ToastUtil.setInstanceNull();
        final String phone = "13912340055";
        // A reset needs an existing account, so one is made here for the number by an SMS-code
        // login.
        Backend.newUser(phone);
        ResetPswActivity first = Robolectric.buildActivity(ResetPswActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.edt_reset_phone)).setText(phone);
        first.findViewById(R.id.btn_reset_ver).performClick();
        // The first two screens start the next one at once on click, so their intents are read
        // without waiting.
        Intent toCode = shadowOf(first).getNextStartedActivity();
        assertEquals(ResetVerificationCodeActivity.class.getName(), toCode.getComponent().getClassName());

        ResetVerificationCodeActivity second = Robolectric.buildActivity(ResetVerificationCodeActivity.class, toCode).setup().get();
        ((EditText) second.findViewById(R.id.view_code)).setText(Backend.smsCode(phone));
        second.findViewById(R.id.btn_register).performClick();
        Intent toNew = shadowOf(second).getNextStartedActivity();
        assertEquals(SetNewPswActivity.class.getName(), toNew.getComponent().getClassName());

        final SetNewPswActivity third = Robolectric.buildActivity(SetNewPswActivity.class, toNew).setup().get();
        EditText again = third.findViewById(R.id.edt_new_psw_again);
        ((EditText) third.findViewById(R.id.edt_new_psw)).setText("newpass1");
        again.setText("newpass2");
        third.findViewById(R.id.btn_commit_reset).performClick();
        // The mismatch is caught by the screen itself: the dialog is already there right after the
        // click, with no wait.
        assertEquals("两次密码不一致", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        ShadowLooper.idleMainLooper(); // lets the button take clicks again (butterknife debounces them)
        again.setText("newpass1");
        third.findViewById(R.id.btn_commit_reset).performClick();
        // Sending the new password goes to the backend, so the started login screen is polled with
        // peek.
        Wait.until("the login screen", () -> shadowOf(third).peekNextStartedActivity() != null);
        assertEquals(LoginAsPhoneActivity.class.getName(),
                shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        assertTrue(third.isFinishing());
        // A login code of 200 from the backend shows the new password took effect there.
        assertEquals(200, Backend.loginCode(phone, "newpass1"));
    }
}
