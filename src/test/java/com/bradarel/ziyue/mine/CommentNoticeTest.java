/*
 * Checks comment notices from two sides. The first test opens them from the message center for one
 * user, checks the first rows, and checks that each kind of row opens the post, video or topic it
 * names, with that item's id. The second test posts comments straight to the server as another
 * user and removes one of them again. It then signs in as the author and expects both notices.
 * send builds form bodies from name-value pairs, and clickRow taps a row and checks which activity
 * started.
 */
package com.bradarel.ziyue.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.mine.activitys.CommentActivity;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.square.activity.SquareDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.bradarel.ziyue.mine.MessageCenterTest.row;
import static com.bradarel.ziyue.mine.MessageCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The comment notices, reached from the message center, open the post, video or topic they name. */
@RunWith(RobolectricTestRunner.class)
public class CommentNoticeTest {
    @Test
    public void noticesOpenWhatWasCommentedOn() {
        MineTestUser.signIn("1001", "1");
        MineMessageActivity center = Robolectric.setupActivity(MineMessageActivity.class);
        center.findViewById(R.id.rl_comment).performClick();
        Intent open = shadowOf(center).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());

        // visible() attaches the window, so the RecyclerView lays out rows that row can then read.
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, open).setup().visible().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcv_comment);
        // The notices come from the server, so rows are read only once the adapter holds all four.
        Wait.until("the notices", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("周大山", text(row(list, 0), R.id.userName_anthor));
        assertEquals("今天的晚霞很好看", text(row(list, 0), R.id.video_title));
        assertEquals("拍得真好", text(row(list, 1), R.id.context_tv_anthor));

        // Row 0 is a square post, row 1 a video and row 2 a topic, and each opens its own screen
        // with id 1 under that screen's own extra name.
        assertEquals("1", clickRow(screen, list, 0, SquareDetailActivity.class).getStringExtra("data"));
        assertEquals("1", clickRow(screen, list, 1, PlayActivity.class).getStringExtra("mvId"));
        assertEquals("1", clickRow(screen, list, 2, CricleDetialActivity.class).getStringExtra("ctId"));
    }

    /** 林小雨 comments on 周大山's square post and circle topic: both show in his comment notices. */
    @Test
    public void commentsOnHisPostAndTopicNotifyTheAuthor() throws Exception {
        send("POST", "bccomments/comments", "wbId", "2", "commentUser", "1001", "bcContent", "算我一个");
        send("POST", "topicC/topicComment", "ctId", "1", "commentUser", "1001", "tcContent", "三脚架要稳");
        // the comment goes again (the topic's own test counts its comments); the notice stays
        send("DELETE", "topicC/topicComment", "userId", "1001", "id", new JSONObject(CashTest.get("app-weserver-1.0/topicC/topicComment?ctId=1"))
                .getJSONObject("data").getJSONObject("params").getJSONArray("topicCommentList").getJSONObject(0).getString("tcId"));
        MineTestUser.signIn("1002", "2");
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().visible().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcv_comment);
        // At least three notices must be present; the test relies on the two new ones being the
        // first two rows, in either order.
        Wait.until("the notices", () -> list.getAdapter().getItemCount() >= 3);
        Set<String> rows = new HashSet<>();
        // Each row becomes author:comment@title, and a set makes the check independent of which of
        // the two rows comes first.
        for (int i = 0; i < 2; i++) rows.add(text(row(list, i), R.id.userName_anthor) + ":" + text(row(list, i), R.id.context_tv_anthor) + "@" + text(row(list, i), R.id.video_title));
        assertEquals(new HashSet<>(Arrays.asList("林小雨:算我一个@周末去爬山，有人一起吗？", "林小雨:三脚架要稳@西湖夜景怎么拍")), rows);
    }

    private static void send(String method, String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Arguments come in name-value pairs, so an odd count would read past the end of the array
        // and throw.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // The response body is closed unread, because only the effect on the server matters.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("ziyue.server") + "app-weserver-1.0/" + path).method(method, body.build()).build()).execute().close();
    }

    private static Intent clickRow(Activity screen, RecyclerView list, int position, Class<?> expected) {
        row(list, position).findViewById(R.id.msg_video_item_ll).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }
}
