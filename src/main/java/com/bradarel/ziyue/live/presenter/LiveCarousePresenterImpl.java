/*
 * Loads the live-page carousel through LiveCarouselModelImpl and delivers LiveCarouseBean items to
 * LiveCarouselView. The reply is a JSON envelope. Code "0" means data holds an array that is
 * re-serialized and parsed into beans, and any other code means msg is shown. onError handles only
 * the "0x000" code, and JSON errors are printed without informing the view.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.LiveCarouselModel;
import com.bradarel.ziyue.live.model.LiveCarouselModelImpl;
import com.bradarel.ziyue.live.view.LiveCarouselView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveCarouseBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveCarousePresenterImpl implements LiveCarousePresenter, OnBaseDataListener {
    private LiveCarouselView liveCarouselView;
    private LiveCarouselModel liveCarouselModel;

    public LiveCarousePresenterImpl(LiveCarouselView liveCarouselView) {
        this.liveCarouselView = liveCarouselView;
        liveCarouselModel = new LiveCarouselModelImpl();
    }

    @Override
    public void loadLiveCarouses() {
        // The presenter hands itself over as listener, so replies arrive in onNewData or onError
        // on whatever thread the model uses; no thread switch happens in this class.
        liveCarouselModel.getLiveCarouse(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            //0 请求成功
            if ("0".equals(code)){
                JSONArray datas = root.getJSONArray("data");
                List<LiveCarouseBean> liveCarouseBeen = LiveCarouseBean.arrayLiveCarouseBeanFromData(datas.toString());
                liveCarouselView.addCarouses(liveCarouseBeen);
            }else {
                liveCarouselView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            liveCarouselView.showLoadFailMsg("无网络");
        }
    }
}
