/*
 * Loads today's picks for user 1002 and works on the first card through its more menu. Watch later
 * and not interested each need a server answer, which a toast confirms. A refresh must then leave
 * the marked video out, so the next video moves to the top.
 */
package com.bradarel.ziyue.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.TodayRecommend3Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Today's picks; the more-menu adds to watch later and marks "not interested", which the next load leaves out. */
@RunWith(RobolectricTestRunner.class)
public class TodayRecommend3ActivityTest {

    @Test
    public void watchLaterAndNotInterested() {
        HomeTests.signIn("1002");
        TodayRecommend3Activity activity = Robolectric.buildActivity(TodayRecommend3Activity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recommend3_today_xrv);
        Wait.until("today's picks", () -> !HomeTests.texts(list, R.id.home_recommend_mv_title_tv).isEmpty());
        assertEquals("西湖晨雾", HomeTests.texts(list, R.id.home_recommend_mv_title_tv).get(0));

        menuItem(list, R.id.popup_phone_tv).performClick();
        Wait.until("the watch-later answer", () -> "已添加至稍后观看列表".equals(ShadowToast.getTextOfLatestToast()));

        // The menu is opened again, still on the first card, which is the video marked here and
        // checked after the refresh.
        menuItem(list, R.id.popup_choose_tv).performClick();
        Wait.until("the not-interested answer", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));

        // The refresh reloads the picks from the server, and the server now excludes the marked
        // video.
        activity.onRefresh();
        Wait.until("the new picks", () -> !HomeTests.texts(list, R.id.home_recommend_mv_title_tv).contains("西湖晨雾"));
        // With the marked video gone, this one moves to the top.
        assertEquals("一碗担担面", HomeTests.texts(list, R.id.home_recommend_mv_title_tv).get(0));
    }

    /** Opens the first card's more-menu and returns one of its entries. */
    private static View menuItem(RecyclerView list, int id) {
        // Each call taps the more icon, so every menu entry comes from a newly shown popup.
        HomeTests.row(list, 0).findViewById(R.id.home_recommend_mv_more_iv).performClick();
        // The menu is a PopupWindow, so it is found through the application's shadow and not
        // through the activity's views.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }
}
