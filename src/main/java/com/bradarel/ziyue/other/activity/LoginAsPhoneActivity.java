/*
 * Runs the login landing screen. Its buttons open the register, code-login and password-login
 * screens, and its WeChat, Weibo and QQ icons start a third-party sign-in through ShareSDK. A
 * social click shows the shared OkHttpUtils progress dialog and asks the platform for the user's
 * profile; the platform then calls onComplete, onError or onCancel on this activity. onComplete
 * hands the platform to preparLogin, which maps its name to a type code and calls check3Login to
 * ask the server about that account. A recognised account is written into the AppState singleton
 * and the user goes to MainActivity; otherwise the profile values go to BindPhoneActivity.
 */
package com.bradarel.ziyue.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAptBean;
import com.bradarel.ziyue.other.fragment.LoginAsCodeFragment;
import com.bradarel.ziyue.other.fragment.LoginAsPhoneFragment;
import com.bradarel.ziyue.other.presenter.LoginAptPresenter;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.other.view.ILoginAptView;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;
import com.llkj.frame.app.HeHeFragment;
import com.llkj.tools.DensityUtils;
import com.llkj.tools.LogUtils;
import com.llkj.tools.ShareUtils;
import com.mob.tools.utils.UIHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ShareSDK listener and UIHandler callback, so platform results and posted
 * messages come back to methods of this same instance.
 */
public class LoginAsPhoneActivity extends CpBaseActivty implements ILoginAptView, TextWatcher, PlatformActionListener, Handler.Callback {

    @BindView(R.id.login_iv_back)
    ImageView loginIvBack;
    @BindView(R.id.login_iv_logo)
    ImageView loginIvLogo;
    @BindView(R.id.login_btn_register)
    TextView loginBtnRegister;
    @BindView(R.id.login_phone_num)
    TextView loginPhoneNum;
    @BindView(R.id.login_user)
    TextView loginUser;
    @BindView(R.id.login_weibo)
    ImageView loginWeibo;
    @BindView(R.id.login_weixin)
    ImageView loginWeixin;
    @BindView(R.id.login_qq)
    ImageView loginQq;
    /**
     * Reports soft-keyboard open and close; bindEvent uses it to move scrollView.
     */
    @BindView(R.id.soft_key_re_layout)
    SoftKeyboardSizeWatchLayout softKeyReLayout;
    @BindView(R.id.scollview_hehe)
    ScrollView scrollView;


