/*
 * Sends a see-later request for a user and a video through SeeLaterModelImpl and reports the JSON
 * reply to SeeLaterView. The presenter registers itself as the model's listener, so code "0" ends
 * in seeLater() and any other code ends in showLoadFailMsg with the server's msg.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.SeeLaterModel;
import com.bradarel.ziyue.home.model.SeeLaterModelImpl;
import com.bradarel.ziyue.home.view.SeeLaterView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SeeLaterPresenterImpl implements SeeLaterPredenter, OnBaseDataListener {
    private final SeeLaterView seeLaterView;
    private final SeeLaterModel seeLaterModel;

    public SeeLaterPresenterImpl(SeeLaterView seeLaterView) {
        this.seeLaterView = seeLaterView;
        seeLaterModel = new SeeLaterModelImpl();
    }

    @Override
    public void addToSeeLater(String uid, String vid) {
        seeLaterModel.addToSeeLater(uid, vid, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");

            if ("0".equals(code)) {
                seeLaterView.seeLater();
            } else seeLaterView.showLoadFailMsg(msg);
        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks code or msg, is only logged, and the view
            // gets no callback.
            e.printStackTrace();
        }
    }

    /**
     * Only the error code "0x000" reaches the view, as a fixed message; any other code produces no
     * callback.
     */
    @Override
    public void onError(String code) {
        if ("0x000".equals(code))
            seeLaterView.showLoadFailMsg("无网络");
    }
}
