/*
 * Presents a phone-and-password login screen that also offers third-party login through ShareSDK
 * platforms. Edits in either field run through onTextChanged, which enables the login button only
 * when both inputs pass validation and shows or hides the clear icons. The login button hands off
 * to LoginAsPwdPresenter, which reads the inputs back through getPhoneNum and getPwd. For social
 * login, a tap drops any stored authorization, registers this activity as the platform listener
 * and asks for user info. onComplete then maps the platform to a type code, and check3Login asks
 * the server whether that account is bound: a bound one fills AppState and opens MainActivity, an
 * unbound one goes to BindPhoneActivity.
 */
package com.bradarel.ziyue.other.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.bradarel.ziyue.mine.event.MyEvent;
import com.bradarel.ziyue.mine.utils.BroadCastManager;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAptBean;
import com.bradarel.ziyue.other.presenter.LoginAsPwdPresenter;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.other.view.ILoginAsPwdView;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;
import com.llkj.frame.app.HeHeFragment;
import com.llkj.tools.LogUtils;
import com.llkj.tools.ShareUtils;
import com.mob.tools.utils.UIHandler;

import io.rong.eventbus.EventBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each interface has its own role: ILoginAsPwdView serves the presenter, TextWatcher serves both
 * input fields, PlatformActionListener takes ShareSDK callbacks, and Handler.Callback is the
 * target UIHandler posts messages to.
 */
public class LoginAsPwdActivity extends CpBaseActivty implements ILoginAsPwdView, TextWatcher, PlatformActionListener, Handler.Callback {

