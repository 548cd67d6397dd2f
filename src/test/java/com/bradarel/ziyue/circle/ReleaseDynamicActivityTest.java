/*
 * Posts a video dynamic to circle 2 as user 1001. The send button has no click listener until the
 * video upload finishes, so hasOnClickListeners is the upload signal. The video is chosen through
 * the popup menu. The picker itself never runs: the test checks its request code, then hands back
 * a small local file as the selected LocalMedia. Once text is set, tapping send finishes the
 * activity with the success toast.
 */
package com.bradarel.ziyue.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.Wait;
import com.bradarel.ziyue.circle.activitys.ReleaseDynamicActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member posts a video dynamic to a circle; the video goes to the Qiniu stand-in first. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDynamicActivityTest {

    @Test
    public void postsAVideoDynamic() throws Exception {
        CircleTestUser.signIn("1001", "林小雨");
        // Unlike the string extras other circle screens take, "cId" here is an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseDynamicActivity.class).putExtra("cId", 2);
        final ReleaseDynamicActivity activity = Robolectric.buildActivity(ReleaseDynamicActivity.class, intent).setup().get();
        final View send = activity.findViewById(R.id.image_view_right);
        // Checked before picking, so the listener appearing later can only come from the upload
        // step.
        assertTrue(!send.hasOnClickListeners());

        activity.findViewById(R.id.dynamic_release_iv).performClick();
        // The latest popup is the menu the image button just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.popup_video_tv).performClick();
        assertEquals(PictureConfig.CHOOSE_REQUEST, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        File video = new File(activity.getCacheDir(), "clip.mp4");
        // The file only needs to exist with some content; its bytes are never read by the test.
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(video.getAbsolutePath()));
        // Builds the picker's answer by hand, with the media list under "extra_result_media". The
        // Object.class component plays no part in delivery.
        Intent result = new Intent(RuntimeEnvironment.getApplication(), Object.class).putExtra("extra_result_media", picked);
        // Robolectric matches this intent against the one started for result to find its request
        // code, so it names the selector activity.
        shadowOf(activity).receiveResult(new Intent(activity, com.luck.picture.lib.PictureSelectorActivity.class), Activity.RESULT_OK, result);
        Wait.until("the video upload", send::hasOnClickListeners);

        ((EditText) activity.findViewById(R.id.dynamic_release_et)).setText("周六的山路");
        send.performClick();
        // Finishing marks the end of the post request; only then is the toast checked.
        Wait.until("the post", activity::isFinishing);
        assertEquals("发布圈子动态成功", ShadowToast.getTextOfLatestToast());
    }
}
