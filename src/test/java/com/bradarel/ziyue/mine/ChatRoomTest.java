package com.bradarel.ziyue.mine;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.mine.activitys.MineChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C37: the IM's private conversation opens the chat room: its profile entry, and the blacklist taken out on the server and put back through the IM. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    @Test
    public void conversationIntentOpensTheRoomWithProfileAndBlacklist() {
        MineTestUser.signIn("1003", "3");
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.PRIVATE, "1002", "周大山");
        Intent conversation = shadowOf(app).getNextStartedActivity();
        assertEquals(MineChatRoomActivity.class.getName(),
                app.getPackageManager().resolveActivity(conversation, 0).activityInfo.name);

        MineChatRoomActivity room = Robolectric.buildActivity(MineChatRoomActivity.class, conversation).setup().get();
        assertEquals("周大山", ((TextView) room.findViewById(R.id.userName_chatRoom_tv)).getText().toString());
        room.findViewById(R.id.personal_info_chatroom_click).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        TextView black = (TextView) menu.findViewById(R.id.addBalckList_tv);
        Wait.until("the blacklist state", () -> "移除黑名单".contentEquals(black.getText()));

        menu.findViewById(R.id.lookPersonHomePage_tv).performClick();
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(PersonalPage1Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("1002", page.getStringExtra("data"));

        room.findViewById(R.id.personal_info_chatroom_click).performClick();
        black.performClick();
        Wait.until("the removal", () -> "移出黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("加入黑名单", black.getText().toString());

        room.findViewById(R.id.personal_info_chatroom_click).performClick();
        black.performClick();
        Wait.until("the IM's answer", () -> "加入黑名单成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(room.isFinishing());
    }
}
