/*
 * Shows the amount due for an order and lets the user pay it through WeChat Pay or Alipay.
 * initView reads total and order from the launching Intent. Tapping a payment row asks
 * MallController for server-side payment data for that order, then hands the reply to the matching
 * SDK. The Alipay call runs on a worker thread, and its result map comes back through payHandler
 * on the main thread, where a result status of 9000 shows the completion toast. The back arrow
 * opens a confirmation dialog whose confirm button finishes the activity.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.bean.AliPayBean;
import com.bradarel.ziyue.mall.bean.WeichatPayBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends CpBaseActivty {
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.re_title_order)
    RelativeLayout reTitleOrder;
    @BindView(R.id.tv_price_pay)
    TextView tvPricePay;
    @BindView(R.id.et_type_receipt)
    TextView etTypeReceipt;
    @BindView(R.id.iv_weixin_pay)
    ImageView ivWeixinPay;
    @BindView(R.id.iv_weixin_select)
    ImageView ivWeixinSelect;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_ali_select)
    ImageView ivAliSelect;
    @BindView(R.id.activity_pay)
    LinearLayout activityPay;
    @BindView(R.id.re_ali_pay)
    RelativeLayout reAliPay;
    @BindView(R.id.re_weichat_pay)
    RelativeLayout reWeichatPay;
    /**
     * Amount shown to the user. It defaults to 0.01 when the Intent carries no "total" extra, and
     * it is only used for the price label.
     */
    private double total;
    /**
     * Order number taken from the Intent and passed to both payment requests; it is null if the
     * extra is absent.
     */
    private String order;
    /*
     * 微信pay的dataObject
     * */
    private WeichatPayBean.DataEntity dataObject;
    /**
     * The what code that payAli's worker thread puts on its result Message, so handleMessage can
     * recognise it.
     */
    private static final int ALI_SDKPAY_FLAG = 1;
    /**
     * Created on the main thread without an explicit Looper, so it is tied to that thread's
     * Looper; messages sent from payAli's worker thread are therefore handled here on the UI
     * thread, where Toasts may be shown.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_SDKPAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResulte = (Map<String, String>) msg.obj;
                    // Walks every entry of the Alipay result map: each key/value pair is logged,
                    // and only the resultStatus entry is toasted and checked for success.
                    for (String key : payResulte.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            String status = payResulte.get(key);
                            Toast.makeText(activity, status, Toast.LENGTH_SHORT).show();
                            /**
                             * alipaySuccessfull
                             */
                            if (TextUtils.equals(status, "9000")) {
                                Log.d("ali", "handleMessage: paySuccessfull");
                                // Only the exact string 9000 leads to the completion toast; any
                                // other status is just shown raw in the toast above.
                                showCustomDialog();
                            }

                        }
                        Log.d("ali", "handleMessage: " + key + "-----" + payResulte.get(key) + "/n");
                    }

                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        total = getIntent().getDoubleExtra("total", 0.01);
        order = getIntent().getStringExtra("order");
        // Plain double concatenation, e.g. a total of 25.0 shows as ￥25.0 and the default shows as
        // ￥0.01.
        tvPricePay.setText("￥" + total);
        toast("orderSN" + order);
    }


    /**
     * iv_weixin_pay and iv_weixin_select are bound here but have no case below, so tapping them
     * falls to default and does nothing; payment starts only from the two row layouts.
     */
    @OnClick({R.id.image_view_left, R.id.iv_weixin_pay, R.id.iv_weixin_select, R.id.re_ali_pay, R.id.re_weichat_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                /**
                 * 提示退出
                 */
                exitDialog();
                break;

            case R.id.re_weichat_pay:
                showToask("微信");
                gotoWeichatPay();
                break;

            case R.id.re_ali_pay:
                showToask("支付宝");
                gotoPayAli();
                break;
            default:
                break;
        }
    }


    /**
     * Recreated on every exitDialog call; the cancel listener dismisses whichever dialog this
     * field holds at that moment.
     */
    private Dialog dialog;
    private TextView cancel;
    private TextView sure;

    /**
     * 提示是否选择退出支付
     */
    private void exitDialog() {
        dialog = new Dialog(this, R.style.PayDialog);
        dialog.setContentView(R.layout.pay_dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        final WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Size is a fraction of the default display, e.g. on a 1080x1920 screen the dialog is 702
        // px wide (1080*0.65) and 345 px tall (1920*0.18 truncated).
        p.height = (int) (d.getHeight() * 0.18); // 高度设置为屏幕的0.18
        p.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕的0.65
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        cancel = (TextView) dialogWindow.findViewById(R.id.tv_cancel_dailog);
        sure = (TextView) dialogWindow.findViewById(R.id.tv_call_dailog);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming finishes the activity, abandoning the payment.
                finish();
            }
        });
    }

    /**
     * gotoWeichatPay
     */
    private void gotoWeichatPay() {
        // Asks the server for WeChat prepay parameters for this order; the callback parses the
        // JSON reply and starts the WeChat client only when the data block is present, otherwise
        // nothing further happens.
        MallController.getInstance().weicharPay("无", order, 2, "pay", this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                WeichatPayBean weichatPayBean = GsonUtils.GsonToBean(data, WeichatPayBean.class);
                dataObject = weichatPayBean.getData();
                if (dataObject != null) {
                    payWeichat();
                }
            }

            @Override
            public void onError(String code) {
                // The error code itself is what the user sees.
                toast(code);
            }
        });
    }

    /**
     * 微信支付
     */
    private void payWeichat() {
        // Every request field comes straight from dataObject, so this must run only after
        // gotoWeichatPay's callback has set it to a non-null value.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = dataObject.getAppid();
        req.partnerId = dataObject.getPartnerid();
        req.prepayId = dataObject.getPrepayid();
        req.packageValue = dataObject.getPackageX();
        req.nonceStr = dataObject.getNoncestr();
        // Concatenation with an empty string turns the timestamp into the String that
        // PayReq.timeStamp expects.
        req.timeStamp = "" + dataObject.getTimestamp();
        req.sign = dataObject.getSign();
        req.extData = "";
        wxapi.sendReq(req);
    }

    /**
     * paySuccessful
     * <p>
     * 自定义toask 支付成功
     */
    private void showCustomDialog() {
        View layout = getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.custom_toast_layout_id));
        TextView textView = (TextView) layout.findViewById(R.id.toasttext);
        textView.setText("支付完成");
        // Background alpha 220 out of 255 leaves the toast slightly translucent.
        layout.getBackground().setAlpha(220);
        Toast toast = new Toast(this);
        // Centers vertically, then shifts the toast by 17 px on both axes.
        toast.setGravity(Gravity.CENTER_VERTICAL, 17, 17);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * gotoPayAli
     */
    private void gotoPayAli() {
        // Requests an Alipay order string for this order; the amount sent is the fixed string
        // 0.01, not the total field.
        MallController.getInstance().aliPay("订单描述", "订单标题", order, "0.01", "pay", this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                AliPayBean aliPayBean = GsonUtils.GsonToBean(data, AliPayBean.class);
                final String payCode = aliPayBean.getData();
                Toast.makeText(PayActivity.this, payCode, Toast.LENGTH_SHORT).show();
                // A null or empty order string means the server gave nothing to pay with, so the
                // SDK is not started.
                if (!TextUtils.isEmpty(payCode)) {
                    payAli(payCode);
                } else {
                    showToask("支付失败");
                }
            }

            @Override
            public void onError(String code) {
                // Every error from this request is reported as a login prompt, whatever the code.
                toast("请先登录");
            }
        });

    }

    /**
     * 支付宝支付
     *
     * @param payCode
     */
    private void payAli(final String payCode) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread; the result map
        // goes back through payHandler instead of touching the UI from here.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                Map<String, String> payResulte = payTask.payV2(payCode, true);
                Log.d("ali", "run: " + payResulte.toString());
                Message message = new Message();
                // ALI_SDKPAY_FLAG is the only what value handleMessage acts on.
                message.what = ALI_SDKPAY_FLAG;
                message.obj = payResulte;
                payHandler.sendMessage(message);
            }
        };
        Thread thread = new Thread(payRunnable);
        thread.start();
    }
}
