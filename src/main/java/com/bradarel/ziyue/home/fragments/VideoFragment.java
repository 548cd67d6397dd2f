/*
 * Shows one of three video categories as a two-column grid with pull-to-refresh and load-more.
 * newInstance stores the category index in the arguments. initData reads it, creates the presenter
 * and asks for page 1, and onRefresh and onLoadMore repeat that request for page 1 or the next
 * page. The presenter callbacks loadHotMvs and showLoadFailMsg use pageNo to choose between
 * replacing and appending, and to settle the grid's refresh or load-more state.
 */
package com.bradarel.ziyue.home.fragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.adapter.MyTypeAdapter;
import com.bradarel.ziyue.home.presenter.HotMvPresenterImpl;
import com.bradarel.ziyue.home.utils.VideoItemDecoration;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements HotMvView, XRecyclerView.LoadingListener {


    private  HotMvPresenterImpl hotMvPresenter;

    @BindView(R.id.video_rv)
    XRecyclerView videoRv;
    private MyTypeAdapter adapter;
    private Unbinder unbinder;
    private int type;
    private String pageSize = "10";

    private int pageNo = 1;
    private List<HotMvBean> datas;
    /**
     * Use this factory so the type argument is present. initDatas reads it with getInt, which
     * yields 0 when the key is absent.
     */
    public static VideoFragment newInstance(int type) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }


    private void initEvents() {
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type){
                    case 0:
                        PlayActivity.actionStart(getContext(), "" + adapter.data.get(pos).id, adapter.data.get(pos).videoUrl);
                        break;

                }

            }


        });

    }

    @Override
    protected void initData() {
        initDatas();
    }
    /**
     * 初始化数据
     */
    private void initDatas() {
        type = getArguments().getInt("type");
        // The presenter is created only here, so onRefresh and onLoadMore rely on initData having
        // run.
        hotMvPresenter = new HotMvPresenterImpl(this);
        // Types 0, 1 and 2 map to the category keys "100", "101" and "102". Any other type sends
        // no request, and the grid stays empty.
        switch (type) {
            case 0:
                hotMvPresenter.loadHotMvs("100", "1", pageNo + "", pageSize);
                break;
            case 1:
                hotMvPresenter.loadHotMvs("101", "1", pageNo + "", pageSize);
                break;
            case 2:
                hotMvPresenter.loadHotMvs("102", "1", pageNo + "", pageSize);
                break;
        }

    }



    private void initViews() {
        // Spacings are given in dp and converted to pixels for this screen's density.
        videoRv.addItemDecoration( new VideoItemDecoration(DensityUtils.dp2px(getContext(),5.0f), DensityUtils.dp2px(getContext(), 10.0f), DensityUtils.dp2px(getContext(), 5.0f)));
        datas = new ArrayList<>();
        adapter = new MyTypeAdapter(getContext(),datas);
        GridLayoutManager manager = new GridLayoutManager(getContext(),2);
        videoRv.setLayoutManager(manager);
        videoRv.setAdapter(adapter);
        videoRv.setShowPlace(5);
        videoRv.setPullRefreshEnabled(true);
        videoRv.setLoadingMoreEnabled(true);
        videoRv.setLoadingListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
        // Ends whichever loading state is showing: the refresh on page 1, load-more otherwise.
        if (pageNo == 1) {
            videoRv.reset();
        } else {
            videoRv.loadMoreComplete();
        }
    }

    @Override
    public void loadHotMvs(List<HotMvBean> hotMvBeen) {
        // Page 1 replaces all items. A short first page does not switch off load-more.
        if(pageNo==1){
            videoRv.reset();
            adapter.data.clear();
            adapter.data.addAll(hotMvBeen);
        }else {
            adapter.data.addAll(hotMvBeen);
            // A short later page ends paging. For example, 4 items against a pageSize of 10 sets
            // no-more, while a full 10 only stops the load-more spinner.
            if(hotMvBeen.size()<Integer.parseInt(pageSize)){
                videoRv.setNoMore(true);
            }else {
                videoRv.loadMoreComplete();
            }
        }
        // One notify covers both the replace path and the append path.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // pageNo goes back to 1 first, so loadHotMvs replaces instead of appending.
        pageNo = 1;
        switch (type) {
            case 0:
                hotMvPresenter.loadHotMvs("100", "1", pageNo + "", pageSize);
                break;
            case 1:
                hotMvPresenter.loadHotMvs("101", "1", pageNo + "", pageSize);
                break;
            case 2:
                hotMvPresenter.loadHotMvs("102", "1", pageNo + "", pageSize);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // pageNo is raised inside each case, so it advances only for the three known types. It
        // already holds the new page when the callback reads it.
        switch (type) {
            case 0:
                hotMvPresenter.loadHotMvs("100", "1", ++pageNo + "", pageSize);
                break;
            case 1:
                hotMvPresenter.loadHotMvs("101", "1", ++pageNo + "", pageSize);
                break;
            case 2:
                hotMvPresenter.loadHotMvs("102", "1", ++pageNo + "", pageSize);
                break;
        }
    }

}
