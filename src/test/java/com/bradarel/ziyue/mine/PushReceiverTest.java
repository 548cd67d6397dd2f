/*
 * Sends the broadcast that JPush uses for a custom message, then checks the notification the app
 * posts from it, down to the screen its tap opens.
 */
package com.bradarel.ziyue.mine;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.bradarel.ziyue.mine.activitys.MineMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A JPush message broadcast with the notice in its extra JSON shows a notification that opens the message center. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    @Test
    public void pushedNoticeBecomesANotificationOpeningTheMessages() {
        MineTestUser.signIn("1001", "1");
        Application app = RuntimeEnvironment.getApplication();
        String notice = "{\"mdPicture\":\"\",\"mdSurvey\":\"周大山评论了你的视频\",\"mdContent\":\"拍得真好\"}";
        // The action, plus the app package as both category and target package, limits delivery to
        // this app. The notice is nested as a quoted JSON string under anotifyKey.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"anotifyKey\":" + org.json.JSONObject.quote(notice) + "}"));
        // Running the main looper delivers the broadcast.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted under id 123.
        Notification shown = shadowOf(manager).getNotification(123);
        // Built without a channel and with FLAG_ONE_SHOT alone: shown only by an app that targets below 26.
        assertTrue(app.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O);
        assertEquals("周大山评论了你的视频", shadowOf(shown).getContentTitle().toString());
        assertEquals("拍得真好", shadowOf(shown).getContentText().toString());
        // The content intent's saved intent names MineMessageActivity.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MineMessageActivity.class.getName(), open.getComponent().getClassName());
    }
}
