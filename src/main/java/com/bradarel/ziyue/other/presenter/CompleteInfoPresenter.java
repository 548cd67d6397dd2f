/*
 * Submits the profile-completion form: requestData reads picture path, nickname and sex from the
 * view, sends them through ComleteInfoModule and, on a 200 response, toasts success and moves on
 * to InterestActivity. Any other code shows the server's msg, while a parse failure or transport
 * error shows a fixed failure toast. The view must be an Activity implementing ICompleteInfoView.
 */
package com.bradarel.ziyue.other.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.MainActivity;
import com.bradarel.ziyue.other.activity.InterestActivity;
import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.module.ComleteInfoModule;
import com.bradarel.ziyue.other.utils.AppManager;
import com.bradarel.ziyue.other.view.ICompleteInfoView;
import com.llkj.frame.app.HeHeFragment;

import org.json.JSONObject;

public class CompleteInfoPresenter extends CpBasePresenter {

    ComleteInfoModule comleteInfoModule;
    ICompleteInfoView iCompleteInfoView;
    boolean isMainActivityOpen = false;
    /**
     * Only this constructor sets the module and view fields, so requestData needs it.
     */
    public CompleteInfoPresenter(IView iView) {
        super(iView);
        comleteInfoModule = new ComleteInfoModule((Activity) iView);
        iCompleteInfoView =(ICompleteInfoView) iView;

    }

    public CompleteInfoPresenter(IView iView, Context context) {
        super(iView, context);
    }

    @Override
    public void requestData() {
        comleteInfoModule.requestServerDataOne(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String compleBean) {
                try {
                    JSONObject jsonObject = new JSONObject(compleBean);
                    // The early returns leave the success steps below reachable only for code
                    // "200"; catching Exception also covers a missing key or a body that is not
                    // JSON.
                    if(!jsonObject.getString("code").equals("200")){
                        iCompleteInfoView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    iCompleteInfoView.showToask("完善资料失败");
                    return;
                }

                iCompleteInfoView.showToask("完善资料成功");
                for (Activity activity :AppManager.activitys) {
                    if (activity instanceof MainActivity) {
                        isMainActivityOpen = true;
                    }
                }
                // Both branches open InterestActivity and finish this screen; when MainActivity is
                // listed its fragments are first told to reload. The flag is never reset, so it
                // stays true for later responses.
                if (isMainActivityOpen) {
                    for (HeHeFragment fragment : MainActivity.getInstance().fragments) {
                        fragment.reflreshData();
                    }
                    iCompleteInfoView.toOtherActivity(InterestActivity.class);
                    iCompleteInfoView.toFinishActivity();

                } else {
                    iCompleteInfoView.toOtherActivity(InterestActivity.class);
                    iCompleteInfoView.toFinishActivity();
                }
            }

            @Override
            public void onError(String code) {
                iCompleteInfoView.showToask("完善资料失败");
            }
        },iCompleteInfoView.getPicPath(),iCompleteInfoView.getNick(),iCompleteInfoView.getSex());
    }
}
