/*
 * Builds a home screen with an image carousel above a tabbed pager of content types, all inside a
 * pull-to-refresh layout. When its view is created it binds views, creates a type presenter and a
 * carousel presenter that both report back to this fragment, and asks each of them for data.
 * addCarousel shows at most five slides and gives a second tab strip one label per slide. addType
 * fills the lower pager the same way the first home screen does. Pulling down posts a RefreshEvent
 * and hides the spinner after a fixed delay.
 */
package com.bradarel.ziyue.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.activity.SearchActivity;
import com.bradarel.ziyue.home.adapter.GuidePagerAdapter;
import com.bradarel.ziyue.home.event.RefreshEvent;
import com.bradarel.ziyue.home.fragments.RecomendFragment2;
import com.bradarel.ziyue.home.fragments.TypeFragment2;
import com.bradarel.ziyue.home.presenter.HomeCarousePresenter;
import com.bradarel.ziyue.home.presenter.HomeCarousePresenterImpl;
import com.bradarel.ziyue.home.presenter.HomeTypePresenter;
import com.bradarel.ziyue.home.presenter.HomeTypePresenterImpl;
import com.bradarel.ziyue.home.view.HomeCarouselView;
import com.bradarel.ziyue.home.view.HomeTypeView;
import com.bradarel.ziyue.mall.wight.HeiHeiSrcollView;
import com.bradarel.ziyue.other.bean.CarouseBean;
import com.bradarel.ziyue.other.bean.HomeTypeBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.tools.ClickUtils;
import com.llkj.widget.CarouselView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;