    /**
     * Filled by initialize in the same order as mTitles, so index 0 pairs the phone fragment with
     * the first title and index 1 pairs the code fragment with the second.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private final String[] mTitles = {
            "账号登录", "手机号快捷登录"
    };
    private boolean isSend = true;
    private AppState appState;
    LoginAptPresenter loginAptPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ShareSDK has to be initialised before onClick calls ShareSDK.getPlatform; onDestroy
        // stops it again.
        ShareSDK.initSDK(this);
        setContentView(R.layout.activity_login_as_phone);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // inflated layout; bindEvent below needs softKeyReLayout and scrollView to be non-null.
        ButterKnife.bind(this);
        loginAptPresenter = new LoginAptPresenter(this);
        initialize();
        bindEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Overwrites the cached phone and password entries before the page fragments are added, so
        // earlier values under those keys do not carry over.
        ShareUtils.getInstance().setCache("edtPhone", "");
        ShareUtils.getInstance().setCache("edtPsw", "");
        // Two entries, matching the two titles; getPageTitle indexes mTitles by page position, so
        // a third fragment here would also need a third title.
        mFragments.add(LoginAsPhoneFragment.getInstance());
        mFragments.add(LoginAsCodeFragment.getInstance());
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // The keyboard height passed to OnSoftPop is ignored. Opening the keyboard always scrolls
        // to a fixed 45 dp offset, and closing it scrolls back to the top.
        softKeyReLayout.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void OnSoftPop(int height) {
                scrollView.scrollTo(0, DensityUtils.dp2px(activity, 45));
            }

            @Override
            public void OnSoftClose() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the SDK before super.onDestroy, pairing with the initSDK call in onCreate.
        ShareSDK.stopSDK(this);
        super.onDestroy();
    }

    @OnClick({R.id.login_weixin, R.id.login_weibo, R.id.login_qq, R.id.login_iv_back, R.id.login_btn_register, R.id.login_phone_num, R.id.login_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_iv_back:
                finish();
                hideSoftKeyboard();
                break;
            case R.id.login_btn_register:
                openActivity_(RegisterActivity.class);
                break;
            case R.id.login_phone_num:
                openActivity(LoginAsCodeActivity.class);
                break;
            case R.id.login_user:
                startActivity(new Intent(this, LoginAsPwdActivity.class));
                break;
            // WeChat is the only platform checked for an installed client. If the client is
            // absent, the method returns before the dialog is shown.
            case R.id.login_weixin:
                Platform wx = ShareSDK.getPlatform(this, Wechat.NAME);
                if (!wx.isClientValid()) {
                    ToastUtil.getInstance(this).shortToast("请先安装微信");
                    return;
                }
                // Dropping a still-valid authorization makes showUser authorize again instead of
                // reusing the stored account.
                if (wx.isAuthValid()) {
                    wx.removeAccount();
                }

                // The dialog opened here stays up until check3Login gets a response, or until
                // handleMessage receives a cancel or error message.
                OkHttpUtils.getInstance().showDialog(this);
                wx.setPlatformActionListener(this); // 设置授权事件回调
                wx.SSOSetting(false);  //设置false表示使用SSO授权方式
                // A null account asks for the profile of the user just authorized; the answer
                // arrives in onComplete with action ACTION_USER_INFOR.
                wx.showUser(null);
                break;
            // Weibo and QQ follow the same steps as WeChat, without the installed-client check.
            case R.id.login_weibo:
                Platform wb = ShareSDK.getPlatform(this, SinaWeibo.NAME);
                if (wb.isAuthValid()) {
                    wb.removeAccount();
                }

                OkHttpUtils.getInstance().showDialog(this);
                wb.setPlatformActionListener(this); // 设置授权事件回调
                wb.SSOSetting(false);  //设置false表示使用SSO授权方式
                wb.showUser(null);
                break;
            case R.id.login_qq:
                Platform qq = ShareSDK.getPlatform(this, QQ.NAME);
                if (qq.isAuthValid()) {
                    qq.removeAccount();
                }

                OkHttpUtils.getInstance().showDialog(this);
                qq.setPlatformActionListener(this); // 设置授权事件回调
                qq.SSOSetting(false);  //设置false表示使用SSO授权方式
                qq.showUser(null);
                break;
        }
    }

    /**
     * ILoginAptView callbacks: the getters return empty strings and the setters ignore their
     * argument. This screen signs in only through the third-party flow further down.
     */
    @Override
    public String getPhone() {
        return "";
    }

    @Override
    public void setVitifyResult(String result) {

    }

    @Override
    public void toResult(int code) {

    }

    @Override
    public String getVitify() {
        return "";
    }

    @Override
    public void setLoginResult(LoginAptBean loginResult) {

    }


