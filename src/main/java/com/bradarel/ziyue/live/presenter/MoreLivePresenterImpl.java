/*
 * Asks MoreLiveModelImpl for one page of broadcasts under a sign, with this object as the
 * listener. The JSON reply is parsed here and sent to the view.
 */
package com.bradarel.ziyue.live.presenter;

import com.bradarel.ziyue.live.model.MoreLiveModel;
import com.bradarel.ziyue.live.model.MoreLiveModelImpl;
import com.bradarel.ziyue.live.view.MoreLiveView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.LiveSignBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the more-lives page of one sign. An empty page goes to noItem, a non-empty one to
 * showMoreLive.
 */
public class MoreLivePresenterImpl implements MoreLivePresenter, OnBaseDataListener {
    private final MoreLiveView moreLiveView;
    private final MoreLiveModel moreLiveModel;

    public MoreLivePresenterImpl(MoreLiveView moreLiveView) {
        this.moreLiveView = moreLiveView;
        moreLiveModel = new MoreLiveModelImpl();
    }

    @Override
    public void loadMoreLive(String signId, String pageNo, String pageSize) {
        // Passes itself as the callback, so the reply comes back to onNewData or onError.
        moreLiveModel.loadMoreLive(signId, pageNo, pageSize, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            // The reply must be JSON text with string code and msg fields. If either is missing,
            // getString throws and the catch below handles it.
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");
            // Only code "0" is a success; any other code shows the server's msg.
            if ("0".equals(code)) {
                JSONArray datas = root.getJSONArray("data");
                List<LiveSignBean.LiveBroadBean> liveBroadBeen =
                        LiveSignBean.LiveBroadBean.arrayLiveBroadBeanFromData(datas.toString());
                if (liveBroadBeen.size() == 0) {
                    moreLiveView.noItem();
                } else {
                    moreLiveView.showMoreLive(liveBroadBeen);
                }
            } else {
                moreLiveView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            // A parse failure is only logged, so the view gets no callback and stays in its
            // loading state.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String code) {
        // Only "0x000" reaches the view, as a no-network message; other error codes are dropped
        // silently.
        if ("0x000".equals(code)) {
            moreLiveView.showLoadFailMsg("无网络");
        }
    }
}
