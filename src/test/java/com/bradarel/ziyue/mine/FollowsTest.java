package com.bradarel.ziyue.mine;

import android.app.Dialog;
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
import static org.junit.Assert.assertFalse;

/** C39 people I follow, C40 my fans. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {

    @Test
    public void sharesAVideoToAFolloweeThenUnfollowsHim() {
        MineTestUser.signIn("1001", "1");
        RongIMClient.connect("1001", null);
        FocusShareBean share = new FocusShareBean(2, "西湖晨雾", "清晨六点的断桥", "", "1", "");
        MyFollowActivity sharing = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent().putExtra("data", share)).setup().get();
        RecyclerView list = sharing.findViewById(R.id.recyclerView_fouces);
        Wait.until("the followed users", () -> Rows.texts(list, R.id.userName_tv).startsWith("周大山"));
        list.getChildAt(0).findViewById(R.id.fouceItem_rl).performClick();
        Wait.until("the shared video sent", sharing::isFinishing);
        RichContentMessage sent = (RichContentMessage) RongIMClient.getInstance()
                .conversation(Conversation.ConversationType.PRIVATE, "1002").getLatestMessage().getContent();
        assertEquals("1", sent.getExtra());

        MyFollowActivity follows = Robolectric.setupActivity(MyFollowActivity.class);
        RecyclerView rows = follows.findViewById(R.id.recyclerView_fouces);
        Wait.until("the followed users", () -> Rows.texts(rows, R.id.userName_tv).startsWith("周大山"));
        rows.getChildAt(0).findViewById(R.id.iv_more_follow).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        more.findViewById(R.id.cancle_focus).performClick();
        Wait.until("the row removed", () -> !Rows.texts(rows, R.id.userName_tv).contains("周大山"));

        MyFollowActivity again = Robolectric.setupActivity(MyFollowActivity.class);
        RecyclerView after = again.findViewById(R.id.recyclerView_fouces);
        Wait.until("the list without him", () -> again.findViewById(R.id.empty_view_ll).isShown() || Rows.texts(after, R.id.userName_tv).length() > 0);
        assertFalse(Rows.texts(after, R.id.userName_tv).contains("周大山"));
    }

    @Test
    public void followsAFanBack() {
        MineTestUser.signIn("1001", "1");
        FollowMeActivity fans = Robolectric.setupActivity(FollowMeActivity.class);
        RecyclerView list = fans.findViewById(R.id.recyclerView_fouces);
        Wait.until("the fans", () -> list.getChildCount() == 2);
        // The second fan, 1003, is not followed back.
        list.getChildAt(1).findViewById(R.id.iv_more_follow).performClick();
        TextView follow = ShadowDialog.getLatestDialog().findViewById(R.id.cancle_focus);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        Wait.until("followed", () -> "取消关注".equals(follow.getText().toString()));

        MyFollowActivity follows = Robolectric.setupActivity(MyFollowActivity.class);
        RecyclerView rows = follows.findViewById(R.id.recyclerView_fouces);
        Wait.until("the fan among the followed users", () -> Rows.texts(rows, R.id.userName_tv).contains("WESX13800000003"));
    }
}
