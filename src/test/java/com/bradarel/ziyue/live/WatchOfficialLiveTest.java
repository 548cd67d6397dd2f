/*
 * Plays official live 2 as user 1001 with IM connected, against Robolectric's shadow media player.
 * The player's data source is registered up front. The shadow of each created player is captured,
 * so the end of the test can check that destroying the screen ended playback. The test moves the
 * ViewPager to the chat page and back. It checks that the focus colour moves to that page's title
 * and that the bottom input bar shows only on the chat page. It also sends an empty line and then
 * a real line through that bar.
 */
package com.bradarel.ziyue.live;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.live.activity.PlayLiveActivity;
import com.bradarel.ziyue.live.bean.ChatMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;

/**
 * An official stream plays its pull URL and shows its details; a swipe to 聊天 marks that page and
 * shows its input bar, and a chat line sent there appears in the chat; closing the screen stops
 * the stream.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchOfficialLiveTest {

    @Test
    public void showsTheBroadcastAndChatsInItsRoom() {
        LiveTestUser.signIn("1001", "林小雨", "1");
        LiveTestUser.connectIm();
        // Without media info registered for this exact URL the shadow player cannot prepare;
        // MediaInfo(60000, 0) gives a 60-second duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("rtmp://127.0.0.1/live/room-2"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        final ShadowMediaPlayer[] stream = new ShadowMediaPlayer[1];
        // A one-element array lets the lambda keep the shadow; each new player overwrites it, so
        // the final check reads the last player created.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> stream[0] = shadow);
        ActivityController<PlayLiveActivity> screen = Robolectric.buildActivity(PlayLiveActivity.class,
                new Intent().putExtra("liveId", "2")).setup();
        final PlayLiveActivity play = screen.get();
        final TextView title = play.findViewById(R.id.live_play_title_tv);
        Wait.until("the broadcast", () -> "城市音乐节现场".equals(title.getText().toString()));
        assertEquals("杭州西湖音乐广场", ((TextView) play.findViewById(R.id.live_content_place_tv)).getText().toString());
        // The loading layout going GONE is what this wait takes as the stream having started.
        Wait.until("the broadcast's stream playing", () -> play.findViewById(R.id.sdk_ijk_progress_bar_layout).getVisibility() == View.GONE);

        View bar = play.findViewById(R.id.ll_bottom_bar_pinglun2);
        TextView intro = play.findViewById(R.id.play_content_tv);
        TextView chatTitle = play.findViewById(R.id.play_commment_tv);
        int red = play.getResources().getColor(R.color.theme_focus);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(red, intro.getCurrentTextColor());

        ViewPager pager = play.findViewById(R.id.play_vp);
        // The assertions right after this call run without any wait, so the bar and title colours
        // must already have switched to page 1.
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(red, chatTitle.getCurrentTextColor());
        assertEquals(View.VISIBLE, play.findViewById(R.id.view2).getVisibility());

        final ListView chat = play.findViewById(R.id.square_lv_list);
        play.findViewById(R.id.iv_send2).performClick();
        // The empty box is refused with a toast before anything is sent, so the later count of 1
        // holds only the real line.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) play.findViewById(R.id.play_send_et2)).setText("开场了！");
        play.findViewById(R.id.iv_send2).performClick();
        // The sent line does not appear in the adapter at once, so its arrival is awaited.
        Wait.until("the chat line", () -> chat.getAdapter().getCount() == 1);
        ChatMsgBean line = (ChatMsgBean) chat.getAdapter().getItem(0);
        assertEquals("林小雨", line.username);
        assertEquals("开场了！", line.content);

        pager.setCurrentItem(0);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(red, intro.getCurrentTextColor());

        // The state check needs a player to have been created; if none was, stream[0] is still
        // null when it is read.
        screen.destroy();
        assertEquals(ShadowMediaPlayer.State.END, stream[0].getState());
    }
}
