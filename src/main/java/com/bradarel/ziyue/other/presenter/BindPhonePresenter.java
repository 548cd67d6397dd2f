/*
 * Drives the phone-binding screen. bindPhone sends the account details, mobile number and code
 * through BindPhoneModule, and on a 200 response copies the returned user record into AppState and
 * opens MainActivity. sendMessage asks for a code and hands it back to the view. Both answer
 * through OnBaseDataListener callbacks that parse the raw JSON text; a non-200 code or missing
 * data shows the server's msg instead.
 */
package com.bradarel.ziyue.other.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.BindPhoneBean;
import com.bradarel.ziyue.other.module.BindPhoneModule;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.view.IBindPhoneView;
import com.llkj.frame.app.HeHeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhonePresenter extends CpBasePresenter {

    BindPhoneModule bindPhoneModule;
    IBindPhoneView iBindPhoneView;
    /**
     * Only ever set to true, so once a success has seen MainActivity in AppManager.activitys,
     * later successes on this presenter also refresh.
     */
    boolean isMainActivityOpen = false;
    /**
     * Only this constructor creates the module and typed view, so bindPhone and sendMessage need
     * it; the casts throw ClassCastException unless iView is an Activity implementing
     * IBindPhoneView.
     */
    public BindPhonePresenter(IView iView) {
        super(iView);
        bindPhoneModule = new BindPhoneModule((Activity) iView);
        iBindPhoneView = (IBindPhoneView) iView;

    }

    public BindPhonePresenter(IView iView, Context context) {
        super(iView, context);
    }
    public void bindPhone(String shareId,String type,String nick,String icon,String sex,String mobile,String vcode){
        bindPhoneModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String bindPhoneBean) {
                try {
                    JSONObject jsonObject = new JSONObject(bindPhoneBean);
                    // Comparing text lets both {"code":200} and {"code":"200"} pass; a missing
                    // code or msg key throws JSONException, which is only printed, leaving the
                    // view without feedback.
                    if(jsonObject.getString("code").equals("200")){
                        // The body is parsed a second time into BindPhoneBean; a null bean or null
                        // data is treated like a rejection and shows msg.
                        BindPhoneBean bindPhoneResult =  GsonUtils.GsonToBean(bindPhoneBean,BindPhoneBean.class);
                        if(bindPhoneResult==null){
                            iBindPhoneView.showToask(jsonObject.getString("msg"));
                        }else{
                            if(bindPhoneResult.getData()==null){
                                iBindPhoneView.showToask(jsonObject.getString("msg"));
                            }else{
                                BindPhoneBean.DataBean dataTemp = bindPhoneResult.getData();
                                // All user fields are written before any navigation, so
                                // MainActivity opens with the bound user in place; autonymState is
                                // stored as text, e.g. 1 becomes "1".
                                AppState.getInstance().setLogin(true);
                                AppState.getInstance().setUserId(dataTemp.getUid());
                                AppState.getInstance().setUserHead(dataTemp.getAvatar());
                                AppState.getInstance().setUserName(dataTemp.getNickname());
                                AppState.getInstance().setUserPhone(dataTemp.getMobile());
                                AppState.getInstance().setSex(dataTemp.getSex());
                                AppState.getInstance().setAutonymState(dataTemp.getAutonymState()+"");
                                AppState.getInstance().setUserToken(dataTemp.getIcloudToken());
                                // A moneyId of 0 leaves the stored value untouched; any other
                                // value is saved as text, e.g. 42 becomes "42".
                                if (bindPhoneResult.getData().getMoneyId() != 0) {
                                    AppState.getInstance().setWnId(bindPhoneResult.getData().getMoneyId() + "");
                                }
                                if (dataTemp.getSex() != null) {
                                    AppState.getInstance().setSex(dataTemp.getSex());
                                }
                                // Every path opens MainActivity, finishes this screen and then
                                // shows the success toast; only users whose isNew is not 1 get the
                                // MainActivity scan and fragment refresh.
                                if (dataTemp.getIsNew()!=1){
                                    for (Activity activity :AppManager.activitys) {
                                        if (activity instanceof MainActivity) {
                                            isMainActivityOpen = true;
                                        }
                                    }
                                    if (isMainActivityOpen) {
                                        for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                            fragment.reflreshData();
                                        }
                                        iBindPhoneView.toOtherActivity(MainActivity.class);
                                        iBindPhoneView.toFinishActivity();
                                        iBindPhoneView.showToask("绑定成功");
                                    } else {
                                        iBindPhoneView.toOtherActivity(MainActivity.class);
                                        iBindPhoneView.toFinishActivity();
                                        iBindPhoneView.showToask("绑定成功");
                                    }
                                }else{
                                    iBindPhoneView.toOtherActivity(MainActivity.class);
                                    iBindPhoneView.toFinishActivity();
                                    iBindPhoneView.showToask("绑定成功");
                                }

                            }

                        }
                    }else{
                        iBindPhoneView.showToask(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                // Transport failures show a fixed failure toast; the code argument is not used.
                iBindPhoneView.showToask("绑定失败");
            }
        },shareId,type,nick,icon,sex,mobile,vcode);
    }

    /*获得验证码*/
    public void sendMessage(String phone){
        super.sendMessage();
        bindPhoneModule.requestServerDataString(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String bindPhoneBean) {
                try {
                    JSONObject jsonObject = new JSONObject(bindPhoneBean);
                    if(jsonObject.getString("code").equals("200")){
                        // The code comes from data.vcode; a rejection or transport error instead
                        // calls toResult(0) before its toast.
                        iBindPhoneView.setVitifyResult(jsonObject.getJSONObject("data").getString("vcode"));
                    }else{
                        iBindPhoneView.toResult(0);
                        iBindPhoneView.showToask(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {
                iBindPhoneView.toResult(0);
                iBindPhoneView.showToask("获取验证码失败");
            }
        },phone);
    }
}
