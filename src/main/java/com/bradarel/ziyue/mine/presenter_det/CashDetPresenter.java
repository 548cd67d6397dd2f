/*
 * Presenter for the cash withdrawal screen. It loads the wallet coin balance, loads the user's
 * withdrawal data and submits a withdrawal form, each through CashModuleImp. Results are posted
 * through a Handler so the view methods run on the thread that created the presenter. The two load
 * methods forward the bean as received, without checking its code, while the submit result is
 * judged by code 0.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.CashDataBeen;
import com.bradarel.ziyue.mine.beens.MineWalletBeen;
import com.bradarel.ziyue.mine.contacts.CashContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.CashModuleImp;

/**
 * 提现界面逻辑层接口实现
 */

public class CashDetPresenter implements CashContact.CashPresenter {
    //内部持有一个View的接口对象
    private CashContact.CashView mView;
    //module层对象初始化
    private CashModuleImp cashModuleImp;
    //handler对象
    private Handler handler = new Handler();
    /**
     * The Handler field is initialised with the presenter and binds to the constructing thread's
     * Looper. setPresenter is called before cashModuleImp exists, so a request made from within it
     * would reach a null model.
     */
    public CashDetPresenter(CashContact.CashView mView) {
        this.mView = mView;
        mView.setPresenter(this);
        //完成module层对象的初始化
        cashModuleImp = new CashModuleImp();
    }

    @Override
    public void onStart() {

    }

    /**
     * 公域请求,获取所有微钱数据,主要是计算微币转换成微钱的数据
     * @param wnId
     */
    @Override
    public void getUserWeMoney(String api,String wnId){
        //执行网络请求
        cashModuleImp.reqWeMoney(api, wnId, new DataCallBackListener<MineWalletBeen>() {
            // The bean is handed over without a check, so a reply that carries an error code still
            // reaches reqWeMoney and has to be inspected by the view.
            @Override
            public void onSuccess(final MineWalletBeen successData) {
                //网络请求成功
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqWeMoney(successData);
                    }
                });
            }

            @Override
            public void onFailuer(final String errorMsg) {
                //网络请求失败,提示错误信息
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * 响应方法,将表单数据提交到服务器
     */
    @Override
    public void submitCashQuest(String api,String bankName,String bankCard,
                                String realName, String uid, String cashNum,
                                String weNum, String wnId) {
        // Every form value, including cashNum and weNum, is passed through as a string with no
        // validation or conversion at this layer.
        cashModuleImp.requestCash(api,bankName, bankCard, realName,
                uid, cashNum, weNum, wnId, new DataCallBackListener<AddressChangeBeen>() {
            // Code 0 gives a fixed success text. Any other code puts a fixed failure text directly
            // in front of the server msg with no separator; for example, msg "X" is shown as the
            // failure text followed immediately by "X".
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                //根据返回状态提示提交结果
                if (successData.getCode()==0){
                    //执行成功
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.isSuccess(true,"提现申请已提交");
                        }
                    });
                }else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.isSuccess(false,"提现申请提交失败"+successData.getMsg());
                        }
                    });
                }

            }

            @Override
            public void onFailuer(final String errorMsg) {
                //执行失败,将错误信息捕获
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * 获取用户提现数据,计算用户的提现情况
     */
    @Override
    public void getCashData(String api,String id,String uid) {
        cashModuleImp.reqCashData(api, uid, id, new DataCallBackListener<CashDataBeen>() {
            // As in getUserWeMoney, the CashDataBeen is forwarded without a code check.
            @Override
            public void onSuccess(final CashDataBeen successData) {
                //将数据返回给mView层，显示出来
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqCashData(successData);
                    }
                });
            }

            // Transport errors from all three requests in this presenter end in errorMsg.
            @Override
            public void onFailuer(final String errorMsg) {
                //捕获错误信息
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.errorMsg(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

}
