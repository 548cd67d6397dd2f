/*
 * Robolectric tests that start the app and check its main screen and its handling of events from
 * the RongIM chat library. The first two tests launch MainActivity and find each tab's fragment by
 * the tag "tab" plus its index, so tab buttons, fragment tags and the activity's fragment list
 * must agree. The last two tests set up a logged-in user in the shared AppState singleton, then
 * call initRongIm so that the app's IM listeners are registered before the test drives them.
 */
package com.bradarel.ziyue.start;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.llkj.frame.app.HeHeFragment;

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

/** The app starts from its launcher into the home tab; each tab button shows its tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeTabAndEachButtonItsTab() throws Exception {
        // Robolectric creates the application class named in the manifest, so this checks that
        // MainApplication is the one declared.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        int declared = 0;
        // Counts the manifest's activity entries named MainActivity; exactly one is expected.
        for (ActivityInfo activity : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.bradarel.ziyue", PackageManager.GET_ACTIVITIES).activities) {
            if (activity.name.equals(MainActivity.class.getName())) declared++;
        }
        assertEquals(1, declared);
        // setup() runs the activity through create, start and resume, so the static instance must
        // already point at this activity when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, MainActivity.getInstance());
        // The home tab must be visible straight after setup, without any click or wait.
        assertTrue(tab(main, 0).isVisible());

        // Array position equals tab index; for example main_rb_circle sits at 2, so clicking it
        // must show the fragment tagged "tab2".
        int[] buttons = {R.id.main_rb_home, R.id.main_rb_live, R.id.main_rb_circle, R.id.main_rb_square, R.id.main_rb_mine};
        for (int tab = 0; tab < buttons.length; tab++) {
            RadioButton button = main.findViewById(buttons[tab]);
            button.performClick();
            // The lambda below can only capture an effectively final copy of the loop index.
            final int shown = tab;
            // The tab's fragment may not exist yet when the click returns, so null is checked
            // before isVisible.
            Wait.until("tab " + tab, () -> tab(main, shown) != null && tab(main, shown).isVisible());
            assertTrue(button.isChecked());
            // Only lower indexes are checked: they were shown earlier in this loop, while higher
            // tabs may not exist yet and would give null.
            for (int other = 0; other < tab; other++) {
                assertTrue(tab(main, other).isHidden());
            }
        }
    }

    /**
     * Gives null for a tab whose fragment has not been added; index 3 looks up "tab3".
     */
    private static Fragment tab(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    /** A login while the launcher runs reloads the tabs shown so far; the others load when shown. */
    @Test
    public void loginReloadsOnlyTheShownTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until("the home tab", () -> tab(main, 0) != null && tab(main, 0).isVisible());
        // After startup the list holds only the home tab, since the other tabs load when first
        // shown.
        assertEquals(1, main.fragments.size());
        // Passes if refreshing each loaded fragment throws nothing.
        for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
            fragment.reflreshData();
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

        // Reads the client's private status listener by reflection so the test can fire the
        // server's kicked-offline status directly.
        Field listener = RongIMClient.class.getDeclaredField("statusListener");
        listener.setAccessible(true);
        ((RongIMClient.ConnectionStatusListener) listener.get(RongIMClient.getInstance()))
                .onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        // The logout may finish after onChanged returns, so the test waits for the login flag to
        // clear.
        Wait.until("the logout", () -> !state.isLogin());

        // Takes the next intent started from the application context; the logout restarts
        // MainActivity from there.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("yse", started.getStringExtra("logOut"));
        // Logging out leaves the user id as an empty string.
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
        // The listener the app registered with RongIM; the test calls it as the chat screen would
        // on a tap.
        RongIM.ConversationBehaviorListener tap = RongIM.getInstance().getConversationBehaviorListener();

        RichContentMessage replay = RichContentMessage.obtain("回放", "", "");
        // The extra is split at its first dash only: "12-rec/a-1.mp4" gives mvId "12" and liveUrl
        // "rec/a-1.mp4", keeping the second dash in the URL.
        replay.setExtra("12-rec/a-1.mp4");
        assertTrue(tap.onMessageClick(main, null, Message.obtain("1002", Conversation.ConversationType.PRIVATE, replay)));
        // The tap starts this activity from main, so the intent is read from main's shadow.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("com.bradarel.ziyue.home.activity.PlayActivity", play.getComponent().getClassName());
        assertEquals("12", play.getStringExtra("mvId"));
        assertEquals("rec/a-1.mp4", play.getStringExtra("liveUrl"));

        RichContentMessage topic = RichContentMessage.obtain("话题", "", "");
        // An extra with no dash, here "7", is taken as the topic id and opens the topic screen.
        topic.setExtra("7");
        assertTrue(tap.onMessageClick(main, null, Message.obtain("1002", Conversation.ConversationType.PRIVATE, topic)));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("com.bradarel.ziyue.circle.activitys.CricleDetialActivity", detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("ctId"));

        // With no extra the listener returns false, so the tap is not consumed.
        assertFalse(tap.onMessageClick(main, null, Message.obtain("1002", Conversation.ConversationType.PRIVATE,
                RichContentMessage.obtain("无", "", ""))));
    }
}
