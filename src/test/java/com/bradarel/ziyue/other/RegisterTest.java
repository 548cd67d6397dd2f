/*
 * Walks through registration: the form takes a phone and password and starts the code screen,
 * which is given first a code that is sure to be wrong and then the real one from the backend. The
 * wrong code must be refused with a toast and no login. The right code must log in with the typed
 * phone and password, start MainActivity and leave both screens finishing.
 */
package com.bradarel.ziyue.other;

import android.content.Intent;
import android.widget.EditText;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.RegisterActivity;
import com.bradarel.ziyue.other.activity.VerificationCodeActivity;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone and password, then the SMS code; a wrong code is refused, the right one registers and logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerWithTheSmsCode() throws Exception {
        ToastUtil.setInstanceNull();
        final String phone = "13912340066";
        final RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.register_et_phone_num)).setText(phone);
        ((EditText) form.findViewById(R.id.register_et_pwd)).setText("secret88");
        form.findViewById(R.id.register_btn_register).performClick();
        // The form starts the code screen only after its own request returns, so the started
        // intent is polled with peek.
        Wait.until("the code screen", () -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());

        // Building the code screen from the form's intent gives it whatever the form put in it.
        VerificationCodeActivity codeScreen = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        EditText code = codeScreen.findViewById(R.id.view_code);
        // The code is fetched from the backend just as the SMS would bring it.
        String sms = Backend.smsCode(phone);
        // Picks a code that surely differs from the real one: if the real code is "1234" then
        // "4321" is typed, otherwise "1234".
        code.setText(sms.equals("1234") ? "4321" : "1234");
        codeScreen.findViewById(R.id.btn_register).performClick();
        Wait.until("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppState.getInstance().isLogin());

        // The same screen is used for the second try, so it must take a new attempt after a
        // refusal.
        code.setText(sms);
        codeScreen.findViewById(R.id.btn_register).performClick();
        Wait.until("the login", () -> AppState.getInstance().isLogin());
        assertEquals(phone, AppState.getInstance().getUserPhone());
        assertEquals("secret88", AppState.getInstance().getUserPwd());
        assertEquals(MainActivity.class.getName(),
                shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
        // Both screens finish, so leaving the main screen does not lead back into registration.
        assertTrue(form.isFinishing());
        assertTrue(codeScreen.isFinishing());
    }
}
