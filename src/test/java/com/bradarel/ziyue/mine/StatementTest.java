/*
 * Opens the coin and points statements and reads their rows through the adapter. Paging is driven
 * by pullUp, which feeds the refresh layout a raw touch sequence; each pull follows a scroll to
 * the last row. The offline test removes the network with the connectivity shadow and pulls. It
 * then restores the network and pulls again, expecting the failed page to load on the retry.
 */
package com.bradarel.ziyue.mine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.IntegrationDetialActivity;
import com.bradarel.ziyue.mine.activitys.WeMoneyDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The We-coin statement (paged: pulling up past the end loads the next page) and the points statement. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    @Test
    public void coinStatementPagesOnPullUp() {
        MineTestUser.signIn("1002", "2");
        // visible() attaches the window, so the list lays out and the layout can take touches.
        WeMoneyDetialActivity screen = Robolectric.buildActivity(WeMoneyDetialActivity.class).setup().visible().get();
        ListView list = (ListView) screen.findViewById(R.id.inteLv);
        Wait.until("the first page", () -> list.getCount() > 0);
        // The first page holds ten rows: the first an income of 100 coins, the next a gift spend.
        assertEquals(10, list.getCount());
        assertEquals("+100币", rowText(list, 0, R.id.useCount));
        assertEquals("送礼物", rowText(list, 1, R.id.detial_type_tv));

        // Selecting the last row and running the looper scrolls the list to its end before the
        // pull.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(screen.findViewById(R.id.refreshView));
        Wait.until("the second page", () -> list.getCount() > 10);
        // The second page adds three rows: 10 + 3 = 13.
        assertEquals(13, list.getCount());
    }

    @Test
    public void coinPageThatFailedOfflineLoadsOnTheNextPullUp() {
        MineTestUser.signIn("1002", "2");
        WeMoneyDetialActivity screen = Robolectric.buildActivity(WeMoneyDetialActivity.class).setup().visible().get();
        ListView list = (ListView) screen.findViewById(R.id.inteLv);
        Wait.until("the first page", () -> list.getCount() > 0);
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();

        ConnectivityManager net = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network info, the pull fails and the empty view shows the offline text.
        shadowOf(net).setActiveNetworkInfo(null);
        pullUp(screen.findViewById(R.id.refreshView));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络无法连接", ((TextView) screen.findViewById(R.id.empty_tv)).getText().toString());

        // Restoring the saved network info lets the next pull succeed.
        shadowOf(net).setActiveNetworkInfo(online);
        pullUp(screen.findViewById(R.id.refreshView));
        // The wait also stops on the no-more toast, so a skipped page fails the count check below
        // instead of timing out.
        Wait.until("the next answer", () -> list.getCount() > 10 || "没有更多".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(13, list.getCount());
    }

    @Test
    public void pointsStatementListsEarningsAndSpending() {
        MineTestUser.signIn("1002", "2");
        IntegrationDetialActivity screen = Robolectric.setupActivity(IntegrationDetialActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.inteLv);
        Wait.until("the points", () -> list.getCount() > 0);
        assertEquals(10, list.getCount());
        // The points list starts with a daily-login earning of 5, and its tenth row is a spend of
        // 50.
        assertEquals("每日登录", rowText(list, 0, R.id.detial_type_tv));
        assertEquals("+5积分", rowText(list, 0, R.id.useCount));
        assertEquals("-50积分", rowText(list, 9, R.id.useCount));
    }

    /**
     * Builds a fresh row for the position through the adapter, with no view to reuse.
     */
    private static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A finger dragging the content up by 400 px. */
    private static void pullUp(View layout) {
        // All events share the down time t and x = 100. Moves come at t + 20, 40 and 60 ms, going
        // from y 600 to 580, 400 and 200. The lift comes at t + 100.
        long t = SystemClock.uptimeMillis();
        int[] ys = {600, 580, 400, 200};
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
    }
}
