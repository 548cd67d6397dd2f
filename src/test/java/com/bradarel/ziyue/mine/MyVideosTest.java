/*
 * Takes a video through its lifecycle for user 1001: upload through the send screen, then play and
 * delete it from my videos. Each started activity is captured from its starter's shadow and built
 * from that intent, and results are passed back with receiveResult, standing for the label picker,
 * the media picker and the send screen returning to the list. The order matters: label and file
 * come before the send button can be used, and my videos shows the new title only after it gets
 * the send screen's result.
 */
package com.bradarel.ziyue.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.mine.activitys.MineVideoActivity;
import com.bradarel.ziyue.mine.activitys.SendMvActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My videos (play, delete) and uploading one. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {

    @Test
    public void uploadsAVideoThatShowsInMyVideosThenPlaysAndDeletesIt() throws Exception {
        MineTestUser.signIn("1001", "1");
        MineVideoActivity mine = Robolectric.setupActivity(MineVideoActivity.class);
        RecyclerView list = mine.findViewById(R.id.mineVideoRcView);
        // The seeded videos load first, newest at the top, before any upload.
        Wait.until("my videos, the newest first", () -> Rows.texts(list, R.id.video_title).startsWith("手作月饼"));

        mine.findViewById(R.id.rl_upload_video).performClick();
        ShadowActivity.IntentForResult toSend = shadowOf(mine).getNextStartedActivityForResult();
        SendMvActivity send = Robolectric.buildActivity(SendMvActivity.class, toSend.intent).setup().get();
        ((EditText) send.findViewById(R.id.mv_send_name_et)).setText("断桥残雪");
        ((EditText) send.findViewById(R.id.mv_content_et)).setText("冬天的西湖");
        ((CheckBox) send.findViewById(R.id.agree_cbx)).setChecked(true);
        // Tapping the label row starts a picker for result; answering it directly with a label and
        // mvId 17 fills in the choice without building that screen.
        send.findViewById(R.id.mv_send_lab_tv).performClick();
        shadowOf(send).receiveResult(shadowOf(send).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("lab", "旅游").putExtra("mvId", 17));

        // The video is picked through the picker, then goes to the Qiniu zone with a token from the server.
        ShadowLooper.idleMainLooper(); // butterknife takes one click per pass of the looper
        send.findViewById(R.id.mv_send_pic_tv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(send).getNextStartedActivityForResult();
        // A few bytes written to a file in the cache directory give the picker a real file to
        // return.
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // The picker's own child activity is answered with the file's URI; the picker then
        // finishes with a result, which is passed on to the send screen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(clip)));
        Wait.until("the picked video", picker::isFinishing);
        shadowOf(send).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Button sendBtn = send.findViewById(R.id.recharge_btn);
        // The send button is enabled only after the upload ends, so the test waits for it before
        // clicking.
        Wait.until("the video uploaded", sendBtn::isEnabled);
        sendBtn.performClick();
        // Finishing means the video record was posted; its result code and intent then go back to
        // my videos so the list refreshes.
        Wait.until("the video record sent", send::isFinishing);

        shadowOf(mine).receiveResult(toSend.intent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        Wait.until("the new video in my videos", () -> Rows.texts(list, R.id.video_title).contains("断桥残雪"));
        // Tapping the row's click area starts PlayActivity.
        Rows.row(list, R.id.video_title, "断桥残雪").findViewById(R.id.itemClick_rl).performClick();
        Intent play = shadowOf(mine).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());

        // The more icon opens a dialog whose delete entry removes the video; the test then waits
        // until the title is gone.
        Rows.row(list, R.id.video_title, "断桥残雪").findViewById(R.id.ll_video_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_tv).performClick();
        Wait.until("the video deleted", () -> !Rows.texts(list, R.id.video_title).contains("断桥残雪"));
    }
}
