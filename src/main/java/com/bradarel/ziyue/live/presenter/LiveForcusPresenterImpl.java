/*
 * Fetches focus-list broadcasts through LiveFocusModelImpl and passes them to
 * LiveFocusView.addFocusLives. On code "0" the data array becomes LiveSignBean.LiveBroadBean
 * items, the same bean type the live list and device info presenters build; other codes show msg.
 * Only the "0x000" error code is surfaced, and JSON parse failures are printed only.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.LiveFocusModel;
import com.bradarel.ziyue.live.model.LiveFocusModelImpl;
import com.bradarel.ziyue.live.view.LiveFocusView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveForcusPresenterImpl implements LiveFocusPresenter, OnBaseDataListener {
    private final LiveFocusView liveFocusView;
    private final LiveFocusModel liveFocusModel;

    public LiveForcusPresenterImpl(LiveFocusView liveFocusView) {
        this.liveFocusView = liveFocusView;
        liveFocusModel = new LiveFocusModelImpl();
    }

    @Override
    public void getLiveFocus() {
        liveFocusModel.getLiveFocus(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                JSONArray datas = root.getJSONArray("data");
                // The array is turned back into a string because arrayLiveBroadBeanFromData parses
                // text. An empty data array still leads to an addFocusLives call, so the view must
                // handle an empty result.
                List<LiveSignBean.LiveBroadBean> liveBroadBeen =
                        LiveSignBean.LiveBroadBean.arrayLiveBroadBeanFromData(datas.toString());
                liveFocusView.addFocusLives(liveBroadBeen);
            }else {
                liveFocusView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            liveFocusView.showLoadFailMsg("无网络");
        }
    }
}
