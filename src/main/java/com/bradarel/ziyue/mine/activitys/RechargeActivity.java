/*
 * Runs the screen for recharging the app's coin balance, at 10 coins per yuan. The user either
 * taps a preset amount in the grid, which the adapter reports through callBackAct, or types an
 * amount, and picks Alipay or WeChat with two mutually exclusive checkboxes. rmbMoneyCount,
 * moneyCount, templeMoney and agree are shared by the listeners, callBackAct, canPay and onResume,
 * which all recompute whether the recharge button is enabled. Tapping recharge reduces
 * rmbMoneyCount to whole yuan and calls toPay, which asks the presenter for an order. The
 * presenter's answer comes back through reqAliOrderInfo or reqWeChatOrderInfo, and those hand the
 * order to the presenter's pay call.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.RechangeItemAdapter;
import com.bradarel.ziyue.mine.beens.AliOrderInfoBeen;
import com.bradarel.ziyue.mine.beens.RechargeItemBeen;
import com.bradarel.ziyue.mine.beens.WeChatOrderInfoBeen;
import com.bradarel.ziyue.mine.beens.WeCoinBeen;
import com.bradarel.ziyue.mine.contacts.RechargeContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.RechargeDetPresenter;
import com.bradarel.ziyue.mine.utils.CloseSofteKeyBoard;
import com.bradarel.ziyue.mine.utils.JudgeAppUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Appicationd的充值界面
 */

public class RechargeActivity extends BaseActivity implements TextWatcher, RechargeContact.RechargeView, CallBackListener {
    private static final String TAG = "RechargeActivity";
    @BindView(R.id.title_acBar)
    TextView titleAcBar;
    @BindView(R.id.backClick_ll)
    LinearLayout backClickLl;
    @BindView(R.id.acBarRightTv)
    TextView acBarRightTv;
    @BindView(R.id.et_money_recharge)
    EditText etMoneyRecharge;
    @BindView(R.id.et_wemoney_recharge)
    TextView etWemoneyRecharge;
    @BindView(R.id.agree_cbx)
    CheckBox agreeCbx;
    @BindView(R.id.recharge_agreement_tv)
    TextView rechargeAgreementTv;
    @BindView(R.id.recharge_btn)
    Button rechargeBtn;
    @BindView(R.id.recharge_gv)
    SubGridView rechargeGv;
    @BindView(R.id.weChatPay_cbx)
    CheckBox weChatPayCbx;
    @BindView(R.id.aliPay_cbx)
    CheckBox aliPayCbx;
    @BindView(R.id.weMoneyCount_tv)
    TextView weMoneyCountTv;
    @BindView(R.id.aliPayTag)
    ImageView aliPayTag;
    @BindView(R.id.weChatTag)
    ImageView weChatTag;
    //成功提示
    private Dialog mDialog;
    /**
     * Runs for two seconds. When it finishes while the success dialog is showing, it closes the
     * dialog, returns moneyCount under "money" with result code RESULTECODE, and finishes the
     * activity.
     */
    public CountDownTimer countDownTimer;
    /**
     * Last amount chosen or typed, as preset text such as "￥30.00" or raw input. canPay reads it,
     * and it is the value returned as the "money" result extra.
     */
    private String moneyCount = "";
    /**
     * Amount in yuan sent to the order request. It holds "￥98.00" style text after a preset tap,
     * and onClick cuts that down to whole yuan before toPay parses it.
     */
    private String rmbMoneyCount;
    /**
     * Assigned only in setPresenter; toPay and the order callbacks use it.
     */
    private RechargeContact.RechargePresenter mPresenter;
    /**
     * Six grid entries: five presets plus a blank last entry, which callBackAct highlights when a
     * typed amount replaces a preset.
     */
    private List<RechargeItemBeen> mList = new ArrayList<>();
    private RechangeItemAdapter rechangeItemAdapter;
    private static final int RESULTECODE = 17;
    /**
     * 1 means Alipay, 2 means WeChat. It starts at 2 to match initialize, which checks the WeChat
     * box.
     */
    private int payType = 2;
    /**
     * Set true by a preset tap, or when a typed amount is empty or the agreement is unchecked.
     * Only when it is false does callBackAct move the highlight to the blank entry.
     */
    private boolean isClick = false;
    private boolean canEdit = true;

