/*
 * Shows a home tab with an image carousel header above a vertical list of recommended video
 * groups, filled by two presenters. onCreateRootView inflates and binds the layout, then initViews
 * builds the presenters, header, carousel and adapter, and only after that does initEvents attach
 * the adapter click listener. initData sends one request to each presenter, and the results come
 * back through addCarousel and addRecommedMvs. Pull-to-refresh reloads only the recommendation
 * list, and load-more is switched off.
 */
package com.bradarel.ziyue.home.fragments;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.MoreActivity;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.activity.VideoActivity;
import com.bradarel.ziyue.home.adapter.RecommendAdapter;
import com.bradarel.ziyue.home.presenter.HomeCarousePresenter;
import com.bradarel.ziyue.home.presenter.HomeCarousePresenterImpl;
import com.bradarel.ziyue.home.presenter.RecommendPresenter;
import com.bradarel.ziyue.home.presenter.RecommendPresenterImpl;
import com.bradarel.ziyue.home.utils.RecommendItemDecoration;
import com.bradarel.ziyue.home.view.HomeCarouselView;
import com.bradarel.ziyue.home.view.RecommendView;
import com.bradarel.ziyue.other.bean.CarouseBean;
import com.bradarel.ziyue.other.bean.RecommendListBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.v7widget.recycler.XRecyclerView;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public class RecomendFragment extends BaseFragment implements HomeCarouselView, RecommendView, XRecyclerView.LoadingListener {
    private Unbinder unbinder;
    @BindView(R.id.recomend_rv)
    XRecyclerView recomendRv;
    private CarouselView carouselView;
    private DotView dotView;
    private HomeCarousePresenter homeCarousePresenter;
    private RecommendPresenter recommendPresenter;

    private RecommendAdapter adapter;
    /**
     * Handed to RecommendAdapter at construction; the adapter click handler indexes this same
     * field by the clicked position.
     */
    private List<RecommendListBean> datas = new ArrayList();

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home_recomend,container,false);
        // Binding has to come before initViews, because initViews uses recomendRv straight away.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }


    /**
     * Both requests go out together, and each result arrives through its own view callback; the
     * string "0" is passed to loadCarouse as it stands.
     */
    private void initdatas() {
        homeCarousePresenter.loadCarouse("0");
        recommendPresenter.loadMvs();
    }

    private void initEvents() {
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Type 1 opens MoreActivity for the clicked group, and 1001 to 1004 play video
                // index 0 to 3 of that group, so 1003 plays video.get(2); the group must hold at
                // least that many videos.
                switch (type){
                    case 1:
                        MoreActivity.actionStart(getContext(),datas.get(pos).name,datas.get(pos).id);
                        break;
                    case 1001:
                        // Prefixing with "" turns the video id into the String that
                        // PlayActivity.actionStart is given.
                        PlayActivity.actionStart(getContext(),""+datas.get(pos).video.get(0).id,datas.get(pos).video.get(0).videoUrl);
                        break;
                    case 1002:
                        PlayActivity.actionStart(getContext(),""+datas.get(pos).video.get(1).id,datas.get(pos).video.get(1).videoUrl);
                        break;
                    case 1003:
                        PlayActivity.actionStart(getContext(),""+datas.get(pos).video.get(2).id,datas.get(pos).video.get(2).videoUrl);
                        break;
                    case 1004:
                        PlayActivity.actionStart(getContext(),""+datas.get(pos).video.get(3).id,datas.get(pos).video.get(3).videoUrl);
                        break;
                        default:break;

                }
            }
        });
    }
    private void initViews() {
        homeCarousePresenter = new HomeCarousePresenterImpl(this);
        recommendPresenter = new RecommendPresenterImpl(this);
        // android.R.id.content is passed only as the parent for layout parameters, with attach
        // false; the header is attached to the list by addHeaderView on the next line.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.recommend_head, (ViewGroup) findViewById(android.R.id.content), false);
        recomendRv.addHeaderView(headView);
        // The three spacing values, 10dp, 10dp and 5dp, are converted to pixels for the current
        // screen density before they reach RecommendItemDecoration.
        recomendRv.addItemDecoration(new RecommendItemDecoration(DensityUtils.dp2px(getContext(),10),DensityUtils.dp2px(getContext(),10),DensityUtils.dp2px(getContext(),5)));
        carouselView = headView.findViewById(R.id.widget_carousel_view);
        dotView = headView.findViewById(R.id.dotView);
        final TextView vodeo1 = headView.findViewById(R.id.recommend_video1_tv);
        final TextView vodeo2 = headView.findViewById(R.id.recommend_video2_tv);
        final TextView vodeo3 = headView.findViewById(R.id.recommend_video3_tv);
        // Each of the three header labels opens VideoActivity with a fixed number: 1, 2 or 3, in
        // label order.
        vodeo1.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                VideoActivity.actionStart(getContext(),1);
            }
        });
        vodeo2.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                VideoActivity.actionStart(getContext(),2);
            }
        });
        vodeo3.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                VideoActivity.actionStart(getContext(),3);
            }
        });
        // Every carousel page is inflated from R.layout.image, and the plan below binds a
        // CarouseBean to it.
        carouselView.setResourceId(R.layout.image);
        carouselView.setCarouselPlan(new CarouselView.CarouselPlan() {
            @Override
            public void onBindViewHolder(View v, Object bean){
                final CarouseBean carouseBean = (CarouseBean) bean;
                ImageView iv = v.findViewById(R.id.image);
                // Backslashes in the image URL become forward slashes before Glide loads it, so
                // a\b.jpg is loaded as a/b.jpg.
                Glide.with(getContext()).load(carouseBean.url.replace("\\","/")).into(iv);
                iv.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {
                        // A null or empty jumpUrl makes the banner tap do nothing.
                        if(!TextUtils.isEmpty(carouseBean.jumpUrl)){
                            Uri uri;
                            if (carouseBean.jumpUrl.startsWith("http")){
                                uri = Uri.parse(carouseBean.jumpUrl);
                            }else{
                                uri = Uri.parse("http://"+carouseBean.jumpUrl);
                            }
                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(it);
                        }
                    }
                });
            }

            @Override
            public void onStateChange(int position) {
                // The dot indicator follows the carousel page; the null check covers a page change
                // reported before dotView is assigned.
                if (dotView != null) {
                    dotView.setChecked(position);
                }
            }
        });
        adapter = new RecommendAdapter(getContext(),datas);
        LinearLayoutManager totalManager = new LinearLayoutManager(getContext());
        totalManager.setOrientation(LinearLayoutManager.VERTICAL);
        recomendRv.setLayoutManager(totalManager);
        recomendRv.setAdapter(adapter);
        recomendRv.setPullRefreshEnabled(true);
        recomendRv.setLoadingMoreEnabled(false);
        recomendRv.setLoadingListener(this);
    }

    @Override
    public void onDestroy() {
        // Carousel playback stops before the base teardown runs, and the views are unbound last.
        carouselView.stopPlay();
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void addCarousel(List<CarouseBean> carouseBeen) {
        // The number of dots is set from the list size before playback starts, so a list of 4
        // banners gives 4 dots.
        carouselView.addAll(carouseBeen);
        dotView.setDotNum(carouseBeen.size());
        carouselView.startPlay();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    @Override
    public void addRecommedMvs(List<RecommendListBean> datas) {
        // The pull-refresh indicator is ended on every result, whether the request came from
        // initData or from onRefresh.
        recomendRv.refreshComplete();
        adapter.initDatas(datas);
    }

    @Override
    public void onRefresh() {
        // A refresh asks again only for the recommendation list; the carousel keeps its current
        // banners.
        recommendPresenter.loadMvs();
    }

    /**
     * Left empty because loading more is disabled in initViews.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    protected void initData() {
        initdatas();
    }
}
