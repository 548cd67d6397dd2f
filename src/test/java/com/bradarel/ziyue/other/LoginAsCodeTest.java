package com.bradarel.ziyue.other;

import android.widget.EditText;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.LoginAsCodeActivity;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The code is sent, filled in from the answer, and logs the number's user in. */
@RunWith(RobolectricTestRunner.class)
public class LoginAsCodeTest {

    /** Asks a code for the number, waits for it to be filled in, and logs in with it. */
    private static LoginAsCodeActivity logInByCode(String phone) {
        ToastUtil.setInstanceNull();
        AppManager.activitys.clear(); // a fresh process: no screen of an earlier test is open
        LoginAsCodeActivity screen = Robolectric.buildActivity(LoginAsCodeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.login_et_phone_num)).setText(phone);
        screen.findViewById(R.id.login_tv_verify_code).performClick();
        final EditText code = screen.findViewById(R.id.login_et_verfy_code);
        Wait.until("the code", () -> code.length() == 4);
        assertTrue(screen.findViewById(R.id.login_btn_login).isEnabled());

        screen.findViewById(R.id.login_btn_login).performClick();
        Wait.until("the login", () -> AppState.getInstance().isLogin());
        return screen;
    }

    @Test
    public void sentCodeLogsIn() {
        LoginAsCodeActivity screen = logInByCode("13800000002");
        assertEquals("1002", AppState.getInstance().getUserId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownNumberGetsAnAccountAndOpensMain() {
        LoginAsCodeActivity screen = logInByCode("13912340088");
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
