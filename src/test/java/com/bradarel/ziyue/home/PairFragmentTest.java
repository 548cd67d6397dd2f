package com.bradarel.ziyue.home;

import android.app.Application;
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
import com.bradarel.ziyue.pair.model.GetBirthDayBean;
import com.bradarel.ziyue.pair.presenter.GetBirthDayPresenterImpl;
import com.bradarel.ziyue.pair.presenter.SaveBirthDayPresenterImpl;
import com.bradarel.ziyue.pair.view.PairGetBirthDayView;
import com.bradarel.ziyue.pair.view.PairSaveBirthDayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A24: the pair page reads the user's birthday; without one it asks for it, and a saved one is read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PairFragmentTest {

    @Test
    public void aKnownBirthdayOpensTheMatchPage() {
        HomeTests.signIn("1001");
        AppCompatActivity activity = HomeTests.host(new PairFragment());
        Wait.until("the birthday", () -> "1995-07-15".equals(AppState.getInstance().getBirthDay()));
        assertEquals("巨蟹座", AppState.getInstance().getXingZuo());

        activity.findViewById(R.id.img_constellation).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewAcitivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Http.H5Ip + "?titleIndex=2&useId=1001", page.getStringExtra("url"));
    }

    @Test
    public void withoutABirthdayItAsksForOneAndASavedOneIsReadBack() {
        HomeTests.signIn("1002");
        AppCompatActivity activity = HomeTests.host(new PairFragment());
        activity.findViewById(R.id.img_zodiac).performClick();
        PopupWindow ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ask.getContentView().findViewById(R.id.cancel).performClick();
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        final boolean[] saved = new boolean[1];
        new SaveBirthDayPresenterImpl(new SaveView() {
            @Override
            public void saveBirthDay() {
                saved[0] = true;
            }
        }).SavebirthDay("1990-01-10", "1");
        Wait.until("the save", () -> saved[0]);
        final GetBirthDayBean.DataBean[] read = new GetBirthDayBean.DataBean[1];
        new GetBirthDayPresenterImpl(new GetView() {
            @Override
            public void getBirthDay(GetBirthDayBean.DataBean bean) {
                read[0] = bean;
            }
        }).birthDay();
        Wait.until("the birthday", () -> read[0] != null);
        assertEquals("1990-01-10 摩羯座 马 1", read[0].getBirth() + " " + read[0].getXingzuo() + " " + read[0].getShengxiao() + " " + read[0].getSex());
    }

    private abstract static class SaveView implements PairSaveBirthDayView {
        @Override
        public void showLoadFailMsg(String msg) {
            throw new AssertionError(msg);
        }
    }

    private abstract static class GetView implements PairGetBirthDayView {
        @Override
        public void showLoadFailMsg(String msg) {
            throw new AssertionError(msg);
        }
    }
}
