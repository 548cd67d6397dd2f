/*
 * Process-wide Android application that initialises the messaging, push, crash-report, HTTP,
 * image, streaming and web-view libraries in onCreate and publishes itself through a static
 * instance. For a logged-in user, onCreate registers the JPush alias and connects RongIM with the
 * token stored in AppState. A Handler field ties the callbacks together: message 291 retries alias
 * registration, and message 123 performs a forced logout when RongIM reports the account was
 * kicked offline by another client. Activities registered in mActivityList are finished together
 * during that logout.
 */
package com.bradarel.ziyue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.live.rongyun.FakeServer;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.mine.utils.MIntentService;
import com.bradarel.ziyue.mine.utils.db.CityInfo;
import com.bradarel.ziyue.mine.utils.db.DBManager;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.MyCrashHandler;
import com.llkj.tools.ShareUtils;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public class MainApplication extends MultiDexApplication {
    private static final String TAG = "MainApplication";
    /**
     * Assigned at the start of onCreate, so getInstance returns null before the application has
     * been created.
     */
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Opened once in onCreate through openDatabase.
     */
    DBManager mDbManager;
    // 所有省
    public ArrayList<CityInfo> provinces = new ArrayList<>();
    // 所有地区
    public ArrayList<ArrayList<ArrayList<CityInfo>>> districts = new ArrayList<>();
    // 所有市
    public ArrayList<ArrayList<CityInfo>> cities = new ArrayList<>();
    /**
     * Static copy of this application, assigned in onCreate; null until then.
     */
    public static Context applicationContext ;
    private AppState appState;
    /**
     * Filled by addActivityToList and walked by clearActiviy; nothing in this class removes
     * entries.
     */
    private List<AppCompatActivity> mActivityList=new ArrayList<>();

    public List<AppCompatActivity> getmActivityList() {
        return mActivityList;
    }

    /**
     * Replaces the list reference, so later add and clear calls act on the new list.
     */
    public void setmActivityList(List<AppCompatActivity> mActivityList) {
        this.mActivityList = mActivityList;
    }

    public void addActivityToList(AppCompatActivity appCompatActivity){
        mActivityList.add(appCompatActivity);
    }
    /**
     * Calls finish on every non-null entry without emptying the list; called from the logout
     * branch of the handler.
     */
    public void clearActiviy(){
        for (AppCompatActivity appCompatActivity : mActivityList) {
            if (appCompatActivity!=null){
                appCompatActivity.finish();
            }
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        LiveKit.init(this, FakeServer.getAppKey());
        //必须调用初始化
        RongIM.getInstance();
        RongIM.init(this);
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
        applicationContext=this;
        appState=new AppState();

        ShareUtils.getInstance().init(this);
        appState=new AppState();
        setUserAlias();
        //接入bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        // The token comes from stored AppState; initRongIm does nothing unless AppState reports a
        // login.
        initRongIm(AppState.getInstance().getUserToken());

        mDbManager = new DBManager(this.getApplicationContext());
        mDbManager.openDatabase();


        // Starts MIntentService once per process start, after the city database is open.
        Intent intent = new Intent(this.getApplicationContext(), MIntentService.class);
        startService(intent);

        NineGridView.setImageLoader(new WeImageLoader());
        //okhttp初始化
        initOkHttp();
        //七牛推流
        StreamingEnv.init(getApplicationContext());

        // Set up after the other libraries so the crash handler receives this application as well
        // as its context.
        MyCrashHandler.getInstance().init(getApplicationContext(), this);

        //x5初始化
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);

        Fresco.initialize(this);
    }

    /**
    * void 极光推送别名设置
    */
    public void setUserAlias() {
        // The alias is the stored user id, and it is set only when AppState reports a login and
        // that id is non-empty.
        if (AppState.getInstance().isLogin()&&!TextUtils.isEmpty(AppState.getInstance().getUserId()) ) {
            JPushInterface.setAlias(getApplicationContext(), AppState.getInstance().getUserId(), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {
                // On result 6002 the handler gets message 291 after 5000 ms, and that message
                // calls setUserAlias again, so retries repeat every 5 seconds while 6002 keeps
                // coming back and the user stays logged in; any other code is only logged.
                if (i==6002){
                    //别名设置失败，做重连处理
                    Log.d(TAG, "gotResult: reConnectToJPush--------------------------");
                    handler.sendEmptyMessageDelayed(291,1000*5);
                }else {
                    Log.d(TAG, "gotResult: "+i);
                }
                }
            });
        }
    }


    /**
     * Created with the looper of the thread that constructs the application; both message codes
     * sent here come from the JPush and RongIM callbacks in this class.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Forced logout: clears the stored login, id, avatar and token, finishes the
                // tracked activities, disconnects RongIM and reopens MainActivity with a logOut
                // extra.
                case 123:
                    AppState.getInstance().setLogin(false);
                    AppState.getInstance().setUserId("");
                    AppState.getInstance().setUserHead("");
                    AppState.getInstance().setUserToken("");
                    clearActiviy();
                    RongIM.getInstance().disconnect();
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("logOut","yse");
                    // NEW_TASK is needed because the start comes from the application context
                    // rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 291:
                    setUserAlias();
                    break;
            }
        }
    };
     /**
     * void 初始化融云
     */
    public void initRongIm(String rongToken) {
        // Every listener registration and the connect call sit inside this check, so when no user
        // is logged in the method registers nothing.
        if (AppState.getInstance().isLogin()){

        RongIM.getInstance();
        RongIM.setOnReceiveMessageListener(new ReceiveMessageListener());

        //设置会话列表界面操作的监听器。
        RongIM.getInstance().setConversationBehaviorListener(new RongIM.ConversationBehaviorListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, io.rong.imlib.model.Message message) {
// Returns true, consuming the click, only for a RichContentMessage whose extra is non-empty; other
// messages return false and are left to RongIM's own handling.
boolean flag =false;
                // 点击自定义消息，跳转相应页面
                if (message.getContent() instanceof RichContentMessage){
                    if (TextUtils.isEmpty(((RichContentMessage)message.getContent()).getExtra())){

                    }else {
                        flag=true;
                        String extra = ((RichContentMessage) message.getContent()).getExtra();
                        // The extra is split at the first dash, so "12-a/b.mp4" gives id "12" and
                        // path "a/b.mp4" for PlayActivity; an extra with no dash is passed whole
                        // as ctId to CricleDetialActivity.
                        if (extra.contains("-")) {
                            //回放地址
                            String letiid=extra.substring(0,extra.indexOf("-"));
                            String filePath=extra.substring(extra.indexOf("-")+1,extra.length());

                            PlayActivity.actionStart(context,letiid,filePath);

                        }else {
                            Intent intent=new Intent(context, CricleDetialActivity.class);
                            intent.putExtra("ctId",extra);

                            // NEW_TASK lets startActivity succeed when the supplied context is not
                            // an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);



                        }
                    }
                }
                if(flag){
                    return true;
                }else{
                    return false;
                }
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, io.rong.imlib.model.Message message) {
                return false;
            }
        });

        //connect获取到的token
        if (getApplicationInfo().packageName.equals("com.bradarel.ziyue")) {
            RongIM.getInstance();
            RongIM.connect(rongToken, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {

                    Log.d(TAG, "onTokenIncorrect: ");
                }
                /**
                 * 连接融云成功
                 * @param userid 当前 token 对应的用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    //设置未读消息数量是否显示
                    RongIM.getInstance().enableNewComingMessageIcon(true);
                    RongIM.getInstance().enableUnreadMessageIcon(true);
                    // The current user's id, name and avatar URI come from AppState, are cached in
                    // RongIM and marked as the current user.
                    UserInfo userInfo = new UserInfo(AppState.getInstance().getUserId(), AppState.getInstance().getUserName(), Uri.parse(AppState.getInstance().getUserHead()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    RongIM.getInstance().setCurrentUserInfo(userInfo);

                    // With this set, outgoing messages carry the current user info set just above.
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    Log.d(TAG, "onSuccess: ");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    Log.d(TAG, "onError: ");

                }

            });
        } else {

            Log.d(TAG, "onCreate: " + getApplicationInfo().packageName);
        }
        //被其他端挤下线时退出登录
        RongIM.getInstance().setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {

                Log.d(TAG, "onChanged: -----------------------------------登录状态"+connectionStatus.getValue());
                // Statuses are compared by numeric value, and only KICKED_OFFLINE_BY_OTHER_CLIENT
                // triggers message 123, the forced logout on the handler's thread.
                if (connectionStatus.getValue()==RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue()) {
                    handler.sendEmptyMessage(123);
                    Log.d(TAG, "onChanged: -----------------------wwwwwwww------------登录状态");
                }
            }
        });
        }
    }

    /**
     * Logs each incoming message with its left count, target id and sender, then returns false.
     */
    public class ReceiveMessageListener implements RongIMClient.OnReceiveMessageListener{

        @Override
        public boolean onReceived(io.rong.imlib.model.Message message, int i) {
            Log.d(TAG, i+message.toString()+" onReceived "+message.getTargetId()+"  "+message.getSenderUserId());
            return false;
        }
    }

    //图片加载
    private class WeImageLoader implements NineGridView.ImageLoader {
        @Override
        public void onDisplayImage(Context context, ImageView imageView, String url) {
            GlideUtils.getInstance(context).load(url,imageView);
        }

        @Override
        public Bitmap getCacheImage(String url) {
            return null;
        }
    }

    /**
     * Sets a 10 s connect timeout and 60 s read and write timeouts; any exception while
     * configuring is printed and onCreate carries on.
     */
    private void initOkHttp() {

        OkGo.init(this);
        try {

            OkGo.getInstance().debug("okGo---", Level.INFO, true)//是否开启调试
                    .setConnectTimeout(10000)
                    .setReadTimeOut(60000)
                    .setWriteTimeOut(60000)
                   .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)  //全局统一缓存模式，默认不使用缓存，可以不传
                    .setCacheTime(-1)   //全局统一缓存时间，默认永不过期，可以不传
                    //可以全局统一设置超时重连次数,默认为三次
                    .setRetryCount(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
