/*
 * Drives the registration screen. It reads the phone number, password, verification code and user
 * name from the IRegisterView, sends them through RegisterModule, and turns the JSON reply into
 * toasts, saved user state and the next screen. A reply whose "code" is "200" stores the returned
 * profile in AppState, finishes RegisterActivity, and opens MainActivity or InterestActivity; any
 * other code shows the reply's "msg". sendVitify separately asks RegisterModule for a verification
 * code and reports the outcome to the view as toResult(200) or toResult(0). Both requests rely on
 * the view and module that the one-argument constructor sets up.
 */
package com.bradarel.ziyue.other.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.other.activity.InterestActivity;
import com.bradarel.ziyue.other.activity.RegisterActivity;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LoginAsPwdBean;
import com.bradarel.ziyue.other.module.RegisterModule;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.PrefUtils;
import com.bradarel.ziyue.other.view.IRegisterView;
import com.llkj.frame.app.HeHeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends CpBasePresenter {
    IRegisterView iRegisterView;
    RegisterModule registerModule;
    Context mContext;

    /**
     * The view passed in must implement IRegisterView and also be an Activity, since it is cast to
     * both; the module is built on that Activity.
     */
    public RegisterPresenter(IView iView) {
        super(iView);
        this.iRegisterView=(IRegisterView) iView;
        this.registerModule=new RegisterModule((Activity) iView);

    }
    /**
     * Stores only the context and leaves iRegisterView and registerModule null, so requestData and
     * sendVitify need a presenter made with the one-argument constructor.
     */
    public RegisterPresenter(IView iView,Context context) {
        super(iView,context);
        this.mContext=context;

    }



    @Override
    public void requestData() {
        // The four values go to RegisterModule in this order: phone number, password, verification
        // code, user name. The reply text arrives in onNewData, and a failure message arrives in
        // onError.
        registerModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String result) {
                try {
                    // The reply is read twice: as a JSONObject for "code" and "msg", and into
                    // LoginAsPwdBean for the profile. If "code" is missing or the text is not
                    // valid JSON, the JSONException is only printed and the user sees no message.
                    JSONObject jsonObject = new JSONObject(result);
                    LoginAsPwdBean loginAsPwdBean = GsonFormatUtils.getInstance().json2Been(result, LoginAsPwdBean.class);
                    // RegisterModule hands on only the login answer that follows a successful
                    // registration, so any running MainActivity is finished only then.
                    if(MainActivity.getInstance()!=null){
                        MainActivity.getInstance().finish();
                    }
                    // getString coerces the value to text, so a numeric 200 in the JSON also
                    // matches "200"; any other value leads to the msg toast.
                    if (jsonObject.getString("code").equals("200")) {
                        iRegisterView.showToask("注册成功");
                        if (RegisterActivity.instance != null) {
                            RegisterActivity.instance.finish();
                        }
                        // The profile is saved before the branches below because the interest
                        // check reads the user id back from AppState. getAutonymState() and
                        // getMoneyId() become strings by appending "", so for example 1 becomes
                        // "1".
                        AppState.getInstance().setUserHead(loginAsPwdBean.getData().getAvatar());
                        AppState.getInstance().setSex(loginAsPwdBean.getData().getSex());
                        AppState.getInstance().setUserToken(loginAsPwdBean.getData().getIcloudToken());
                        AppState.getInstance().setUserId(loginAsPwdBean.getData().getUid());
                        AppState.getInstance().setAutonymState(loginAsPwdBean.getData().getAutonymState() + "");
                        AppState.getInstance().setUserName(loginAsPwdBean.getData().getNickname());
                        AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                        AppState.getInstance().setWnId(loginAsPwdBean.getData().getMoneyId() + "");
                        // An isNew value of 1 skips the interest check and goes straight to
                        // MainActivity. Any other value looks up a boolean stored under the user
                        // id, which defaults to false when nothing is stored.
                        if (loginAsPwdBean.getData().getIsNew() != 1) {
                            boolean userInterest = PrefUtils.getBoolean(iRegisterView.getMyContext(), AppState.getInstance().getUserId(), false);
                            if (userInterest) {
                                // isMainActivityOpen is a field and is only ever set to true here, so the
                                // value carries over to later calls on this presenter.
                                for (Activity activity:AppManager.activitys) {
                                    if(activity instanceof MainActivity){
                                        isMainActivityOpen=true;
                                    }
                                }
                                // When a MainActivity is in AppManager's list, every fragment of
                                // the instance returned by MainActivity.getInstance is told to
                                // refresh before the profile is written again and MainActivity is
                                // started.
                                if (isMainActivityOpen) {
                                    for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                                        fragment.reflreshData();
                                    }
                                    AppState.getInstance().setUserHead(loginAsPwdBean.getData().getAvatar());
                                    AppState.getInstance().setSex(loginAsPwdBean.getData().getSex());
                                    AppState.getInstance().setUserToken(loginAsPwdBean.getData().getIcloudToken());
                                    AppState.getInstance().setUserId(loginAsPwdBean.getData().getUid());
                                    AppState.getInstance().setUserName(loginAsPwdBean.getData().getNickname());
                                    AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                                    AppState.getInstance().setAutonymState(loginAsPwdBean.getData().getAutonymState() + "");
                                    AppState.getInstance().setWnId(loginAsPwdBean.getData().getMoneyId() + "");
                                    // Each branch ends the same way: it starts the next screen
                                    // first and then finishes the registration view.
                                    iRegisterView.toOtherActivity(MainActivity.class);
                                    iRegisterView.toFinishActivity();
                                } else {
                                    AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                                    AppState.getInstance().setUserHead(loginAsPwdBean.getData().getAvatar());
                                    AppState.getInstance().setSex(loginAsPwdBean.getData().getSex());
                                    AppState.getInstance().setUserToken(loginAsPwdBean.getData().getIcloudToken());
                                    AppState.getInstance().setUserId(loginAsPwdBean.getData().getUid());
                                    AppState.getInstance().setAutonymState(loginAsPwdBean.getData().getAutonymState() + "");
                                    AppState.getInstance().setWnId(loginAsPwdBean.getData().getMoneyId() + "");
                                    AppState.getInstance().setUserName(loginAsPwdBean.getData().getNickname());
                                    iRegisterView.toOtherActivity(MainActivity.class);
                                    iRegisterView.toFinishActivity();
                                }
                            } else {
                                AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                                AppState.getInstance().setUserHead(loginAsPwdBean.getData().getAvatar());
                                AppState.getInstance().setSex(loginAsPwdBean.getData().getSex());
                                AppState.getInstance().setAutonymState(loginAsPwdBean.getData().getAutonymState() + "");
                                AppState.getInstance().setUserToken(loginAsPwdBean.getData().getIcloudToken());
                                AppState.getInstance().setUserId(loginAsPwdBean.getData().getUid());
                                AppState.getInstance().setWnId(loginAsPwdBean.getData().getMoneyId() + "");
                                AppState.getInstance().setUserName(loginAsPwdBean.getData().getNickname());
                                // This screen is reached only when isNew is not 1 and the stored
                                // flag for this user id is false or absent.
                                iRegisterView.toOtherActivity(InterestActivity.class);
                                iRegisterView.toFinishActivity();
                            }
                        } else {
                            AppState.getInstance().setHas_password(loginAsPwdBean.getData().getHas_password());
                            AppState.getInstance().setUserHead(loginAsPwdBean.getData().getAvatar());
                            AppState.getInstance().setSex(loginAsPwdBean.getData().getSex());
                            AppState.getInstance().setAutonymState(loginAsPwdBean.getData().getAutonymState() + "");
                            AppState.getInstance().setUserToken(loginAsPwdBean.getData().getIcloudToken());
                            AppState.getInstance().setUserId(loginAsPwdBean.getData().getUid());
                            AppState.getInstance().setWnId(loginAsPwdBean.getData().getMoneyId() + "");
                            AppState.getInstance().setUserName(loginAsPwdBean.getData().getNickname());
                            iRegisterView.toOtherActivity(MainActivity.class);
                            iRegisterView.toFinishActivity();

                        }
                    } else {
                        // For failure replies, the server's own message text is shown as it is.
                        iRegisterView.showToask(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // The failure toast is posted through the handler inherited from CpBasePresenter
                // instead of being shown directly inside the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iRegisterView.showToask("注册失败");
                    }
                });
            }
        }, new String[]{iRegisterView.getPhoneNum(), iRegisterView.getPwd(), iRegisterView.getVitifyCode(), iRegisterView.getUserName()});
    }


    boolean isMainActivityOpen=false;






    /**
     * A non-empty from is sent together with the phone number, while null or empty sends the phone
     * number alone. In both cases the view gets toResult(200) on code "200", and a toast plus
     * toResult(0) on any other code or on a request error.
     */
    public void sendVitify(String from) {
        if (!TextUtils.isEmpty(from)) {
            registerModule.requestServerDataString(new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String result) {
                    try {
                        DebugUtils.prinlnLog(result.toString());
                        // If the reply is not valid JSON or has no "code", the exception is only
                        // printed and toResult is never called, so the view receives no result.
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("code").equals("200")) {
                            iRegisterView.toResult(200);
                        } else {
                            iRegisterView.showToask(jsonObject.getString("msg"));
                            iRegisterView.toResult(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String e) {
                    iRegisterView.toResult(0);
                    iRegisterView.showToask("获取验证码失败");
                }
            },iRegisterView.getPhoneNum(),from);

        }else {
            // Same reply handling as above; only the phone number is passed to the module.
            registerModule.requestServerDataString(new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String result) {
                    try {
                        DebugUtils.prinlnLog(result.toString());
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("code").equals("200")) {
                            iRegisterView.toResult(200);
                        } else {
                            iRegisterView.showToask(jsonObject.getString("msg"));
                            iRegisterView.toResult(0);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String e) {
                    iRegisterView.toResult(0);
                    iRegisterView.showToask("获取验证码失败");
                }
            },iRegisterView.getPhoneNum());

        }
    }


}
