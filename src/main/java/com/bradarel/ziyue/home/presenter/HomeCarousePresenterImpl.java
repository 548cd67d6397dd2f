/*
 * Loads the carousel items for a vtId and hands them to the view. loadCarouse starts the model
 * request with this presenter as listener. onNewData parses the reply and turns its data array
 * into CarouseBean objects. It passes them on only when there is at least one.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.HomeCarouseModel;
import com.bradarel.ziyue.home.model.HomeCarouseModelImpl;
import com.bradarel.ziyue.home.view.HomeCarouselView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.CarouseBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCarousePresenterImpl implements HomeCarousePresenter, OnBaseDataListener {
    private final HomeCarouselView carouselView;
    private final HomeCarouseModel homeCarouseModel;

    public HomeCarousePresenterImpl(HomeCarouselView carouselView) {
        this.carouselView = carouselView;
        this.homeCarouseModel = new HomeCarouseModelImpl();
    }

    @Override
    public void loadCarouse(String vtId) {
        homeCarouseModel.getCarouseList(vtId,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if("0".equals(code)){
              // getJSONArray throws JSONException when data is absent or is not an array, so a
              // successful code with no list gives no callback.
              JSONArray datas = object.getJSONArray("data");
                List<CarouseBean> carouseBeen = CarouseBean.arrayCarouseBeanFromData(datas.toString());
                // An empty list, such as {"code":"0","msg":"","data":[]}, calls neither
                // addCarousel nor showLoadFailMsg, so the view stays as it was.
                if(carouseBeen.size()>0)
                    carouselView.addCarousel(carouseBeen);
            }else{
                carouselView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        // Only the error string 0x000 reaches the view, as the fixed text 无网络. Any other string is
        // dropped.
        if("0x000".equals(s)){
            carouselView.showLoadFailMsg("无网络");
        }
    }
}
