/*
 * Screen for editing the user's personal signature. It preloads text passed in the "selfhoodSign"
 * extra and enables the "完成" action only while the text box is non-empty. Tapping that action
 * posts the uid and the current text to the update endpoint. On a response whose code is 200 it
 * returns the text in the "nature" extra with result code 1233, caches it under "sign" and
 * finishes; on any other code it shows the server's message. The presenter view callbacks offer a
 * second path that reports a save in the same way.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.UserInfoBeen;
import com.bradarel.ziyue.mine.contacts.SignatureContact;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.presenter_det.SignatureDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.llkj.tools.ShareUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个性签名
 */
public class Signature extends BaseActivity implements TextWatcher ,SignatureContact.SignatureView{

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.qianming_edt)
    EditText qianmingEdt;
    /**
     * Result code handed to setResult on a successful save; the caller reads the new text from the
     * "nature" extra.
     */
    private static final int RESULTECODE = 1233;

    CloseSofteKeyBoard closeSofteKeyBoard;
    private String selfhoodSign;
    private SignatureContact.SignaturePresenter mPresenter;

    /**
     * The presenter is built with this activity as its view, but the instance is not kept here;
     * mPresenter is only assigned through setPresenter.
     */
    public Signature() {
         new SignatureDetPresenter(this) ;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianming);
        // Binding has to come before findViews, bindEvent and initialize, because all three use
        // the bound view fields, which are null until then.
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
        // The watcher is registered before initialize fills in the preloaded text, so that text
        // triggers afterTextChanged and enables the button. If the extra is empty, setText is
        // skipped and the button keeps its layout state.
        qianmingEdt.addTextChangedListener(this);
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("个性签名");
        acBarRightTv.setText("完成");
        closeSofteKeyBoard = new CloseSofteKeyBoard();
        selfhoodSign = getIntent().getStringExtra("selfhoodSign");
        if (!TextUtils.isEmpty(selfhoodSign)) {
            qianmingEdt.setText(selfhoodSign);
        }
    }

    @OnClick({R.id.back_Ll, R.id.acBarRight_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                // Going back closes the keyboard and finishes without calling setResult.
                closeSofteKeyBoard.colseKeyBoard(this,this);
                finish();
                break;
            case R.id.acBarRight_Tv:
                closeSofteKeyBoard.colseKeyBoard(this,this);
                updateUserInfo();
                break;
        }
    }

    /**
     * Sends the uid and the current text as a multipart POST; the reply is handled later in the
     * callback, not on return.
     */
    private void updateUserInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", AppState.getInstance().getUserId());
        map.put("selfhoodSign", qianmingEdt.getText().toString()) ;
        OkGoUtils.methodPostWithMulti(MinePartApi.UPDATEPERSONALINFOAPI, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLog(successData);
                try {
                    JSONObject jsonObject = new JSONObject(successData);

                    // getInt and getString throw JSONException when the key is missing; the catch
                    // below only prints the stack trace.
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // For example, {"code":200,"msg":"ok"} returns the text, caches it and
                    // finishes, while {"code":500,"msg":"x"} shows "x" and leaves the screen open.
                    if (code == 200) {
                        Intent mIntent = new Intent();
                        // The text is read again when the reply arrives, so any edits made while
                        // the request was running are what get returned and cached.
                        mIntent.putExtra("nature", qianmingEdt.getText().toString());
                        setResult(RESULTECODE, mIntent);
                        ShareUtils.getInstance().setCache("sign", qianmingEdt.getText().toString());
                        finish();
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailuer(String errorMsg) {

            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty checks only null or zero length. A space-only signature therefore
        // still enables the button, while clearing every character disables it and dims it to
        // alpha 0.3.
        if (!TextUtils.isEmpty(s.toString())) {
            acBarRightTv.setEnabled(true);
            acBarRightTv.setAlpha(1.0f);
        } else {
            acBarRightTv.setEnabled(false);
            acBarRightTv.setAlpha(0.3f);
        }
    }

    @Override
    public void goBackAct() {

    }

    @Override
    public void showUserSignature(String signature) {
        qianmingEdt.setText(signature);
    }

    @Override
    public <T> void reqUpDateSignature(T t) {
        // Values of any other type are ignored.
        if(t instanceof UserInfoBeen){
            UserInfoBeen mBeen = (UserInfoBeen) t;
            if (mBeen.getCode() == 200) {
                Intent mIntent = new Intent();
                // This path returns the server's stored signature rather than the edit box text,
                // and unlike updateUserInfo it does not write the "sign" cache.
                mIntent.putExtra("nature", mBeen.getData().getSelfhoodSign());
                setResult(RESULTECODE, mIntent);
                finish();
            } else {
                ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
            }
        }
    }

    @Override
    public void onErrorMsg(String errorMsg) {
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    @Override
    public void setPresenter(SignatureContact.SignaturePresenter presenter) {
        this.mPresenter = presenter;
    }
}
