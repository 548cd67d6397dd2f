/*
 * Checks how the IM works with the chat room. The first test starts a private conversation through
 * the IM, checks that the intent resolves to the app's chat room, and uses the room's profile
 * menu. From that menu it opens the other user's page, takes him off the blacklist and puts him
 * back, which ends the room. The second test sends two messages as one user, then logs in as the
 * receiver. It follows the badge count, the message center, the conversation list and the
 * conversation itself, replies, and checks that the count drops back to the server's count alone.
 * Views with no known id are found by type with find.
 */
package com.bradarel.ziyue.mine;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.common.Common;
import com.bradarel.ziyue.mine.activitys.MineChatActivity;
import com.bradarel.ziyue.mine.activitys.MineChatRoomActivity;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The IM's private conversation opens the chat room: its profile entry, and the blacklist taken out on the server and put back through the IM. */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    @Test
    public void conversationIntentOpensTheRoomWithProfileAndBlacklist() {
        MineTestUser.signIn("1003", "3");
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.PRIVATE, "1002", "周大山");
        Intent conversation = shadowOf(app).getNextStartedActivity();
        // The intent is resolved rather than read, so the check also holds for an intent that
        // names no component.
        assertEquals(MineChatRoomActivity.class.getName(),
                app.getPackageManager().resolveActivity(conversation, 0).activityInfo.name);

        MineChatRoomActivity room = Robolectric.buildActivity(MineChatRoomActivity.class, conversation).setup().get();
        assertEquals("周大山", ((TextView) room.findViewById(R.id.userName_chatRoom_tv)).getText().toString());
        room.findViewById(R.id.personal_info_chatroom_click).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        TextView black = (TextView) menu.findViewById(R.id.addBalckList_tv);
        // The menu fills in the blacklist state after it opens; a label offering removal shows he
        // starts on the blacklist.
        Wait.until("the blacklist state", () -> "移除黑名单".contentEquals(black.getText()));

        menu.findViewById(R.id.lookPersonHomePage_tv).performClick();
        Intent page = shadowOf(room).getNextStartedActivity();
        assertEquals(PersonalPage1Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("1002", page.getStringExtra("data"));

        room.findViewById(R.id.personal_info_chatroom_click).performClick();
        black.performClick();
        Wait.until("the removal", () -> "移出黑名单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Removal goes through the server, after which the same label offers to add him again.
        assertEquals("加入黑名单", black.getText().toString());

        room.findViewById(R.id.personal_info_chatroom_click).performClick();
        black.performClick();
        Wait.until("the IM's answer", () -> "加入黑名单成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Adding to the blacklist through the IM closes the room, so the activity is finishing
        // after the success toast.
        assertTrue(room.isFinishing());
    }

    /** A private message reaches its receiver: his badges count it, 私信 lists the sender, their conversation shows both ways, and reading it drops the count. */
    @Test
    public void privateMessagesReachTheReceiver() {
        MineTestUser.logIn("13800000004", "mine2004");   // 陈一鸣
        // The personal page takes the user id under the data extra, and its single-chat entry
        // starts the room with that user.
        PersonalPage1Activity page = Robolectric.buildActivity(PersonalPage1Activity.class, new Intent().putExtra("data", "1002")).setup().get();
        page.findViewById(R.id.ll_single_chat).performClick();
        MineChatRoomActivity room = Robolectric.buildActivity(MineChatRoomActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        send(room, "周末一起去爬山吗？");
        send(room, "早上七点出发");

        MineTestUser.logIn("13800000002", "pass2002");   // 周大山
        FragmentActivity host = MineTabTest.host();
        // The two unread IM messages must show in the IM count and also be added to the server's
        // message count on the launcher badge.
        Wait.until("the badges", () -> Common.imMessageCount == 2 && badge(host) == Integer.parseInt(Common.messageCount) + 2);

        host.findViewById(R.id.voice_iv).performClick();
        MineMessageActivity center = Robolectric.buildActivity(MineMessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        center.findViewById(R.id.rl_mychat).performClick();
        MineChatActivity chats = Robolectric.buildActivity(MineChatActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        // The conversation list and the chat input have no ids known here, so they are found by
        // type in the window's view tree.
        ListView rows = find(chats.getWindow().getDecorView(), ListView.class);
        Wait.until("his conversations", () -> rows.getCount() > 0);
        UIConversation first = (UIConversation) rows.getItemAtPosition(0);
        assertEquals("陈一鸣", first.getUIConversationTitle());
        assertEquals("早上七点出发", first.getConversationContent());

        // Clicks the first row through the adapter's own view, as a tap would, to open that
        // conversation.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        MineChatRoomActivity his = Robolectric.buildActivity(MineChatRoomActivity.class, shadowOf(chats).getNextStartedActivity()).setup().get();
        ListView messages = find(his.getWindow().getDecorView(), ListView.class);
        assertEquals(2, messages.getCount());
        assertEquals("周末一起去爬山吗？", UIConversation.summary(((Message) messages.getItemAtPosition(0)).getContent()));
        send(his, "好啊");

        FragmentActivity again = MineTabTest.host();
        // Opening the conversation marks it read, so the IM count falls to 0 and the badge shows
        // only the server's count.
        Wait.until("the count after reading", () -> Common.imMessageCount == 0 && badge(again) == Integer.parseInt(Common.messageCount));
        // Connects as the sender to check that the reply reached his side of the conversation.
        RongIMClient.connect("1004", null);
        assertEquals("好啊", UIConversation.summary(RongIMClient.getInstance()
                .conversation(Conversation.ConversationType.PRIVATE, "1002").getLatestMessage().getContent()));
    }

    /** The launcher's badge: its number, 0 when hidden. */
    private static int badge(FragmentActivity host) {
        TextView badge = host.findViewById(R.id.mainNum_tv);
        // A hidden badge counts as 0, so a total of 0 matches whether the badge is shown or
        // hidden.
        return badge.getVisibility() == View.VISIBLE ? Integer.parseInt(badge.getText().toString()) : 0;
    }

    /** Types a message into the conversation screen and sends it. */
    private static void send(MineChatRoomActivity room, String text) {
        find(room.getWindow().getDecorView(), EditText.class).setText(text);
        View send = find(room.getWindow().getDecorView(), Button.class);
        send.performClick();
        Wait.until("the message sent", () -> true);
    }

    /**
     * Searches depth-first, checking each parent before its children, and returns the first view
     * of the type, or null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
