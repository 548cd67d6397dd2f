/*
 * Exercises the profile screen and the two screens it starts for a result, nickname and signature.
 * Each test checks the labels the profile shows and the user record the server returns. The editor
 * test picks sex in a dialog, region in a picker and an avatar from the album, then saves
 * everything at once with the action-bar button. The two static text helpers are shared with other
 * test files through static imports.
 */
package com.bradarel.ziyue.mine;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bradarel.ziyue.Album;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.ChangeUserNameActivity;
import com.bradarel.ziyue.mine.activitys.PersonalInfoActivity;
import com.bradarel.ziyue.mine.activitys.Signature;
import com.bradarel.ziyue.mine.utils.MIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit profile (sex, region, avatar, save), nickname, signature. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void editsSexRegionAvatarAndSaves() throws Exception {
        MineTestUser.logIn("13800000004", "mine2004");
        new MIntentService().initJsonData(); // what the app's started service does on a device
        PersonalInfoActivity screen = Robolectric.setupActivity(PersonalInfoActivity.class);
        assertEquals("陈一鸣", text(screen, R.id.userNickName_tv));
        // Before editing, the region label shows the unset text.
        assertEquals("未设置", text(screen, R.id.regionTv));

        screen.findViewById(R.id.sex_Rl).performClick();
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sexRg)).check(R.id.female_rbtn);
        // Checking the female radio button updates the sex label at once, before any save.
        assertEquals("女", text(screen, R.id.sexTv));

        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.region_Rl).performClick();
        screen.findViewById(R.id.btnSubmit).performClick();  // the first entries: 北京市 北京市 东城区
        // The three picked entries show as two words here.
        assertEquals("北京市 东城区", text(screen, R.id.regionTv));

        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.head_rl).performClick();
        // Album.choose answers the avatar pick with the image head.png.
        Album.choose(screen, "head.png");

        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.acBarRight_Tv).performClick();
        // Nothing is checked on the server until this save; the wait holds on its success toast.
        Wait.until("the save", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String user = CashTest.get("app-weserver-1.0/user/detail?uid=1004");
        // The female choice is stored as sex "2", and the region both by name and by code.
        assertTrue(user, user.contains("\"sex\":\"2\"") && user.contains("\"provincec\":\"北京市\"")
                && user.contains("\"districtc\":\"东城区\"") && user.contains("\"district\":\"3\""));
        // The avatar becomes an http URL, so the picked image was uploaded.
        assertTrue(user, user.matches(".*\"avatar\":\"http[^\"]+\".*"));
    }

    @Test
    public void nicknameComesBackToTheProfile() {
        MineTestUser.logIn("13800000004", "mine2004");
        PersonalInfoActivity screen = Robolectric.setupActivity(PersonalInfoActivity.class);
        screen.findViewById(R.id.userNickName_tv).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        // The nickname screen is started for a result and opens prefilled with the current name.
        ChangeUserNameActivity name = Robolectric.buildActivity(ChangeUserNameActivity.class, open.intent).setup().get();
        EditText field = (EditText) name.findViewById(R.id.edt_change_username);
        assertEquals("陈一鸣", field.getText().toString());
        // The clear button empties the field before the new name is typed.
        name.findViewById(R.id.iv_change_clear).performClick();
        field.setText("一鸣惊人");
        ShadowLooper.idleMainLooper();
        name.findViewById(R.id.title_right_text).performClick();
        // The screen finishes on the click itself with no wait, unlike the signature save below,
        // which is awaited.
        assertTrue(name.isFinishing());

        // Passing the result back is what updates the profile's nickname label.
        shadowOf(screen).receiveResult(open.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("一鸣惊人", text(screen, R.id.userNickName_tv));
    }

    @Test
    public void signatureIsSavedAndShown() throws Exception {
        MineTestUser.logIn("13800000004", "mine2004");
        PersonalInfoActivity screen = Robolectric.setupActivity(PersonalInfoActivity.class);
        screen.findViewById(R.id.qianMing_Rl).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        Signature sign = Robolectric.buildActivity(Signature.class, open.intent).setup().get();
        ((EditText) sign.findViewById(R.id.qianming_edt)).setText("慢慢走，欣赏啊");
        sign.findViewById(R.id.acBarRight_Tv).performClick();
        Wait.until("the save", sign::isFinishing);
        // The signature must reach the server's user record as well as the profile label.
        assertTrue(CashTest.get("app-weserver-1.0/user/detail?uid=1004").contains("慢慢走，欣赏啊"));

        shadowOf(screen).receiveResult(open.intent, shadowOf(sign).getResultCode(), shadowOf(sign).getResultIntent());
        assertEquals("慢慢走，欣赏啊", text(screen, R.id.qianmingTv));
    }

    /**
     * Reads a TextView's text by id anywhere in the activity's window, through its decor view.
     */
    static String text(android.app.Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Casts the found view to TextView; an id with no view under this one fails with a
     * NullPointerException.
     */
    static String text(android.view.View a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
