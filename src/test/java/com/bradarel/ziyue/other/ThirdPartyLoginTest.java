/*
 * Covers third-party sign-in from LoginAsPhoneActivity, where the sign-in cannot complete, and
 * phone binding on BindPhoneActivity for an account described by intent extras. The refusal tests
 * check that nothing logs in, no screen starts, and the progress dialog shown for the pending
 * sign-in is closed. The binding test gets a code, submits it, and checks the app state and the
 * backend's record of the binding.
 */
package com.bradarel.ziyue.other;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.BindPhoneActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Third-party sign-in (the ShareSDK stand-in has no client and refuses); binding a phone to a third-party account. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Before
    public void setUp() {
        // Resets the toast helper so the toast check reads only this test's toasts.
        ToastUtil.setInstanceNull();
    }

    @Test
    public void refusedSignInLeavesTheUserLoggedOut() {
        LoginAsPhoneActivity hub = Robolectric.buildActivity(LoginAsPhoneActivity.class).setup().get();
        hub.findViewById(R.id.login_weixin).performClick();
        // The login_weixin button is refused at once with a toast, checked right after the click.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        hub.findViewById(R.id.login_qq).performClick();
        hub.findViewById(R.id.login_weibo).performClick();
        // The refusals of the other two buttons arrive as posted work, so the looper is idled
        // before the state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(AppState.getInstance().isLogin());
        // A null next intent means none of the three buttons started a screen.
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void refusedSignInClosesTheWaitDialog() {
        LoginAsPhoneActivity hub = Robolectric.buildActivity(LoginAsPhoneActivity.class).setup().get();
        hub.findViewById(R.id.login_qq).performClick();
        // The wait dialog is shown at once on the click, before any answer from the sign-in.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog);
        ShadowLooper.idleMainLooper();
        // Once the posted refusal has run, the wait dialog must be closed and not left on screen.
        assertFalse(wait.isShowing());
    }

    @Test
    public void bindingAPhoneSignsTheAccountIn() throws Exception {
        // The extras describe the third-party account as the sign-in would hand it over; the sex
        // "f" must appear as "2" in AppState after binding.
        Intent intent = new Intent().putExtra("shareId", "qq-openid-77").putExtra("type", "1")
                .putExtra("nick", "QQ游客").putExtra("icon", "").putExtra("sex", "f");
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.bind_et_phone_num)).setText("13912340077");
        screen.findViewById(R.id.bind_tv_verify_code).performClick();
        final EditText code = screen.findViewById(R.id.bind_et_verfy_code);
        // The code field is filled by the app from the backend's answer, so its length reaching
        // four shows the code arrived.
        Wait.until("the code", () -> code.length() == 4);

        screen.findViewById(R.id.bind_btn_register).performClick();
        Wait.until("the binding", () -> AppState.getInstance().isLogin());
        assertEquals("QQ游客", AppState.getInstance().getUserName());
        assertEquals("2", AppState.getInstance().getSex());
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The backend's checkshare lookup for this type and shareId must answer code 200 once the
        // binding is stored.
        assertEquals(200, Backend.get("user/checkshare?type=1&shareId=qq-openid-77").getInt("code"));
    }
}
