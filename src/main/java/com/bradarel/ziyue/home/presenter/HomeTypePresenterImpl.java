/*
 * Fetches the home type list and delivers it to the view as HomeTypeBean objects. On code "0" the
 * data array is converted and passed to addType, whatever its size. Other codes show msg, and a
 * parse failure is only printed.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.HomeTypeModel;
import com.bradarel.ziyue.home.model.HomeTypeModelImpl;
import com.bradarel.ziyue.home.view.HomeTypeView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.HomeTypeBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeTypePresenterImpl implements HomeTypePresenter, OnBaseDataListener {
    private HomeTypeView homeTypeView;
    private HomeTypeModel homeTypeModel;

    public HomeTypePresenterImpl(HomeTypeView homeTypeView) {
        this.homeTypeView = homeTypeView;
        homeTypeModel = new HomeTypeModelImpl();
    }

    @Override
    public void getHomeType() {
        homeTypeModel.getTypeList(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if ("0".equals(code)) {
                JSONArray dates = object.getJSONArray("data");
                List<HomeTypeBean> homeTypeBeen = HomeTypeBean.arrayHomeTypeBeanFromData(dates.toString());
                    // There is no size check here, so an empty list is still delivered to addType.
                    homeTypeView.addType(homeTypeBeen);
            } else {
                homeTypeView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        // Only 0x000 produces a message, the fixed text 无网络. Other error strings reach no view
        // method.
        if ("0x000".equals(s)) {
            homeTypeView.showLoadFailMsg("无网络");
        }
    }
}
