/*
 * Follows the collections screen, opened from the mine tab's row, through its three pages of
 * goods, videos and topics. On each page the test waits for the expected rows, opens one and
 * checks the started activity and its extras. It then uncollects one row by long press and
 * confirmation and waits for the list to shrink. opened and uncollect flush the main looper first,
 * so each click lands on a row that is already bound.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mine.activitys.MineCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Collections (from the mine tab's row) of goods, videos and topics: each tab's rows open their pages, a long press takes one out; seed user 1032. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @Test
    public void eachTabOpensItsRowsAndUncollectsOne() throws Exception {
        MineTestUser.signIn("1032", "32");
        Intent open = OrdersTest.fromMineTab(R.id.collectClick);
        assertEquals(MineCollectionActivity.class.getName(), open.getComponent().getClassName());
        MineCollectionActivity screen = Robolectric.buildActivity(MineCollectionActivity.class, open).setup().get();
        // The pager's children are the three pages in tab order, so page n's list is found under
        // child n.
        ViewGroup pages = screen.findViewById(R.id.mineColloe_vp);

        RecyclerView goods = (RecyclerView) pages.getChildAt(0).findViewById(R.id.mineCollecRcView);
        // The rows are compared as one string, which checks both which goods are present and their
        // order.
        Wait.until("the goods", () -> Rows.texts(goods, R.id.tv_goods_tips).equals("白瓷盖碗 青瓷茶杯 "));
        Intent detail = opened(screen, Rows.row(goods, R.id.tv_goods_tips, "青瓷茶杯"), R.id.good_item_ll);
        assertEquals(GoodsDetialActivity.class.getName(), detail.getComponent().getClassName());
        // The goods detail is opened by the goods number passed as goodsSn.
        assertEquals("G0004", detail.getStringExtra("goodsSn"));
        uncollect(Rows.row(goods, R.id.tv_goods_tips, "白瓷盖碗").findViewById(R.id.good_item_ll));
        Wait.until("the goods uncollected", () -> Rows.texts(goods, R.id.tv_goods_tips).equals("青瓷茶杯 "));

        screen.findViewById(R.id.collec_video_rbtn).performClick();
        RecyclerView videos = (RecyclerView) pages.getChildAt(1).findViewById(R.id.mineCollecRcView);
        Wait.until("the videos", () -> Rows.texts(videos, R.id.coloe_vd_title).equals("手作月饼 "));
        Intent play = opened(screen, videos.getChildAt(0), R.id.colle_vd_itemClick);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        uncollect(videos.getChildAt(0).findViewById(R.id.colle_vd_itemClick));
        Wait.until("the video uncollected", () -> videos.getChildCount() == 0);
        // Checks the server as well, where the uncollected video must be gone from the user's
        // list.
        assertFalse(CashTest.get("qiniu-sdk/video/getLiveBroadByMyFocus?userId=1032").contains("手作月饼"));

        screen.findViewById(R.id.colle_huaTi_rbtn).performClick();
        RecyclerView topics = (RecyclerView) pages.getChildAt(2).findViewById(R.id.mineCollecRcView);
        Wait.until("the topics", () -> Rows.texts(topics, R.id.huati_title_tv).equals("西湖夜景怎么拍 "));
        Intent topic = opened(screen, topics.getChildAt(0), R.id.huati_item_ll);
        assertEquals(CricleDetialActivity.class.getName(), topic.getComponent().getClassName());
        // The topic detail receives its id as a string under ctId.
        assertEquals("1", topic.getStringExtra("ctId"));
        uncollect(topics.getChildAt(0).findViewById(R.id.huati_item_ll));
        Wait.until("the topic uncollected", () -> topics.getChildCount() == 0);
    }

    private static Intent opened(MineCollectionActivity screen, android.view.View row, int clickId) {
        // Runs pending layout and binding so the row's click target is attached before the click.
        ShadowLooper.idleMainLooper();
        row.findViewById(clickId).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** A long press, then 是 in the confirmation. */
    private static void uncollect(android.view.View row) {
        ShadowLooper.idleMainLooper();
        row.performLongClick();
        // submit_qui confirms the removal, and the caller then waits for the row to leave the
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_qui).performClick();
    }
}
