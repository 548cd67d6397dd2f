/*
 * Covers both paths of the pair page with users whose server data differ. User 1001 has a
 * birthday, which the fragment loads into AppState, and a tap on the constellation image opens the
 * match web page. User 1002 has none, so a tap on the zodiac image brings up a prompt that leads
 * to the personal info screen. A date picked and saved there must then be read back by a newly
 * hosted pair page, along with the star sign and zodiac animal derived from it.
 */
package com.bradarel.ziyue.home;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.PopupWindow;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.PersonalInfoActivity;
import com.bradarel.ziyue.pair.PairFragment;
import com.bradarel.ziyue.pair.activity.WebViewAcitivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The pair page reads the user's birthday; without one it sends the user to his details, where a birthday picked is saved and the pair page reads it back. */
@RunWith(RobolectricTestRunner.class)
public class PairFragmentTest {

    @Test
    public void aKnownBirthdayOpensTheMatchPage() {
        HomeTests.signIn("1001");
        AppCompatActivity activity = HomeTests.host(new PairFragment());
        // The birthday reaches AppState through a server request, so the test waits for it before
        // checking anything derived from it.
        Wait.until("the birthday", () -> "1995-07-15".equals(AppState.getInstance().getBirthDay()));
        // A 15 July birthday gives this sign, which the app stores next to the birthday.
        assertEquals("巨蟹座", AppState.getInstance().getXingZuo());

        activity.findViewById(R.id.img_constellation).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewAcitivity.class.getName(), page.getComponent().getClassName());
        // The URL is the H5 base followed by a fixed titleIndex of 2 and the signed-in user's id
        // as useId.
        assertEquals(Http.H5Ip + "?titleIndex=2&useId=1001", page.getStringExtra("url"));
    }

    @Test
    public void withoutABirthdayItAsksForOneAndASavedOneIsReadBack() {
        HomeTests.signIn("1002");
        AppCompatActivity activity = HomeTests.host(new PairFragment());
        activity.findViewById(R.id.img_zodiac).performClick();
        // The prompt is a PopupWindow, not a dialog, so it is fetched from the application's
        // shadow.
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // In this flow the prompt's cancel button is what starts the personal info screen.
        ask.getContentView().findViewById(R.id.cancel).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class.getName(), info.getComponent().getClassName());

        // The recorded intent is replayed to build the info screen, because Robolectric never
        // launches it.
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class, info).setup().get();
        screen.findViewById(R.id.ll_birthday_layout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 0 is January and the date is 10 January
        // 1990.
        picker.updateDate(1990, 0, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast is the only visible sign that the save has reached the server, so the re-read
        // below waits for it.
        Wait.until("the save", () -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));

        // A second, new fragment is needed for the birthday to be requested again.
        HomeTests.host(new PairFragment());
        Wait.until("the birthday", () -> "1990-01-10".equals(AppState.getInstance().getBirthDay()));
        // For 10 January 1990 the sign and the animal are joined with one space into a single
        // string to compare.
        assertEquals("摩羯座 马", AppState.getInstance().getXingZuo() + " " + AppState.getInstance().getShengXiao());
    }
}
