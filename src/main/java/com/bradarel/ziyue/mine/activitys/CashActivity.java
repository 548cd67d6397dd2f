/*
 * Lets the user withdraw WE coins to a bank card. As the amount is typed, it is converted into a
 * yuan figure. The submit button is enabled only when the amount, bank name and card number are
 * all filled in. A tap checks the card length and the fetched balance before the presenter is
 * asked to send the request. Replies come back through reqWeMoney, isSuccess and errorMsg. Until
 * the balance reply arrives, weMoney stays 0, and this screen finishes when the status screen
 * returns result code 18.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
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
import com.bradarel.ziyue.mine.beens.CashDataBeen;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.contacts.CashContact;
import com.bradarel.ziyue.mine.presenter_det.CashDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.text.DecimalFormat;

public class CashActivity extends BaseActivity implements TextWatcher,CashContact.CashView{
    private static final String TAG = "CashActivity";
	@BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.weMoney_num_edt)
    EditText weMoneyNumEdt;
    @BindView(R.id.rmbNum_tv)
    TextView rmbNumTv;
    @BindView(R.id.bankName_edt)
    EditText bankNameEdt;
    @BindView(R.id.bankCardId_edt)
    EditText bankCardIdEdt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.rule_cash_tv)
    TextView ruleCashTv;
    /**
     * Yuan value shown and sent: the integer part of the entered amount divided by 10, so "25"
     * gives 2.5.
     */
    private double count = 0.0;
    /**
     * Balance of WE coins taken from reqWeMoney; 0 until a successful reply.
     */
    private int weMoney;
    DecimalFormat df = new DecimalFormat("#.##");// 保留小数点后两位有效数字
    private CashContact.CashPresenter mPresenter;
    /**
     * Integer part of the entered amount, compared with the balance on submit; "12.7" stores 12.
     */
    private double WeMoney;
    /**
     * mPresenter is assigned only in setPresenter, and initialize needs it set before it calls the
     * presenter.
     */
    public CashActivity() {
        new CashDetPresenter(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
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
        // The activity watches all three fields so that its afterTextChanged can toggle the submit
        // button on every edit.
        bankCardIdEdt.addTextChangedListener(this);
        bankNameEdt.addTextChangedListener(this);
        weMoneyNumEdt.addTextChangedListener(this);
        // A second watcher on the amount field redraws the yuan preview; it is registered after
        // the activity, so on each edit the button state is updated before the preview.
        weMoneyNumEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                // A lone "0" is erased; clear() fires the watchers again with empty text, which
                // resets the preview to the placeholder and disables the button.
                if (s.toString().length() == 1 && trim.equals("0")) {
                    s.clear();
                } else if (!TextUtils.isEmpty(s.toString())){
                    rmbNumTv.setTextColor(getResources().getColor(R.color.text_color_333));
                    // Only the part before the point counts: "7.9" gives WeMoney 7 and count 0.7,
                    // shown as "￥0.7".
                    if (s.toString().contains(".")){
                        String[] s1 = s.toString().split("\\.");
                        // With input like ".5" the integer part is empty, so count and WeMoney
                        // are set to zero.
                        if(s1 !=null && s1.length>0 && !TextUtils.isEmpty(s1[0])){
                            count = Double.parseDouble(s1[0])/10;
                            WeMoney = Double.parseDouble(s1[0]);
                        }else {
                            count = 0.0;
                            WeMoney = 0.0;
                        }
                    }else {
                        WeMoney = Double.parseDouble(s.toString());
                        count = Double.parseDouble(s.toString())/10;
                    }
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 3.0 shows as
                    // "￥3" and 0.15 as "￥0.15".
                    rmbNumTv.setText( "￥"+df.format(count));
                }else{
                    rmbNumTv.setTextColor(getResources().getColor(R.color.text_color_999));
                    rmbNumTv.setText("自动计算");
                }
            }
        });
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("提现");
        acBarRightTv.setVisibility(View.GONE);
        // Stays disabled until afterTextChanged sees all three fields filled.
        submitBtn.setEnabled(false);
        // Asks for the current balance; the reply lands in reqWeMoney.
        mPresenter.getUserWeMoney(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
    }

    @OnClick({R.id.back_Ll, R.id.submit_btn, R.id.rule_cash_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                goBackAct();
                break;
            case R.id.submit_btn:
                String bCardId = bankCardIdEdt.getText().toString();
                // The card number must be at least 16 characters; shorter or empty input only
                // shows a toast.
                if (!TextUtils.isEmpty(bCardId) && bCardId.length() >= 16) {
                    // If the balance query failed, weMoney is 0, so any amount from 1 up is
                    // refused here.
                    if (WeMoney > weMoney) {
                        ToastUtil.getInstance(this).shortToast("WE币数量不足");
                        return;
                    }
                    // The yuan value is sent in the same format as the preview, e.g. "1.2" for an
                    // amount of 12, alongside the raw amount text.
                    mPresenter.submitCashQuest(MinePartApi.RECHANGEWEMOMEYAPI, bankNameEdt.getText().toString(),
                            bankCardIdEdt.getText().toString(), "", AppState.getInstance().getUserId(),
                            df.format(count), weMoneyNumEdt.getText().toString(),AppState.getInstance().getWnId());
                } else {
                    ToastUtil.getInstance(this).shortToast("银行卡号小于16位");
                }
                break;
            case R.id.rule_cash_tv:
                Intent ruleIntent = new Intent(this,CashRuleActivity.class);
                startActivity(ruleIntent);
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
        // Enabled only when card number, bank name and amount are all non-empty and the amount is
        // not exactly "0"; s is whichever field changed.
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(bankCardIdEdt.getText().toString()) && !TextUtils.isEmpty(bankNameEdt.getText().toString()) && !TextUtils.isEmpty(weMoneyNumEdt.getText().toString()) && !"0".equals(weMoneyNumEdt.getText().toString())) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
    }

    @Override
    public void isSuccess(boolean isSuccess, String msg) {
        ToastUtil.getInstance(this).shortToast(msg);
        if (isSuccess){
            // The status screen gets the shown yuan text with its "￥" prefix, the amount, the bank
            // details and the current time in milliseconds as a string.
            Intent successIntent = new Intent(this, CashStatusActivity.class);
            successIntent.putExtra("type",0);
            successIntent.putExtra("cashMoney",rmbNumTv.getText().toString());
            successIntent.putExtra("weMoney",weMoneyNumEdt.getText().toString());
            successIntent.putExtra("bankName",bankNameEdt.getText().toString());
            successIntent.putExtra("bankNum",bankCardIdEdt.getText().toString());
            successIntent.putExtra("currentTime",System.currentTimeMillis()+"");
            // Request code 18 pairs with the check in onActivityResult.
            startActivityForResult(successIntent,18);
            // A live wallet screen reloads its data so that it reflects the withdrawal.
            if (MineWalletActivity.getMinstance() != null) {
                MineWalletActivity.getMinstance().reFreshData();
            }
        }
    }

    @Override
    public void errorMsg(String errorMsg) {
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when request 18 comes back with result code 18; any other result leaves
        // this screen open.
        if (requestCode == 18 && resultCode == 18){
            finish();
        }
    }

    @Override
    public void reqWeMoney(MineWalletBeen mBeen) {
        // Code 0 counts as success; otherwise weMoney keeps its previous value.
        if (mBeen.getCode() == 0){
            weMoney = mBeen.getData().getWeMoney();
        }else{
            ToastUtil.getInstance(this).shortToast("WE币查询失败");
        }
    }  @Override
    public void reqCashData(CashDataBeen mBeen) {
    }

    @Override
    public void setPresenter(CashContact.CashPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
        // Hides the soft keyboard before finishing.
        new CloseSofteKeyBoard().colseKeyBoard(this,this);
        finish();
    }
}