public class HomeFragment2 extends BaseFragment implements
        View.OnClickListener, ViewPager.OnPageChangeListener, HomeTypeView, HomeCarouselView {

    @BindView(R.id.widget_carousel_view)
    CarouselView carouselView;

    @BindView(R.id.home_search_iv)
    ImageView searchIv;

    @BindView(R.id.tab_layout)
    SlidingTabLayout homeTl;
    @BindView(R.id.tab_layout3)
    SlidingTabLayout homeTl3;

    @BindView(R.id.swipeLayout)
    TwinklingRefreshLayout swipeLayout;

    @BindView(R.id.home_vp)
    ViewPager homeVp;

    @BindView(R.id.heiheiSrcollView)
    HeiHeiSrcollView scrollView;

    private HomeTypePresenter homeTypePresenter;
    private HomeCarousePresenter homeCarousePresenter;

    private Unbinder unbinder;

    /**
     * Only onLoadMore changes this counter, and no code in this class reads it.
     */
    private int pageIndex = 1;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home2, container, false);
        // Views must be bound before initViews runs, because the presenter callbacks and the
        // carousel setup use these fields.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    private static final String TAG = "HomeFragment2";

    private void initViews() {

        homeTypePresenter = new HomeTypePresenterImpl(this);
        homeCarousePresenter = new HomeCarousePresenterImpl(this);

        // Carousel data is requested before the type list. Slides arrive through addCarousel.
        homeCarousePresenter.loadCarouse("0");
        initVp();


        // Each slide uses the image2 layout, and onBindViewHolder finds that layout's child views
        // by id.
        carouselView.setResourceId(R.layout.image2);
        carouselView.setOffscreenPageLimit(0);
        carouselView.setCarouselPlan(new CarouselView.CarouselPlan() {
            @Override
            public void onBindViewHolder(View v, Object bean) {

                // Every carousel item must be a CarouseBean, because any other type fails here
                // with a ClassCastException.
                final CarouseBean carouseBean = (CarouseBean) bean;

                ImageView iv = (ImageView) v.findViewById(R.id.image);
                TextView titleTv = (TextView) v.findViewById(R.id.vp_title_tv);
                TextView timeTv = (TextView) v.findViewById(R.id.vp_time_tv);
                TextView commentTv = (TextView) v.findViewById(R.id.vp_comment_tv);
                TextView lookTv = (TextView) v.findViewById(R.id.vp_look_tv);

                titleTv.setText(carouseBean.name);

                // video length in seconds, shown as minutes:seconds
                long minus = carouseBean.videoTime / 1000;


                // Seconds are zero-padded: videoTime 125000 gives 125 s and shows "2:05".
                timeTv.setText((minus / 60) + ":" + (minus % 60 < 10 ? "0" : "") + (minus % 60));


                commentTv.setText(NumberUtils.formatNum(carouseBean.commentNum) + "次评论");
                lookTv.setText(NumberUtils.formatNum(carouseBean.clickNum) + "次观看");

                // Disk caching is turned off, so a picture that is not in Glide's memory cache is
                // fetched again each time a slide binds.
                Glide.with(HomeFragment2.this.getContext())
                        .load(carouseBean.pictureGif)
                        .apply(new RequestOptions().
                                diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(iv);


                iv.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {

                        // Only the slide position is logged. The type and child arguments are not
                        // used.
                        Log.d(TAG, "onClick: " + pos);

                        // The player opens only when a video URL is present. A null or empty URL
                        // makes the tap do nothing.
                        if (!TextUtils.isEmpty(carouseBean.videoUrl)) {
                            // The slide's id is passed to the player as a string, together with
                            // its URL.
                            PlayActivity.actionStart(
                                    HomeFragment2.this.getContext(),
                                    carouseBean.getId() + "",
                                    carouseBean.videoUrl);
                        }



                    }
                });

            }


            @Override
            public void onStateChange(int position) {
            }

        });


        // Only pull-down refresh is active, and load-more is switched off again after the header
        // is set.
        swipeLayout.setEnableLoadmore(false);
        swipeLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // The refresh is broadcast on the default EventBus, and this fragment reloads
                // nothing itself.
                EventBus.getDefault().post(new RefreshEvent());


                // The spinner closes after a fixed 1500 ms, whether or not any reload has finished
                // by then.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // With load-more disabled this listener does not fire from scrolling. When it does
                // run, it only increments the counter and closes the footer at once.
                pageIndex++;
                refreshLayout.finishLoadmore();
            }
        });
        // Replaces the layout's default pull header with the app's own RefreshView.
        RefreshView headerView = new RefreshView(getContext());
        swipeLayout.setHeaderView(headerView);
        swipeLayout.setEnableLoadmore(false);

    }

    @OnClick({R.id.home_search_iv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.home_search_iv:
                openActivity(SearchActivity.class);
                break;
        }
    }


    private void initVp() {
        homeTypePresenter.getHomeType();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {
        // This expects an Integer page index in the clicked view's tag. A missing tag throws when
        // it is unboxed.
        int pos = (int) v.getTag();
        homeVp.setCurrentItem(pos);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void addType(List<HomeTypeBean> types) {
        List<Fragment> list = new ArrayList<>();
        // Index 0 is the recommend page, and each fragment at i + 1 is built for type i.
        list.add(new RecomendFragment2());
        for (int i = 0; i < types.size(); i++) {
            TypeFragment2 typeFragment = new TypeFragment2();
            Bundle bundle = new Bundle();
            // The type id is passed as text under the key "data".
            bundle.putString("data", types.get(i).id + "");
            typeFragment.setArguments(bundle);
            list.add(typeFragment);
        }


        // the recommend tab comes first, matching the fragment list
        HomeTypeBean homeTypeBean = new HomeTypeBean();
        homeTypeBean.name = "推荐";
        // The recommend title is inserted at 0 so that titles and fragments have the same length
        // and order.
        types.add(0, homeTypeBean);
        GuidePagerAdapter adapter = new GuidePagerAdapter(getChildFragmentManager(), list, types);
        homeVp.setAdapter(adapter);
        homeVp.addOnPageChangeListener(this);
        // The tab strip is attached after setAdapter because it builds its tabs from the adapter.
        homeTl.setViewPager(homeVp);
    }

    @Override
    public void addCarousel(List<CarouseBean> carouseBeen) {
        // subList takes only the first five slides, so a list of eight items shows five of them.
        if (carouseBeen.size() > 5) {
            carouselView.addAll(carouseBeen.subList(0, 5));
        } else {
            carouselView.addAll(carouseBeen);
        }

        String[] titles;
        // The labels follow the same cap as the slides. Eight items give "1 - 5" through "5 - 5",
        // three items give "1 - 3" through "3 - 3", and an empty list gives no labels.
        if (carouseBeen.size() > 5) {
            titles = new String[5];
            for (int i = 0; i < 5; i++) {
                titles[i] = (i + 1) + " - 5";
            }
        } else {
            titles = new String[carouseBeen.size()];
            for (int i = 0; i < carouseBeen.size(); i++) {
                titles[i] = (i + 1) + " - " + carouseBeen.size();
            }
        }

        Log.d(TAG, "addCarousel: " + titles.length);

        // carouselView is passed where a ViewPager is expected, so the second tab strip follows
        // the slides with one label per slide.
        homeTl3.setViewPager(carouselView, titles);
        carouselView.refreshAdapter(true);
        // The start page is taken from the capped count. For example, 3 items open on index 1
        // and 8 items on index 2.
        carouselView.setCurrentItem(Math.min(carouseBeen.size(), 5) / 2);

    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This binds the view returned by BaseFragment's onCreateView. Only the binding made in
        // onCreateRootView is stored in unbinder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
