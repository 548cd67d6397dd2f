/*
 * Runs a title search through SearchModelImpl and turns its JSON reply into calls on
 * SearchTitleView. loadMvList passes this presenter to the model as the listener, so the reply
 * comes back through onNewData or onError. The view is then told to add results, to show that
 * nothing matched, or to show a failure message.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.SearchModel;
import com.bradarel.ziyue.home.model.SearchModelImpl;
import com.bradarel.ziyue.home.view.SearchTitleView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.SearchBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchPresenterImpl implements SearchPresenter, OnBaseDataListener<String> {
    private SearchTitleView titleView;
    private SearchModel searchModel;

    public SearchPresenterImpl(SearchTitleView titleView) {
        this.titleView = titleView;
        searchModel = new SearchModelImpl();
    }

    @Override
    public void onNewData(String data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");

            // Only code "0" counts as success, and any other code sends the server's msg text to
            // the view. On success an empty data array is reported through noResult, not passed to
            // addMvs as an empty list.
            if ("0".equals(code)) {
                JSONArray datas = root.getJSONArray("data");
                List<SearchBean> searchBeen = SearchBean.arraySearchBeanFromData(datas.toString());
                if (searchBeen.size() > 0)
                    titleView.addMvs(searchBeen);
                else titleView.noResult();
            } else {
                titleView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        // Only the error code "0x000" reaches the view, as a fixed message; any other code
        // produces no callback.
        if ("0x000".equals(code))
            titleView.showLoadFailMsg("无网络");
    }

    @Override
    public void loadMvList(String title, String pageNo, String pageSize) {
        searchModel.loadMvList(title, pageNo, pageSize, this);
    }
}
