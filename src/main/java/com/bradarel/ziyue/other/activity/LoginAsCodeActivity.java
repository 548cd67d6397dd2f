/*
 * Runs the phone-number quick login screen. The user types an 11-digit mobile number, asks
 * LoginAptPresenter for an SMS code, then logs in; the presenter reads the inputs and navigates
 * through the ILoginAptView methods here. Two text watchers decide when the send-code link and the
 * login button are enabled, and a 60-second countdown locks the phone field between sends. WeChat,
 * Weibo and QQ login go through ShareSDK: onComplete passes the platform to preparLogin, which
 * maps it to a type code for check3Login. That server check either fills AppState and opens
 * MainActivity, or forwards the third-party profile to BindPhoneActivity.
 */
package com.bradarel.ziyue.other.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAptBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.presenter.LoginAptPresenter;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.DialogUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ToastUtil;
import com.bradarel.ziyue.other.utils.ValidatorUtil;
import com.bradarel.ziyue.other.view.ILoginAptView;
import com.llkj.frame.app.HeHeFragment;
import com.llkj.tools.LogUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快捷登录
 */
public class LoginAsCodeActivity extends BaseActivity implements ILoginAptView, TextWatcher, PlatformActionListener, Handler.Callback {
    /**
     * What-codes posted to UIHandler with this activity as the callback, so they arrive in
     * handleMessage; MSG_AUTH_COMPLETE, MSG_AUTH_ERROR, MSG_AUTH_CANCEL and MSG_LOGIN are sent
     * from this class.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    /**
     * ButterKnife.bind in onCreate injects these views, and they stay null until then; initEvent
     * and the presenter touch them, so both must come after the bind.
     */
    @BindView(R.id.login_et_phone_num)
    EditText mLoginEtPhoneNum;
    @BindView(R.id.login_et_verfy_code)
    EditText mLoginEtVerfyCode;
    @BindView(R.id.login_tv_verify_code)
    TextView mLoginTvVerifyCode;
    @BindView(R.id.login_btn_login)
    Button mLoginBtnLogin;
    @BindView(R.id.login_qq)
    ImageView mLoginQq;
    @BindView(R.id.login_weibo)
    ImageView mLoginWeibo;
    @BindView(R.id.login_weixin)
    ImageView mLoginWeixin;
    /**
     * Created in onCreate with this activity as its view; it reads the phone and code through
     * getPhone and getVitify.
     */
    LoginAptPresenter mLoginAptPresenter;
    /**
     * Set to false on every countdown tick and back to true when the countdown finishes.
     */
    private boolean isSend = true;
    /**
     * Copied from the platform database in onComplete and written to the debug log there.
     */
    private String userId;
    private String userName;
    private String userIcon;
    private long expiresIn;
    private AppState appState;
    /**
     * Set to true in check3Login when AppManager.activitys holds a MainActivity; nothing in this
     * class sets it back to false.
     */
    boolean isMainActivityOpen = false;
    /**
     * Kept so onDestroy can cancel it; each send replaces it with a new timer.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_as_code);
        // Shows the soft keyboard on entry so the user can type the phone number at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ButterKnife.bind(this);
        mLoginAptPresenter = new LoginAptPresenter(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("手机号快捷登录");
        title.setLeftImage(R.mipmap.cp_back);
    }

    private void initEvent() {
        // Enables the send-code link only for a valid mobile number of exactly 11 characters, so a
        // 10-digit entry leaves it disabled. While the countdown runs, the phone field is disabled
        // and takes no edits, so this watcher cannot re-enable the link early.
        mLoginEtPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mLoginEtPhoneNum.getText().toString()) && ValidatorUtil.isMobile(mLoginEtPhoneNum.getText().toString()) && mLoginEtPhoneNum.getText().toString().length() == 11) {
                    mLoginTvVerifyCode.setEnabled(true);
                } else {
                    mLoginTvVerifyCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The activity also watches both fields to gate the login button, so every edit to the
        // phone field runs two watchers.
        mLoginEtPhoneNum.addTextChangedListener(this);
        mLoginEtVerfyCode.addTextChangedListener(this);
    }

    private void initData() {
    }

    @OnClick({R.id.login_tv_verify_code, R.id.login_btn_login, R.id.login_weixin, R.id.login_weibo, R.id.login_qq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            发送验证码
            case R.id.login_tv_verify_code:
                sendVitifyMessage();
                break;
//            登录
            case R.id.login_btn_login:
                // Unlocks the phone field as soon as login is tapped, even if the countdown is
                // still running; the presenter then reads both fields itself.
                mLoginEtPhoneNum.setEnabled(true);
                mLoginAptPresenter.requestData();
                break;
//            微信登录
            case R.id.login_weixin:
                // Only the WeChat path checks that the client app is installed, and it stops with
                // a toast if it is missing.
                Platform wx = ShareSDK.getPlatform(this, Wechat.NAME);
                if (!wx.isClientValid()) {
                    ToastUtil.getInstance(this).shortToast("请先安装微信");
                    break;
                }
                // Any stored authorization is removed, so each tap goes through authorization
                // again.
                if (wx.isAuthValid()) {
                    wx.removeAccount();
                }
                wx.setPlatformActionListener(this); // 设置分享事件回调
                wx.SSOSetting(false);
                // showUser(null) asks for the authorizing user's own profile; the result comes
                // back in onComplete, onError or onCancel with action ACTION_USER_INFOR.
                wx.showUser(null);
                break;

//            微博登录
            case R.id.login_weibo:
                Platform wb = ShareSDK.getPlatform(this, SinaWeibo.NAME);
                if (wb.isAuthValid()) {
                    wb.removeAccount();
                }
                wb.setPlatformActionListener(this); // 设置分享事件回调
                wb.SSOSetting(false);
                wb.showUser(null);
                break;

//            QQ登录
            case R.id.login_qq:
                Platform qq = ShareSDK.getPlatform(this, QQ.NAME);
                if (qq.isAuthValid()) {
                    qq.removeAccount();
                }
                qq.setPlatformActionListener(this); // 设置分享事件回调
                qq.SSOSetting(false);
                qq.showUser(null);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVitifyMessage() {
        // Asks the presenter to send the code first, then locks the phone field so the number
        // cannot change during the countdown.
        mLoginAptPresenter.sendVitify();
        mLoginEtPhoneNum.setEnabled(false);
        // Runs for 60000 ms with a tick every 1000 ms. The label uses integer division, so a tick
        // at 59998 ms shows "59秒".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isSend = false;
                mLoginTvVerifyCode.setText(millisUntilFinished / 1000 + "秒");
                mLoginTvVerifyCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When time runs out, the link reads 重新发送 and both the link and the phone field
                // are enabled again.
                isSend = true;
                mLoginTvVerifyCode.setText("重新发送");
                mLoginTvVerifyCode.setEnabled(true);
                mLoginEtPhoneNum.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever sent; cancelling stops later ticks from touching
        // the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The login button is enabled only when three checks pass: the phone is a valid 11-digit
        // mobile, the code has at least 4 characters, and ValidatorUtil.isCheckNum accepts the
        // code. A valid phone with the code "123" leaves it disabled.
        if (!TextUtils.isEmpty(mLoginEtPhoneNum.getText().toString()) && ValidatorUtil.isMobile(mLoginEtPhoneNum.getText().toString()) && mLoginEtPhoneNum.getText().toString().length() == 11) {
            if (!TextUtils.isEmpty(mLoginEtVerfyCode.getText().toString()) && mLoginEtVerfyCode.getText().toString().length() >= 4) {
                if (ValidatorUtil.isCheckNum(mLoginEtVerfyCode.getText().toString())) {
                    mLoginBtnLogin.setEnabled(true);
                    // The enabled look is opaque white text at alpha 1; each disabled branch uses
                    // half-transparent white (#7f alpha) at alpha 0.7.
                    mLoginBtnLogin.setTextColor(Color.parseColor("#ffffff"));
                    mLoginBtnLogin.setAlpha(1);
                } else {
                    mLoginBtnLogin.setEnabled(false);
                    mLoginBtnLogin.setTextColor(Color.parseColor("#7fffffff"));
                    mLoginBtnLogin.setAlpha((float) 0.7);
                }
            } else {
                mLoginBtnLogin.setEnabled(false);
                mLoginBtnLogin.setTextColor(Color.parseColor("#7fffffff"));
                mLoginBtnLogin.setAlpha((float) 0.7);
            }
        } else {
            mLoginBtnLogin.setEnabled(false);
            mLoginBtnLogin.setTextColor(Color.parseColor("#7fffffff"));
            mLoginBtnLogin.setAlpha((float) 0.7);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public String getPhone() {
        return mLoginEtPhoneNum.getText().toString();
    }

    @Override
    public void setVitifyResult(String result) {
        // Lets the presenter fill the code field directly.
        mLoginEtVerfyCode.setText(result);
    }

    @Override
    public void showToask(String str) {
        // String messages open a dialog through DialogUtils with the inherited handler, while
        // resource-id messages show a short toast.
        DialogUtils.showResetDialog(this,str,handler);
    }

    @Override
    public void showToask(int i) {
        ToastUtil.getInstance(this).shortToast(i);
    }

    @Override
    public void toOtherActivity(Class<?> cls) {
        openActivity_(cls);
    }

    @Override
    public void toFinishActivity() {
        finish();
    }

    @Override
    public void toResult(int code) {
        // Whatever the result code, the phone field is unlocked again.
        mLoginEtPhoneNum.setEnabled(true);
    }

    @Override
    public Context getMyContext() {
        return this;
    }

    @Override
    public void noNet() {

    }

    @Override
    public String getVitify() {
        return mLoginEtVerfyCode.getText().toString();
    }

    @Override
    public void setLoginResult(LoginAptBean loginResult) {

    }

    @Override
    public void setVitifyMessage(String loginResult) {
        mLoginEtVerfyCode.setText(loginResult);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        // Only the user-info action is handled; results for any other action are ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            // login posts MSG_LOGIN carrying the platform name to UIHandler.
            login(platform.getName(), platform.getDb().getUserId(), hashMap);
            userId = platform.getDb().getUserId();
            userName = platform.getDb().getUserName();
            userIcon = platform.getDb().getUserIcon();
            expiresIn = platform.getDb().getExpiresIn();
            DebugUtils.prinlnLog("userid--" + userId);
            DebugUtils.prinlnLog("userName--" + userName);
            DebugUtils.prinlnLog("userIcon--" + userIcon);
            DebugUtils.prinlnLog("expiresIn--" + expiresIn);
            DebugUtils.prinlnLog("plat_tester--" + platform.getName());
            // Each of the three platform names goes to preparLogin; any other name does nothing.
            switch (platform.getName()) {
                case "SinaWeibo"://新浪登录
                    preparLogin(platform);
                    break;
                case "Wechat"://微信登录
                    preparLogin(platform);
                    break;
                case "QQ"://QQ登录
                    preparLogin(platform);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        // The stack trace is printed for every action, but the error message is posted only for
        // the user-info action.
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
        // Returns false for every message, MSG_USERID_FOUND included.
        switch (msg.what) {
            case MSG_USERID_FOUND: {
            }
            return false;
        }
        return false;
    }

    /**
     * Builds a Message with what set to MSG_LOGIN and obj set to the platform name, and sends it
     * with this activity as the callback.
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    //获取第三方登录所需资料
    private void preparLogin(Platform platform) {
        DebugUtils.prinlnLogRe("000000" + platform.getDb().getUserId() + "\n" + platform.getDb().getUserName() + "\n" + platform.getDb().getUserIcon()
                + "\n" + platform.getDb().getExpiresIn() + "\n" + platform.getDb().getUserGender());
        // Maps the platform name to the type code sent to the server: SinaWeibo becomes "3",
        // Wechat "2" and QQ "1". The user id is joined with "", so a null id becomes the string
        // "null".
        switch (platform.getName()) {
            case "SinaWeibo"://新浪登录
                LogUtils.e("新浪登录");
                check3Login("3", platform.getDb().getUserId() + "", platform.getDb().getUserName(), platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                break;
            case "Wechat"://微信登录
                LogUtils.e("微信登录");
                check3Login("2", platform.getDb().getUserId() + "", platform.getDb().getUserName(), platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                break;
            case "QQ"://QQ登录
                LogUtils.e("QQ登录");
                check3Login("1", platform.getDb().getUserId() + "", platform.getDb().getUserName(), platform.getDb().getUserIcon(), platform.getDb().getUserGender());
                break;
            default:
                break;
        }
    }

    private void check3Login(String type, String shareId, final String nick, final String icon, final String sex) {
        // Sends only type and shareId to Http.CHECKSHARE; nick, icon and sex are held for the
        // bind-phone branch.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("shareId", shareId);

        OkHttpUtils.getInstance().getTemp(Http.CHECKSHARE, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // A code of "200" means the server found a linked account; any other code
                    // leads to the bind-phone screen. If "code" or "msg" is missing, getString
                    // throws JSONException, which the catch below turns into a 登录失败 toast.
                    if (json.getString("code").equals("200")) {
                        LoginAptBean loginAptBean = GsonUtils.GsonToBean(data, LoginAptBean.class);
                        // If GsonUtils returns null, or the bean carries no data, the server's msg
                        // text is shown and the user stays on this screen.
                        if (loginAptBean == null) {
                            showToask(json.getString("msg"));
                        } else {
                            if (loginAptBean.getData() == null) {
                                showToask(json.getString("msg"));
                            } else {
                                //                            登录成功
                                //                            存于缓存
                                LoginAptBean.DataBean dataTemp = loginAptBean.getData();
                                // Stores the returned user fields in the AppState singleton so
                                // other screens see the logged-in user.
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
                                // A moneyId of 0 leaves the stored WnId unchanged.
                                if (loginAptBean.getData().getMoneyId() != 0) {
                                    AppState.getInstance().setWnId(loginAptBean.getData().getMoneyId() + "");
                                }
                                // Sex is written again only when it is non-null.
                                if (dataTemp.getSex() != null) {
                                    AppState.getInstance().setSex(dataTemp.getSex());
                                }
                                // Looks through AppManager.activitys for a running MainActivity.
                                for (Activity activity : AppManager.activitys) {
                                    if (activity instanceof MainActivity) {
                                        isMainActivityOpen = true;
                                    }
                                }
                                // If a MainActivity is running, each of its fragments refreshes
                                // its data for the new user. Both branches then open MainActivity,
                                // finish this activity and show 登录成功.
                                if (isMainActivityOpen) {
                                    for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                        fragment.reflreshData();
                                    }
                                    LoginAsCodeActivity.this.toOtherActivity(MainActivity.class);
                                    LoginAsCodeActivity.this.toFinishActivity();
                                    showToask("登录成功");
                                    DebugUtils.prinlnLogRe("111111111111");
                                } else {
                                    LoginAsCodeActivity.this.toOtherActivity(MainActivity.class);
                                    LoginAsCodeActivity.this.toFinishActivity();
                                    showToask("登录成功");
                                    DebugUtils.prinlnLogRe("2222222222");
                                }
                            }
                        }
                    } else {
                        // Passes the third-party profile and type code to BindPhoneActivity, then
                        // finishes this activity.
                        Bundle bundle = new Bundle();
                        bundle.putString("shareId", shareId);
                        bundle.putString("type", type);
                        bundle.putString("nick", nick);
                        bundle.putString("icon", icon);
                        bundle.putString("sex", sex);
                        openActivity(BindPhoneActivity.class, bundle);
                        LoginAsCodeActivity.this.finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.getInstance(LoginAsCodeActivity.this).shortToast("登录失败");
                }
            }

            @Override
            public void onError(String code) {
                // Request failures show the returned code string through the same dialog as other
                // messages.
                showToask(code);
            }
        });
    }
}
