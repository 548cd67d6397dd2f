/*
 * Exercises LookingActivity as user 1007 watching user 1002's live 1. opening() holds the shared
 * sign-in, IM connection, media registration and intent. watch() runs setup and stores the
 * controller in screen, so the @After teardown can reach it. Chat lines are read by building the
 * adapter's last row. The gift flow works through PopupWindows taken from the application shadow,
 * and the wallet label is checked before and after each send.
 */
package com.bradarel.ziyue.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.live.activity.LookingActivity;
import com.bradarel.ziyue.live.rongyun.HeartLayout;
import com.bradarel.ziyue.mine.activitys.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watching a user's stream (player, hearts, chat, following the host) and gifts paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WatchUserLiveTest {
    /**
     * The same URL is registered with the shadow player and passed as liveUrl, so the player the
     * screen creates finds its media info.
     */
    private static final String STREAM = "rtmp://127.0.0.1/live/room-1";

    /**
     * Each test must set this before leave runs, because leave dereferences it.
     */
    private ActivityController<LookingActivity> screen;

    /** Leaving the room stops its viewer polling and its chat handler (removed once the quit is answered). */
    @After
    public void leave() {
        // A test may have torn the screen down already, as leavesBeforeTheChatRoomAnswers does by
        // calling leave itself, so a destroyed screen is not destroyed twice.
        if (screen.get().isDestroyed()) return;
        screen.pause().stop().destroy();
        // Idling runs the callbacks queued during teardown now, while this test is still running.
        ShadowLooper.idleMainLooper();
    }

    /** 吴桐 (wallet of 30 coins) opens 周大山's live 1 as the live lists do. */
    private LookingActivity watch() {
        screen = opening().setup();
        return screen.get();
    }

    private static ActivityController<LookingActivity> opening() {
        LiveTestUser.signIn("1007", "吴桐", "4");
        LiveTestUser.connectIm();
        // Here the source is built from a Uri with the application context; MediaInfo(0, 0) means
        // zero duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(STREAM)),
                new ShadowMediaPlayer.MediaInfo(0, 0));
        // isFocus "0" opens the room with the host not yet followed, which the follow step in the
        // first test starts from.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LookingActivity.class)
                .putExtra("mvId", "1").putExtra("liveId", "1002").putExtra("liveUrl", STREAM)
                .putExtra("liveName", "周大山").putExtra("liveHead", "").putExtra("roomId", "room-1")
                .putExtra("userId", "1002").putExtra("isFocus", "0").putExtra("sharename", "青城山徒步直播");
        return Robolectric.buildActivity(LookingActivity.class, open);
    }

    private static String lastChatLine(LookingActivity room) {
        ListView chat = room.findViewById(R.id.chat_listview);
        // Building the view for position count - 1 reads the last row's text whether or not the
        // ListView has laid it out; an empty adapter would ask for position -1.
        return ((TextView) chat.getAdapter().getView(chat.getAdapter().getCount() - 1, null, chat)).getText().toString();
    }

    @Test
    public void watchesChatsSendsHeartsAndFollowsTheHost() {
        final LookingActivity room = watch();
        // Both conditions are awaited together, since the stream hiding the loading background and
        // the join notice reaching the chat happen independently.
        Wait.until("the stream and the room", () -> room.findViewById(R.id.loading_bg).getVisibility() == View.GONE
                && "吴桐进入直播间".equals(lastChatLine(room)));
        assertEquals("周大山", ((TextView) room.findViewById(R.id.living_name_tv)).getText().toString());

        final HeartLayout hearts = room.findViewById(R.id.heart_layout);
        // A heart rises and fades out at once: count the hearts shown.
        final int[] shown = {0};
        // Only additions are counted; removals are ignored, since each heart is removed soon after
        // it appears.
        hearts.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        room.findViewById(R.id.btn_heart).performClick();
        // One tap is expected to add exactly one heart.
        Wait.until("the heart", () -> shown[0] == 1);

        ((EditText) room.findViewById(R.id.input_editor)).setText("风景真好");
        room.findViewById(R.id.input_send).performClick();
        // Chat rows read "nick: text", so the sender shown is the signed-in 吴桐.
        Wait.until("the chat line", () -> "吴桐: 风景真好".equals(lastChatLine(room)));

        final View follow = room.findViewById(R.id.looking_focus_iv);
        follow.performClick();
        // The follow button hides once the follow has gone through.
        Wait.until("the follow", () -> follow.getVisibility() == View.GONE);
    }

    /** 吴桐 leaves at once, before the chat room has answered the join: the answer finds the screen gone. */
    @Test
    public void leavesBeforeTheChatRoomAnswers() {
        // Only create, start and resume run, and leave follows at once, so the join answer can
        // only arrive after destroy; the test passes if that answer causes no failure.
        screen = opening().create().start().resume();
        leave();
    }

    /** Opens the gift popup (the first tap may only fetch the gifts) and lets a frame draw it. */
    private static View giftPopup(LookingActivity room) {
        // The condition taps the gift button on every check, and the chat list turning INVISIBLE
        // is taken as the popup being up.
        Wait.until("the gift popup", () -> {
            room.findViewById(R.id.btn_gift).performClick();
            return room.findViewById(R.id.chat_listview).getVisibility() == View.INVISIBLE;
        });
        // Advancing the main looper by 100 ms lets the popup draw before its content view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void giftIsPaidFromTheWalletAndRefusedWhenShort() {
        final LookingActivity room = watch();
        final TextView wallet = room.findViewById(R.id.living_money_tv);
        Wait.until("the wallet", () -> "直播币 30".equals(wallet.getText().toString()));

        // One rose (10 coins): the room sees it and the wallet shows what is left.
        View popup = giftPopup(room);
        // The popup's balance matches the wallet label's 30.
        assertEquals("30", ((TextView) popup.findViewById(R.id.gift_money_tv)).getText().toString());
        popup.findViewById(R.id.bt_send_gift).performClick();
        // The chat notice and the wallet are awaited in one condition, since both follow the same
        // send: 30 − 10 = 20.
        Wait.until("the gift", () -> "吴桐: 我送了1个玫瑰".equals(lastChatLine(room)) && "直播币 20".equals(wallet.getText().toString()));

        // Three roses (30) with 20 left: refused, and the prompt leads to recharging.
        popup = giftPopup(room);
        // The count tap opens a quantity field; gift_send confirms 3, and idling the looper
        // applies it before the gift is sent.
        popup.findViewById(R.id.gift_count_tv).performClick();
        ((EditText) popup.findViewById(R.id.looking_gift_et)).setText("3");
        popup.findViewById(R.id.gift_send).performClick();
        ShadowLooper.idleMainLooper();
        popup.findViewById(R.id.bt_send_gift).performClick();
        // The refusal is a new popup, told apart from the gift popup by having a view with id
        // content.
        Wait.until("the refusal", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.content) != null);
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("余额不足，请充值。", ((TextView) prompt.getContentView().findViewById(R.id.content)).getText().toString());
        // 3 × 10 = 30 is more than the 20 left, so nothing is charged.
        assertEquals("直播币 20", wallet.getText().toString());
        prompt.getContentView().findViewById(R.id.cancel).performClick();
        // In this prompt it is the cancel button that leads to RechargeActivity.
        assertTrue(RechargeActivity.class.getName().equals(shadowOf(room).getNextStartedActivity().getComponent().getClassName()));
    }
}
