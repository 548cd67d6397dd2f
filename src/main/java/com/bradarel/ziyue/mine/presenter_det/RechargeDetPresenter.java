/*
 * Presenter for the recharge screen. It forwards payment and order-info requests from the view to
 * a RechargeModuleImp and relays the module's answers back to the view. Payment launches and
 * amount calculation are plain delegations. The two order-info requests instead pass a callback
 * whose outcome is posted through a Handler, so the view methods run on the thread that built the
 * presenter.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.content.Context;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.bradarel.ziyue.mine.beens.AliOrderInfoBeen;
import com.bradarel.ziyue.mine.beens.WeChatOrderInfoBeen;
import com.bradarel.ziyue.mine.contacts.RechargeContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.RechargeModuleImp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class RechargeDetPresenter implements RechargeContact.RechargePresenter {
    private RechargeContact.RechargeView mView;
    private RechargeModuleImp rechargeModuleImp;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the presenter. That thread must have a Looper, normally the main thread, or the
     * Handler constructor throws.
     */
    private Handler handler = new Handler();

    public RechargeDetPresenter(RechargeContact.RechargeView mView) {
        this.mView = mView;
        // The view gets this presenter before the module is assigned on the next line, so the
        // request methods are usable only once the constructor has returned.
        this.mView.setPresenter(this);
        rechargeModuleImp = new RechargeModuleImp();
    }

    @Override
    public void getWeCoin() {

    }

    @Override
    public void caculationMoney(String moneyCountIn) {
        // Hands the entered amount straight to the module; nothing is returned here and this
        // presenter never calls the view back for it.
        rechargeModuleImp.caculationMoney(moneyCountIn);
    }

    /**
     * 去支付宝支付
     *
     * @param mActivity
     * @param orderInfo
     */
    @Override
    public void toPayAli(AppCompatActivity mActivity, String orderInfo) {
        // Passes the activity and order string through unchanged on the caller's thread; no result
        // reaches the view from this presenter.
        rechargeModuleImp.toPayAli(mActivity, orderInfo);
    }

    /**
     * 去微信支付
     *
     * @param mContext
     * @param appId_WxPlf
     * @param mRequest
     */
    @Override
    public void toPayWeChat(Context mContext, String appId_WxPlf, PayReq mRequest) {
        rechargeModuleImp.toPayWeChat(mContext, appId_WxPlf, mRequest);
    }

    /**
     * 请求支付宝OrderInfo
     *
     * @param api
     * @param coinsNum
     * @param wnId
     * @param userId
     * @param wnType
     * @param roWay
     * @param price
     * @param priceUnit
     * @param roActivity
     * @param roPackages
     */
    @Override
    public void getAliOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages) {
        // The ten request fields go to the module in the order they arrive; the outcome reaches
        // the view only through this listener.
        rechargeModuleImp.reqAliOrderInfo(api, coinsNum, wnId, userId, wnType, roWay, price, priceUnit, roActivity, roPackages, new DataCallBackListener<AliOrderInfoBeen>() {
            @Override
            public void onSuccess(final AliOrderInfoBeen successData) {

                // Posting moves the view update onto the handler's thread, whatever thread the
                // module calls onSuccess from.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqAliOrderInfo(successData);
                    }
                });
            }

            // Transfer progress is ignored; the view only learns the final outcome.
            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netOrServiceError(errorMsg);
                    }
                });
            }
        });
    }

    /**
     * 请求微信OrderInfo
     *
     * @param api
     * @param coinsNum
     * @param wnId
     * @param userId
     * @param wnType
     * @param roWay
     * @param price
     * @param priceUnit
     * @param roActivity
     * @param roPackages
     */
    @Override
    public void getWeChatOrderInfo(String api, String coinsNum, String wnId, String userId, String wnType, String roWay, String price, String priceUnit, String roActivity, String roPackages) {
        // Same flow as the Alipay request, with a WeChatOrderInfoBeen delivered to
        // reqWeChatOrderInfo and failures going to the same netOrServiceError.
        rechargeModuleImp.reqWeCahtOrderInfo(api, coinsNum, wnId, userId, wnType, roWay, price, priceUnit, roActivity, roPackages, new DataCallBackListener<WeChatOrderInfoBeen>() {

            @Override
            public void onSuccess(final WeChatOrderInfoBeen successData) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqWeChatOrderInfo(successData);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }

            @Override
            public void onFailuer(final String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.netOrServiceError(errorMsg);
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {

    }
}
