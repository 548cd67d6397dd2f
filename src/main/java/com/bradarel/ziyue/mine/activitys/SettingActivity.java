/*
 * Runs the settings screen: it shows the cache size and handles entries for password management,
 * cache clearing, help, about, account, author and seller, plus logout. findViews inflates the
 * three dialog views once and wires their buttons; the creat* methods wrap each view in a Dialog
 * on first show and reuse it afterwards. initialize reads the login flag and the has-password flag
 * from AppState, so most click branches use values captured when the screen was created. Clearing
 * the cache posts a delayed message to handler, which later shows a second toast and resets the
 * size label. onStart and onStop connect and disconnect a GoogleApiClient around an app-indexing
 * view action.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.SellerEnterActivity;
import com.bradarel.ziyue.mine.utils.ClearCacheUtil;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.lzy.okgo.OkGo;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.logOut_btn)
    Button logOutBtn;
    @BindView(R.id.cacheSize_tv)
    TextView cacheSizeTv;
    private static final String TAG = "SettingActivity";
    /**
     * Request code passed when AnthorQuilActivity is opened for a result.
     */
    private static final int REQUESTCODE = 2312;

    /**
     * Logout confirmation view, inflated in findViews. quiDialog wraps it on the first
     * creatQuiDialog call.
     */
    private View quiView;
    private Button confirmLogoutBtn, cancelLogoutBtn;
    private Dialog quiDialog;
    private GoogleApiClient client;
    private Dialog mDialog;
    private View mDialogView;
    private View dialogView;
    private Dialog mDailog;
    private TextView contentText, setPwYesText, setPwCancelText;
    private Dialog underLoginDialog;
    private View underLoginView;
    private Button unLoginCancleBtn, unLoginToLoginBtn;
    /**
     * Snapshot of the login state taken in initialize. Later login changes are not seen until the
     * screen is recreated.
     */
    private boolean isLogin = false;

    /**
     * Stays 0 unless has_password is non-empty. 0 routes password management to
     * SettingPassWordActivity, and 1 routes it to ModifyPassWordActivity.
     */
    private int type = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView because it searches the content just set. findViews,
        // bindEvent and initialize then rely on the bound fields.
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
        // onStart runs after onCreate, and it connects this client, so the client must exist by
        // the end of onCreate.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }


    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));

        // Inflated with no parent. The view only gets a parent when creatQuiDialog sets it as
        // dialog content.
        quiView = LayoutInflater.from(this).inflate(R.layout.dialog_qui, null);
        confirmLogoutBtn = (Button) quiView.findViewById(R.id.cancle_qui);
        // The cancle_qui button performs the logout, and submit_qui only dismisses. The labels
        // follow those roles, not the ids.
        confirmLogoutBtn.setText("确认");
        confirmLogoutBtn.setTextColor(getResources().getColor(R.color.white));
        confirmLogoutBtn.setBackgroundResource(R.drawable.shape_commit);
        cancelLogoutBtn = (Button) quiView.findViewById(R.id.submit_qui);
        cancelLogoutBtn.setText("取消");
        cancelLogoutBtn.setTextColor(getResources().getColor(R.color.color_A859FF));
        cancelLogoutBtn.setBackgroundResource(R.drawable.seletor_cancle);
        confirmLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quiDialog.cancel();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("index", "4");
                // Blanks every stored session field in AppState, disconnects RongIM and clears the
                // activity stack before starting MainActivity with extra "index" set to "4". It
                // then posts "logout" on EventBus for any subscribers.
                AppState.getInstance().setLogin(false);
                AppState.getInstance().setWnId("");
                AppState.getInstance().setUserPhone("");
                AppState.getInstance().setUserHead("");
                AppState.getInstance().setUserToken("");
                AppState.getInstance().setUserName("");
                AppState.getInstance().setUserId("");
                AppState.getInstance().setSex("");
                AppState.getInstance().setAutonymState("");
                RongIM.getInstance().disconnect();
                MainApplication.getInstance().clearActiviy();//清理所有活动
                startActivity(intent);
                EventBus.getDefault().post("logout");

            }
        });
        cancelLogoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quiDialog.cancel();
            }
        });
        // The same dialog_qui layout is inflated a second time because one View can be the content
        // of only one dialog. The set-password prompt therefore needs its own tree.
        mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qui, null);
        contentText = (TextView) mDialogView.findViewById(R.id.contentText_tv);
        // As in the logout dialog, cancle_qui is the affirmative button here: "是" opens
        // SettingPassWordActivity, and submit_qui only dismisses.
        setPwYesText = (TextView) mDialogView.findViewById(R.id.cancle_qui);
        setPwCancelText = (TextView) mDialogView.findViewById(R.id.submit_qui);
        contentText.setText("你尚未设置密码，是否设置");
        setPwCancelText.setText("取消");
        setPwYesText.setText("是");
        setPwYesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                Intent setPwIntent = new Intent(SettingActivity.this, SettingPassWordActivity.class);
                startActivity(setPwIntent);
            }
        });

        setPwCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });

        // Prompt shown when a logged-out user taps the seller entry. Its buttons either open
        // LoginAsPhoneActivity or close the prompt.
        underLoginView = LayoutInflater.from(this).inflate(R.layout.unlogin_view, null);
        unLoginCancleBtn = (Button) underLoginView.findViewById(R.id.unLogin_Cancle_tv);
        unLoginToLoginBtn = (Button) underLoginView.findViewById(R.id.unLogin_toLogin_tv);
        unLoginToLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                underLoginDialog.cancel();
                Intent loginIntent = new Intent(SettingActivity.this, LoginAsPhoneActivity.class);
                startActivity(loginIntent);
            }
        });
        unLoginCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                underLoginDialog.cancel();
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // An empty has_password leaves type at 0. For example, "1" parses to 1 and routes to
        // ModifyPassWordActivity.
        if (!TextUtils.isEmpty(AppState.getInstance().getHas_password())) {
            type = Integer.parseInt(AppState.getInstance().getHas_password());
        }

        acBarTitleTv.setText("设置");
        acBarRightTv.setVisibility(View.GONE);
        isLogin = AppState.getInstance().isLogin();
        // If reading the cache size fails, the exception is printed and the label keeps its layout
        // text.
        try {
            String cacheSize = ClearCacheUtil.getTotalCacheSize(this);
            cacheSizeTv.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The logout button appears only for a logged-in user, so the logOut_btn branch below runs
        // only in that state.
        if (AppState.getInstance().isLogin()) {
            logOutBtn.setVisibility(View.VISIBLE);
        } else {
            logOutBtn.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.back_Ll, R.id.pw_manageClick, R.id.clearCacheClick, R.id.aboutUs_click, R.id.helpCenter_click,R.id.logOut_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                finish();
                break;
            case R.id.pw_manageClick:
                if (isLogin) {
                    // Only 0 and 1 are handled; any other parsed value starts no activity.
                    switch (type) {
                        case 0: {
                            Intent setPwIntent = new Intent(this, SettingPassWordActivity.class);
                            startActivity(setPwIntent);
                            break;
                        }
                        case 1: {
                            Intent modifyPwIntent = new Intent(this, ModifyPassWordActivity.class);
                            startActivity(modifyPwIntent);
                            break;
                        }
                    }
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }

                break;
            case R.id.clearCacheClick:
                // Clearing runs synchronously before the first toast. Message 1 is delivered 3000
                // ms later, and handler treats every message the same way.
                ClearCacheUtil.clearAllCache(this);
                creatClearDialog();
                handler.sendEmptyMessageDelayed(1, 3000);
                break;
            case R.id.helpCenter_click:
                Intent helpCenterIntent = new Intent(this, HelpCenterActivity.class);
                startActivity(helpCenterIntent);
                break;
            case R.id.aboutUs_click:
                Intent aboutUsIntent = new Intent(this, AboutUsActivity.class);
                startActivity(aboutUsIntent);
                break;
            case R.id.logOut_btn:
                Log.d(TAG, "onClick: " + AppState.getInstance().getHas_password());
                // Unlike the other branches, this one reads has_password fresh. "0" asks the user
                // to set a password instead of logging out, "1" shows the logout confirmation, and
                // any other value shows nothing.
                if ("0".equals(AppState.getInstance().getHas_password())){
                    creatSetPwDialog();
                }else if ("1".equals(AppState.getInstance().getHas_password())){
                    creatQuiDialog();
                }


                break;
        }
    }

    /**
     * Created with the main looper as the activity is constructed, so handleMessage runs on the
     * main thread and may update cacheSizeTv.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            creatClearSuccessDialog();
            try {
                // The label is set to a fixed "0.00M" rather than a recomputed size.
                cacheSizeTv.setText("0.00M");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Shows the toast_clear_success layout centered, for LENGTH_LONG, right when clearing is
     * triggered.
     */
    public void creatClearDialog() {
        Toast toast = new Toast(this);
        View view = LayoutInflater.from(this).inflate(R.layout.toast_clear_success, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Shows the toast_clear layout centered, for LENGTH_SHORT, when the delayed message arrives.
     */
    public void creatClearSuccessDialog() {
        Toast toast = new Toast(this);
        View view = LayoutInflater.from(this).inflate(R.layout.toast_clear, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public void creatQuiDialog() {
        // Created lazily and then reused. Because it is not cancelable and ignores outside
        // touches, only the two dialog buttons close it.
        if (quiDialog == null) {
            quiDialog = new Dialog(this, R.style.mCustomDialog);
            quiDialog.setContentView(quiView);
            quiDialog.setCanceledOnTouchOutside(false);
            quiDialog.setCancelable(false);

        }
        quiDialog.show();
    }

    public void creatSetPwDialog() {
        // Same lazy, non-cancelable pattern for the set-password prompt, whose buttons call
        // mDialog.cancel().
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(mDialogView);

        }
        mDialog.show();
    }

    public void creatUnderLonginDialog() {
        // Same pattern for the logged-out prompt, whose buttons call underLoginDialog.cancel().
        if (underLoginDialog == null) {
            underLoginDialog = new Dialog(this, R.style.mCustomDialog);
            underLoginDialog.setCancelable(false);
            underLoginDialog.setCanceledOnTouchOutside(false);
            underLoginDialog.setContentView(underLoginView);

        }
        underLoginDialog.show();
    }

    /**
     * Entries that need a logged-in user. The first two send logged-out users straight to
     * LoginAsPhoneActivity; the seller entry asks first through a dialog.
     */
    @OnClick({R.id.myAccountClick, R.id.anthorClick, R.id.shangJiaClick_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myAccountClick:
                if (isLogin) {
                    Intent accountEnterIntent = new Intent(this, MyAccountActivity.class);
                    startActivity(accountEnterIntent);
                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }

                break;
            case R.id.anthorClick:
                if (isLogin) {
                    // The intent is built with OkGo's context but started from this activity, so
                    // the result still returns here under REQUESTCODE.
                    Intent quiAnthorIntent = new Intent(OkGo.getContext(), AnthorQuilActivity.class);
                    startActivityForResult(quiAnthorIntent, REQUESTCODE);

                } else {
                    openActivity(LoginAsPhoneActivity.class);
                }

                break;
            case R.id.shangJiaClick_ll:
                if (isLogin) {
                    Intent sellerEnterIntent = new Intent(this, SellerEnterActivity.class);
                    startActivity(sellerEnterIntent);
                } else {
                    creatUnderLonginDialog();
                }
                break;
        }
    }

    /**
     * Builds a completed view action for this page. onStart and onStop each build it fresh, so
     * both calls describe the same page.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("Setting Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before the indexing action starts.
        client.connect();
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The action is ended while the client is still connected; disconnecting comes after.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }


}