    boolean canChane = false;
    /**
     * Holds the most recently created instance for getMinstance; it is cleared when that instance
     * is destroyed.
     */
    private static RechargeActivity mInstance;
    /**
     * Preset amount still in effect. A non-empty typed amount clears it, and canPay counts it as a
     * chosen amount.
     */
    private String templeMoney;
    /**
     * True until the first type-123 callback. While true, a typed amount leaves the button
     * disabled.
     */
    boolean isFirstTime = true;
    /**
     * Lets the agreement listener tell its first change event apart from user taps.
     */
    boolean firstCheck = true;

    /**
     * The presenter is built with this view but not stored here; mPresenter is filled in by
     * setPresenter.
     */
    public RechargeActivity() {
        new RechargeDetPresenter(this);
    }

    /**
     * Views are bound before findViews, bindEvent and initialize run, because all three touch the
     * bound fields. mInstance is set only after that setup is done.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
        mInstance = this;

    }

    /**
     * Returns the live instance, or null once that instance has been destroyed.
     */
    public static RechargeActivity getMinstance() {
        return mInstance;
    }

    @Override
    protected void onDestroy() {
        // Clears mInstance only if it still points here, so destroying an older instance cannot
        // wipe out a newer one.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    /**
     * Recomputes the button state each time the screen comes back to the front, for example after
     * returning from the rules page or a payment app.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideSoftKeyboard();
        if (canPay()) {
            rechargeBtn.setEnabled(true);
        } else {
            rechargeBtn.setEnabled(false);
        }
    }

    @Override
    protected void findViews() {
        super.findViews();
        ButterKnife.bind(this);
        setTopBar(getResources().getColor(R.color.colorTopBar));


    }

