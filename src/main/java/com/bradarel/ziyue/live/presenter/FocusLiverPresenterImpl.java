/*
 * Sends a focus request for a broad id and state string through FocusLiverModelImpl and reports
 * the outcome. On success only the reply's code matters: code "0" calls focusLiver() with no
 * payload, because no data field is read, while other codes show msg. JSON parse failures are
 * printed only.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.FocusLiverModel;
import com.bradarel.ziyue.live.model.FocusLiverModelImpl;
import com.bradarel.ziyue.live.view.FocusLiverView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class FocusLiverPresenterImpl implements FocusLiverPresenter, OnBaseDataListener {
    private FocusLiverView focusLiverView;
    private final FocusLiverModel focusLiverModel;

    public FocusLiverPresenterImpl(FocusLiverView focusLiverView) {
        this.focusLiverView = focusLiverView;
        focusLiverModel = new FocusLiverModelImpl();
    }

    @Override
    public void FocusLiver(String broad,String state) {
        focusLiverModel.focusLiver(broad,state,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                focusLiverView.focusLiver();
            }else {
                focusLiverView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        // Only the "0x000" error code shows the 无网络 message; any other code leaves the view
        // unchanged.
        if ("0x000".equals(code)){
            focusLiverView.showLoadFailMsg("无网络");
        }
    }
}
