/*
 * Runs the settings, account, password and help screens, checking screen text, started intents and
 * what the server returns through CashTest.get. The settings test threads one MainActivity through
 * the whole flow. An unread chat message lights its badge. Logging out sends a new intent back to
 * it, and its mine tab must then show the signed-out state. The password tests prove each change
 * by logging in on the server with the new password.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.SellerEnterActivity;
import com.bradarel.ziyue.mine.activitys.AboutUsActivity;
import com.bradarel.ziyue.mine.activitys.HelpCenterActivity;
import com.bradarel.ziyue.mine.activitys.HotQuestionsActivity;
import com.bradarel.ziyue.mine.activitys.ModifyPassWordActivity;
import com.bradarel.ziyue.mine.activitys.MyAccountActivity;
import com.bradarel.ziyue.mine.activitys.SettingActivity;
import com.bradarel.ziyue.mine.activitys.SettingPassWordActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static com.bradarel.ziyue.mine.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, first password, password change, my account, help, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void settingsClearCacheOpenSellerEntryAndLogOutToTheMineTab() throws Exception {
        MineTestUser.logIn("13800000001", "abc123");
        // A 4096-byte file is written into the cache directory, so the screen has a known size to
        // show.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk"))) {
            out.write(new byte[4096]);
        }
        SettingActivity screen = Robolectric.setupActivity(SettingActivity.class);
        // 4096 bytes show as 4.00K, that is 4096 / 1024 with two decimals.
        assertEquals("4.00K", text(screen, R.id.cacheSize_tv));
        screen.findViewById(R.id.clearCacheClick).performClick();
        // Three seconds of main-looper time pass after the clear before the label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // An empty cache reads in megabytes, 0.00M, and the directory holds no files.
        assertEquals("0.00M", text(screen, R.id.cacheSize_tv));
        assertEquals(0, screen.getCacheDir().list().length);

        screen.findViewById(R.id.shangJiaClick_ll).performClick();
        // The merchant-entry row starts SellerEnterActivity.
        assertEquals(SellerEnterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // User 1002 sends 1001 a text message, then the client connects as 1001, leaving an unread
        // message for the badge; the callbacks are null.
        RongIMClient.connect("1002", null);
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "1001", TextMessage.obtain("在吗"), null, null, null);
        RongIMClient.connect("1001", null);
        // MainActivity opens with index "4". The controller is kept so the same instance can
        // receive the logout intent later.
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", "4")).setup();
        Wait.until("the unread badge", () -> launcher.get().findViewById(R.id.mainNum_tv).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.logOut_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle_qui).performClick(); // "确认"
        // Confirming in the dialog logs out at once.
        assertFalse(AppState.getInstance().isLogin());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // Pause, newIntent and resume deliver the logout intent to the running MainActivity
        // instance.
        MainActivity main = launcher.pause().newIntent(back).resume().get();
        ShadowLooper.idleMainLooper();
        // The fragment tagged tab4 must be the visible one, with the login prompt in place of the
        // name and the unread badge gone.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab4").isVisible());
        assertEquals("登录/注册", text(main, R.id.userName_tv));
        assertEquals(View.GONE, main.findViewById(R.id.mainNum_tv).getVisibility());
        // Once signed out, the wallet entry leads to phone login.
        main.findViewById(R.id.walletClick).performClick();
        assertEquals(LoginAsPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstPasswordIsSetFromMyAccount() throws Exception {
        MineTestUser.signIn("1005", "0");
        AppState.getInstance().setUserPhone("13800000005");
        // The account starts with the password flag at "0", and its set-password row opens
        // SettingPassWordActivity.
        AppState.getInstance().setHas_password("0");
        MyAccountActivity account = Robolectric.setupActivity(MyAccountActivity.class);
        assertEquals("13800000005", text(account, R.id.tv_user_phone));
        account.findViewById(R.id.rl_set_psw).performClick();
        Intent open = shadowOf(account).getNextStartedActivity();
        assertEquals(SettingPassWordActivity.class.getName(), open.getComponent().getClassName());

        SettingPassWordActivity screen = Robolectric.buildActivity(SettingPassWordActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.setpw_edi)).setText("first555");
        screen.findViewById(R.id.setpw_commit).performClick();
        Wait.until("the password", screen::isFinishing);
        // Saving changes the flag to "1", and logging in on the server with the new password
        // returns code 200.
        assertEquals("1", AppState.getInstance().getHas_password());
        assertTrue(CashTest.get("app-weserver-1.0/user/login.do?mobile=13800000005&password=first555").contains("\"code\":200"));
    }

    @Test
    public void passwordChangeRefusesAWrongOldOne() throws Exception {
        MineTestUser.signIn("1009", "0");
        AppState.getInstance().setUserPhone("13800000009");
        ModifyPassWordActivity screen = Robolectric.setupActivity(ModifyPassWordActivity.class);
        // A wrong old password is refused by toast, and the screen stays open for a retry.
        type(screen, "wrong99", "new9009x");
        Wait.until("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // The retry with the right old password succeeds and finishes the screen.
        type(screen, "old9009", "new9009x");
        Wait.until("the change", () -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertTrue(CashTest.get("app-weserver-1.0/user/login.do?mobile=13800000009&password=new9009x").contains("\"code\":200"));
    }

    @Test
    public void leavingThePasswordChangeClaimsNoChange() {
        MineTestUser.signIn("1009", "0");
        ModifyPassWordActivity screen = Robolectric.setupActivity(ModifyPassWordActivity.class);
        // Leaving by the back control finishes the screen without any toast.
        screen.findViewById(R.id.back_Ll).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpAnswersTheQuestionAndAboutShowsTheVersion() {
        // Help and about are opened signed out.
        MineTestUser.signOut();
        // visible() attaches the window, so the RecyclerView lays out its rows for the lookup
        // below.
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().visible().get();
        RecyclerView questions = (RecyclerView) help.findViewById(R.id.helpCenterReView);
        // Seven questions are listed; the sixth, at position 5, is the withdrawal question.
        assertEquals(7, questions.getAdapter().getItemCount());
        MessageCenterTest.row(questions, 5).findViewById(R.id.helpCenterItem_rl).performClick();
        // The answer screen is built from the intent the row click started.
        HotQuestionsActivity answer = Robolectric.buildActivity(HotQuestionsActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("提现比例是多少？", text(answer, R.id.questionTitle_tv));
        assertEquals("主播在亲密链的提现比例是85%，平台收15%的手续费。", text(answer, R.id.context_ctv));

        AboutUsActivity about = Robolectric.setupActivity(AboutUsActivity.class);
        // About shows the app version in its label.
        assertEquals("版本号(V1.1.2.1)", text(about, R.id.appVersion_tv));
    }

    /**
     * Runs pending main-looper work, fills the old, new and confirmation fields with the last two
     * the same, then submits.
     */
    private static void type(ModifyPassWordActivity screen, String old, String changed) {
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.oldPw_edt)).setText(old);
        ((EditText) screen.findViewById(R.id.newPw_edt)).setText(changed);
        ((EditText) screen.findViewById(R.id.quiNewPw_edt)).setText(changed);
        screen.findViewById(R.id.reSetPw_btn).performClick();
    }
}
