/*
 * Checks three terms pages, each opened from a link on a different screen. Each test clicks its
 * link, and opensWithTitle takes the intent the click started, builds that page from it, checks
 * the title bar text and presses the back arrow. The password appeal goes through a dialog first.
 */
package com.bradarel.ziyue.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.activitys.SendMvActivity;
import com.bradarel.ziyue.other.activity.LoginAsPwdActivity;
import com.bradarel.ziyue.other.activity.LoginErrorActivity;
import com.bradarel.ziyue.other.activity.RegisterActivity;
import com.bradarel.ziyue.other.activity.RegisterTipsActivity;
import com.bradarel.ziyue.other.activity.UploadTipsActivity;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password appeal, registration terms, upload terms: each opens from its link with its title, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class TermsPagesTest {

    @Before
    public void setUp() {
        ToastUtil.setInstanceNull();
    }

    /**
     * getNextStartedActivity also removes the intent, so each call takes one started screen and
     * the check expects the click to have started exactly this page.
     */
    private void opensWithTitle(Activity from, Class<? extends Activity> page, String title) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Building the page from the same intent gives it any extras the link sent.
        Activity shown = Robolectric.buildActivity(page, intent).setup().get();
        assertEquals(title, ((TextView) shown.findViewById(R.id.base_title_text)).getText().toString());
        // The back arrow of the shared title bar must finish the page.
        shown.findViewById(R.id.base_title_left).performClick();
        assertTrue(shown.isFinishing());
    }

    @Test
    public void passwordAppealFromTheCannotLoginDialog() {
        LoginAsPwdActivity login = Robolectric.buildActivity(LoginAsPwdActivity.class).setup().get();
        // The cannot-login link opens a dialog first; the appeal entry inside that dialog starts
        // the page.
        login.findViewById(R.id.tv_cannot_login).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_psw_complain).performClick();
        opensWithTitle(login, LoginErrorActivity.class, "密码申诉");
    }

    @Test
    public void registrationTermsFromTheRegisterForm() {
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        form.findViewById(R.id.register_tips).performClick();
        opensWithTitle(form, RegisterTipsActivity.class, "用户注册协议");
    }

    @Test
    public void uploadTermsFromTheUploadScreen() {
        SendMvActivity upload = Robolectric.buildActivity(SendMvActivity.class).setup().get();
        upload.findViewById(R.id.recharge_agreement_tv).performClick();
        opensWithTitle(upload, UploadTipsActivity.class, "用户上传服务协议");
    }
}
