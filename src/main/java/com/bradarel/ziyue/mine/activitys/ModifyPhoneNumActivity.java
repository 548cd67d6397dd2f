/*
 * Screen that rebinds the account to a new phone number in two steps: first request a verification
 * code for the typed number, then submit that code with the new and current numbers. Two text
 * watchers gate the buttons. One enables the code link only for a number that
 * ValidatorUtil.isMobile accepts; the other enables submit only when the number is valid and the
 * code has exactly four characters. Requesting a code starts a CountDownTimer whose ticks post the
 * remaining seconds through mHandler to relabel the link. Presenter results arrive on reqVcode and
 * reqModifyPhoneNum; a successful change stores the new number in AppState and returns it to the
 * caller.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.GetVcodeBeen;
import com.bradarel.ziyue.mine.beens.ModifyPhoneNumTrueBeen;
import com.bradarel.ziyue.mine.contacts.ModifyPhoneNumContact;
import com.bradarel.ziyue.mine.presenter_det.ModifyPhoneNumDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.ValidatorUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;

/**
 * 更改手机号
 */
public class ModifyPhoneNumActivity extends BaseActivity implements TextWatcher, ModifyPhoneNumContact.ModifyPhoneNumView {

    private static final String TAG = "ModifyPhoneNumActivity";
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.phoneNum_edt)
    EditText phoneNumEdt;
    @BindView(R.id.quilCode_edt)
    EditText quilCodeEdt;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    @BindView(R.id.quilCode_tv)
    TextView quilCodeTv;



    /**
     * Filled only by setPresenter, because the constructor's presenter is not kept here; both
     * onClick branches that call it assume setPresenter has run.
     */
    private ModifyPhoneNumContact.ModifyPhoneNumPrewsenter mPresenter;
    /**
     * Seconds shown on the code link. It is decremented on each tick and reset to 60 in onFinish,
     * so the next request starts again from 60.
     */
    private int time = 60;

    private CountDownTimer mContDownTimer;

    public ModifyPhoneNumActivity() {
        new ModifyPhoneNumDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyphonenum);
        // findViews performs the ButterKnife binding, so it must run before bindEvent and
        // initialize, which use those fields.
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        ButterKnife.bind(this);
        setTopBar(getResources().getColor(R.color.colorTopBar));
        Log.d(TAG, "afterTextChanged:  findViews");
    }

    @OnClick({R.id.back_Ll, R.id.commit_btn, R.id.quilCode_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                new CloseSofteKeyBoard().colseKeyBoard(this, this);
                finish();

                break;

            case R.id.quilCode_tv: //发送验证码，要判断手机号是否正确
                if (ValidatorUtil.isMobile(phoneNumEdt.getText().toString())) {
                    // Marks that a code was requested. It is never cleared, so submit stays
                    // allowed for the rest of this screen's life, even after the countdown ends.
                    codeRequested = true;
                    // Stays disabled until onFinish re-enables it, so no second code can be
                    // requested while the countdown runs.
                    quilCodeTv.setEnabled(false);
                    mContDownTimer.start();
                    mPresenter.getVCode(MinePartApi.SENDVCODEAPI, phoneNumEdt.getText().toString());
                }
                break;

            case R.id.commit_btn: //发送按钮，要判断验证码和手机号是否正确
                if(codeRequested) {
                    // Sends the code, the new number, the user id and the number currently stored
                    // in AppState. That number is still the old one, because AppState is updated
                    // only after a successful result.
                    new CloseSofteKeyBoard().colseKeyBoard(this, this);
                    //要判断验证码和手机号是否正确
                    mPresenter.modifyPhoneNum(MinePartApi.MODIFYPHONENUMAPI, quilCodeEdt.getText().toString(),
                            phoneNumEdt.getText().toString(), AppState.getInstance().getUserId(), AppState.getInstance().getUserPhone());
                } else {
                    // Without a prior code request, a centered custom toast is shown instead of
                    // calling the presenter.
                    showToast();
                }


                break;

            default:
                break;
        }
    }

    @Override
    protected void bindEvent() {
        Log.d(TAG, "afterTextChanged:  initEvents");
        // This watcher drives the submit button. The anonymous watcher below also listens on
        // phoneNumEdt and drives only the code link, so each phone edit runs both.
        phoneNumEdt.addTextChangedListener(this);
        quilCodeEdt.addTextChangedListener(this);
        phoneNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (ValidatorUtil.isMobile(editable.toString())) {
                    Log.d(TAG, "afterTextChanged:  isPhoneNum");
                    quilCodeTv.setEnabled(true);
                } else {
                    Log.d(TAG, "afterTextChanged:  notPhoneNum");
                    quilCodeTv.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initialize() {
        super.initialize();
        commitBtn.setEnabled(false);
        quilCodeTv.setEnabled(false);
        acBarTitleTv.setText("更改手机号绑定");
        acBarRightTv.setVisibility(View.GONE);
        // The total length is fixed from time when initialize runs: 60 × 1000 = 60000 ms, with a
        // tick every 1000 ms.
        mContDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long l) {
                // Posts the current value before decrementing, so the first tick shows 60, the
                // next 59, and so on; msg.what carries the number to the handler.
                mHandler.sendEmptyMessage(time);
                Log.d(TAG, "onTick: " + time );
                time--;
            }

            @Override
            public void onFinish() {
                Log.d(TAG, "onTick: " + time );
                // Once the countdown ends, the link shows a resend label and is clickable again.
                quilCodeTv.setText("重新发送验证码");
                quilCodeTv.setEnabled(true);
                time = 60;
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // editable is whichever field changed, so emptying either field disables submit at once.
        if (TextUtils.isEmpty(editable.toString())) {
            commitBtn.setEnabled(false);
        } else {
            // Example: a valid phone with code "1234" enables submit, while code "12345" or an
            // invalid phone keeps it disabled.
            if (ValidatorUtil.isMobile(phoneNumEdt.getText().toString()) && (!TextUtils.isEmpty(quilCodeEdt.getText().toString())
                    && quilCodeEdt.getText().toString().length() == 4)) {
                commitBtn.setEnabled(true);
            } else {
                commitBtn.setEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish, so neither relabels the link after the
        // screen is destroyed.
        mContDownTimer.cancel();
        mContDownTimer = null;
    }

    @Override
    public void setPresenter(ModifyPhoneNumContact.ModifyPhoneNumPrewsenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

    }

    @Override
    public void reqVcode(GetVcodeBeen mBeen) {
        if (mBeen.getCode() == 200) {
            // On success the returned code is written into the code field. That fires
            // afterTextChanged and can enable submit without the user typing the code.
            quilCodeEdt.setText(mBeen.getData().getVcode());

        } else {
            ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
        }
    }

    @Override
    public void reqModifyPhoneNum(ModifyPhoneNumTrueBeen mBeen) {
        if (mBeen.getCode() == 200) {
            // Updated only on code 200, so AppState keeps the old number when the request is
            // refused.
            AppState.getInstance().setUserPhone(phoneNumEdt.getText().toString());
            Intent backIntent = new Intent();
            ToastUtil.getInstance(this).shortToast("更改绑定手机成功");
            backIntent.putExtra("phoneNum", phoneNumEdt.getText().toString());
            // The caller reads the new number from the "phoneNum" extra of this result.
            setResult(4659, backIntent);
            finish();
        } else {
            ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
        }
    }

    @Override
    public void errorMsg(String errorMsg) {
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    private boolean codeRequested = false;

    /**
     * Created along with the activity, so messages are handled on the main thread, where changing
     * the link's text is allowed.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            quilCodeTv.setText("重新发送(" + msg.what + ")");
        }
    };

    public void showToast() {
        // The inflated layout becomes the toast's entire view, so the message shown is whatever
        // that layout contains.
        View view= LayoutInflater.from(this).inflate(R.layout.layout_toast, null);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);//这里是居中显示
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
