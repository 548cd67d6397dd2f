/*
 * Loads one page of videos through NewRecommendModelImpl and hands them to the view as HotMvBean
 * objects, the same bean type the hot list uses. pageNo and pageSize go to the model as strings.
 * On code "0" the data array is converted and passed to loadRecommendMvs, and any other code shows
 * msg.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.NewRecommendModelImpl;
import com.bradarel.ziyue.home.model.NewRecommendMvModel;
import com.bradarel.ziyue.home.view.NewRecommendView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.HotMvBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewRecommendPresenterImpl implements NewRecommendPresenter, OnBaseDataListener {
    private NewRecommendView newRecommendView;
    private NewRecommendMvModel newRecommendMvModel;

    public NewRecommendPresenterImpl(NewRecommendView newRecommendView) {
        this.newRecommendView = newRecommendView;
        newRecommendMvModel = new NewRecommendModelImpl();
    }


    @Override
    public void loadRecommendMvs(String pageNo, String pageSize) {
        newRecommendMvModel.loadVideos(pageNo, pageSize, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if ("0".equals(code)) {
                JSONArray datas = object.getJSONArray("data");
                // Missing or non-array data throws before this point, so such a reply is dropped
                // with only a printed trace.
                List<HotMvBean> hotMvBeen = HotMvBean.arrayHotMvBeanFromData(datas.toString());
                newRecommendView.loadRecommendMvs(hotMvBeen);
            } else {
                newRecommendView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        // Other error strings are ignored, and 0x000 shows 无网络.
        if ("0x000".equals(s)) {
            newRecommendView.showLoadFailMsg( "无网络");
        }
    }
}