    @BindView(R.id.login_iv_logo)
    ImageView loginIvLogo;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_tv_forget_pwd)
    TextView loginTvForgetPwd;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.login_et_phone_num)
    EditText loginEtPhoneNum;
    @BindView(R.id.login_iv_back)
    ImageView loginIvBack;
    @BindView(R.id.tv_cannot_login)
    TextView mTvCannotLogin;
    private AppState appState;
    @BindView(R.id.soft_key_re_layout)
    SoftKeyboardSizeWatchLayout softKeyReLayout;
    @BindView(R.id.login_weixin)
    ImageView mLoginWeixin;
    @BindView(R.id.login_weibo)
    ImageView mLoginWeibo;
    @BindView(R.id.login_qq)
    ImageView mLoginQq;
    @BindView(R.id.iv_phone_clear)
    ImageView mIvPhoneClear;
    @BindView(R.id.iv_psw_clear)
    ImageView mIvPswClear;
    @BindView(R.id.scollview_hehe)
    ScrollView scrollView;
    /**
     * Created in onCreate, where it receives this activity twice: once as the context and once as
     * the view it reads the phone and password from.
     */
    LoginAsPwdPresenter loginAsPwdPresenter;
    /*****************************************第三方登陆******************************************/
    private String userId;
    private String userName;
    private String userIcon;
    /**
     * Filled in onComplete from the platform database together with userId, userName and userIcon,
     * and there only written to the debug log.
     */
    private long expiresIn;//授权凭证失效时间
    /**
     * What codes for messages posted to this activity through UIHandler in onComplete, onError,
     * onCancel and login.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;


    /**
     * Set to true in check3Login when AppManager's activity list holds a MainActivity, choosing
     * whether its fragments are refreshed before navigation.
     */
    boolean isMainActivityOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_as_pwd);
        // Asks for the soft keyboard to be shown when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        loginAsPwdPresenter = new LoginAsPwdPresenter(this, this);

        // Binding must come before initialize, which calls methods on the bound EditText fields;
        // if the order were swapped those fields would still be null and initialize would throw a
        // NullPointerException.
        ButterKnife.bind(this);
        initialize();
        bindEvent();
        initEvent();

    }

    private void initEvent() {

    }


    @Override
    protected void initialize() {
        super.initialize();
        // The watcher is added before the cached values are restored, so the setText calls below
        // fire onTextChanged and the button state and clear icons match the restored text from the
        // start.
        loginEtPhoneNum.addTextChangedListener(this);
        loginEtPwd.addTextChangedListener(this);

        // Reads the same "edtPhone" and "edtPsw" keys that the back icon and onBackPressed write,
        // so the fields reopen with whatever was typed last time.
        loginEtPhoneNum.setText(ShareUtils.getInstance().getCache("edtPhone"));
        loginEtPwd.setText(ShareUtils.getInstance().getCache("edtPsw"));


    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    /**
     * ButterKnife routes clicks on these four view ids to this method once bind has run in
     * onCreate.
     */
    @OnClick({R.id.login_btn_login, R.id.login_iv_back, R.id.login_tv_forget_pwd,R.id.tv_cannot_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_btn_login://密码登录
                // The button is only enabled after onTextChanged has accepted both fields; the
                // presenter pulls the values through getPhoneNum and getPwd.
                loginAsPwdPresenter.requestData();
                break;
            case R.id.login_iv_back:
                // finish() only asks for the activity to close and does not return, so the
                // caching, event and broadcast below still run.
                finish();
                ShareUtils.getInstance().setCache("edtPhone",loginEtPhoneNum.getText().toString());
                ShareUtils.getInstance().setCache("edtPsw",loginEtPwd.getText().toString());
                hideSoftKeyboard();
                // Subscribers to MyEvent on the default EventBus receive the typed phone number.
                MyEvent myEvent = new MyEvent();
                myEvent.setStrMsg(loginEtPhoneNum.getText().toString());
                EventBus.getDefault().post(myEvent);
                // Carries the phone number under "order" and the password under "order1" to
                // receivers of this action registered with BroadCastManager.
                Intent broadcastIntent = new Intent();
                broadcastIntent.putExtra("order", loginEtPhoneNum.getText().toString());
                broadcastIntent.putExtra("order1", loginEtPwd.getText().toString());
                broadcastIntent.setAction("aaaaa");
                BroadCastManager.getInstance().sendBroadCast(LoginAsPwdActivity.this,broadcastIntent);
                break;
            case R.id.login_tv_forget_pwd://忘记密码
                openActivity_(ForgetPwdActivity.class);
                break;
            case R.id.tv_cannot_login://无法登录按钮
                showLoginErrorDialog();
                break;
        }
    }
    private void showLoginErrorDialog() {
        // Builds a bottom-anchored dialog whose buttons lead to password reset, a complaint
        // screen, or close.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.layout_login_error_dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        lp = dialogWindow.getAttributes();
        // Multiplying by 1 gives the full display width; on a 1080-pixel-wide display lp.width
        // becomes 1080.
        lp.width = (int) (d.getWidth() * 1); // 宽度设置为屏幕宽度
        // A dim amount of zero leaves the activity behind the dialog undarkened.
        lp.dimAmount = 0.0f;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);// 点击外部Dialog消失
        // Views are found through the dialog window because they belong to the dialog's content,
        // not to the activity layout; each handler dismisses the dialog after starting its target.
        TextView reset =(TextView)dialogWindow.findViewById(R.id.tv_reset_psw);
        TextView complain =(TextView)dialogWindow.findViewById(R.id.tv_psw_complain);
        TextView cancel =(TextView)dialogWindow.findViewById(R.id.popup_cancle_tv);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_(ResetPswActivity.class);
                dialog.dismiss();
            }
        });
        complain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_(LoginErrorActivity.class);
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The same watcher is attached to both fields, so this re-reads both fields instead of using
     * s, whichever one changed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The button is disabled if any check fails: empty phone, isMobile rejects it, length not
        // 11, empty password, isPassword rejects it, or password shorter than 6. For example, a
        // 10-digit phone disables it whatever the password, and a 5-character password disables it
        // even with a valid phone.
        if (TextUtils.isEmpty(loginEtPhoneNum.getText().toString()) ||
                !ValidatorUtil.isMobile(loginEtPhoneNum.getText().toString()) || loginEtPhoneNum.getText().toString().length() != 11|| TextUtils.isEmpty(loginEtPwd.getText().toString())
                 || !ValidatorUtil.isPassword(loginEtPwd.getText().toString()) || loginEtPwd.getText().toString().length()<6)
        {
            loginBtnLogin.setEnabled(false);
            // Text stays white in both branches; only enabled state and alpha (0.7 against 1) tell
            // the two apart.
            loginBtnLogin.setTextColor(Color.parseColor("#ffffff"));
            loginBtnLogin.setAlpha(0.7f);
        } else
        {
            loginBtnLogin.setEnabled(true);
            loginBtnLogin.setTextColor(Color.parseColor("#ffffff"));
            loginBtnLogin.setAlpha(1f);
        }
        // Each clear icon shows only while its own field holds text.
        if (!TextUtils.isEmpty(loginEtPhoneNum.getText().toString())) {
            mIvPhoneClear.setVisibility(View.VISIBLE);
        } else {
            mIvPhoneClear.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(loginEtPwd.getText().toString())) {
            mIvPswClear.setVisibility(View.VISIBLE);
        } else {
            mIvPswClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void onBackPressed() {
        // Caches both fields the same way as the back icon and posts the phone number, but sends
        // no broadcast.
        super.onBackPressed();
        ShareUtils.getInstance().setCache("edtPhone",loginEtPhoneNum.getText().toString());
        ShareUtils.getInstance().setCache("edtPsw",loginEtPwd.getText().toString());
        MyEvent myEvent = new MyEvent();
        myEvent.setStrMsg(loginEtPhoneNum.getText().toString());

        EventBus.getDefault().post(myEvent);
        finish();

    }

    @Override
    public String getPhoneNum() {

        // Returns the raw text without trimming, so leading or trailing spaces reach the
        // presenter.
        return loginEtPhoneNum.getText().toString();
    }

    @Override
    public String getPwd() {
        return loginEtPwd.getText().toString();
    }

    @OnClick({R.id.login_weixin, R.id.login_weibo, R.id.login_qq, R.id.iv_phone_clear, R.id.iv_psw_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_weixin://微信登录
                Platform weixin = ShareSDK.getPlatform(LoginAsPwdActivity.this, Wechat.NAME);
                // Only WeChat checks that its client app is installed; Weibo and QQ go straight to
                // authorization.
                if (!weixin.isClientValid()){
                    ToastUtil.getInstance(LoginAsPwdActivity.this).shortToast("请先安装微信");
                }else {
                    if (weixin.isAuthValid()) {
                        // Removing the stored account makes every tap authorize again instead of
                        // reusing an earlier login.
                        weixin.removeAccount();
                    }
                    weixin.setPlatformActionListener(LoginAsPwdActivity.this); // 设置事件回调
                    weixin.SSOSetting(false);
                    // Asks for the current user's profile; the result arrives in onComplete,
                    // onError or onCancel with action ACTION_USER_INFOR.
                    weixin.showUser(null);
                }
                break;
            case R.id.login_weibo://微博登录
                Platform sina = ShareSDK.getPlatform(LoginAsPwdActivity.this, SinaWeibo.NAME);
                if (sina.isAuthValid()) {
                    sina.removeAccount();

                }
                sina.setPlatformActionListener(LoginAsPwdActivity.this); // 设置事件回调
                sina.SSOSetting(false);
                sina.showUser(null);
                break;
            case R.id.login_qq://qq登录
                Platform qq = ShareSDK.getPlatform(LoginAsPwdActivity.this, QQ.NAME);
                if (qq.isAuthValid()) {
                    qq.removeAccount();

                }
               qq.setPlatformActionListener(LoginAsPwdActivity.this); // 设置事件回调
                qq.SSOSetting(false);
                qq.showUser(null);
                break;
            case R.id.iv_phone_clear: //清空手机
                // Clearing the text fires onTextChanged, which hides this icon and disables the
                // login button.
                loginEtPhoneNum.setText("");
                break;
            case R.id.iv_psw_clear:
                loginEtPwd.setText("");
                break;
        }
    }
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info action continues the login; other actions are ignored.
        if (action == Platform.ACTION_USER_INFOR) {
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
        DebugUtils.prinlnLog("plat_chenlin--"+platform.getName());
            // All three supported platform names lead to preparLogin; any other name does nothing
            // further.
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

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Only user-info failures post MSG_AUTH_ERROR, but the stack trace is printed for every
        // action.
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

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            default:
                return false;
        }
    }


    /*登录操作*/
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        // Posts MSG_LOGIN carrying the platform name as obj through UIHandler to this activity.
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    /*第三方登录*/
    private void preparLogin(Platform platform) {
        DebugUtils.prinlnLogRe("000000"+platform.getDb().getUserId() + "\n" + platform.getDb().getUserName() + "\n" + platform.getDb().getUserIcon() + "\n" + platform.getDb().getExpiresIn() + "\n" + platform.getDb().getUserGender());

        // Maps the platform to the server's type code: SinaWeibo gives "3", Wechat "2" and QQ "1".
        // A QQ login therefore checks type "1" with the QQ user id.
        switch (platform.getName()) {

            case "SinaWeibo":
                LogUtils.e("新浪登录");
                // Concatenating with "" turns a null user id into the text "null" instead of
                // passing null.
                check3Login("3", platform.getDb().getUserId() + "", platform.getDb().getUserName(), platform.getDb().getUserIcon(),
                        platform.getDb().getUserGender());
                break;
            case "Wechat":
                LogUtils.e("微信登录");
                check3Login("2", platform.getDb().getUserId() + "", platform.getDb().getUserName(), platform.getDb().getUserIcon(),
                        platform.getDb().getUserGender());
                break;
            case "QQ":
                LogUtils.e("QQ登录");
                check3Login("1", platform.getDb().getUserId() + "", platform.getDb().getUserName(), platform.getDb().getUserIcon(),
                        platform.getDb().getUserGender());
                break;
        }
    }

    //检测是否注册
    private void check3Login(final String type, final String shareId, final String nick, final String icon, final String sex) {
        // Only type and shareId go to the server; nick, icon and sex are kept for the unbound
        // case, where they are passed on to BindPhoneActivity.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("shareId", shareId);
        // The listener receives the raw response text in onNewData, or an error code in onError.
        OkHttpUtils.getInstance().getTemp(Http.CHECKSHARE, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject json = null;
                    json = new JSONObject(data);
                    // A code of "200" means the social account is already bound; any other code
                    // sends the user to phone binding. If "code" is missing, getString throws
                    // JSONException, which is caught below and nothing else happens.
                    if (json.getString("code").equals("200")) {
                        // The same response is parsed again into LoginAptBean; a null bean or null
                        // data shows the server message and leaves the user on this screen.
                        LoginAptBean loginAptBean = GsonUtils.GsonToBean(data, LoginAptBean.class);
                        if (loginAptBean == null) {
                            showToask(json.getString("msg"));
                        } else {
                            if (loginAptBean.getData() == null) {
                                showToask(json.getString("msg"));
                            } else {
                                LoginAptBean.DataBean dataTemp = loginAptBean.getData();
                                // Marks the session as logged in and copies the returned profile
                                // and token into the AppState singleton, which other screens read
                                // after navigation.
                                AppState.getInstance().setLogin(true);
                                AppState.getInstance().setUserId(dataTemp.getUid());
                                AppState.getInstance().setUserHead(dataTemp.getAvatar());
                                AppState.getInstance().setUserName(dataTemp.getNickname());
                                AppState.getInstance().setUserPhone(dataTemp.getMobile());
                                AppState.getInstance().setSex(dataTemp.getSex());
                                AppState.getInstance().setAutonymState(dataTemp.getAutonymState()+"");
                                AppState.getInstance().setUserToken(dataTemp.getIcloudToken());
                                AppState.getInstance().setAvatar(dataTemp.getAvatar());
                                AppState.getInstance().setProvincec(dataTemp.getProvincec());
                                AppState.getInstance().setCityc(dataTemp.getCityc());
                                AppState.getInstance().setDistrictc(dataTemp.getDistrictc());
                                AppState.getInstance().setSelfhoodSign(dataTemp.getSelfhoodSign());
                                AppState.getInstance().setHas_password(dataTemp.getHas_password());
                                // The wallet id is stored only when nonzero, so a 0 leaves any
                                // earlier value in place.
                                if (loginAptBean.getData().getMoneyId()!=0){
                                    AppState.getInstance().setWnId(loginAptBean.getData().getMoneyId()+"");//钱包wn_id
                                }
                                // Sex is set a second time only when it is non-null.
                                if (dataTemp.getSex() != null)
                                    AppState.getInstance().setSex(dataTemp.getSex());
                                // Looks for a running MainActivity among the activities tracked by
                                // AppManager.
                                for (Activity activity : AppManager.activitys) {
                                    if (activity instanceof MainActivity) {
                                        isMainActivityOpen = true;
                                    }
                                }
                                if (isMainActivityOpen) {
                                    // When MainActivity is already running, each of its fragments
                                    // reloads so it reflects the new login before MainActivity is
                                    // brought up.
                                    for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                        fragment.reflreshData();
                                    }
                                    // Both branches then open MainActivity, close this screen and
                                    // show the success toast.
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
                        }
                    } else {
                        // Passes the platform id, type code and profile to BindPhoneActivity under
                        // these keys.
                        Bundle bundle = new Bundle();
                        bundle.putString("shareId", shareId);
                        bundle.putString("type", type);
                        bundle.putString("nick", nick);
                        bundle.putString("icon", icon);
                        bundle.putString("sex", sex);
                        openActivity(BindPhoneActivity.class, bundle);
                        // Closing here means leaving BindPhoneActivity does not come back to this
                        // login screen.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                // Shows the error code from the request as a toast.
                showToask(code);
            }
        });
    }

}
