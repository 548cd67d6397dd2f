/*
 * Requests one page of hot videos for a category and weight and gives the parsed HotMvBean list to
 * the view. All four arguments are strings, passed unchanged to the model with this presenter as
 * listener. The caller keeps any paging state, since this presenter holds none.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.HotMvModel;
import com.bradarel.ziyue.home.model.HotMvModelImpl;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.HotMvBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotMvPresenterImpl implements HotMvPresenter, OnBaseDataListener {
    private final HotMvView hotMvView;
    private final HotMvModel hotMvModel;

    public HotMvPresenterImpl(HotMvView hotMvView) {
        this.hotMvView = hotMvView;
        hotMvModel = new HotMvModelImpl();
    }

    @Override
    public void loadHotMvs(String categoryId, String weight,String pageNo, String pageSize) {
        hotMvModel.loadHotMv(categoryId,weight, pageNo, pageSize,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            // For example, {"code":"0","msg":"ok","data":[...]} reaches loadHotMvs, while
            // {"code":"1","msg":"busy"} shows busy. Because msg is read first, a reply without msg
            // is dropped even when its code is "0".
            if ("0".equals(code)) {
                JSONArray datas = object.getJSONArray("data");
                 List<HotMvBean>hotMvBeen= HotMvBean.arrayHotMvBeanFromData(datas.toString());
                 // The list goes to the view as converted, with no empty or null check.
                 hotMvView.loadHotMvs(hotMvBeen);
            } else {
                hotMvView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onError(String s) {
        if("0x000".equals(s)){
            hotMvView.showLoadFailMsg( "无网络");
        }
    }
}