    @Override
    public void setVitifyMessage(String loginResult) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Reacts only to the profile-request result; other actions do nothing. The platform's stored
     * user id, name, icon and expiry are copied into fields and logged before preparLogin runs.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // result of showUser (user info action)
        if (action == Platform.ACTION_USER_INFOR) {
            // handleMessage returns false for both MSG_AUTH_COMPLETE and the MSG_LOGIN posted by
            // login, so neither changes the screen. The sign-in itself is driven by the
            // preparLogin call below.
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            login(platform.getName(), platform.getDb().getUserId(), hashMap);

            userId = platform.getDb().getUserId();
            userName = platform.getDb().getUserName();
            userIcon = platform.getDb().getUserIcon();
            expiresIn = platform.getDb().getExpiresIn();

            DebugUtils.prinlnLog("userid--" + userId);
            DebugUtils.prinlnLog("userName--" + userName);
            DebugUtils.prinlnLog("userIcon--" + userIcon);
            DebugUtils.prinlnLog("expiresIn--" + expiresIn);
            DebugUtils.prinlnLog("plat_dev--" + platform.getName());

            // All three accepted names lead to the same preparLogin call, which does its own
            // per-platform branch.
            switch (platform.getName()) {
                case "SinaWeibo":
                    preparLogin(platform);
                    break;
                case "Wechat":
                    preparLogin(platform);
                    break;
                case "QQ":
                    preparLogin(platform);
                    break;
            }
        }
    }

    /**
     * Copies of the last profile received, filled in onComplete; within this class they are only
     * logged.
     */
    private String userId;
    private String userName;
    private String userIcon;
    private long expiresIn;

    /**
     * Only profile-request failures post the message that closes the dialog; the stack trace is
     * printed for every action.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    /**
     * Runs for messages posted through UIHandler with this callback. Cancel and error close the
     * progress dialog and report the message as handled; any other code, including MSG_LOGIN and
     * MSG_AUTH_COMPLETE, returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
            case MSG_AUTH_ERROR:
                OkHttpUtils.getInstance().dismissDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Values for msg.what; they only need to differ from one another, since handleMessage switches
     * on them.
     */
    private final static int MSG_USERID_FOUND = 1;
    private final static int MSG_LOGIN = 2;
    private final static int MSG_AUTH_CANCEL = 3;
    private final static int MSG_AUTH_ERROR = 4;
    private final static int MSG_AUTH_COMPLETE = 5;

    /**
     * Posts a MSG_LOGIN message carrying only the platform name; userId and userInfo are accepted
     * but not put into the message.
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    /**
     * Logs the stored profile, then turns the platform name into the server's type code: SinaWeibo
     * sends "3", Wechat "2" and QQ "1". The id is concatenated onto a string literal, so a null id
     * would be sent as the text "null".
     */
    private void preparLogin(Platform platform) {
        DebugUtils.prinlnLogRe("000000" + platform.getDb().getUserId() + "\n"
                + platform.getDb().getUserName() + "\n"
                + platform.getDb().getUserIcon() + "\n"
                + platform.getDb().getExpiresIn() + "\n"
                + platform.getDb().getUserGender());
        switch (platform.getName()) {
            case "SinaWeibo":
                LogUtils.e("新浪登录");
                check3Login("3", "" + platform.getDb().getUserId(),
                        platform.getDb().getUserName(), platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                break;
            case "Wechat":
                LogUtils.e("微信登录");
                check3Login("2", "" + platform.getDb().getUserId(),
                        platform.getDb().getUserName(), platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                break;
            case "QQ":
                LogUtils.e("QQ登录");
                check3Login("1", "" + platform.getDb().getUserId(),
                        platform.getDb().getUserName(), platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                break;
        }
    }

    /**
     * Sends only type and shareId to Http.CHECKSHARE. nick, icon and sex are kept for the
     * BindPhoneActivity hand-off when the code is not "200". Both callbacks close the dialog
     * opened in onClick before doing anything else.
     */
    private void check3Login(String type, String shareId, String nick, String icon, String sex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("shareId", shareId);
        OkHttpUtils.getInstance().getTemp(Http.CHECKSHARE,
                map, new OnBaseDataListener<String>() {
                    @Override
                    public void onNewData(String data) {
                        OkHttpUtils.getInstance().dismissDialog();
                        try {
                            JSONObject json = new JSONObject(data);
                            // Any code other than "200" opens BindPhoneActivity. A body that is
                            // not JSON, or has no "code" field, throws and ends in the failure
                            // toast.
                            if (json.getString("code").equals("200")) {
                                LoginAptBean loginAptBean = GsonUtils.GsonToBean(data, LoginAptBean.class);
                                // A 200 response with no parsable bean, or with no data block,
                                // only shows the server's msg and keeps the user on this screen.
                                if (loginAptBean == null) {
                                    showToask(json.getString("msg"));
                                } else if (loginAptBean.getData() == null) {
                                    showToask(json.getString("msg"));
                                } else {
                                    LoginAptBean.DataBean dataTemp = loginAptBean.getData();
                                    // Copies each field of the response into the AppState
                                    // singleton; autonymState is turned into a String by
                                    // concatenation.
                                    AppState.getInstance().setLogin(true);
                                    AppState.getInstance().setUserId(dataTemp.getUid());
                                    AppState.getInstance().setUserHead(dataTemp.getAvatar());
                                    AppState.getInstance().setUserName(dataTemp.getNickname());
                                    AppState.getInstance().setUserPhone(dataTemp.getMobile());
                                    AppState.getInstance().setSex(dataTemp.getSex());
                                    AppState.getInstance().setAutonymState(dataTemp.getAutonymState() + "");
                                    AppState.getInstance().setUserToken(dataTemp.getIcloudToken());
                                    AppState.getInstance().setAvatar(dataTemp.getAvatar());
                                    AppState.getInstance().setProvincec(dataTemp.getProvincec());
                                    AppState.getInstance().setCityc(dataTemp.getCityc());
                                    AppState.getInstance().setDistrictc(dataTemp.getDistrictc());
                                    AppState.getInstance().setSelfhoodSign(dataTemp.getSelfhoodSign());
                                    AppState.getInstance().setHas_password(dataTemp.getHas_password());

                                    // A moneyId of 0 leaves the previously stored WnId untouched;
                                    // any other value, for example 57, is stored as "57".
                                    if (loginAptBean.getData().getMoneyId() != 0) {
                                        AppState.getInstance().setWnId(loginAptBean.getData().getMoneyId() + "");
                                    }

                                    if (dataTemp.getSex() != null) {
                                        AppState.getInstance().setSex(dataTemp.getSex());
                                    }
                                    // Scans the activities tracked by AppManager and sets the flag
                                    // once a MainActivity is among them.
                                    for (Activity activity : AppManager.activitys) {
                                        if (activity instanceof MainActivity) {
                                            isMainActivityOpen = true;
                                        }
                                    }
                                    // When MainActivity is open, each of its fragments refreshes
                                    // after AppState has been filled. Both branches then open
                                    // MainActivity, finish this screen and show the same success
                                    // toast.
                                    if (isMainActivityOpen) {
                                        for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                            fragment.reflreshData();
                                        }
                                        toOtherActivity(MainActivity.class);
                                        toFinishActivity();
                                        showToask("登录成功");
                                        DebugUtils.prinlnLogRe("111111111111");
                                    } else {
                                        toOtherActivity(MainActivity.class);
                                        toFinishActivity();
                                        showToask("登录成功");
                                        DebugUtils.prinlnLogRe("2222222222");
                                    }
                                }
                            } else {
                                // Hands all five arguments to BindPhoneActivity under the same key
                                // names and closes this screen.
                                Bundle bundle = new Bundle();
                                bundle.putString("shareId", shareId);
                                bundle.putString("type", type);
                                bundle.putString("nick", nick);
                                bundle.putString("icon", icon);
                                bundle.putString("sex", sex);
                                openActivity(BindPhoneActivity.class, bundle);
                                finish();
                            }
                        } catch (JSONException e) {
                            // The dialog was already dismissed at the top of onNewData, so only
                            // the failure toast is left to show.
                            e.printStackTrace();
                            showToask("登录失败");
                        }
                    }

                    @Override
                    public void onError(String code) {
                        // Request failures close the dialog and show the error string passed in as
                        // a toast.
                        OkHttpUtils.getInstance().dismissDialog();
                        showToask(code);
                    }
                });
    }

    /**
     * Set by the activity scan in check3Login and read right after it.
     */
    boolean isMainActivityOpen = false;

    /**
     * Pager adapter over mFragments and mTitles: the page count is the fragment list size, and a
     * page's title and fragment share the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        /**
         * Empty override, so the superclass step that detaches a page's fragment when the page
         * leaves the pager never runs and fragments stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

}
