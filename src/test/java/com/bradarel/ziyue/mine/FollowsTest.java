/*
 * Drives one user's follow screens end to end against the backend: sharing a video to a followee,
 * unfollowing him, then following him back from the fans list. User 1002 is signed in and
 * connected to the IM client so the share can be read back from the private conversation with
 * 1001. Each step opens a fresh activity and waits on the list's rendered names, because rows
 * arrive from the server after setup. The steps depend on each other: the fan dialog offers 关注
 * only because the unfollow before it went through.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.mine.activitys.FollowMeActivity;
import com.bradarel.ziyue.mine.activitys.MyFollowActivity;
import com.bradarel.ziyue.other.bean.FocusShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;

import static org.junit.Assert.assertEquals;

/** People I follow (share a video to one, unfollow him) and my fans (follow him back). */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {

    @Test
    public void sharesAVideoToAFolloweeUnfollowsHimAndFollowsTheFanBack() {
        MineTestUser.signIn("1002", "2");
        // Connecting the IM client as 1002 lets the later lookup of the private conversation find
        // the message this user sent.
        RongIMClient.connect("1002", null);
        // The bean carries the video to share; its fifth argument, "1", is what the test later
        // expects back as the sent message's extra.
        FocusShareBean share = new FocusShareBean(2, "西湖晨雾", "清晨六点的断桥", "", "1", "");
        // Started with the share in the "data" extra, the follow list works as a picker: tapping a
        // row sends the video instead of opening the user.
        MyFollowActivity sharing = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent().putExtra("data", share)).setup().get();
        RecyclerView list = sharing.findViewById(R.id.recyclerView_fouces);
        Wait.until("the followed users", () -> Rows.texts(list, R.id.userName_tv).contains("林小雨"));
        Rows.row(list, R.id.userName_tv, "林小雨").findViewById(R.id.fouceItem_rl).performClick();
        // Finishing the activity is the sign that the share went out, so the conversation is read
        // only after it.
        Wait.until("the shared video sent", sharing::isFinishing);
        // The latest message of the private conversation with 1001 is taken as the share; the cast
        // requires it to be a rich content message.
        RichContentMessage sent = (RichContentMessage) RongIMClient.getInstance()
                .conversation(Conversation.ConversationType.PRIVATE, "1001").getLatestMessage().getContent();
        assertEquals("1", sent.getExtra());

        // Opened without extras, the same activity is the plain follow list, where a row's more
        // icon opens the unfollow dialog.
        MyFollowActivity follows = Robolectric.setupActivity(MyFollowActivity.class);
        RecyclerView rows = follows.findViewById(R.id.recyclerView_fouces);
        Wait.until("the followed users", () -> Rows.texts(rows, R.id.userName_tv).contains("林小雨"));
        Rows.row(rows, R.id.userName_tv, "林小雨").findViewById(R.id.iv_more_follow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle_focus).performClick();
        Wait.until("the row removed", () -> !Rows.texts(rows, R.id.userName_tv).contains("林小雨"));

        // He still follows me: among my fans, not followed back now.
        FollowMeActivity fans = Robolectric.setupActivity(FollowMeActivity.class);
        RecyclerView fanRows = fans.findViewById(R.id.recyclerView_fouces);
        Wait.until("the fans", () -> Rows.texts(fanRows, R.id.userName_tv).contains("林小雨"));
        Rows.row(fanRows, R.id.userName_tv, "林小雨").findViewById(R.id.iv_more_follow).performClick();
        // In the fans list the dialog uses the same view for follow and unfollow, and its text
        // shows the state: 关注 before the tap, 取消关注 once the server answers.
        TextView follow = ShadowDialog.getLatestDialog().findViewById(R.id.cancle_focus);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Wait.until("followed back", () -> "取消关注".equals(follow.getText().toString()));

        // A new follow list shows that the follow-back reached the server, not just the dialog's
        // label.
        MyFollowActivity again = Robolectric.setupActivity(MyFollowActivity.class);
        RecyclerView after = again.findViewById(R.id.recyclerView_fouces);
        Wait.until("him followed again", () -> Rows.texts(after, R.id.userName_tv).contains("林小雨"));
    }
}
