/*
 * Turns a JPush broadcast into a local notification for a logged-in user. onReceive reads the push
 * extras and parses a JSON string that sits inside another JSON object. When MineFragment has an
 * instance it shows that fragment's voiceIv, then it passes the survey text and content to
 * creatNotification. creatNotification builds a notification that opens MineMessageActivity and
 * posts it through the NotificationManager that onReceive stores in a field, so onReceive must run
 * before creatNotification on an instance.
 */
package com.bradarel.ziyue.mine.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MineFragment;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MineMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "MineMessageReceiver";

    /**
     * Fetched on the first onReceive call and reused by creatNotification on later calls of the
     * same instance.
     */
    private NotificationManager manager;
    @Override
    public void onReceive(Context context, Intent intent) {

        if (manager==null){
            manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Broadcasts that arrive while AppState reports no login are ignored, with no parsing and
        // no notification.
        if (AppState.getInstance().isLogin()){
            Bundle bundle = intent.getExtras();

                // The custom-extras value is a JSON string; when the push carries none, nothing
                // else in this method runs.
                String anotifyKeyMessage = bundle.getString(JPushInterface.EXTRA_EXTRA);
                    if (anotifyKeyMessage != null) {
                        Log.d(TAG, "onReceive: " + anotifyKeyMessage);
                        try {
                            JSONObject extraJson = new JSONObject(anotifyKeyMessage);
                            // The anotifyKey field holds JSON stored as a string, so its value is
                            // parsed a second time into its own object.
                            String anotifyKey = extraJson.getString("anotifyKey");
                            JSONObject jsonObject = new JSONObject(anotifyKey);

                            // The picture value is discarded, but getString throws when a key is
                            // missing, so a payload lacking mdPicture, mdSurvey or mdContent ends
                            // in the catch and shows no notification.
                            jsonObject.getString("mdPicture");//消息图片
                            String msTitle = jsonObject.getString("mdSurvey");//消息标题简述
                            String msContent = jsonObject.getString("mdContent");

                            // voiceIv is touched only when getMinstance returns an instance;
                            // otherwise only the notification is posted.
                            if (MineFragment.getMinstance()!=null){
                                MineFragment.getMinstance().voiceIv.setVisibility(View.VISIBLE);
                            }

                            creatNotification(context,msTitle,msContent);

                            Log.d(TAG, "onReceive: " + anotifyKey + "\n" +jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
    }

    //创建并执行通知
    public void creatNotification(Context mContext, String title, String content) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
        builder.setContentTitle(title);
        //首次通知时通知栏显示的内容
        builder.setTicker("新消息");
        //接收到通知时显示的内容
        builder.setContentText(content);
        builder.setAutoCancel(true);
        //通知栏图标
        builder.setSmallIcon(R.mipmap.ic_launcher);
        //设置时间
        builder.setWhen(System.currentTimeMillis());
        //大图
        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
        builder.setLargeIcon(bm);
        //设置通知栏点击意图
        Intent intent = new Intent(mContext, MineMessageActivity.class);
        // NEW_TASK is required because the activity is started from a receiver's context rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This request code and the notify id below are both the fixed 123, so each new message
        // replaces the previous notification instead of adding another; FLAG_ONE_SHOT lets the tap
        // intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 123, intent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);

        //获取Notification
        Notification notification = builder.build();
        //发送通知
        manager.notify(123, notification);

        Log.d(TAG, "creatNotification: --------------------notificationCreat");
    }
}
