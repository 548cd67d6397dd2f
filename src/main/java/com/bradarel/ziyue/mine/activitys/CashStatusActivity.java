/*
 * Shows the result of a withdrawal in one of three states. Intent extras (amounts, bank name and
 * number, timestamp, withdrawal id and state) fill the screen first. The id and the current user
 * id then go to the presenter, and reqCashData, when it is called with a response, overwrites the
 * same views with the server's values. The state extra picks the title, the tip text, the icon and
 * whether the date row shows. The back area and the done button both finish the activity.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.text.SimpleDateFormat;

/**
 * Exp:提现成功后的界面,三种状态
 */

public class CashStatusActivity extends BaseActivity implements CashContact.CashView {

    private static final String TAG = "CashStatusActivity";


    private int type = 0;//0提现完成,1提现已提交,2提现已到帐

    @BindView(R.id.cashStatus_iv)
    ImageView cashStatusIv;
    @BindView(R.id.cashStatus_tip_tv)
    TextView cashStatusTipTv;
    @BindView(R.id.rmbCashNum_tv)
    TextView rmbCashNumTv;
    @BindView(R.id.weMoneyUse_Num_tv)
    TextView weMoneyUseNumTv;
    @BindView(R.id.bankName_tv)
    TextView bankNameTv;
    @BindView(R.id.center_line_v)
    View centerLineV;
    @BindView(R.id.banCard_endNum_tv)
    TextView banCardEndNumTv;
    @BindView(R.id.date_line_cash_v)
    View dateLineCashV;
    @BindView(R.id.date_cash_tv)
    TextView dateCashTv;
    @BindView(R.id.time_cash_tv)
    TextView timeCashTv;
    @BindView(R.id.submit_cash_btn)
    Button submitCashBtn;
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.date_cash_ll)
    LinearLayout dateCashLl;

    /**
     * Assigned only in setPresenter, and initialize dereferences it, so setPresenter must have run
     * before onCreate reaches initialize.
     */
    private CashContact.CashPresenter mPresenter;

    private String rmbMoneyCount;//现金金额
    private String weMoneyCount;//微币金额
    private String bankName;//银行名字
    private String bankNum;//银行卡号
    private String currentTime;//提现时间日期
    private String id;//提现id;

    /**
     * The pattern puts a single space between the date and the time, and the split in initialize
     * relies on that to get exactly two parts.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Builds the presenter with this view; this class does not keep that object itself, and its
     * reference arrives through setPresenter.
     */
    public CashStatusActivity() {
        new CashDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finishcash);
        // Binding has to come before initialize, because initialize writes to the bound views.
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
    }

    @Override
    protected void initialize() {
        super.initialize();
        rmbMoneyCount = getIntent().getStringExtra("cashMoney");
        weMoneyCount = getIntent().getStringExtra("weMoney");
        bankName = getIntent().getStringExtra("bankName");
        bankNum = getIntent().getStringExtra("bankNum");
        currentTime = getIntent().getStringExtra("currentTime");
        id = getIntent().getStringExtra("id");

        // The request goes out before the intent values are shown, so whatever reqCashData writes
        // later replaces this text.
        mPresenter.getCashData(MinePartApi.WEMONEYCASHAPI, id, AppState.getInstance().getUserId());

        if (!TextUtils.isEmpty(bankName)) {
            bankNameTv.setText(bankName);
        }
        // Only the last four characters are shown, and only when the number is longer than four:
        // "6222021234567890" has length 16, so len is 12 and the view gets "7890". A number of
        // four or fewer characters leaves the view untouched.
        if (!TextUtils.isEmpty(bankNum)) {
            if (bankNum.length() > 4) {
                int len = bankNum.length() - 4;
                banCardEndNumTv.setText(bankNum.substring(len, bankNum.length()));
            }
        }
        // currentTime must be a decimal string of epoch milliseconds; a non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(currentTime)) {
            Log.d(TAG, "initialize: " + simpleDateFormat.format(Long.parseLong(currentTime)));
            // Splitting on the space gives str[0] as yyyy-MM-dd and str[1] as HH:mm:ss.
            String[] str = simpleDateFormat.format(Long.parseLong(currentTime)).split(" ");
            dateCashTv.setText(str[0]);
            timeCashTv.setText(str[1]);
        }
        if (!TextUtils.isEmpty(rmbMoneyCount)) {
            rmbCashNumTv.setText(rmbMoneyCount);
        }
        if (!TextUtils.isEmpty(weMoneyCount)) {
            weMoneyUseNumTv.setText(weMoneyCount);
        }

        type = getIntent().getIntExtra("type", 0);

        Log.d(TAG, "initialize: " + type);
        // type comes from the "type" extra and defaults to 0; values outside 0..2 match no case
        // and leave the layout as inflated.
        switch (type) {
            // The completed state hides the right title text and the whole date row, including its
            // divider line.
            case 0:
                acBarTitleTv.setText("提现完成");
                acBarRightTv.setVisibility(View.GONE);
                dateLineCashV.setVisibility(View.GONE);
                dateCashLl.setVisibility(View.GONE);
                break;
            case 1:
                acBarTitleTv.setText("提现详情");
                acBarRightTv.setVisibility(View.GONE);
                cashStatusTipTv.setText("提现发起已提交");
                break;
            case 2:
                acBarTitleTv.setText("提现详情");
                acBarRightTv.setVisibility(View.GONE);
                cashStatusTipTv.setText("提现已到帐");
                cashStatusIv.setImageResource(R.drawable.money_get);
                break;
        }
    }

    /**
     * Both views close the screen, but only the done button sets result code 18 first; back leaves
     * the default result.
     */
    @OnClick({R.id.back_Ll, R.id.submit_cash_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                goBackAct();
                break;
            case R.id.submit_cash_btn://完成
                setResult(18);
                goBackAct();
                break;
        }
    }

    @Override
    public void goBackAct() {
        finish();
    }

    /**
     * Server values are applied only when code is 0; any other code leaves the intent values on
     * screen. A cash amount gets the yuan sign, plus ".00" only when it has no dot: "100" shows
     * "￥100.00", "100.5" shows "￥100.5", and an empty amount shows "￥0.00".
     */
    @Override
    public void reqCashData(CashDataBeen mBeen) {
        if (mBeen.getCode() == 0) {
            bankNameTv.setText(mBeen.getData().getBankName());
            if (!TextUtils.isEmpty(mBeen.getData().getCashNum())) {
                if(mBeen.getData().getCashNum().contains(".")) {
                    rmbCashNumTv.setText("￥" + mBeen.getData().getCashNum());
                }else{
                    rmbCashNumTv.setText("￥" + mBeen.getData().getCashNum() + ".00");
                }
            }else{
                rmbCashNumTv.setText("￥0.00");
            }
            weMoneyUseNumTv.setText(mBeen.getData().getWeNum() + "币");
            bankNameTv.setText(mBeen.getData().getBankName());
            // getBankCard must be non-null here. Cards longer than four characters show "尾号" plus
            // the last four; shorter cards are shown whole after the prefix.
            int lenth = mBeen.getData().getBankCard().length();
            if (lenth > 4) {
                banCardEndNumTv.setText("尾号" + mBeen.getData().getBankCard().substring(lenth - 4, lenth));
            } else {
                banCardEndNumTv.setText("尾号" + mBeen.getData().getBankCard());
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // getWcTime is treated as epoch milliseconds and split into a date part and a time
            // part, as in initialize.
            long date = mBeen.getData().getWcTime();
            String[] str = simpleDateFormat.format(date).split(" ");
            dateCashTv.setText(str[0]);
            timeCashTv.setText(str[1]);
            submitCashBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Required by CashContact.CashView; this screen does nothing with the success, error or wallet
     * callbacks.
     */
    @Override
    public void isSuccess(boolean isSuccess, String msg) {

    }

    @Override
    public void errorMsg(String errorMsg) {

    }

    @Override
    public void reqWeMoney(MineWalletBeen mBeen) {

    }

    @Override
    public void setPresenter(CashContact.CashPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }
}
