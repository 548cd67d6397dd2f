/*
 * Makes a fresh account through the backend, marks it as the app's logged-in user, and fills the
 * profile screen: a typed nickname and a sex picked from a popup. The next button then saves the
 * profile and starts InterestActivity. The test checks the started screen, the user's record on
 * the backend and the name held in AppState.
 */
package com.bradarel.ziyue.other;

import android.widget.EditText;
import android.widget.PopupWindow;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.CompleteInfoActivity;
import com.bradarel.ziyue.other.activity.InterestActivity;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user gives a nickname and picks a sex in the popup; the profile is saved, then interests come. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoTest {

    @Test
    public void nicknameAndSexAreSaved() throws Exception {
        // Resetting the toast helper and the activity list keeps state left by earlier tests in
        // the same JVM out of this one.
        ToastUtil.setInstanceNull();
        AppManager.activitys.clear(); // a fresh process: no screen of an earlier test is open
        String uid = Backend.newUser("13912340044");
        AppState.getInstance().setUserId(uid);
        AppState.getInstance().setLogin(true);
        final CompleteInfoActivity screen = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.complete_et_nickname)).setText("小白");
        screen.findViewById(R.id.complete_tv_sex).performClick();
        // The sex choice is a popup window, found as the latest one Robolectric recorded for the
        // application.
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The choice clicked here is the one the backend later reports as sex "2".
        sex.getContentView().findViewById(R.id.popup_choose_tv).performClick();
        // The next button must be enabled once both the nickname and the sex are given.
        assertTrue(screen.findViewById(R.id.complete_btn_next).isEnabled());

        ShadowLooper.idleMainLooper(); // butterknife takes the next click once the looper has run
        screen.findViewById(R.id.complete_btn_next).performClick();
        // Saving goes to the backend asynchronously, so the started activity is polled with peek,
        // which leaves it in place for the get below.
        Wait.until("the interests screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(InterestActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = Backend.get("user/detail?uid=" + uid).getJSONObject("data");
        assertEquals("小白", user.getString("nickname"));
        assertEquals("2", user.getString("sex"));
        // The nickname must also reach AppState, not only the backend record.
        assertEquals("小白", AppState.getInstance().getUserName());
    }
}
