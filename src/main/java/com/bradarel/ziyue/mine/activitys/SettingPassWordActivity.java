/*
 * Lets a logged-in user set a first password: the commit button enables only when the field holds
 * at least six characters. Commit closes the keyboard and passes the stored user phone and the
 * typed text to the presenter with SETPASSWORDAPI. The presenter reports back through setPwSuccess
 * or netWorkError. On code 200 the screen stores has_password "1" in AppState, which
 * SettingActivity's logout path reads, and then finishes. mPresenter is assigned only in
 * setPresenter, so a commit needs that call to have happened first.
 */
package com.bradarel.ziyue.mine.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.ModifyPasswordBeen;
import com.bradarel.ziyue.mine.contacts.SettingPwContact;
import com.bradarel.ziyue.mine.presenter_det.SettingPwDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class SettingPassWordActivity extends BaseActivity implements TextWatcher, SettingPwContact.SettingPwView {

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.setpw_edi)
    EditText setpwEdi;
    @BindView(R.id.setpw_commit)
    Button setpwCommit;

    CloseSofteKeyBoard closeSofteKeyBoard;
    private SettingPwContact.SettingPwPresenter mPresenter;

    public SettingPassWordActivity() {
        // The presenter is created with this view before onCreate runs, but no reference is kept
        // here; the field is filled only through setPresenter.
        new SettingPwDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpw);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // The activity is its own TextWatcher, so every edit runs afterTextChanged and
        // re-evaluates the button.
        setpwEdi.addTextChangedListener(this);
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("设置密码");
        acBarRightTv.setVisibility(View.GONE);
        // Disabled at start because the field begins empty, below the six-character minimum.
        setpwCommit.setEnabled(false);
        closeSofteKeyBoard = new CloseSofteKeyBoard();


    }

    @OnClick({R.id.back_Ll, R.id.setpw_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                goBackAct();
                break;
            case R.id.setpw_commit:
                closeSofteKeyBoard.colseKeyBoard(this, this);

                // The phone comes from AppState at click time, and the password is the raw field
                // text with no trimming.
                mPresenter.setPwTask(MinePartApi.SETPASSWORDAPI, AppState.getInstance().getUserPhone(), setpwEdi.getText().toString());
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, "abc12" (5 characters) keeps the button disabled with half-transparent
        // white text, while "abc123" enables it with solid white.
        if (!TextUtils.isEmpty(s.toString())&&s.length()>=6) {
            setpwCommit.setEnabled(true);
            setpwCommit.setTextColor(Color.parseColor("#ffffff"));
        } else {
            setpwCommit.setEnabled(false);
            setpwCommit.setTextColor(Color.parseColor("#7fffffff"));
        }
    }

    @Override
    public void setPwSuccess(ModifyPasswordBeen pwSuccess) {
        // Any code other than 200 leaves the screen open and shows the server's message.
        if (pwSuccess.getCode() == 200) {
            AppState.getInstance().setHas_password("1");
            finish();
        } else {
            ToastUtil.getInstance(this).shortToast(pwSuccess.getMsg());
        }
    }

    @Override
    public void setPwFailuer(String msg) {

    }

    @Override
    public void netWorkError(String errorMsg) {
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    @Override
    public void setPresenter(SettingPwContact.SettingPwPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
        closeSofteKeyBoard.colseKeyBoard(this, this);
        finish();
    }
}
