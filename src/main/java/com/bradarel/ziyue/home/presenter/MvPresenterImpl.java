/*
 * Loads the details of one video and keeps the view's progress indicator in step with the request.
 * loadMv shows progress before asking the model. Every reply then hides it, through the finally
 * block in onNewData or the last line of onError. On code "0" the data object is mapped to an
 * MvDetailBean for showMvDetails.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.MvModel;
import com.bradarel.ziyue.home.model.MvModelImpl;
import com.bradarel.ziyue.home.view.MvView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.MvDetailBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MvPresenterImpl implements MvPresenter, OnBaseDataListener {
    private final MvView mvView;
    private final MvModel mvModel;
    public MvPresenterImpl(MvView mvView) {
        this.mvView = mvView;
        mvModel = new MvModelImpl();
    }



    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if("0".equals(code)){
                    JSONObject datas = object.getJSONObject("data");
                    MvDetailBean mvDetailBean = MvDetailBean.objectFromData(datas.toString());
                    mvView.showMvDetails(mvDetailBean);
            }else{
                mvView.showLoadFailMsg(msg);
            }
        }  catch (JSONException e) {
            e.printStackTrace();
        }
        finally {
            mvView.hideProgress();
        }

    }

    @Override
    public void onError(String s) {
        if("0x000".equals(s)){
            mvView.showLoadFailMsg("无网络");
        }
        // Progress is hidden for every error string, though only 0x000 shows text.
        mvView.hideProgress();
    }

    @Override
    public void loadMv(String wvId) {
        mvView.showProgress();
        mvModel.loadMvdetails(wvId,this);
    }
}
