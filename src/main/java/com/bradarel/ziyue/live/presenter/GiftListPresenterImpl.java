/*
 * Loads the gift catalogue through GiftListModelImpl, which calls back into this presenter as its
 * OnBaseDataListener. On a reply with code "0", the data array is parsed into GiftListBean items
 * and passed to addGiftList; other codes surface msg to the view. Parse errors are only printed,
 * so the view is not told about them.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.GiftListModel;
import com.bradarel.ziyue.live.model.GiftListModelImpl;
import com.bradarel.ziyue.live.view.GiftListView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.GiftListBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftListPresenterImpl implements GiftListPresenter, OnBaseDataListener {
    /**
     * Neither field is final, but both are set once in the constructor and only read afterwards.
     */
    private GiftListView giftListView;
    private GiftListModel giftListModel;

    public GiftListPresenterImpl(GiftListView giftListView) {
        this.giftListView = giftListView;
        giftListModel = new GiftListModelImpl();
    }

    @Override
    public void getGiftList() {
        giftListModel.getGiftList(this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            //0 请求成功
            if ("0".equals(code)){
                // data must be a JSON array here; an object or an absent field throws
                // JSONException.
                JSONArray datas = root.getJSONArray("data");
                List<GiftListBean> giftListBeen = GiftListBean.arrayGiftListBeanFromData(datas.toString());
                giftListView.addGiftList(giftListBeen);
            }else {
                giftListView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        if ("0x000".equals(code)){
            giftListView.showLoadFailMsg("无网络");
        }
    }
}
