/*
 * Shows a paged, pull-to-refresh list of MVs of one type, loaded through HotMvPresenter with the
 * type from the launching intent and a fixed second argument "1". The presenter's loadHotMvs
 * callback delivers HotMvBean items, which are converted to MvDetailBean so the shared
 * Recommend3Adapter can display them. Page 1 replaces the list and later pages append. Tapping an
 * item opens PlayActivity and records its index, and a PlayBackBean received on EventBus
 * afterwards raises that item's click count and redraws its row.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.adapter.Recommend3Adapter;
import com.bradarel.ziyue.home.presenter.HotMvPresenter;
import com.bradarel.ziyue.home.presenter.HotMvPresenterImpl;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.home.view.RecommendEverydayView;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频类型
 */
public class VideoTypeActivity extends BaseActivity implements RecommendEverydayView, XRecyclerView.LoadingListener, HotMvView {

    @BindView(R.id.recommend3_today_xrv)
    XRecyclerView recommend3TodayXrv;
    private Recommend3Adapter recommend3Adapter;
    private int pageNo = 1;
    private int pageSize = 10;
    private String type;
    /**
     * Data index of the item last opened for playback, used by onEventMainThread.
     */
    private int collectPos = 0;
    private HotMvPresenter hotMvPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_video);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so playback events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        recommend3Adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type) {
                    case 0:
                        collectPos = pos;
                        PlayActivity.actionStart(VideoTypeActivity.this, recommend3Adapter.data.get(pos).id
                                + "", recommend3Adapter.data.get(pos).videoUrl);
                        break;
                }
            }
        });
    }

    private void initData() {
        type = getIntent().getStringExtra("type");
        hotMvPresenter = new HotMvPresenterImpl(this);
        // The arguments are the type, the constant "1", then the page number and page size as
        // strings.
        hotMvPresenter.loadHotMvs(type, "1", pageNo + "", pageSize + "");
    }

    public static void actionStart(Context context, String title, String type) {
        Intent intent = new Intent(context, VideoTypeActivity.class);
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
    public void getRecommendMvs(List<MvDetailBean> videoBeen) {

    }

    @Override
    public void showLoadFailMsg(String msg) {
        // Only a failed later page is rolled back, so the next load-more asks for it again: pageNo
        // 3 returns to 2, and the pull requests 3.
        if (pageNo > 1) {
            pageNo--;
            recommend3TodayXrv.loadMoreComplete();
        }
        showDialogs(msg);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        hotMvPresenter.loadHotMvs(type, "1", pageNo + "", pageSize + "");
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        hotMvPresenter.loadHotMvs(type, "1", pageNo + "", pageSize + "");
    }

    @Override
    public void loadHotMvs(List<HotMvBean> hotMvBeen) {
        if (pageNo == 1) {
            recommend3Adapter.data.clear();
            recommend3TodayXrv.setNoMore(false);
            recommend3TodayXrv.refreshComplete();
        } else {
            recommend3TodayXrv.loadMoreComplete();
            // The end of the list is detected from an empty page of HotMvBean items, checked
            // before conversion.
            if (hotMvBeen.size() == 0)
                recommend3TodayXrv.setNoMore(true);
        }
        // HotMvBean items become MvDetailBean by serializing the list to JSON with Gson and
        // parsing that JSON back as MvDetailBean items.
        recommend3Adapter.data.addAll(MvDetailBean.arrayMvDetailBeanFromData(GsonUtils.GsonString(hotMvBeen)));
        recommend3Adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(Object object) {
        // The handler receives every posted event object and acts only on a PlayBackBean.
        if (object != null && object instanceof PlayBackBean) {
            PlayBackBean play = (PlayBackBean) object;
            if (play.isClickFlag()) {
                recommend3Adapter.data.get(collectPos).clickNum++;
            }
            // The row at collectPos + 1 is redrawn even when the flag is unset; for data index 2
            // that is position 3.
            recommend3Adapter.notifyItemChanged(collectPos + 1);
        }
    }
}
