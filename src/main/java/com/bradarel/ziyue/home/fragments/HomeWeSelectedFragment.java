/*
 * Builds a home tab of selected videos: a carousel with dot indicator, a hot list, movie, variety,
 * welfare and society grids, and two ad images. onCreateRootView inflates and binds the layout,
 * gives every grid an empty adapter and then attaches click handlers, so the adapters exist before
 * any data arrives. initDatas checks connectivity, then starts presenter requests and two ad
 * fetches whose callbacks clear and refill each adapter's shared data list in place. Playback
 * events from EventBus bump click counts on matching items.
 */
package com.bradarel.ziyue.home.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.ListUtils;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.activity.VideoMoreActivity;
import com.bradarel.ziyue.home.activity.VideoTypeActivity;
import com.bradarel.ziyue.home.adapter.SelectedHotAdapter;
import com.bradarel.ziyue.home.adapter.SocietyAdapter;
import com.bradarel.ziyue.home.adapter.WelfareAdapter;
import com.bradarel.ziyue.home.presenter.HotMvPresenter;
import com.bradarel.ziyue.home.presenter.HotMvPresenterImpl;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenter;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenterImpl;
import com.bradarel.ziyue.home.presenter.VideoPicPresenter;
import com.bradarel.ziyue.home.presenter.VideoPicPresenterImpl;
import com.bradarel.ziyue.home.utils.HomeWeSelectedDecoration;
import com.bradarel.ziyue.home.utils.VarietyDecoration;
import com.bradarel.ziyue.home.utils.VideoDecoration;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.home.view.RecommendEverydayView;
import com.bradarel.ziyue.home.view.VideoPicView;
import com.bradarel.ziyue.home.widget.OiMoveScrollView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.AdBean;
import com.bradarel.ziyue.other.bean.CarouseBean;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我们精选
 */

public class HomeWeSelectedFragment extends BaseFragment implements RecommendEverydayView, VideoPicView, HotMvView {
    /**
     * Three-column grid for the hot list, filled by getRecommendMvs; its more button opens the
     * video-more screen.
     */
    @BindView(R.id.fragment_selected_we_home_rv)
    RecyclerView hotRv;//正在热播
    @BindView(R.id.fragment_selected_we_home_society_rv)
    RecyclerView societyRv;
    @BindView(R.id.fragment_selected_we_home_variety_rv)
    RecyclerView varietyRv;
    /**
     * Two-column grid filled when a loadHotMvs response's first item has video type 19.
     */
    @BindView(R.id.fragment_selected_we_home_welfare_rv)
    RecyclerView welfareRv;
    @BindView(R.id.fragment_selected_we_home_movie_rv)
    RecyclerView movieRv;
    /**
     * Scroll container for all content, shown only when a network connection was detected;
     * llUnData takes its place otherwise.
     */
    @BindView(R.id.sv_layout)
    OiMoveScrollView svLayout;//整布局
    /**
     * Placeholder shown when offline; tapping it reruns initDatas as a retry.
     */
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;
    @BindView(R.id.ad_bottom_iv)
    ImageView adBottomIv;//底部广告
    /**
     * Page indicator for the carousel; its dot count is set from the carousel data size in
     * addVideoPics.
     */
    @BindView(R.id.dotView)
    DotView dotView;
    @BindView(R.id.ad_center_iv)
    ImageView adCenterIv;//中部广告
    @BindView(R.id.fragment_selected_we_home_cv)
    CarouselView carouselView;//轮播
    /**
     * Hidden as soon as a type-18 response arrives in loadHotMvs and not made visible again
     * anywhere in this class.
     */
    @BindView(R.id.hot_first_rl)
    RelativeLayout hotFirstRl;
    @BindView(R.id.hot_iv)
    ImageView hotIv;
    @BindView(R.id.hot_content_rl)
    RelativeLayout hotContentRl;
    @BindView(R.id.hot_title_tv)
    TextView hotTitleTv;
    @BindView(R.id.hot_person_tv)
    TextView hotPersonTv;
    @BindView(R.id.hot_more_tv)
    TextView hotMoreTv;
    @BindView(R.id.movie_more_tv)
    TextView movieMoreTv;
    @BindView(R.id.variety_more_tv)
    TextView varietyMoreTv;
    @BindView(R.id.welfare_more_tv)
    TextView welfareMoreTv;

    /**
     * Returned by the ButterKnife bind in initViews.
     */
    private Unbinder unbinder;


