/*
 * Checks the message center against seeded server data: user 1001's list, answering a circle join
 * request and deleting a notice, then paging a long list for user 1003. Rows are read by adapter
 * position through row, which scrolls to the position and idles the main looper so the layout
 * manager has a view for it. text then reads a TextView's string from such a row. Item counts
 * include one header and one footer, so n notices give n + 2 items.
 */
package com.bradarel.ziyue.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.CashStatusActivity;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The message center lists the user's notices (comments apart), answers a circle join request and deletes a notice. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    @Test
    public void listsApprovesAJoinRequestAndDeletes() throws Exception {
        MineTestUser.signIn("1001", "1");
        MineMessageActivity screen = Robolectric.buildActivity(MineMessageActivity.class).setup().visible().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mineMsgRecyclerView);
        // the header, three notices (the two comment notices are not shown here), the footer
        Wait.until("the messages", () -> list.getAdapter().getItemCount() == 5);
        // Position 1 is the first notice under the header; for the join request its user name
        // field shows the requester.
        assertEquals("WESX13800000003", text(row(list, 1), R.id.userName_tv));
        assertEquals("主播认证", text(row(list, 2), R.id.type_title_tv));
        assertEquals("亲密链", text(row(list, 3), R.id.type_title_tv));

        // Agreeing answers the join request; the toast confirms the server reply before the list
        // is checked.
        row(list, 1).findViewById(R.id.agree_btn).performClick();
        Wait.until("the answer", () -> "已同意加入".equals(ShadowToast.getTextOfLatestToast()));
        // The row is rebuilt when the list reloads, so the test waits for the agree button to
        // disappear before reading the new status text.
        Wait.until("the list again", () -> row(list, 1).findViewById(R.id.agree_btn) == null);
        assertEquals("已同意", text(row(list, 1), R.id.agreeOrDisagree_tv));

        // A long press on a notice, not a tap, brings up the delete confirmation.
        row(list, 3).findViewById(R.id.type_one_item_ll).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("删除该消息", ((TextView) ask.findViewById(R.id.contentText_tv)).getText().toString());
        ask.findViewById(R.id.submit_qui).performClick();
        // Five items become four: one notice removed, header and footer kept.
        Wait.until("the deletion", () -> list.getAdapter().getItemCount() == 4);
        // The server's page-1 list of type-2 notices is fetched directly, so the deletion is
        // checked where it is stored and not only in the adapter.
        assertFalse(CashTest.get("app-weserver-1.0/mesd/messageDetails/user?userId=1001&pageId=1&type=2").contains("欢迎使用"));
    }

    /** A second page of notices is added below the first, and its rows open their own records. */
    @Test
    public void aSecondPageOpensItsOwnNotices() throws Exception {
        MineTestUser.signIn("1003", "3");
        // Each POST goes straight to the backend through OkHttp, outside the app, so the notices
        // exist before the screen loads; the response is closed unread.
        for (int i = 0; i < 11; i++) { // eleven withdrawals, each with its notice: the newest eleven of 1003
            new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server") + "app-weserver-1.0/wdc/withdrawcash")
                    .post(new FormBody.Builder().add("wnId", "3").add("uid", "1003").add("weNum", "1")
                            .add("bankName", "招商银行").add("bankCard", "6225880112345678").build()).build()).execute().close();
        }
        // With ten notices a page, as the first-page count below shows, page 2 from the server
        // starts with the eleventh-newest notice; its weId is what the opened screen must receive.
        String eleventh = new JSONObject(CashTest.get("app-weserver-1.0/mesd/messageDetails/user?userId=1003&pageId=2&type=2"))
                .getJSONObject("data").getJSONObject("params").getJSONArray("messageDetails").getJSONObject(0).getString("weId");
        MineMessageActivity screen = Robolectric.buildActivity(MineMessageActivity.class).setup().visible().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.mineMsgRecyclerView);
        Wait.until("the first page", () -> list.getAdapter().getItemCount() == 12); // the header, ten notices, the footer

        // Scrolling to the footer and then reporting an idle scroll state is how the list learns
        // its end was reached; idling the looper in between keeps the layout current.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); // the end of the list reached
        Wait.until("the second page", () -> list.getAdapter().getItemCount() > 12);
        // Position 11 is the first row of the second page: header at 0, first page at 1 through
        // 10.
        row(list, 11).findViewById(R.id.type_one_item_ll).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(CashStatusActivity.class.getName(), open.getComponent().getClassName());
        // The id extra must equal the server's weId, which shows that rows on the added page open
        // their own records.
        assertEquals(eleventh, open.getStringExtra("id"));
    }

    /** The row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Only laid-out positions have views, so without the scroll and the idle
        // findViewByPosition can return null for a row off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Fails with a cast or null error if the id is not a TextView in this row.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
