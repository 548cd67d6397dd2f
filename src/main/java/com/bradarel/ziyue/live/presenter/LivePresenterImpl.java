/*
 * Fetches details of one live session from liveName, sign and circleId through LiveModelImpl and
 * turns the reply into a LiveBean for LiveView. Code "0" requires data to be a JSON object, and
 * other codes show the server's msg. Network errors other than "0x000" produce no view call.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.LiveModel;
import com.bradarel.ziyue.live.model.LiveModelImpl;
import com.bradarel.ziyue.live.view.LiveView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveBean;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePresenterImpl implements LivePresenter, OnBaseDataListener {
    private final LiveView liveView;
    private final LiveModel liveModel;

    public LivePresenterImpl(LiveView liveView) {
        this.liveView = liveView;
        liveModel = new LiveModelImpl();
    }

    @Override
    public void getLiveInfo(String liveName, String sign, String circleId) {
        liveModel.getLiveInfo(liveName,sign,circleId,this);
    }

    /**
     * The "data" object is turned back into text because LiveBean.objectFromData parses a string.
     * Missing fields throw JSONException, which is printed and reported to the view as a load failure.
     */
    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                // getJSONObject throws when data is an array or null, so
                // {"code":"0","msg":"ok","data":[]} ends in the 数据解析失败 message instead of a
                // getLiveInfo call.
                JSONObject dataObj = root.getJSONObject("data");
                LiveBean liveBean = LiveBean.objectFromData(dataObj.toString());
                liveView.getLiveInfo(liveBean);
            }else {
                liveView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            liveView.showLoadFailMsg("数据解析失败");
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            liveView.showLoadFailMsg("无网络");
        }
    }
}
