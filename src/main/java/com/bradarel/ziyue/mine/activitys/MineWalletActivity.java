/*
 * Shows the user's wallet money balance and points figure, fetched through a presenter and fetched
 * again when the recharge or cash screens return. The constructor creates the presenter, so
 * mPresenter is already set when initialize sends the first request with the wallet API constant
 * and the id from AppState. Replies come back through showWalletData or getWalletDataFailuer.
 * onClick routes taps to two detail screens and to the recharge and cash screens, and the last two
 * are started for a result so onActivityResult can request the data again. getMinstance exposes
 * the live instance so reFreshData can be called from outside the activity.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.contacts.MineWalletContact;
import com.bradarel.ziyue.mine.presenter_det.MineWalletDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class MineWalletActivity extends BaseActivity implements MineWalletContact.MineWalletView {
      @BindView(R.id.back_Ll)
      LinearLayout backLl;
      @BindView(R.id.acBarTitle_Tv)
      TextView acBarTitleTv;
      @BindView(R.id.acBarRight_Tv)
      TextView acBarRightTv;
      @BindView(R.id.weMoneyNum_tv)
      TextView weMoneyNumTv;
      @BindView(R.id.weMoneyDetClick)
      TextView weMoneyDetClick;
      @BindView(R.id.mineJfNum)
      TextView mineJfNum;
      @BindView(R.id.mineJfDetClick)
      TextView mineJfDetClick;
      @BindView(R.id.commit_btn_wallet)
      Button commitBtnWallet;
      @BindView(R.id.commit_cash_btn)
      Button commitCashBtn;

      /**
       * Every data request goes through this field, so it must be non-null before initialize runs;
       * construction guarantees that.
       */
      private MineWalletContact.MineWalletPresenter mPresenter;
      private final static String TAG = "MineWalletActivity";
      /**
       * Shared by the recharge and cash screens, so onActivityResult cannot tell which of them
       * returned.
       */
      private final static int REQUESTCODE = 17;
      /**
       * Holds the most recently created instance, set at the end of onCreate. It is null until the
       * first onCreate finishes, and onDestroy clears it when that instance is destroyed.
       */
      private static MineWalletActivity mInstance;

      public MineWalletActivity() {
            // the presenter hands itself back through setPresenter
            new MineWalletDetPresenter(this);
      }

      public static MineWalletActivity getMinstance() {
            return mInstance;
      }

      @Override
      protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_minewallet);
            ButterKnife.bind(this);
            findViews();
            bindEvent();
            initialize();
            // Published only after initialize, so code reaching the activity through getMinstance
            // finds the views bound and the first request already sent.
            mInstance = this;
      }

      @Override
      protected void onDestroy() {
            // Clears the static only if it still points at this object, so destroying an older
            // instance after a newer one was created keeps the newer reference.
            if (mInstance == this) {
                  mInstance = null;
            }
            super.onDestroy();
      }

      /**
       * Sends the same request as initialize; the reply arrives through showWalletData like any
       * other.
       */
      public void reFreshData() {
            mPresenter.getWalletData(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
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
      }

      @Override
      protected void initialize() {
            super.initialize();
            // The right side of the top bar is hidden because this screen has no top-right action.
            acBarTitleTv.setText("我的账户");
            acBarRightTv.setVisibility(View.GONE);
            mPresenter.getWalletData(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
      }


      @OnClick({R.id.back_Ll, R.id.weMoneyDetClick, R.id.mineJfDetClick, R.id.commit_btn_wallet, R.id.commit_cash_btn})
      public void onClick(View view) {
            // Any id not listed falls through and does nothing.
            switch (view.getId()) {
                  case R.id.back_Ll:
                        goBackAct();
                        break;
                  case R.id.weMoneyDetClick:
                        Intent weMoneyDetIntent = new Intent(this, WeMoneyDetialActivity.class);
                        startActivity(weMoneyDetIntent);
                        break;
                  case R.id.mineJfDetClick:
                        Intent integraDetIntent = new Intent(this, IntegrationDetialActivity.class);
                        startActivity(integraDetIntent);
                        break;
                  case R.id.commit_btn_wallet:
                        Intent rechargeIntent = new Intent(this, RechargeActivity.class);
                        // Started for a result so that the balance is fetched again when the
                        // recharge screen closes.
                        startActivityForResult(rechargeIntent, REQUESTCODE);
                        break;
                  case R.id.commit_cash_btn:
                        Intent cashIntent = new Intent(this, CashActivity.class);
                        startActivityForResult(cashIntent, REQUESTCODE);
                        break;
            }
      }

      @Override
      public void showWalletData(MineWalletBeen mWallet) {
            // Code 0 counts as success. On any other code both numbers keep their previous text,
            // but the response is still logged below.
            if (mWallet.getCode() == 0) {
                  // Prefixing an empty string turns the returned value into text for setText,
                  // whatever its type.
                  weMoneyNumTv.setText("" + mWallet.getData().getWeMoney());
                  mineJfNum.setText("" + mWallet.getData().getWeAccumulate());
            }
            Log.d(TAG, "showWalletData: " + mWallet.toString());
      }

      @Override
      public void getWalletDataFailuer(String msg) {
            // Only the message "0x000" produces a toast; any other failure message gets no visible
            // feedback.
            if (msg.equals("0x000"))
                  ToastUtil.getInstance(this).shortToast("网络不可用");
      }

      @Override
      public void setPresenter(MineWalletContact.MineWalletPresenter mPresent) {
            this.mPresenter = mPresent;
      }

      @Override
      public void goBackAct() {
            finish();
      }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The resultCode is not checked, so the data is fetched again even when the user backs
            // out of recharge or cash without doing anything.
            if (requestCode == REQUESTCODE) {
                  mPresenter.getWalletData(MinePartApi.MINEWALLETAPI, AppState.getInstance().getWnId());
            }
      }

      /**
       * Empty because this screen does not change coins; the view interface still requires the
       * callback.
       */
      @Override
      public void modifyCoinSuccess(boolean isSuccess, String errorMsg) {

      }

      /**
       * Empty for the same reason as modifyCoinSuccess.
       */
      @Override
      public void modifyCoinFailuer(boolean isFale, String errorMsg) {

      }
}