    @Override
    protected void bindEvent() {
        super.bindEvent();

        // The first change event, such as the one setChecked(true) in initialize can raise, only
        // sets agree. After that, checking the box enables the button only if rmbMoneyCount is
        // set, and unchecking always disables it.
        agreeCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.d(TAG, "onCheckedChanged: " + b);
                if (firstCheck) {
                    firstCheck = false;
                    agree = true;
                } else if (b && !TextUtils.isEmpty(rmbMoneyCount)) {
                    agree = true;
                    rechargeBtn.setEnabled(true);
                } else {
                    agree = false;
                    rechargeBtn.setEnabled(false);

                }

            }
        });
        aliPayCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checked box is disabled so it cannot be unticked, and the other box is
                // re-enabled and cleared. One method is always selected, and the cleared box's
                // false event does nothing.
                if (b) {
                    weChatPayCbx.setEnabled(true);
                    aliPayCbx.setEnabled(false);
                    weChatPayCbx.setChecked(false);
                    payType = 1;

                    if (!TextUtils.isEmpty(etMoneyRecharge.getText().toString()) && !TextUtils.isEmpty(etWemoneyRecharge.getText().toString())) {
                        rechargeBtn.setEnabled(true);
                    } else {
                        rechargeBtn.setEnabled(false);
                    }
                }
            }
        });
        weChatPayCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    weChatPayCbx.setEnabled(false);
                    aliPayCbx.setEnabled(true);
                    aliPayCbx.setChecked(false);
                    payType = 2;

                    if (!TextUtils.isEmpty(etMoneyRecharge.getText().toString()) && !TextUtils.isEmpty(etWemoneyRecharge.getText().toString())) {
                        rechargeBtn.setEnabled(true);
                    } else {
                        rechargeBtn.setEnabled(false);
                    }
                }

            }
        });
        // Keeps the coin field in step with the typed yuan amount and saves that amount as
        // rmbMoneyCount.
        etMoneyRecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString();
                int len = s.toString().length();
                // A lone leading "0" is wiped. Clearing it fires this watcher again with empty
                // text, which takes the else branch and restores the placeholder.
                if (len == 1 && trim.equals("0")) {
                    s.clear();
                } else if (!TextUtils.isEmpty(trim)) {
                    // Worked example: input "15" gives 150.0, BigDecimal prints "150", and the
                    // field shows "150.00". The button is then enabled only if the agreement is
                    // accepted.
                    double we_money = Double.parseDouble(trim) * 10;
                    BigDecimal bigDecimal = new BigDecimal(we_money);
                    String result = bigDecimal.toString();
                    etWemoneyRecharge.setText(result + ".00");
                    etWemoneyRecharge.setTextColor(getResources().getColor(R.color.text_color_333));
                    rmbMoneyCount = trim;
                    rechargeBtn.setEnabled(agree);
                } else {
                    rechargeBtn.setEnabled(false);
                    etWemoneyRecharge.setText("自动计算");
                    etWemoneyRecharge.setTextColor(getResources().getColor(R.color.text_color_999));
                }

            }
        });

    }


    @Override
    protected void initialize() {
        super.initialize();
        titleAcBar.setText("充值");
        acBarRightTv.setVisibility(View.GONE);
        // These calls happen after bindEvent, so the listeners react to the default state. WeChat
        // is checked and locked to match payType 2, and the button starts disabled until an amount
        // is chosen.
        agreeCbx.setChecked(true);
        weChatPayCbx.setChecked(true);
        weChatPayCbx.setEnabled(false);
        rechargeBtn.setEnabled(false);

        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Acts only while the success dialog is showing, so a timer that finishes with the
                // dialog closed leaves the screen alone.
                if (mDialog.isShowing()) {
                    mDialog.cancel();
                    Intent intent = new Intent();
                    intent.putExtra("money", moneyCount);
                    setResult(RESULTECODE, intent);
                    finish();

                }
            }
        };

        // The adapter reports preset taps (type 1) and typed amounts (type 123) back to this
        // activity through callBackAct.
        rechangeItemAdapter = new RechangeItemAdapter(this);
        rechangeItemAdapter.setmListener(this);
        RechargeItemBeen beenOne = new RechargeItemBeen();
        beenOne.setEnAble(false);
        beenOne.setRmbMoney("￥6.00");
        beenOne.setWeMoney("60币");
        RechargeItemBeen beenTwo = new RechargeItemBeen();
        beenTwo.setEnAble(false);
        beenTwo.setRmbMoney("￥30.00");
        beenTwo.setWeMoney("300币");
        RechargeItemBeen beenThree = new RechargeItemBeen();
        beenThree.setEnAble(false);
        beenThree.setRmbMoney("￥98.00");
        beenThree.setWeMoney("980币");
        RechargeItemBeen beenFour = new RechargeItemBeen();
        beenFour.setEnAble(false);
        beenFour.setRmbMoney("￥298.00");
        beenFour.setWeMoney("2980币");
        RechargeItemBeen beenFive = new RechargeItemBeen();
        beenFive.setEnAble(false);
        beenFive.setRmbMoney("￥588.00");
        beenFive.setWeMoney("5880币");
        // The blank sixth entry has no amount. It only serves as the highlight target for a typed
        // amount.
        RechargeItemBeen beenSix = new RechargeItemBeen();
        beenSix.setEnAble(false);
        beenSix.setRmbMoney("");
        beenSix.setWeMoney("");
        mList.add(beenOne);
        mList.add(beenTwo);
        mList.add(beenThree);
        mList.add(beenFour);
        mList.add(beenFive);
        mList.add(beenSix);
        rechangeItemAdapter.setmList(mList);
        rechargeGv.setAdapter(rechangeItemAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    /**
     * Keeps moneyCount in step with text from whatever field this activity is registered on as a
     * watcher.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        moneyCount = editable.toString();

    }

    @Override
    public void showWbCoin(WeCoinBeen mBeen) {

    }

    @Override
    public void showCaculationMoney(String moneyNumOut) {

    }

    /**
     * Called from outside to hand over the presenter that toPay and the order callbacks use.
     */
    @Override
    public void setPresenter(RechargeContact.RechargePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

    }

    /**
     * Builds the success dialog once and reuses it. It cannot be dismissed by touch or back, so
     * only the countdown timer closes it.
     */
    public void creatPaySuccessDialog() {
        if (mDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_paysuccess, null);
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.setContentView(view);
        }
        mDialog.show();
    }

    public void toPay() {
        // Coins are yuan times 10: "98" becomes "980". rmbMoneyCount must already be a whole
        // number, which onClick ensures for preset values.
        String coisnNum = "" + Integer.parseInt(rmbMoneyCount) * 10;//充值的智月币
        if (payType == 1) {
            mPresenter.getAliOrderInfo(MinePartApi.RECHANGEWEMONEYAPI, coisnNum, AppState.getInstance().getWnId(), AppState.getInstance().getUserId(), "1", "" + payType, "" + rmbMoneyCount, "1", "1", "1");
        } else {
            // WeChat orders are requested only when WeChat is installed. Otherwise a toast asks
            // the user to install it, and the button, which onClick just disabled, is re-enabled
            // if an amount is present.
            if (JudgeAppUtils.isWeixinAvilible(this)) {
                mPresenter.getWeChatOrderInfo(MinePartApi.RECHANGEWEMONEYAPI, coisnNum, AppState.getInstance().getWnId(), AppState.getInstance().getUserId(), "1", "" + payType, "" + rmbMoneyCount, "1", "1", "1");
            } else {
                toast("请先安装微信");
                if (!TextUtils.isEmpty(etMoneyRecharge.getText().toString()) && !TextUtils.isEmpty(etWemoneyRecharge.getText().toString())) {
                    rechargeBtn.setEnabled(true);
                } else {
                    rechargeBtn.setEnabled(false);
                }
            }

        }
    }

    /**
     * Mirrors the agreement checkbox. It starts true because initialize checks that box.
     */
    private boolean agree = true;

    /**
     * A preset item is selected or an amount is entered, and the agreement is checked.
     */
    private boolean canPay() {
        return (!TextUtils.isEmpty(templeMoney) || !TextUtils.isEmpty(moneyCount) || !TextUtils.isEmpty(etMoneyRecharge.getText().toString())) && agree;
    }

    /**
     * Handles the recharge button, the rules link and the back area.
     */
    @OnClick({R.id.recharge_btn, R.id.backClick_ll, R.id.recharge_agreement_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn://提示正在支付
                // The button is disabled at once so a second tap cannot start another order. After
                // one second it is re-enabled only if a preset item is still selected (templeMoney
                // non-empty) or an amount is entered, and the agreement is checked.
                rechargeBtn.setEnabled(false);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (canPay()) {
                            rechargeBtn.setEnabled(true);
                        } else {
                            rechargeBtn.setEnabled(false);
                        }
                    }
                }, 1000);
                Log.d(TAG, "onClick: " + rmbMoneyCount);
                // Preset values carry a "￥" prefix and decimals. Example: "￥98.00" is stripped to
                // "98.00", parsed as 98.0, truncated to 98 and stored as "98", which toPay can
                // parse as an int.
                if (rmbMoneyCount.contains("￥")) {
                    String templeMoney = rmbMoneyCount.replace("￥", "");
                    Log.d(TAG, "onClick: " + templeMoney);
                    double dou = Double.parseDouble(templeMoney);
                    String[] templeStr = templeMoney.split(".");
                    Log.d(TAG, dou + "onClick: " + templeStr.toString());
                    int inte = ((int) dou);
                    Log.d(TAG, "onClick: " + inte);
                    rmbMoneyCount = "" + inte;

                }
                toPay();

                break;
            case R.id.recharge_agreement_tv:
                Intent ruleIntent = new Intent(this, RechargeRuleActivity.class);
                startActivity(ruleIntent);
                break;
            case R.id.backClick_ll:
                // The soft keyboard is closed before finishing, so it does not stay open over the
                // previous screen.
                new CloseSofteKeyBoard().colseKeyBoard(this, this);
                finish();
                break;
            default:
                break;
        }

    }

    private boolean selectorNum = false;
    private int abovePosition = -1;

    /**
     * Every entry is deselected first, and then each case marks at most one entry as selected.
     */
    @Override
    public void callBackAct(int type, int position, String msg) {
        for (RechargeItemBeen mBeen : mList) {
            mBeen.setEnAble(false);
        }

        switch (type) {
            case 1://item
                if ("null".equals(position)) {
                    Log.d(TAG, "callBackAct: " + "null");
                } else {
                    // A preset tap stores the entry's "￥…" text in rmbMoneyCount, moneyCount and
                    // templeMoney, so canPay and onClick both see the selection.
                    rmbMoneyCount = mList.get(position).getRmbMoney();
                    Log.d(TAG, "callBackAct: " + "notNull");
                }
                Log.d(TAG, "callBackAct: " + position);
                canChane = false;
                rechangeItemAdapter.setClear("");
                rechargeBtn.setEnabled(false);
                isClick = true;
                moneyCount = mList.get(position).getRmbMoney();
                templeMoney = moneyCount;
                // Highlights the tapped entry and pushes the list back to the adapter. The button
                // is then enabled only if the agreement is accepted.
                if (position != -1) {
                    abovePosition = position;
                    mList.get(abovePosition).setEnAble(true);
                    rechangeItemAdapter.setmList(mList);
                }
                Log.d(TAG, "callBackAct: " + agree);

                if (agree) {
                    rechargeBtn.setEnabled(true);
                } else {
                    rechargeBtn.setEnabled(false);

                }

                break;
            // msg is the amount the user typed in the grid. An empty msg keeps the previous
            // rmbMoneyCount, but moneyCount always follows msg.
            case 123://随便输入钱
                if (!TextUtils.isEmpty(msg)) {
                    rmbMoneyCount = msg;
                }
                moneyCount = msg;
                rechangeItemAdapter.setClear("123");


                // A non-empty amount with the agreement accepted replaces any preset, so
                // templeMoney is cleared. Otherwise the button stays enabled only if a preset is
                // still selected.
                if (!TextUtils.isEmpty(msg) && agree) {
                    Log.d(TAG, "callBackAct: " + "not null");
                    rechargeBtn.setEnabled(true);
                    templeMoney = "";
                    isClick = false;

                } else {
                    Log.d(TAG, "callBackAct: " + " null");

                    if (!TextUtils.isEmpty(templeMoney) && agree) {
                        rechargeBtn.setEnabled(true);
                    } else {
                        rechargeBtn.setEnabled(false);
                    }
                    isClick = true;
                }
                // This block runs only when msg is non-empty and agree is true. On the first
                // type-123 callback it leaves the button disabled; on later ones the canChane and
                // canEdit checks end with the button enabled.
                if (!isClick) {
                    // Moves the highlight from the previously tapped preset to the blank last
                    // entry, which stands for the typed amount.
                    if (abovePosition != -1) {
                        mList.get(abovePosition).setEnAble(false);
                        mList.get(mList.size() - 1).setEnAble(true);
                        rechangeItemAdapter.setmList(mList);
                    }

                    if (!TextUtils.isEmpty(msg)) {
                        rechargeBtn.setEnabled(false);
                    } else {
                        if (agree) {
                            rechargeBtn.setEnabled(true);
                        } else {
                            rechargeBtn.setEnabled(false);
                        }
                    }
                    if (isFirstTime) {
                        rechargeBtn.setEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(msg)) {
                            canChane = true;
                        } else {
                            canChane = false;
                            isFirstTime = true;
                            rechangeItemAdapter.setClear("");
                            mList.get(abovePosition).setEnAble(false);
                            rechangeItemAdapter.setmList(mList);
                            rechargeBtn.setEnabled(false);
                        }
                        if (canChane) {
                            if (!TextUtils.isEmpty(moneyCount)) {
                                canEdit = true;
                            } else {
                                canEdit = false;
                            }
                            if (canEdit) {
                                if (!TextUtils.isEmpty(moneyCount) && agree) {
                                    rechargeBtn.setEnabled(true);
                                } else {
                                    rechargeBtn.setEnabled(false);
                                }
                            } else {
                                rechargeBtn.setEnabled(false);
                            }
                        } else {
                            if (!TextUtils.isEmpty(moneyCount) && agree) {
                                rechargeBtn.setEnabled(true);
                            } else {
                                rechargeBtn.setEnabled(false);
                            }
                        }
                    }
                }

                // Cleared after every type-123 callback, whichever branch ran.
                isFirstTime = false;

                break;
            default:
                break;
        }

    }

    /**
     * Shows a fixed network-failure toast; errorMsg is not displayed.
     */
    @Override
    public void netOrServiceError(String errorMsg) {
        ToastUtil.getInstance(this).shortToast("网络请求失败");
    }


    /**
     * Only response code 200 goes on to payment; any other code shows an order-creation error
     * toast.
     */
    @Override
    public void reqAliOrderInfo(AliOrderInfoBeen mBeen) {
        if (mBeen.getCode() == 200) {
            mPresenter.toPayAli(this, mBeen.getData());
        } else {
            ToastUtil.getInstance(this).shortToast("订单生成错误");
        }
    }

    /**
     * On code 200, the signed order fields from the server are copied into a WeChat SDK PayReq,
     * and the request is handed to the presenter together with the app id.
     */
    @Override
    public void reqWeChatOrderInfo(WeChatOrderInfoBeen mBeen) {
        if (mBeen.getCode() == 200) {
            PayReq payReq = new PayReq();
            payReq.packageValue = mBeen.getData().getPackageX();
            payReq.sign = mBeen.getData().getSign();
            payReq.nonceStr = mBeen.getData().getNoncestr();
            payReq.timeStamp = mBeen.getData().getTimestamp();
            payReq.appId = mBeen.getData().getAppid();
            payReq.prepayId = mBeen.getData().getPrepayid();
            payReq.partnerId = mBeen.getData().getPartnerid();

            mPresenter.toPayWeChat(this, mBeen.getData().getAppid(), payReq);
        } else {
            ToastUtil.getInstance(this).shortToast("订单生成错误");

        }
    }
}
