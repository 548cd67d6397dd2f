/*
 * Loads LiveSignBean entries for a request string through LiveSignModelImpl and hands them to
 * LiveSignView.addSigns. The presenter registers itself as the model's listener, so the reply
 * comes back through onNewData or onError. A code "0" reply carries a data array, and other codes
 * show the server's msg.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.LiveSignModel;
import com.bradarel.ziyue.live.model.LiveSignModelImpl;
import com.bradarel.ziyue.live.view.LiveSignView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveSignPresenterImpl implements LiveSignPresenter, OnBaseDataListener {
    private final LiveSignView liveSignView;
    private final LiveSignModel liveSignModel;

    public LiveSignPresenterImpl(LiveSignView liveSignView) {
        this.liveSignView = liveSignView;
        liveSignModel = new LiveSignModelImpl();
    }

    @Override
    public void getLiveSigns(String getLive) {
        liveSignModel.getLiveSigns(getLive,this);
    }

    /**
     * This parses the top-level LiveSignBean array, not LiveBroadBean items like the list
     * presenters. "code" and "msg" must both be present, or a load failure is shown.
     */
    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                // data must be an array; an object there throws and lands in the catch block
                // below, as a missing code or msg does.
                JSONArray datas = root.getJSONArray("data");
                List<LiveSignBean> liveSignBeen = LiveSignBean.arrayLiveSignBeanFromData(datas.toString());
                liveSignView.addSigns(liveSignBeen);
            }else {
                liveSignView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            liveSignView.showLoadFailMsg("数据解析失败");
        }
    }

    @Override
    public void onError(String code) {
        // Error codes other than "0x000" are dropped without any view call.
        if ("0x000".equals(code)){
            liveSignView.showLoadFailMsg("无网络");
        }
    }
}
