package com.bradarel.ziyue.start;

import android.content.Intent;
import android.widget.RadioButton;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A0 and A1: the app starts from its launcher into the home tab; each tab button shows its tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeTabAndEachButtonItsTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, MainActivity.getInstance());
        assertTrue(main.fragments.get(0).isVisible());

        for (int tab = 0; tab < main.fragments.size(); tab++) {
            RadioButton button = main.findViewById(new int[]{com.bradarel.ziyue.R.id.main_rb_home,
                    com.bradarel.ziyue.R.id.main_rb_live, com.bradarel.ziyue.R.id.main_rb_circle,
                    com.bradarel.ziyue.R.id.main_rb_square, com.bradarel.ziyue.R.id.main_rb_mine}[tab]);
            button.performClick();
            final int shown = tab;
            Wait.until("tab " + tab, () -> main.fragments.get(shown).isVisible());
            assertTrue(button.isChecked());
            for (int other = 0; other < main.fragments.size(); other++) {
                if (other != tab && main.fragments.get(other).isAdded()) {
                    assertTrue(main.fragments.get(other).isHidden());
                }
            }
        }
    }

    /** A0b: the IM server reports this account logged in elsewhere; the app logs out to MainActivity. */
    @Test
    public void kickedOfflineLogsOutBackToMain() throws Exception {
        AppState state = AppState.getInstance();
        state.setLogin(true);
        state.setUserId("1001");
        state.setUserToken("1001");
        state.setUserHead("");
        MainApplication.getInstance().initRongIm("1001");

        Field listener = RongIMClient.class.getDeclaredField("statusListener");
        listener.setAccessible(true);
        ((RongIMClient.ConnectionStatusListener) listener.get(RongIMClient.getInstance()))
                .onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        Wait.until("the logout", () -> !state.isLogin());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("yse", started.getStringExtra("logOut"));
        assertEquals("", state.getUserId());
        assertFalse(state.isLogin());
    }

    /** A0c: a tapped IM message with an extra opens the replay ("id-path") or the topic (ctId). */
    @Test
    public void imMessageTapOpensReplayOrTopic() {
        AppState.getInstance().setLogin(true);
        AppState.getInstance().setUserId("1001");
        AppState.getInstance().setUserHead("");
        MainApplication.getInstance().initRongIm("1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RongIM.ConversationBehaviorListener tap = RongIM.getInstance().getConversationBehaviorListener();

        RichContentMessage replay = RichContentMessage.obtain("回放", "", "");
        replay.setExtra("12-rec/a-1.mp4");
        assertTrue(tap.onMessageClick(main, null, Message.obtain("1002", Conversation.ConversationType.PRIVATE, replay)));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("com.bradarel.ziyue.home.activity.PlayActivity", play.getComponent().getClassName());
        assertEquals("12", play.getStringExtra("mvId"));
        assertEquals("rec/a-1.mp4", play.getStringExtra("liveUrl"));

        RichContentMessage topic = RichContentMessage.obtain("话题", "", "");
        topic.setExtra("7");
        assertTrue(tap.onMessageClick(main, null, Message.obtain("1002", Conversation.ConversationType.PRIVATE, topic)));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("com.bradarel.ziyue.circle.activitys.CricleDetialActivity", detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("ctId"));

        assertFalse(tap.onMessageClick(main, null, Message.obtain("1002", Conversation.ConversationType.PRIVATE,
                RichContentMessage.obtain("无", "", ""))));
    }
}
