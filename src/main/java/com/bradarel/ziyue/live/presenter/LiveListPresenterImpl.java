/*
 * Loads one page of live broadcasts for a label through LiveListModelImpl and appends them through
 * LiveListView.addLives. The paging values stay strings all the way to the model, so no range or
 * number check happens here. A code "0" reply must carry a data array, which is parsed into
 * LiveSignBean.LiveBroadBean items; other codes show msg. Only the "0x000" error shows the 无网络
 * message.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.LiveListModel;
import com.bradarel.ziyue.live.model.LiveListModelImpl;
import com.bradarel.ziyue.live.view.LiveListView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveListPresenterImpl implements LiveListPresenter, OnBaseDataListener {
    private final LiveListView liveListView;
    private final LiveListModel liveListModel;

    public LiveListPresenterImpl(LiveListView liveListView) {
        this.liveListView = liveListView;
        liveListModel = new LiveListModelImpl();
    }

    @Override
    public void getLiveList(String label,String pageNo,String pageSize){
        liveListModel.getLiveList(label,pageNo,pageSize,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                JSONArray datas = root.getJSONArray("data");
                List<LiveSignBean.LiveBroadBean> liveBroadBeen =
                        LiveSignBean.LiveBroadBean.arrayLiveBroadBeanFromData(datas.toString());
                // Each page triggers its own addLives call, so loading page 1 and then page 2
                // produces two separate calls with no page number attached.
                liveListView.addLives(liveBroadBeen);
            }else {
                liveListView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            liveListView.showLoadFailMsg("无网络");
        }
    }
}
