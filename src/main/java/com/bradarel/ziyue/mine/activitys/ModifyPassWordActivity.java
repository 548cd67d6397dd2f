/*
 * Screen for changing the signed-in user's password. The old, new and confirm fields share one
 * text watcher, which enables the submit button only when all three hold at least six characters.
 * On click, the new and confirm values must match before the presenter is asked to call the
 * modify-password API with the old password, the phone from AppState and the new password. Results
 * come back through the ModifyPwView callbacks, which show a toast and, on success, hide the
 * keyboard and finish.
 */
package com.bradarel.ziyue.mine.activitys;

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
import com.bradarel.ziyue.mine.contacts.ModifyPwContact;
import com.bradarel.ziyue.mine.presenter_det.ModifyPwDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;

/**
 * 修改密码
 */
public class ModifyPassWordActivity extends BaseActivity implements TextWatcher, ModifyPwContact.ModifyPwView {

    @BindView(R.id.oldPw_edt)
    EditText oldPwEdt;
    @BindView(R.id.newPw_edt)
    EditText newPwEdt;
    @BindView(R.id.quiNewPw_edt)
    EditText quiNewPwEdt;
    @BindView(R.id.reSetPw_btn)
    Button reSetPwBtn;

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;

    /**
     * Assigned only through setPresenter, and onClick dereferences it, so setPresenter must have
     * run before the submit button is pressed.
     */
    private ModifyPwContact.ModifyPwPresenter mPresenter;
    CloseSofteKeyBoard closeSofteKeyBoard;

    /**
     * Creates a ModifyPwDetPresenter with this view but keeps no reference to it here; mPresenter
     * is filled only via setPresenter.
     */
    public ModifyPassWordActivity() {
        new ModifyPwDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it;
        // findViews, bindEvent and initialize then work on the bound fields.
        setContentView(R.layout.activity_resetpw);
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

    @OnClick({R.id.back_Ll, R.id.reSetPw_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                goBackAct();
                break;

            case R.id.reSetPw_btn: //确定修改密码
                // The comparison is exact and case-sensitive: new "abc123" with confirm "ABC123"
                // shows the mismatch toast and sends nothing.
                if (quiNewPwEdt.getText().toString().equals(newPwEdt.getText().toString())) { //确认密码和新密码相同
                    mPresenter.modifyPw(MinePartApi.MODIFYPASSWORDAPI, oldPwEdt.getText().toString(), AppState.getInstance().getUserPhone(), newPwEdt.getText().toString());
                } else {
                    ToastUtil.getInstance(this).shortToast("两次密码不一致，请重新输入");
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        quiNewPwEdt.addTextChangedListener(this);
        newPwEdt.addTextChangedListener(this);
        oldPwEdt.addTextChangedListener(this);
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("修改密码");
        acBarRightTv.setVisibility(View.GONE);
        // Starts disabled because no text change has fired yet; only afterTextChanged turns it on.
        reSetPwBtn.setEnabled(false);
        // Created here, so goBackAct depends on initialize having run before the back row or a
        // success callback triggers it.
        closeSofteKeyBoard = new CloseSofteKeyBoard();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Rechecks all three fields whichever one changed, so a single watcher serves them all.
        // Example: old "123456", new "abcdef", confirm "abcde" leaves the confirm field at length
        // 5, so the button stays disabled until a sixth character is typed.
        if (oldPwEdt.getText().toString().length() < 6 || newPwEdt.getText().toString().length() < 6 ||
                quiNewPwEdt.getText().toString().length() < 6 ||
                TextUtils.isEmpty(newPwEdt.getText().toString())
                || TextUtils.isEmpty(oldPwEdt.getText().toString()) ||
                TextUtils.isEmpty(quiNewPwEdt.getText().toString())) {
            reSetPwBtn.setEnabled(false);

        } else {
            reSetPwBtn.setEnabled(true);
        }
    }

    @Override
    public void modifyPwSuccess(boolean isTrue) {
        // A false result does nothing here: no toast, and the screen stays open.
        if (isTrue) {
            ToastUtil.getInstance(this).shortToast("修改密码成功");
            goBackAct();
        }
    }

    @Override
    public void netWorkError(String msg) {
        ToastUtil.getInstance(this).shortToast(msg);
    }

    @Override
    public void modifyPwFaile(String msg) {
        ToastUtil.getInstance(this).shortToast(msg);
    }

    @Override
    public void setPresenter(ModifyPwContact.ModifyPwPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
        // Runs before finish, using the closeSofteKeyBoard instance created in initialize.
        closeSofteKeyBoard.colseKeyBoard(this, this);
        finish();
    }
}
