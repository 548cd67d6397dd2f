/*
 * Lists random videos in a paged, pull-to-refresh list, loading them through VideoRandPresenter
 * for the type from the launching intent. pageNo is reset to 1 on refresh and advanced on
 * load-more. showVideos replaces the list for page 1 and appends otherwise, and showLoadFailMsg
 * steps pageNo back after a failed later page. The presenter also drives the loading indicator
 * through showProgress and dismissProgress, and tapping an item opens PlayActivity with that
 * item's id and video URL.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.adapter.Recommend3Adapter;
import com.bradarel.ziyue.home.presenter.VideoRandPresenter;
import com.bradarel.ziyue.home.presenter.VideoRandPresenterImpl;
import com.bradarel.ziyue.home.view.VideoRandView;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 随机视频
 */
public class VideoRandActivity extends BaseActivity implements XRecyclerView.LoadingListener, VideoRandView {
    @BindView(R.id.recommend3_today_xrv)
    XRecyclerView recommend3TodayXrv;
    private Recommend3Adapter recommend3Adapter;
    private String type;
    private int pageNo = 1;
    private int pageSize = 10;
    private VideoRandPresenter videoRandPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_rand);
        ButterKnife.bind(this);
        initView();
        // initView creates the adapter before initData starts a request whose result is added to
        // it, and before initEvent registers its click listener.
        initData();
        initEvent();
    }

    private void initEvent() {
        recommend3Adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type) {
                    case 0:
                        PlayActivity.actionStart(VideoRandActivity.this, recommend3Adapter.data.get(pos).id
                                + "", recommend3Adapter.data.get(pos).videoUrl);
                        break;
                }
            }
        });
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        videoRandPresenter = new VideoRandPresenterImpl(this);
        // The first request passes an extra true argument, while refresh and load-more use the
        // three-argument call.
        videoRandPresenter.getVideos(pageNo + "", pageSize + "", type, true);
    }

    public static void actionStart(Context context, String title, String type) {
        Intent intent = new Intent(context, VideoRandActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    protected void initView() {
        super.initViews();
        supportTitle(true);
        supportTitleStatus(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText(getIntent().getStringExtra("title"));

        List<MvDetailBean> datas = new ArrayList<>();
        recommend3Adapter = new Recommend3Adapter(this, datas);
        recommend3TodayXrv.setAdapter(recommend3Adapter);
        recommend3TodayXrv.setPullRefreshEnabled(true);
        recommend3TodayXrv.setLoadingMoreEnabled(true);
        recommend3TodayXrv.setLoadingListener(this);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
        // The dialog is shown whatever the page. A failed later page is then rolled back so that
        // load-more retries it: pageNo 4 becomes 3, and the next pull asks for 4 again.
        if (pageNo > 1) {
            pageNo--;
            recommend3TodayXrv.loadMoreComplete();
        } else {
            recommend3TodayXrv.refreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        videoRandPresenter.getVideos(pageNo + "", pageSize + "", type);
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        videoRandPresenter.getVideos(pageNo + "", pageSize + "", type);
    }

    @Override
    public void showVideos(List<MvDetailBean> mvDetailBeen) {
        // Page 1 replaces the rows and re-enables loading more; later pages append, and an empty
        // one marks the end of the list.
        if (pageNo == 1) {
            recommend3Adapter.data.clear();
            recommend3TodayXrv.setNoMore(false);
            recommend3TodayXrv.refreshComplete();
        } else {
            recommend3TodayXrv.loadMoreComplete();
            if (mvDetailBeen.size() == 0)
                recommend3TodayXrv.setNoMore(true);
        }
        recommend3Adapter.data.addAll(mvDetailBeen);
        recommend3Adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        // Called through VideoRandView; the indicator switched on here stays visible until
        // dismissProgress switches it off.
        setLoading(true);
    }

    @Override
    public void dismissProgress() {
        setLoading(false);
    }
}
