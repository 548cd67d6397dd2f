package com.bradarel.ziyue.live;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.live.activity.PlayLiveActivity;
import com.bradarel.ziyue.live.bean.TestMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** B5: an official stream shows its details, and a chat line sent in its room appears in the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchOfficialLiveTest {

    @Test
    public void showsTheBroadcastAndChatsInItsRoom() {
        LiveTestUser.signIn("1001", "林小雨", "1");
        LiveTestUser.connectIm();
        final PlayLiveActivity play = Robolectric.buildActivity(PlayLiveActivity.class,
                new Intent().putExtra("liveId", "2")).setup().get();
        final TextView title = play.findViewById(R.id.live_play_title_tv);
        Wait.until("the broadcast", () -> "城市音乐节现场".equals(title.getText().toString()));
        assertEquals("杭州西湖音乐广场", ((TextView) play.findViewById(R.id.live_content_place_tv)).getText().toString());

        play.findViewById(R.id.play_commment_tv).performClick();
        final ListView chat = play.findViewById(R.id.square_lv_list);
        ((EditText) play.findViewById(R.id.play_send_et2)).setText("开场了！");
        play.findViewById(R.id.iv_send2).performClick();
        Wait.until("the chat line", () -> chat.getAdapter().getCount() == 1);
        TestMsgBean line = (TestMsgBean) chat.getAdapter().getItem(0);
        assertEquals("林小雨", line.username);
        assertEquals("开场了！", line.content);
    }
}
