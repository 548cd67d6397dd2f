/*
 * Requests one page of videos for a given tuijian_type and delivers them to the view as
 * MvDetailBean objects. getRecommendMvs forwards pageNo, pageSize and tuijian_type with this
 * presenter as listener. On code "0" the data array is converted with arrayMvDetailBeanFromData
 * and passed on. Other codes show msg, and parse errors are only printed.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.RecommendEverydayModel;
import com.bradarel.ziyue.home.model.RecommendEverydayModelImpl;
import com.bradarel.ziyue.home.view.RecommendEverydayView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.MvDetailBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendEveryPresenterImpl implements RecommendEveryPresenter, OnBaseDataListener {
    private final RecommendEverydayView recommendEverydayView;
    /**
     * Unlike the view field, this one is not final, though only the constructor assigns it.
     */
    private RecommendEverydayModel recommendEverydayModel;

    public RecommendEveryPresenterImpl(RecommendEverydayView recommendEverydayView) {
        this.recommendEverydayView = recommendEverydayView;
        recommendEverydayModel = new RecommendEverydayModelImpl();

    }

    @Override
    public void getRecommendMvs(String pageNo, String pageSize,String tuijian_type) {
       recommendEverydayModel.getRecommendMvs(pageNo,pageSize,tuijian_type,this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject object = new JSONObject(data.toString());
            String code = object.getString("code");
            String msg = object.getString("msg");
            if("0".equals(code)){
                 JSONArray datas = object.getJSONArray("data");
                // The list is handed over without a size or null check, so an empty page still
                // reaches the view.
                List<MvDetailBean> mvDetailBeen = MvDetailBean.arrayMvDetailBeanFromData(datas.toString());
                recommendEverydayView.getRecommendMvs(mvDetailBeen);
            }else{
                recommendEverydayView.showLoadFailMsg(msg);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onError(String s) {
        // An error other than 0x000 gives the view no callback at all.
        if("0x000".equals(s)){
            recommendEverydayView.showLoadFailMsg("无网络");
        }

    }
}
