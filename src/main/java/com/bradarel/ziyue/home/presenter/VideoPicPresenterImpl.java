/*
 * Loads the pictures for a category through VideoPicModelImpl and hands them to VideoPicView.
 * getVideoPics passes this presenter to the model as its listener. onNewData parses the JSON reply
 * and, on code "0", converts its data array into CarouseBean objects.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.VideoPicModel;
import com.bradarel.ziyue.home.model.VideoPicModelImpl;
import com.bradarel.ziyue.home.view.VideoPicView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.CarouseBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPicPresenterImpl implements VideoPicPresenter, OnBaseDataListener {
    private final VideoPicView videoPicView;
    private final VideoPicModel videoPicModel;

    public VideoPicPresenterImpl(VideoPicView videoPicView) {
        this.videoPicView = videoPicView;
        videoPicModel = new VideoPicModelImpl();
    }

    @Override
    public void getVideoPics(String categoryId) {
        videoPicModel.getVideoPics(categoryId, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");

            // Unlike the search presenter, this passes an empty list to addVideoPics as it is. Any
            // code other than "0" shows the server's msg instead.
            if ("0".equals(code)) {
                JSONArray datas = root.getJSONArray("data");
                List<CarouseBean> carouseBeen = CarouseBean.arrayCarouseBeanFromData(datas.toString());
                videoPicView.addVideoPics(carouseBeen);
            } else {
                videoPicView.showLoadFailMsg(msg);
            }

        } catch (JSONException e) {
            // A reply that is not JSON, or that lacks code, msg or data, is only logged, so the
            // view receives no callback.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code))
            videoPicView.showLoadFailMsg("无网络");
    }
}
