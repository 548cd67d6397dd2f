/*
 * User 2105 opens the comments of goods 4, where their own comment 发错了 sits next to 汤色清亮. The user
 * long-presses their comment and confirms in the dialog. After the 删除成功 toast, that row must be
 * gone while the other remains. A newly opened screen must not show it either, which shows the
 * server deleted it rather than only the list.
 */
package com.bradarel.ziyue.mall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mall.activitiy.GoodsCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** A goods' comments; the user's own, long-pressed and confirmed, is deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class GoodsCommentTest {
    @Test
    public void deletesOwnComment() throws Exception {
        MallTestUser.signIn("2105", "1");
        final RecyclerView list = open();
        // Comments arrive from the server, so the test waits until the target row is shown.
        Wait.until("the comments", () -> row(list, "发错了") != null);
        assertNotNull(row(list, "汤色清亮"));

        row(list, "发错了").performLongClick();
        // The latest dialog is the confirmation raised by the long press, and submit_qui confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_qui).performClick();
        Wait.until("the comment gone", () -> "删除成功".equals(MallTestUser.toast()));
        // Requiring the other row to remain rules out an empty list passing as a removal.
        Wait.until("the list redrawn", () -> row(list, "发错了") == null && row(list, "汤色清亮") != null);

        // A second screen loads the comments from the server again.
        final RecyclerView again = open();
        Wait.until("the comments reloaded", () -> row(again, "汤色清亮") != null);
        assertNull(row(again, "发错了"));
    }

    /**
     * Each call builds a new GoodsCommentActivity for goods "4" and returns its RecyclerView.
     */
    private static RecyclerView open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsCommentActivity.class).putExtra("goodsId", "4");
        GoodsCommentActivity a = Robolectric.buildActivity(GoodsCommentActivity.class, i).setup().get();
        return (RecyclerView) a.findViewById(R.id.rec_comment_goodcomment);
    }

    /**
     * Only rows attached as children are searched, so a row scrolled off screen reads as absent;
     * returns null when no row has that content.
     */
    private static View row(RecyclerView list, String content) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = (TextView) list.getChildAt(i).findViewById(R.id.tv_content_comment);
            if (t != null && content.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }
}
