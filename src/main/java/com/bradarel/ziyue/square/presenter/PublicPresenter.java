/*
 * Sends a new post from the publish screen. requestData reads the picture files, user and text
 * from IPublicView and hands them to PublicModule.publishBroadcast. On a code "0" reply it reloads
 * the first square fragment and closes the screen. Failures show a toast; onError also closes the
 * screen, while a non-"0" code leaves it open.
 */
package com.bradarel.ziyue.square.presenter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.ziyue.other.base.CpBasePresenter;
import com.bradarel.ziyue.other.base.IView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.square.SquareFragment;
import com.bradarel.ziyue.square.module.PublicModule;
import com.bradarel.ziyue.square.view.IPublicView;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicPresenter extends CpBasePresenter {


    PublicModule publicModule;
    IPublicView iPublicView;
    public PublicPresenter(IView iView, Context context) {
        super(iView, context);
    }

    /**
     * Only this constructor sets publicModule and iPublicView; the view must be an Activity that
     * implements IPublicView, since it is cast to both.
     */
    public PublicPresenter(IView iView) {
        super(iView);
        publicModule=new PublicModule((Activity) iView);
        iPublicView= (IPublicView) iView;
    }

    @Override
    public void requestData() {

        // The user and content reach the module as parm[0] and parm[1]; of the two, only parm[1],
        // the content, is posted.
        publicModule.publishBroadcast(new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    if (!jsonObject.getString("code").equals("0")){
                        iPublicView.showToask(jsonObject.getString("msg"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    iPublicView.showToask("\u53d1\u8868\u5931\u8d25");
                    return;
                }
                iPublicView.showToask("\u53d1\u8868\u6210\u529f");
                // Reloads page "1" of the first fragment held by the SquareFragment singleton, so
                // that fragment list must be non-empty when a post succeeds.
                SquareFragment.getInstance().fragments.get(0).refreshData("1");
                iPublicView.toFinishActivity();

            }

            @Override
            public void onError(String from) {
                iPublicView.showToask("\u53d1\u8868\u5931\u8d25");
                iPublicView.toFinishActivity();
            }
        },iPublicView.getUpLoadFile(),iPublicView.getWbUser(),iPublicView.getWbContent());
    }


}
