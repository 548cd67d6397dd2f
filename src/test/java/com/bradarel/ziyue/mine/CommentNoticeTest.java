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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bradarel.ziyue.mine.MessageCenterTest.row;
import static com.bradarel.ziyue.mine.MessageCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** C36: the comment notices, reached from the message center, open the post, video or topic they name. */
@RunWith(RobolectricTestRunner.class)
public class CommentNoticeTest {
    @Test
    public void noticesOpenWhatWasCommentedOn() {
        MineTestUser.signIn("1001", "1");
        MineMessageActivity center = Robolectric.setupActivity(MineMessageActivity.class);
        center.findViewById(R.id.rl_comment).performClick();
        Intent open = shadowOf(center).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());

        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, open).setup().visible().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rcv_comment);
        Wait.until("the notices", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("周大山", text(row(list, 0), R.id.userName_anthor));
        assertEquals("今天的晚霞很好看", text(row(list, 0), R.id.video_title));
        assertEquals("拍得真好", text(row(list, 1), R.id.context_tv_anthor));

        assertEquals("1", clickRow(screen, list, 0, SquareDetailActivity.class).getStringExtra("data"));
        assertEquals("1", clickRow(screen, list, 1, PlayActivity.class).getStringExtra("mvId"));
        assertEquals("1", clickRow(screen, list, 2, CricleDetialActivity.class).getStringExtra("ctId"));
    }

    private static Intent clickRow(Activity screen, RecyclerView list, int position, Class<?> expected) {
        row(list, position).findViewById(R.id.msg_video_item_ll).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }
}
