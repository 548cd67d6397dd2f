/*
 * Checks the mine tab of MainActivity in three states: signed out, signed in through the real
 * password login, and signed in with unread IM messages. host builds MainActivity with the "index"
 * extra "4" and idles the main looper so the tab's views are filled before they are read. The
 * unread count is shared static state in Common.imMessageCount; the one test that sets it puts it
 * back to 0 afterwards.
 */
package com.bradarel.ziyue.mine;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.common.Common;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab signed out (sign-in prompt) and signed in (avatar, name, anchor badge, counts, points, message badge). */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @Test
    public void signedOutOffersSignIn() {
        MineTestUser.signOut();
        FragmentActivity host = host();
        // With no user, the name field holds the sign-in prompt and the anchor badge is gone.
        assertEquals("登录/注册", text(host, R.id.userName_tv));
        assertEquals(View.GONE, host.findViewById(R.id.anthor_hasQuiIv).getVisibility());
        // For a signed-out user a guarded row, here the wallet, starts phone login instead.
        host.findViewById(R.id.walletClick).performClick();
        assertEquals(LoginAsPhoneActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInShowsTheUser() {
        // logIn goes through the app's password login, so AppState is filled from the server's
        // answer and not set by hand.
        MineTestUser.logIn("13800000001", "abc123");
        FragmentActivity host = host();
        assertEquals("林小雨", text(host, R.id.userName_tv));
        assertEquals(View.VISIBLE, host.findViewById(R.id.anthor_hasQuiIv).getVisibility());
        // The badge is a container; its first child carries the label text.
        assertEquals("认证主播", ((TextView) ((ViewGroup) host.findViewById(R.id.anthor_hasQuiIv)).getChildAt(0)).getText().toString());
        assertEquals("设置", text(host, R.id.setting_iv));
        // Follower count and points come from a later server call, so the test waits for both
        // together; the follow count is read only after them.
        Wait.until("the counts", () -> "2".equals(text(host, R.id.tv_followme)) && "30".equals(text(host, R.id.tv_jf_count)));
        assertEquals("1", text(host, R.id.tv_myfollow));

        // Two IM messages unread: leaving the message center tells the tab.
        Common.imMessageCount = 2;
        // The message icon starts the message center, and the captured intent is used to build it.
        host.findViewById(R.id.voice_iv).performClick();
        MineMessageActivity center = Robolectric.buildActivity(MineMessageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Pressing back on the center is what passes the unread count to the tab, which is read at
        // once with no wait.
        center.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("2", text(host, R.id.tv_msg_count));
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_msg_count).getVisibility());
        // Reset so the static count does not carry into other tests.
        Common.imMessageCount = 0;
    }

    @Test
    public void unreadMessagesShowOnTheLauncherAndTheMineTab() {
        // A notice of the stand-in's (seed) and a chat message from 1002.
        RongIMClient.connect("1002", null);
        // Sending as 1002 before connecting as 1071 leaves one unread chat for 1071; the seeded
        // notice makes the second unread item.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "1071", TextMessage.obtain("在吗"), null, null, null);
        RongIMClient.connect("1071", null);
        MineTestUser.signIn("1071", "0");
        FragmentActivity host = host();
        // Both the launcher badge and the mine tab's badge reach 2 only after the counts load, so
        // the test waits for both together.
        Wait.until("the badges", () -> "2".equals(text(host, R.id.mainNum_tv)) && "2".equals(text(host, R.id.tv_msg_count)));
        assertEquals(View.VISIBLE, host.findViewById(R.id.mainNum_tv).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_msg_count).getVisibility());
    }

    /** MainActivity opened on its mine tab. */
    static FragmentActivity host() {
        // Index "4" selects the mine tab; idling the looper lets the setup work posted during
        // creation run.
        FragmentActivity host = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", "4")).setup().get();
        ShadowLooper.idleMainLooper();
        return host;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
