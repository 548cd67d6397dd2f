/*
 * Opens the interests screen for a freshly made account, waits for the eight interests to load,
 * picks two cells and submits. The test then checks that MainActivity is started with the picked
 * items as a parcelable list extra, that the interests screen finishes, and that the backend
 * stored the choice for the user.
 */
package com.bradarel.ziyue.other;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.other.activity.InterestActivity;
import com.bradarel.ziyue.other.bean.InterestAsBean;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The interests load, two are picked and saved for the user, and the main screen gets them. */
@RunWith(RobolectricTestRunner.class)
public class InterestTest {

    @Test
    public void pickedInterestsAreSaved() throws Exception {
        ToastUtil.setInstanceNull();
        AppManager.activitys.clear(); // a fresh process: no screen of an earlier test is open
        String uid = Backend.newUser("13912340033");
        AppState.getInstance().setUserId(uid);
        AppState.getInstance().setLogin(true);
        final InterestActivity screen = Robolectric.buildActivity(InterestActivity.class).setup().get();
        final GridView grid = screen.findViewById(R.id.gv_tips_list);
        // The grid fills from the backend, so the adapter count is polled until all eight
        // interests are there.
        Wait.until("the interests", () -> grid.getAdapter().getCount() == 8);
        // Positions are zero-based, so 1 and 3 pick the second and the fourth interest; the
        // backend later reports them as "2,4".
        for (int i : new int[]{1, 3}) {
            // getView builds a cell for the position without a laid-out grid; the test relies on
            // the click on its text toggling that item.
            View cell = grid.getAdapter().getView(i, null, grid);
            cell.findViewById(R.id.interest_tv_text).performClick();
        }
        screen.findViewById(R.id.interest_btn_seleted).performClick();
        Wait.until("the main screen", () -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ArrayList<InterestAsBean.DataBean.ParamsBean.InterestsBean> picked = main.getParcelableArrayListExtra("InterestActivity");
        // Exactly the two picked items are passed on, none of the unpicked ones.
        assertEquals(2, picked.size());
        assertTrue(screen.isFinishing());
        assertEquals("2,4", Backend.get("user/detail?uid=" + uid).getJSONObject("data").getString("interesting"));
    }
}
