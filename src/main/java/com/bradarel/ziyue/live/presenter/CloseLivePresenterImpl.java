/*
 * Passes a close request for a key to CloseLiveModelImpl and receives the reply through this
 * presenter's own OnBaseDataListener callbacks. onNewData parses a JSON envelope with code, msg
 * and data. Code "0" turns data into a CloseLiveBean for the view, and any other code shows msg.
 * onError reacts only to the code "0x000".
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.CloseLiveModel;
import com.bradarel.ziyue.live.model.CloseLiveModelImpl;
import com.bradarel.ziyue.live.view.CloseLiveView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.CloseLiveBean;

import org.json.JSONException;
import org.json.JSONObject;

public class CloseLivePresenterImpl implements CloseLivePresenter, OnBaseDataListener {
    private final CloseLiveView closeLiveView;
    private final CloseLiveModel closeLiveModel;

    public CloseLivePresenterImpl(CloseLiveView closeLiveView) {
        this.closeLiveView = closeLiveView;
        closeLiveModel = new CloseLiveModelImpl();
    }

    @Override
    public void closeLive(String key) {
        closeLiveModel.closeLive(key,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            // data must be non-null because its text form is parsed here; a malformed reply throws
            // JSONException, which is only printed, so the view gets no callback.
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                JSONObject dataObj = root.getJSONObject("data");
                CloseLiveBean liveBean = CloseLiveBean.objectFromData(dataObj.toString());
                closeLiveView.closeLive(liveBean);
            }else {
                closeLiveView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            closeLiveView.showLoadFailMsg("无网络");
        }
    }
}
