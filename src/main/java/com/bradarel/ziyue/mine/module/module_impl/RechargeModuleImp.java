/*
 * Drives recharge payments. reqAliOrderInfo and reqWeCahtOrderInfo post the same nine recharge
 * fields and return the reply parsed as AliOrderInfoBeen or WeChatOrderInfoBeen. toPayAli runs the
 * Alipay PayTask on a new thread and hands the result map to payHandler, which, on success, opens
 * RechargeActivity's success dialog and starts its countdown through the static instance.
 * toPayWeChat registers an app id with the WeChat API and sends the prepared PayReq. getWbCoin and
 * caculationMoney have empty bodies.
 */
package com.bradarel.ziyue.mine.module.module_impl;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bradarel.ziyue.mine.activitys.RechargeActivity;
import com.bradarel.ziyue.mine.beens.AliOrderInfoBeen;
import com.bradarel.ziyue.mine.beens.WeChatOrderInfoBeen;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.module.module_i.RechangeModule;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class RechargeModuleImp implements RechangeModule {

    private static final String TAG = "RechargeModuleImp";
    /**
     * The what value marking Alipay result messages; handleMessage ignores any message with
     * another what.
     */
    private static final int ALI_SDKPAY_FLAG=1;
    /**
     * Assigned a new instance on every toPayWeChat call, replacing the previous one.
     */
    IWXAPI msgApi;
    @Override
    public void getWbCoin() {

    }

    @Override
    public void caculationMoney(String moneyIn) {

    }

    @Override
    public void toPayAli(final AppCompatActivity mActivity, final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask payTask = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String,String> payResulte = payTask.payV2(orderInfo,true);

                Log.d(TAG, "run: "+payResulte.toString());
                // The result goes back through payHandler because this runnable runs on a worker
                // thread, while the handler delivers it on its own thread, where UI work happens.
                Message message = new Message();
                message.what = ALI_SDKPAY_FLAG;
                message.obj=payResulte;
                payHandler.sendMessage(message);

            }
        };

        // 必须异步调用
        Thread thread = new Thread(payRunnable);
        // A new thread starts on each call and nothing joins or cancels it, so toPayAli returns
        // before the payment finishes.
        thread.start();

    }

    /**
     * The no-argument constructor binds this handler to the Looper of the thread that builds the
     * module, so handleMessage runs there; building it on a thread without a Looper throws.
     */
    Handler payHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case ALI_SDKPAY_FLAG: {
                    Map<String,String> payResulte=(Map<String, String>) msg.obj;

                    // Every entry is logged. Only the pair resultStatus = "9000", which this
                    // branch logs as paySuccessfull, triggers the success UI; any other status
                    // only produces log lines.
                    for(String key:payResulte.keySet()){

                        if(TextUtils.equals(key,"resultStatus")&&TextUtils.equals(payResulte.get(key),"9000")){

                            Log.d(TAG, "handleMessage: paySuccessfull");

                            // The success UI is reached through RechargeActivity's static accessor
                            // rather than a listener, so that instance must be set before the
                            // payment returns; the dialog is created before the countdown starts.
                            RechargeActivity.getMinstance().creatPaySuccessDialog();
                            RechargeActivity.getMinstance().countDownTimer.start();


                        }

                        Log.d(TAG, "handleMessage: "+key+"-----"+payResulte.get(key)+"/n");

                    }
                    break;
                }
            }
        }
    };

    @Override
    public void toPayWeChat(Context mContext, String appId_WxPlf, PayReq mRequest) {

        // A new IWXAPI is created with a null app id, then registerApp runs before sendReq so the
        // request goes out under a registered id; the boolean result is only logged.
        msgApi = WXAPIFactory.createWXAPI(mContext, null);

        boolean isRegister=msgApi.registerApp("YOUR_WECHAT_APP_ID");

        msgApi.sendReq(mRequest);

        Log.d(TAG, "toPayWeChat: "+isRegister);

    }

    @Override
    public void reqAliOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages, final DataCallBackListener mListener) {

        // Both payment routes send these same nine fields; only the parse target of the reply
        // differs.
        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("coinsNum",coinsNum);
        tabMap.put("wnId",wnId);
        tabMap.put("userId",userId);
        tabMap.put("wnType",wnType);
        tabMap.put("roWay",roWay);
        tabMap.put("price",price);
        tabMap.put("priceUnit",priceUnit);
        tabMap.put("roActivity",roActivity);
        tabMap.put("roPackages",roPackages);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                AliOrderInfoBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,AliOrderInfoBeen.class);
                mListener.onSuccess(mBeen);


            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }

    @Override
    public void reqWeCahtOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages, final DataCallBackListener mListener) {

        Map<String,String>tabMap=new HashMap<>();
        tabMap.put("coinsNum",coinsNum);
        tabMap.put("wnId",wnId);
        tabMap.put("userId",userId);
        tabMap.put("wnType",wnType);
        tabMap.put("roWay",roWay);
        tabMap.put("price",price);
        tabMap.put("priceUnit",priceUnit);
        tabMap.put("roActivity",roActivity);
        tabMap.put("roPackages",roPackages);

        OkGoUtils.methodPost(api, tabMap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {

                // The reply is parsed into WeChatOrderInfoBeen; everything else matches
                // reqAliOrderInfo, including forwarding errorMsg unchanged.
                WeChatOrderInfoBeen mBeen=GsonFormatUtils.getInstance().json2Been(successData,WeChatOrderInfoBeen.class);
                mListener.onSuccess(mBeen);


            }

            @Override
            public void onFailuer(String errorMsg) {
                mListener.onFailuer(errorMsg);
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });

    }
}