    /**
     * Adapter for the hot grid; its data list is mutated directly by getRecommendMvs and
     * onEventMainThread, so it must stay the same list instance the adapter renders.
     */
    private SelectedHotAdapter selectedHotAdapter;
    /**
     * Takes video-type 17 data in loadHotMvs, the same id the movie more button passes on.
     */
    private SelectedHotAdapter movieAdapter;
    /**
     * Takes video-type 20 data; it is the only type-driven grid without a more button toggle in
     * loadHotMvs.
     */
    private SocietyAdapter societyAdapter;
    /**
     * Takes video-type 18 data, matching the id used by the variety more button.
     */
    private SocietyAdapter varietyAdapter;
    /**
     * Takes video-type 19 data, matching the id used by the welfare more button.
     */
    private WelfareAdapter welfareAdapter;

    /**
     * Presenters are recreated on every initDatas call, including each retry tap on the
     * placeholder.
     */
    private RecommendEveryPresenter recommendEveryPresenter;
    private VideoPicPresenter videoPicPresenter;
    private HotMvPresenter hotMvPresenter;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // Assigns the inherited rootView field, which initViews then binds against.
        rootView = inflater.inflate(R.layout.fragment_home_we_selected, container, false);
        // initViews must run first: initEvents dereferences the adapters created there and would
        // throw a NullPointerException on a null adapter otherwise.
        initViews();
        initEvents();
        return rootView;
    }


    /**
     * Routes each section's more button to a list screen, passing a title label and a type id; the
     * ids 17, 18 and 19 are the same ones loadHotMvs uses to pick the movie, variety and welfare
     * grids.
     */
    @OnClick({R.id.hot_more_tv, R.id.variety_more_tv, R.id.welfare_more_tv, R.id.movie_more_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.hot_more_tv:
                VideoMoreActivity.actionStart(getContext(), "正在热播", "2");
                break;
            case R.id.variety_more_tv:
                VideoTypeActivity.actionStart(getContext(), "美食", "18");
                break;
            case R.id.welfare_more_tv:
                VideoTypeActivity.actionStart(getContext(), "生活", "19");
                break;
            case R.id.movie_more_tv:
                VideoTypeActivity.actionStart(getContext(), "旅游", "17");
                break;
            default:
        }
    }

    /**
     * Attaches play handlers to all five grids. Each reads adapter.data at click time, so it
     * always uses the list most recently loaded by a callback.
     */
    private void initEvents() {
        selectedHotAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int parentPosition, int position, int tag) {
                // Only parentPosition 0 starts playback; any other value is ignored.
                switch (parentPosition) {
                    case 0:
                        // Concatenating with an empty string turns the item id into the string
                        // PlayActivity expects.
                        PlayActivity.actionStart(getContext(), "" + selectedHotAdapter.data.get(position).id, selectedHotAdapter.data.get(position).videoUrl);
                        break;
                }
            }
        });
        movieAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int parentPosition, int position, int tag) {
                switch (parentPosition) {
                    case 0:
                        PlayActivity.actionStart(getContext(), "" + movieAdapter.data.get(position).id, movieAdapter.data.get(position).videoUrl);
                        break;
                }
            }
        });
        welfareAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int parentPosition, int position, int tag) {
                switch (parentPosition) {
                    case 0:
                        PlayActivity.actionStart(getContext(), "" + welfareAdapter.data.get(position).id, welfareAdapter.data.get(position).videoUrl);
                        break;
                }
            }
        });
        societyAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int parentPosition, int position, int tag) {
                switch (parentPosition) {
                    case 0:
                        PlayActivity.actionStart(getContext(), "" + societyAdapter.data.get(position).id, societyAdapter.data.get(position).videoUrl);
                        break;
                }
            }
        });
        varietyAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int parentPosition, int position, int tag) {
                switch (parentPosition) {
                    case 0:
                        PlayActivity.actionStart(getContext(), "" + varietyAdapter.data.get(position).id, varietyAdapter.data.get(position).videoUrl);
                        break;
                }
            }
        });
    }

    /**
     * Binds views, configures the carousel and the five grids with empty lists, then sets the
     * initial offline or online visibility; no data is requested here.
     */
    private void initViews() {
        unbinder = ButterKnife.bind(this, rootView);
        initHotTopics();
        initHotRv();
        initSocietyRv();
        initVarietyRv();
        initWelfareRv();
        initMvRv();
        // Same connectivity check as in initDatas, so the correct container is visible before any
        // request is made.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
            svLayout.setVisibility(View.GONE);
        } else {
            llUnData.setVisibility(View.GONE);
            svLayout.setVisibility(View.VISIBLE);
        }
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatas();
            }
        });
    }

    /**
     * Requests all page data when online. Every response comes back through a view callback or an
     * inline listener, so sections can fill in any order.
     */
    private void initDatas() {
        // When offline, nothing is requested and the placeholder stays visible; tapping it calls
        // this method again.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
            svLayout.setVisibility(View.GONE);
        } else {
            llUnData.setVisibility(View.GONE);
            svLayout.setVisibility(View.VISIBLE);
            recommendEveryPresenter = new RecommendEveryPresenterImpl(this);
            // The result is delivered to getRecommendMvs.
            recommendEveryPresenter.getRecommendMvs("1", "6", "2");
            videoPicPresenter = new VideoPicPresenterImpl(this);
            // The result is delivered to addVideoPics, which fills the carousel.
            videoPicPresenter.getVideoPics("10001");

            // Fetches ads for slot 10 and shows only the first entry in the bottom image.
            OkHttpUtils.getInstance().get(Http.getAds("10"), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String str) {
                    // Parse failures are only printed, so the bottom ad simply stays empty on
                    // malformed input.
                    try {
                        JSONObject jsonObject = new JSONObject(str.toString());
                        String code = jsonObject.getString("code");
                        // Only a code of "0" is treated as success; any other code leaves the
                        // image untouched.
                        if ("0".equals(code)) {
                            String data = jsonObject.getJSONArray("data").toString();
                            final List<AdBean> adBeen = AdBean.arrayAdBeanFromData(data);
                            // An empty data array skips both the image load and the click
                            // listener.
                            if (adBeen.size() > 0) {
                                final AdBean adBean = adBeen.get(0);
                                // An empty image URL skips loading, but the click listener below
                                // is still attached.
                                if (!TextUtils.isEmpty(adBean.adCode)) {
                                    GlideUtils.getInstance(getContext()).load(adBean.adCode, adBottomIv);
                                }
                                adBottomIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(adBean.adLink)) {
                                            Uri uri = Uri.parse(adBean.adLink.startsWith("http") ? adBean.adLink : "http://" + adBean.adLink);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Request errors are ignored; the ad area stays as it was.
                @Override
                public void onError(String str) {
                }
            });
            // Same handling as the slot-10 fetch, but for slot 11 and the center image.
            OkHttpUtils.getInstance().get(Http.getAds("11"), new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String str) {
                    try {
                        JSONObject jsonObject = new JSONObject(str.toString());
                        String code = jsonObject.getString("code");
                        if ("0".equals(code)) {
                            String data = jsonObject.getJSONArray("data").toString();
                            final List<AdBean> adBeen = AdBean.arrayAdBeanFromData(data);
                            if (adBeen.size() > 0) {
                                final AdBean adBean = adBeen.get(0);
                                // This image load is also skipped when the center ImageView is
                                // null.
                                if (!TextUtils.isEmpty(adBean.adCode) && adCenterIv != null) {
                                    GlideUtils.getInstance(getContext()).load(adBean.adCode, adCenterIv);
                                }
                                adCenterIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!TextUtils.isEmpty(adBean.adLink)) {
                                            Uri uri = Uri.parse(adBean.adLink.startsWith("http") ? adBean.adLink : "http://" + adBean.adLink);
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String str) {
                }
            });
            // Four requests, one per video type. The routing in loadHotMvs depends on each
            // response's first item carrying the requested type, since every result comes back to
            // the same callback.
            hotMvPresenter = new HotMvPresenterImpl(this);
            hotMvPresenter.loadHotMvs("17", "1", "1", "6");
            hotMvPresenter.loadHotMvs("18", "1", "1", "7");
            hotMvPresenter.loadHotMvs("19", "1", "1", "6");
            hotMvPresenter.loadHotMvs("20", "1", "1", "4");
        }
    }

    /**
     * Movie grid: three columns, with the same decoration spacing as the hot grid.
     */
    private void initMvRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        movieRv.setLayoutManager(gridLayoutManager);
        // The decoration receives 8dp, 1.5dp and 5.5dp converted to pixels for the current screen
        // density.
        HomeWeSelectedDecoration videoDecoration = new HomeWeSelectedDecoration(DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 1.5f), DensityUtils.dp2px(getContext(), 5.5f));
        movieRv.addItemDecoration(videoDecoration);
        List<MvDetailBean> mvDatas = new ArrayList<>();
        movieAdapter = new SelectedHotAdapter(getContext(), mvDatas);
        movieRv.setAdapter(movieAdapter);
    }

    /**
     * Welfare grid: two columns with 4dp spacing.
     */
    private void initWelfareRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        welfareRv.setLayoutManager(gridLayoutManager);
        VarietyDecoration varietyDecoration = new VarietyDecoration(DensityUtils.dp2px(getContext(), 4));
        welfareRv.addItemDecoration(varietyDecoration);
        List<MvDetailBean> mvDatas = new ArrayList<>();
        welfareAdapter = new WelfareAdapter(getContext(), mvDatas);
        welfareRv.setAdapter(welfareAdapter);
    }

    /**
     * Variety grid: two columns with 4dp spacing, rendered by a SocietyAdapter.
     */
    private void initVarietyRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        varietyRv.setLayoutManager(gridLayoutManager);
        VarietyDecoration varietyDecoration = new VarietyDecoration(DensityUtils.dp2px(getContext(), 4));
        varietyRv.addItemDecoration(varietyDecoration);
        List<MvDetailBean> mvDatas = new ArrayList<>();
        varietyAdapter = new SocietyAdapter(getContext(), mvDatas);
        varietyRv.setAdapter(varietyAdapter);
    }

    /**
     * Society grid: two columns with a VideoDecoration of 10dp and 2.5dp.
     */
    private void initSocietyRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        societyRv.setLayoutManager(gridLayoutManager);
        VideoDecoration videoDecoration = new VideoDecoration(DensityUtils.dp2px(getContext(), 10), DensityUtils.dp2px(getContext(), 2.5f));
        societyRv.addItemDecoration(videoDecoration);
        List<MvDetailBean> mvDatas = new ArrayList<>();
        societyAdapter = new SocietyAdapter(getContext(), mvDatas);
        societyRv.setAdapter(societyAdapter);
    }

    /**
     * Hot grid: three columns, with an empty list that getRecommendMvs later fills in place.
     */
    private void initHotRv() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        hotRv.setLayoutManager(gridLayoutManager);
        HomeWeSelectedDecoration videoDecoration = new HomeWeSelectedDecoration(DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 1.5f), DensityUtils.dp2px(getContext(), 5.5f));
        hotRv.addItemDecoration(videoDecoration);
        List<MvDetailBean> mvDatas = new ArrayList<>();
        selectedHotAdapter = new SelectedHotAdapter(getContext(), mvDatas);
        hotRv.setAdapter(selectedHotAdapter);

    }

    /**
     * Pairs with the EventBus registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Configures the carousel item layout and binding. The actual items arrive later through
     * addVideoPics.
     */
    private void initHotTopics() {
        carouselView.setResourceId(R.layout.image_with_title);
        carouselView.setCarouselPlan(new CarouselView.CarouselPlan() {
            @Override
            public void onBindViewHolder(View view, Object resource) {
                // Each carousel resource is expected to be a CarouseBean; any other type would
                // throw ClassCastException here.
                final CarouseBean carouseBean = (CarouseBean) resource;
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                TextView textView = (TextView) view.findViewById(R.id.text);
                // An empty image URL leaves the view without an image load, but the title and
                // click listener are still set.
                if (!TextUtils.isEmpty(carouseBean.pictureGif)) {
                    GlideUtils.getInstance(getContext()).load(carouseBean.pictureGif, imageView);
                }
                textView.setText(carouseBean.name);
                imageView.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int parentPosition, int position, int tag) {
                        // Plays the item's vId as a string, together with its video URL.
                        PlayActivity.actionStart(getContext(), "" + carouseBean.vId, carouseBean.videoUrl);

                    }
                });
            }

            // Moves the indicator to the carousel's current state; the null check covers calls
            // made while no dot view is bound.
            @Override
            public void onStateChange(int state) {
                if (dotView != null) {
                    dotView.setChecked(state);
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view through the parent class and binds it with ButterKnife a second time,
        // then subscribes to playback events.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void getRecommendMvs(List<MvDetailBean> videoBeen) {
        selectedHotAdapter.data.clear();
        selectedHotAdapter.data.addAll(videoBeen);
        selectedHotAdapter.notifyDataSetChanged();
        if (ListUtils.isEmpty(videoBeen)) {
            hotMoreTv.setVisibility(View.GONE);
        } else {
            hotMoreTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadFailMsg(String message) {
        showDialogs(message);
    }

    /**
     * Fills the carousel, sizes the dot indicator to match the item count, and then starts auto
     * play.
     */
    @Override
    public void addVideoPics(List<CarouseBean> videoBeen) {
        carouselView.addAll(videoBeen);
        dotView.setDotNum(videoBeen.size());
        carouselView.startPlay();
    }

    /**
     * Handles all four hot-video requests. The first item's videoType decides which grid to
     * replace, so an empty result changes no grid, and an unknown type falls through the default
     * branch.
     */
    @Override
    public void loadHotMvs(List<HotMvBean> hotMvBeen) {
        // Converts HotMvBean items to MvDetailBean by serializing them to JSON and parsing the
        // result back, so only fields that share names between the two classes carry over.
        String gsonString = GsonUtils.GsonString(hotMvBeen);
        List<MvDetailBean> mvDetailBeen = MvDetailBean.arrayMvDetailBeanFromData(gsonString);
        if (hotMvBeen.size() > 0) {
            switch (hotMvBeen.get(0).videoType) {
                case 17:
                    movieAdapter.data.clear();
                    movieAdapter.data.addAll(mvDetailBeen);
                    movieAdapter.notifyDataSetChanged();
                    break;
                case 18:
                    hotFirstRl.setVisibility(View.GONE);
                    varietyAdapter.data.clear();
                    // subList(0, size) covers the whole list, so this adds every converted item,
                    // the same as the other branches.
                    varietyAdapter.data.addAll(mvDetailBeen.subList(0, mvDetailBeen.size()));
                    varietyAdapter.notifyDataSetChanged();
                    break;
                case 19:
                    welfareAdapter.data.clear();
                    welfareAdapter.data.addAll(mvDetailBeen);
                    welfareAdapter.notifyDataSetChanged();
                    break;
                case 20:
                    societyAdapter.data.clear();
                    societyAdapter.data.addAll(mvDetailBeen);
                    societyAdapter.notifyDataSetChanged();
                    break;
                default:
            }
        }
        // Recomputed on every response, so for example a type-19 response also re-checks the movie
        // and variety buttons against their current data. The society grid has no more button to
        // toggle.
        if (ListUtils.isEmpty(movieAdapter.data)) {
            movieMoreTv.setVisibility(View.GONE);
        } else {
            movieMoreTv.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isEmpty(welfareAdapter.data)) {
            welfareMoreTv.setVisibility(View.GONE);
        } else {
            welfareMoreTv.setVisibility(View.VISIBLE);
        }
        if (ListUtils.isEmpty(varietyAdapter.data)) {
            varietyMoreTv.setVisibility(View.GONE);
        } else {
            varietyMoreTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        initDatas();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Receives every posted EventBus object but acts only on a PlayBackBean whose click flag is
     * set.
     */
    @Subscribe
    public void onEventMainThread(Object event) {
        if (event != null && event instanceof PlayBackBean) {
            PlayBackBean playBackBean = (PlayBackBean) event;
            if (playBackBean.isClickFlag()) {
                // In each grid, only the first item whose id equals the message id gets its click
                // count increased by one; for example, an id at index 2 bumps that item and
                // refreshes just index 2. A null message id matches nothing.
                for (int i = 0; i < selectedHotAdapter.data.size(); i++) {
                    if (playBackBean.getMsgId() != null && playBackBean.getMsgId().equals(selectedHotAdapter.data.get(i).id)) {
                        selectedHotAdapter.data.get(i).clickNum = selectedHotAdapter.data.get(i).clickNum + 1;
                        selectedHotAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                // Movie grid, same match-and-bump rule as the hot grid.
                for (int i = 0; i < movieAdapter.data.size(); i++) {
                    if (playBackBean.getMsgId() != null && playBackBean.getMsgId().equals(movieAdapter.data.get(i).id)) {
                        movieAdapter.data.get(i).clickNum = movieAdapter.data.get(i).clickNum + 1;
                        movieAdapter.notifyItemChanged(i);
                        break;
                    }
                }

                // Society grid, same rule; the welfare grid is not searched.
                for (int i = 0; i < societyAdapter.data.size(); i++) {
                    if (playBackBean.getMsgId() != null && playBackBean.getMsgId().equals(societyAdapter.data.get(i).id)) {
                        societyAdapter.data.get(i).clickNum = societyAdapter.data.get(i).clickNum + 1;
                        societyAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                // Variety grid, same rule.
                for (int i = 0; i < varietyAdapter.data.size(); i++) {
                    if (playBackBean.getMsgId() != null && playBackBean.getMsgId().equals(varietyAdapter.data.get(i).id)) {
                        varietyAdapter.data.get(i).clickNum = varietyAdapter.data.get(i).clickNum + 1;
                        varietyAdapter.notifyItemChanged(i);
                        break;
                    }
                }

            }
        }
    }


}
