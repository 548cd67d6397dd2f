/*
 * Requests a page of videos of a given type through VideoRandModelImpl and shows them on
 * VideoRandView as MvDetailBean objects. The isShowLoading field links each request to its reply.
 * The four-argument getVideos records the flag and shows progress, and onNewData or onError later
 * dismiss the progress only when the flag is set.
 */
package com.bradarel.ziyue.home.presenter;

import com.bradarel.ziyue.home.model.VideoRandModel;
import com.bradarel.ziyue.home.model.VideoRandModelImpl;
import com.bradarel.ziyue.home.view.VideoRandView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.MvDetailBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoRandPresenterImpl implements VideoRandPresenter, OnBaseDataListener {
    private final VideoRandView videoRandView;
    private final VideoRandModel videoRandModel;
    /**
     * Only the four-argument getVideos sets this. The three-argument call leaves the last value in
     * place, so that value also decides dismissal for its reply.
     */
    private boolean isShowLoading;

    public VideoRandPresenterImpl(VideoRandView videoRandView) {
        this.videoRandView = videoRandView;
        videoRandModel = new VideoRandModelImpl();
    }

    @Override
    public void getVideos(String pageNo, String pageSize, String type) {
        videoRandModel.getVideoRanks(pageNo, pageSize, type, this);
    }

    @Override
    public void getVideos(String pageNo, String pageSize, String type,boolean isShowLoading) {
        this.isShowLoading = isShowLoading;
        if (isShowLoading)
            videoRandView.showProgress();
        videoRandModel.getVideoRanks(pageNo, pageSize, type, this);
    }

    @Override
    public void onNewData(Object data) {
        try {
            JSONObject root = new JSONObject(data.toString());
            String code = root.getString("code");
            String msg = root.getString("msg");

            if ("0".equals(code)) {
                JSONArray datas = root.getJSONArray("data");
                List<MvDetailBean> mvDetailBeen = MvDetailBean.arrayMvDetailBeanFromData(datas.toString());
                videoRandView.showVideos(mvDetailBeen);
            } else {
                videoRandView.showLoadFailMsg(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs after success, after a failure code and after a JSON parse error, so a
            // shown indicator is dismissed whenever a reply arrives.
            if (isShowLoading)
                videoRandView.dismissProgress();
        }
    }

    @Override
    public void onError(String code) {
        if (isShowLoading)videoRandView.dismissProgress();
        if ("0x000".equals(code))
            videoRandView.showLoadFailMsg("无网络");
    }

}
