/*
 * Presenter for streamer certification. It queries an existing application, submits the
 * application material together with images, and requests a verification code for a mobile number.
 * Each request is delegated to AnthorQuilModuleImp, and the callback result is posted through a
 * Handler onto the thread that built the presenter. Transport errors and non-zero server codes
 * both end in the view's onNetError, while each success goes to a view method specific to that
 * request. The view receives the presenter through setPresenter in the constructor.
 */
package com.bradarel.ziyue.mine.presenter_det;

import android.os.Handler;

import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.AnthorQuilBeen;
import com.bradarel.ziyue.mine.contacts.AnthorQuilContact;
import com.bradarel.ziyue.mine.listeners.DataCallBackListener;
import com.bradarel.ziyue.mine.module.module_impl.AnthorQuilModuleImp;

import java.util.Map;

/**
 * 主播认证逻辑层接口实现类
 */

public class AnthorQuilDetPresenter implements AnthorQuilContact.AnthorQuilPresenter {
    //View视图接口对象
    private AnthorQuilContact.AnthorQuilView mView;
    //module模块对象初始化
    private AnthorQuilModuleImp anthorQuilModuleImp;

    /**
     * Created together with the presenter, so it binds to that thread's Looper. Building the
     * presenter off the main thread would deliver view callbacks to that other thread, or throw if
     * the thread has no Looper.
     */
    private Handler handler = new Handler();
    public AnthorQuilDetPresenter(AnthorQuilContact.AnthorQuilView mView) {
        this.mView = mView;
        // setPresenter runs before anthorQuilModuleImp is assigned, so a request issued from
        // inside that call would find the model null.
        this.mView.setPresenter(this);
        //完成逻辑处理层对象的初始化
        anthorQuilModuleImp = new AnthorQuilModuleImp();
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取认证信息的请求
     * @param api
     * @param anId
     * @param userId
     */
    @Override
    public void getAnthorQuilMsg(String api,String anId,String userId) {
        //执行网络请求
        anthorQuilModuleImp.getAnthorQuilMsg(api, anId, userId, new DataCallBackListener<AnthorQuilBeen>() {
            // Any non-zero code is reported with a constant message instead of the server's msg;
            // with code 0 the whole bean is handed to showAnthorQuilMsg.
            @Override
            public void onSuccess(final AnthorQuilBeen successData) {
                //成功获取返回的数据
                if(successData.getCode()==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.showAnthorQuilMsg(successData);
                        }
                    });
                }else{
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onNetError("未申请主播认证");
                        }
                    });
                }

            }

            @Override
            public void onFailuer(final String errorMsg) {
                //获取数据失败，将错误信息显示出来
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onNetError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * 提交主播认证材料的请求
     * @param url
     * @param aaName
     * @param idNumber
     * @param mobilePhone
     * @param cardId
     * @param obligatePhone
     * @param voucherPicture
     * @param imageMap
     * @param userId
     * @param vcode
     */
    @Override
    public void upLoadAnthorQuilMsg(String url,String aaName, String idNumber,
                                    String mobilePhone, String cardId,
                                    String obligatePhone, String voucherPicture,
                                    Map<String,String> imageMap,
                                    String userId, String vcode) {
        //执行网络请求
        anthorQuilModuleImp.upLoadAnthorQuilMsg(url,aaName, idNumber, mobilePhone,
                cardId, obligatePhone, voucherPicture, imageMap,
                userId, vcode,
                new DataCallBackListener<AddressChangeBeen>() {
            // The submit reply is parsed as AddressChangeBeen. Only its code is checked: code 0
            // goes to onUpLoadSuccess(true, msg), and any other code sends the server's msg to
            // onNetError.
            @Override
            public void onSuccess(final AddressChangeBeen successData) {
                if(successData.getCode()==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onUpLoadSuccess(true,successData.getMsg());
                        }
                    });
                }else{
                    //返回了错误信息
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onNetError(successData.getMsg());
                        }
                    });
                }

            }

            @Override
            public void onFailuer(final String errorMsg) {
                //获取错误信息，将错误信息显示出来
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onNetError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    /**
     * 获取验证码的请求
     * @param api
     * @param mobile
     */
    @Override
    public void getVcode(String api,String mobile) {
        anthorQuilModuleImp.getVcode(api, mobile, new DataCallBackListener<String>() {
            // successData is the raw string from the model and goes to reqVcode with no code check
            // or parsing at this layer.
            @Override
            public void onSuccess(final String successData) {
                //验证码
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.reqVcode(successData);
                    }
                });
            }

            // A failed code request shares onNetError with every other error in this presenter.
            @Override
            public void onFailuer(final String errorMsg) {
                //获取验证码失败
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onNetError(errorMsg);
                    }
                });
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }
}
