/*
 * Requests the people in a room for a user through GetLivePersonsModelImpl and hands the parsed
 * list to GetLivePersonsView. The reply must be a JSON object with code and msg. When code is "0",
 * data must be an array, which is re-serialized and parsed into LivePersonsBean items. Other codes
 * show msg, and onError shows the 无网络 message only for "0x000".
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.GetLivePersonsModel;
import com.bradarel.ziyue.live.model.GetLivePersonsModelImpl;
import com.bradarel.ziyue.live.view.GetLivePersonsView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LivePersonsBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLivePersonsPresenterImpl implements GetLivePersonsPresenter, OnBaseDataListener {

    private final GetLivePersonsView getLivePersonsView;
    private final GetLivePersonsModel getLivePersonsModel;

    public GetLivePersonsPresenterImpl(GetLivePersonsView getLivePersonsView) {
        this.getLivePersonsView = getLivePersonsView;
        getLivePersonsModel = new GetLivePersonsModelImpl();
    }

    @Override
    public void getLivePersons(String userId,String roomId) {
        getLivePersonsModel.getLivePersons(userId,roomId,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            if ("0".equals(code)){
                // getJSONArray throws if data is an object or missing, so a reply like
                // {"code":"0","msg":"","data":{}} is printed and the view gets no callback.
                JSONArray datas = root.getJSONArray("data");
                List<LivePersonsBean> livePersonsBeen = LivePersonsBean.arrayLivePersonsBeanFromData(datas.toString());
                getLivePersonsView.getLivePersons(livePersonsBeen);
            }else {
                getLivePersonsView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            getLivePersonsView.showLoadFailMsg("无网络");
        }
    }
}
