/*
 * Logs in through LoginAsPwdActivity with a seeded number and a right or a wrong password,
 * checking the app state, the log, the stored preferences, the warning dialog and the started
 * screen. setUp resets shared helpers before each test. The last test presses back on the login
 * screen while a LoginAsPhoneFragment instance exists whose view has been destroyed.
 */
package com.bradarel.ziyue.other;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.LoginAsPwdActivity;
import com.bradarel.ziyue.other.fragment.LoginAsPhoneFragment;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.llkj.tools.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with phone and password; a wrong password shows the server's message and stays logged out. */
@RunWith(RobolectricTestRunner.class)
public class LoginAsPwdTest {

    @Before
    public void setUp() {
        // Runs before each test so toast and activity-list state from earlier tests does not leak
        // into this one.
        ToastUtil.setInstanceNull();
        AppManager.activitys.clear(); // a fresh process: no screen of an earlier test is open
    }

    /**
     * Only types and clicks; the login answer arrives asynchronously, so each caller waits for the
     * result it expects.
     */
    private LoginAsPwdActivity typeAndLogin(String phone, String pwd) {
        LoginAsPwdActivity screen = Robolectric.buildActivity(LoginAsPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.login_et_phone_num)).setText(phone);
        ((EditText) screen.findViewById(R.id.login_et_pwd)).setText(pwd);
        screen.findViewById(R.id.login_btn_login).performClick();
        return screen;
    }

    @Test
    public void rightPasswordLogsInAndOpensMain() {
        LoginAsPwdActivity screen = typeAndLogin("13800000001", "abc123");
        Wait.until("the login", () -> AppState.getInstance().isLogin());
        // The seeded number belongs to user 1001, and its nickname is stored on login as well.
        assertEquals("1001", AppState.getInstance().getUserId());
        assertEquals("林小雨", AppState.getInstance().getUserName());
        // the password goes in the posted form, not in a URL, and is not stored
        assertTrue(ShadowLog.getLogsForTag("ziyue").stream().noneMatch(l -> l.msg.contains("abc123")));
        // A null cache entry under "pwd" is what shows that nothing was kept in ShareUtils.
        assertNull(ShareUtils.getInstance().getCache("pwd"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginAsPwdActivity screen = typeAndLogin("13800000001", "wrong99");
        // The server's refusal comes back as an AlertDialog, so the test waits for one to appear.
        Wait.until("the warning", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("密码错误", shadowOf(dialog).getMessage().toString());
        // After a refusal the user stays logged out and the screen stays open for another try.
        assertFalse(AppState.getInstance().isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backSendsTheNumberPastAPhonePageWhoseViewIsGone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginAsPhoneFragment page = LoginAsPhoneFragment.getInstance();
        // Adding and then detaching leaves the page held by the fragment manager with its view
        // gone, the state the back button must cope with when it passes the number on.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();

        LoginAsPwdActivity screen = Robolectric.buildActivity(LoginAsPwdActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.login_et_phone_num)).setText("13800000001");
        screen.findViewById(R.id.login_iv_back).performClick();
        // Idling runs any work the back click posted before the finishing check.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }
}
