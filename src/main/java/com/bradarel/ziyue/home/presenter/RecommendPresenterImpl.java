/*
 * Loads the recommendation list and passes it to the view as RecommendListBean objects. loadMvs
 * starts the model request with this presenter as listener. onNewData reads code and msg. On code
 * "0" it converts the data array and calls addRecommedMvs; otherwise it shows msg.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.RecommendModel;
import com.bradarel.ziyue.home.model.RecommendModelImpl;
import com.bradarel.ziyue.home.view.RecommendView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.RecommendListBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendPresenterImpl implements RecommendPresenter, OnBaseDataListener {
     private final RecommendView recommendView;
     private final RecommendModel recommendModel;
    public RecommendPresenterImpl(RecommendView recommendView) {
        this.recommendView = recommendView;
        recommendModel = new RecommendModelImpl();
    }

    @Override
    public void loadMvs() {
        recommendModel.loadVideos(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            String code = jsonObject.getString("code");
            String msg = jsonObject.getString("msg");
            // For example, {"code":"0","msg":"","data":[]} delivers an empty list, and
            // {"code":"3","msg":"err"} shows err. Text that is not JSON is only printed.
            if("0".equals(code)){
                JSONArray datas = jsonObject.getJSONArray("data");
               List<RecommendListBean>recommendListBeen= RecommendListBean.arrayRecommendListBeanFromData(datas.toString());
                   recommendView.addRecommedMvs(recommendListBeen);
            }else{
                recommendView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String s) {
        if("0x000".equals(s)){
             // Only 0x000 leads to a message, the fixed text 无网络.
             recommendView.showLoadFailMsg("无网络");
        }
    }

}
