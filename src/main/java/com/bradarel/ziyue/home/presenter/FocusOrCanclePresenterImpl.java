/*
 * Sends a focus-or-cancel request for a video through its own model and maps the JSON reply to the
 * view. Code "0" calls focusMvOrCancle, and any other code shows the server's msg. The presenter
 * passes itself as the listener, so replies arrive through onNewData or onError.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.FocusOrCancleModel;
import com.bradarel.ziyue.home.model.FocusOrCancleModelImpl;
import com.bradarel.ziyue.home.view.FocusOrCancleView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FocusOrCanclePresenterImpl implements FocusOrCanclePresenter, OnBaseDataListener {
    private FocusOrCancleView focusOrCancleView;
    private FocusOrCancleModel focusOrCancleModel;

    public FocusOrCanclePresenterImpl(FocusOrCancleView focusOrCancleView) {
        this.focusOrCancleView = focusOrCancleView;
        focusOrCancleModel=new FocusOrCancleModelImpl();
    }

    @Override
    public void focusOrCancle(String videoId,String focus) {
        // The focus value is passed through unchanged, and this presenter keeps no record of the
        // current setting.
        focusOrCancleModel.focusMvOrCancle(videoId,focus,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if("0".equals(code)){
                focusOrCancleView.focusMvOrCancle();
            }else{
                focusOrCancleView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        if("0x000".equals(s)){
            focusOrCancleView.showLoadFailMsg("无网络");
        }
    }
}
