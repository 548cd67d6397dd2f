/*
 * Lets the user edit their user name, starting from the name held in AppState. Typing shows or
 * hides a clear icon, and the icon empties the field. The title's right-hand text returns the
 * edited name to the caller as the "username" extra with result code 2, closes the keyboard and
 * finishes.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.other.frame.BaseActivity;

/**
 * exp:修改用户名
 */
public class ChangeUserNameActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.edt_change_username)
    EditText mEdtChangeUsername;
    @BindView(R.id.iv_change_clear)
    ImageView mIvChangeClear;
    @BindView(R.id.title_right_text)
    TextView mTitleRightText;

    /**
     * Created in initView and used only when finishing, to hide the soft keyboard.
     */
    CloseSofteKeyBoard closeSofteKeyBoard;//关闭键盘

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_username);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setLeftImage(R.mipmap.cp_back);
        title.setTitle("修改用户名", "完成");

        closeSofteKeyBoard = new CloseSofteKeyBoard();

        // The text is filled before initEvent attaches the watcher, so the clear icon keeps its
        // layout visibility until the first edit.
        mEdtChangeUsername.setText(AppState.getInstance().getUserName());

    }

    private void initEvent() {
        mEdtChangeUsername.addTextChangedListener(this);
    }

    private void initData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads the field rather than s; an empty field hides the clear icon and any text shows it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!mEdtChangeUsername.getText().toString().isEmpty()) {
            mIvChangeClear.setVisibility(View.VISIBLE);
        } else {
            mIvChangeClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.title_right_text, R.id.iv_change_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_text:
                Intent intent = new Intent();
                // The name is returned as typed, including empty or whitespace-only text; nothing
                // is checked here.
                intent.putExtra("username", mEdtChangeUsername.getText().toString());
                setResult(2, intent);
                closeSofteKeyBoard.colseKeyBoard(this, this);
                finish();
                break;
            case R.id.iv_change_clear:
                //清空
                mEdtChangeUsername.setText("");
                break;
        }
    }
}
