/*
 * Builds the discover screen: a top video carousel with numbered tabs, a horizontal row of tag
 * types, a three-column ranking grid, a second image carousel with dots, and a two-column grid of
 * newest videos. Views are bound and every adapter is created empty before click handlers attach.
 * Data loads only when the network is up, and three presenters call back into addVideoPics,
 * addType and getRecommendMvs to fill the lists. Carousel data arrives as a chain of category
 * requests, each callback asking for the next. Playback events posted on EventBus raise view
 * counts in the top carousel and the newest grid.
 */
package com.bradarel.ziyue.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.activity.VideoMoreActivity;
import com.bradarel.ziyue.home.activity.VideoRandActivity;
import com.bradarel.ziyue.home.activity.VideoTypeActivity;
import com.bradarel.ziyue.home.adapter.HomeDiscoverHotAdapter;
import com.bradarel.ziyue.home.adapter.HomeDiscoverTopAdapter;
import com.bradarel.ziyue.home.adapter.MvAdapter;
import com.bradarel.ziyue.home.presenter.HomeTypePresenter;
import com.bradarel.ziyue.home.presenter.HomeTypePresenterImpl;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenter;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenterImpl;
import com.bradarel.ziyue.home.presenter.VideoPicPresenter;
import com.bradarel.ziyue.home.presenter.VideoPicPresenterImpl;
import com.bradarel.ziyue.home.utils.SpaceItemDecoration;
import com.bradarel.ziyue.home.utils.VideoDecoration;
import com.bradarel.ziyue.home.view.HomeTypeView;
import com.bradarel.ziyue.home.view.RecommendEverydayView;
import com.bradarel.ziyue.home.view.VideoPicView;
import com.bradarel.ziyue.home.web.FootMarkActivity;
import com.bradarel.ziyue.home.widget.OiMoveScrollView;
import com.bradarel.ziyue.other.bean.CarouseBean;
import com.bradarel.ziyue.other.bean.HomeTypeBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Func:发现Fragment
 */

public class HomeDiscoverFragment extends BaseFragment implements VideoPicView, HomeTypeView, RecommendEverydayView {

    @BindView(R.id.widget_carousel_view)
    CarouselView topCarouseView;
    @BindView(R.id.tab_layout3)
    SlidingTabLayout tabLayout3;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;
    @BindView(R.id.sv_layout)
    OiMoveScrollView svLayout;
    @BindView(R.id.fragment_discover_home_hot_rv)
    RecyclerView hotRv;
    @BindView(R.id.widget_carousel_view2)
    CarouselView carouselView;
    @BindView(R.id.dotView)
    DotView dotView;
    @BindView(R.id.fragment_discover_home_top_rv)
    RecyclerView topRv;
    @BindView(R.id.fragment_discover_home_new_rv)
    RecyclerView newRv;
    @BindView(R.id.more_bottom_tv)
    TextView bottomTv;

    private VideoPicPresenter videoPicPresenter;//视频顶部轮播图Pre
    private HomeTypePresenter homeTypePresenter;//视频热门分类Pre;
    private RecommendEveryPresenter recommendEveryPresenter;// 最新视频Pre;

    private HomeDiscoverHotAdapter homeDiscoverHotAdapter;
    private HomeDiscoverTopAdapter homeDiscoverTopAdapter;
    private MvAdapter mvAdapter;

    private Unbinder unbinder;

    private int typeFlag =0; //0.默认 1.点击顶部轮播视频 2.点击最新视频
    private int collectPos = 0; //最新视频点击Position
    private int topCollectPos = 0; //topList当前播放列表位置
    private String topMsgId = "";// 标记当前点击轮播图视频id
    /**
     * Holds the whole category 10000 list, not just the five or fewer items shown in the top
     * carousel; the event handler searches and redraws from it.
     */
    List<CarouseBean> topList = new ArrayList<>();


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home_discover, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // initViews must run first: it creates the three adapters that initEvents attaches
        // listeners to, and reversing the calls would dereference null adapters.
        initViews();
        initEvents();
        return rootView;
    }

    private void initEvents() {
        homeDiscoverHotAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // pos indexes the adapter's current data, so the name and id come from whatever
                // addType last loaded.
                HomeTypeBean homeTypeBean = homeDiscoverHotAdapter.data.get(pos);
                VideoTypeActivity.actionStart(getContext(),homeTypeBean.name,homeTypeBean.id+"");
            }
        });

        homeDiscoverTopAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Positions 0, 1 and 2 open the ranking screen with codes "1", "2" and "3" and
                // their matching titles; any other position does nothing, and addVideoPics puts at
                // most three items in this grid.
                switch (pos){
                    case 0:
                        VideoRandActivity.actionStart(getContext(),"周热门排行","1");
                        break;
                    case 1:
                        VideoRandActivity.actionStart(getContext(),"月热门排行","2");
                        break;
                    case 2:
                        VideoRandActivity.actionStart(getContext(),"总排行榜","3");
                        break;
                }
            }
        });

        mvAdapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // typeFlag and collectPos are recorded before PlayActivity opens, marking which
                // list and item started playback.
                typeFlag =2;
                collectPos = pos;
                PlayActivity.actionStart(getContext(),mvAdapter.data.get(pos).id+"",mvAdapter.data.get(pos).videoUrl);
            }
        });

    }

    @OnClick({R.id.more_bottom_tv})
    public void viewClick(View v) {
        // Only more_bottom_tv is wired to this handler, through the binding class's debounced
        // listener.
        switch (v.getId()) {
            case R.id.more_bottom_tv:
                VideoMoreActivity.actionStart(getContext(),"最新视频","1");
                break;
        }
    }

    private void initDatas() {
        // Offline, the empty-data layout shows, the scroll view hides and no presenter runs;
        // tapping the empty layout calls this method again to retry.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
            svLayout.setVisibility(View.GONE);
        } else {
            llUnData.setVisibility(View.GONE);
            svLayout.setVisibility(View.VISIBLE);
            // Each call makes fresh presenters. The carousel request starts with category "10003",
            // and addVideoPics then asks for "10000" and "10002" in turn, as long as each returned
            // list is non-empty.
            videoPicPresenter = new VideoPicPresenterImpl(this);
            videoPicPresenter.getVideoPics("10003");
            homeTypePresenter = new HomeTypePresenterImpl(this);
            homeTypePresenter.getHomeType();
            recommendEveryPresenter = new RecommendEveryPresenterImpl(this);
            recommendEveryPresenter.getRecommendMvs("1","6","1");
        }

    }

    @Override
    protected void initData() {
        initDatas();
    }

    //轮播图+热门话题+热门&推荐视频+最新视频
    private void initViews() {
        //轮播图
        initCarouse();
        initHotRv(); //热门标签
        initHotTopics();//热门话题
        initTopRv();//热门&推荐视频
        initNewRv();//最新视频
        dotView.setDotRadius(2f);

        // Sets only the initial visibility here; the requests themselves happen in initDatas,
        // which repeats this check.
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

    //初始化最新视频
    private void initNewRv() {
        // Two-column grid; VideoDecoration receives 10dp and 2.5dp converted to pixels for the
        // current screen density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager( getContext(), 2);
        newRv.setLayoutManager( gridLayoutManager );
        VideoDecoration videoDecoration = new VideoDecoration( DensityUtils.dp2px( getContext(), 10), DensityUtils.dp2px( getContext(), 2.5f ) );
        newRv.addItemDecoration( videoDecoration );
        // The adapter starts empty, and getRecommendMvs later clears and refills mvAdapter.data in
        // place instead of replacing the adapter.
        List<MvDetailBean> mvDatas = new ArrayList<>();
        mvAdapter = new MvAdapter( getContext(), mvDatas );
        newRv.setAdapter( mvAdapter);
    }
    //初始化热门&推荐视频
    private void initTopRv() {
        List<CarouseBean> datas = new ArrayList<>();
        homeDiscoverTopAdapter = new HomeDiscoverTopAdapter( getContext(), datas );
        GridLayoutManager gridLayoutManager = new GridLayoutManager( getContext(), 3);
        // Three columns with 3dp spacing, sized for the at most three items addVideoPics keeps.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration( DensityUtils.dp2px( getContext(), 3 ) );
        topRv.addItemDecoration( spaceItemDecoration );
        topRv.setLayoutManager( gridLayoutManager );
        topRv.setAdapter( homeDiscoverTopAdapter);
    }

    //热门话题
    private void initHotTopics() {
        carouselView.setResourceId( R.layout.image);
        carouselView.setCarouselPlan( new CarouselView.CarouselPlan() {

            @Override
            public void onBindViewHolder( View v, final Object bean) {
                // The cast throws ClassCastException for anything but a CarouseBean; addVideoPics
                // fills this carousel from the category 10002 list.
                final CarouseBean carouseBean = (CarouseBean) bean ;
                ImageView iv = (ImageView) v.findViewById( R.id.image);
                // An empty pictureGif leaves the image view untouched.
                if (!TextUtils.isEmpty( carouseBean.pictureGif)) {
                    //加载网络图片
                    GlideUtils.getInstance( getContext()).load( carouseBean.pictureGif, iv);
                }
                iv.setOnClickListener( new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {
                        // Only items with a jumpUrl react to taps; the URL and a fixed title go to
                        // FootMarkActivity as extras.
                        if (!TextUtils.isEmpty(carouseBean.jumpUrl)) {
                            Intent intent = new Intent(mContext, FootMarkActivity.class);
                            intent.putExtra( FootMarkActivity.FOOTMARKURL,carouseBean.jumpUrl);
                            intent.putExtra( FootMarkActivity.TITLE,"旅迹");
                            startActivity( intent);
                        }
                    }
                });
            }

            @Override
            public void onStateChange(int position) {
                // Skips the dot update once unbind has cleared dotView to null.
                if (dotView != null) {
                    dotView.setChecked( position);
                }
            }
        });
      }

    //热门标签
    private void initHotRv() {
        List<HomeTypeBean> datas = new ArrayList<>();
        homeDiscoverHotAdapter = new HomeDiscoverHotAdapter( getContext(), datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( getContext());
        linearLayoutManager.setOrientation( LinearLayoutManager.HORIZONTAL);
        hotRv.setLayoutManager( linearLayoutManager );
        hotRv.setAdapter( homeDiscoverHotAdapter);
    }

    private void initCarouse() {
        topCarouseView.setResourceId( R.layout.image3 );
        topCarouseView.setCarouselPlan( new CarouselView.CarouselPlan() {
            @Override
            public void onBindViewHolder( View v, final Object bean) {
                final CarouseBean carouseBean = (CarouseBean) bean ;
                ImageView iv = (ImageView) v.findViewById( R.id.image);
                TextView titleTv = (TextView) v.findViewById( R.id.vp_title_tv);
                TextView timeTv = (TextView) v.findViewById( R.id.vp_time_tv);
                TextView lookTv = (TextView) v.findViewById( R.id.vp_look_tv);

                titleTv.setText(carouseBean.name);
                // videoTime is in milliseconds: 125000 gives timeSec 125 and timeMin 2, shown as
                // "tDescribe | 02'5''", where minutes below 10 get a leading zero.
                long timeSec = carouseBean.videoTime/1000;
                long timeMin = timeSec/60;
                timeTv.setText(carouseBean.tDescribe+" | "+(timeMin<10?"0"+timeMin:timeMin)+"'"+(timeSec-(timeMin)*60)+"''");
                // onEventMainThread raises clickNum and rebuilds this carousel, so the count shown
                // here picks up the change.
                lookTv.setText(NumberUtils.formatNum(carouseBean.clickNum)+"次观看");

                // Disk caching is off for these images, and thumbnail(1f) requests the full-size
                // image as its own thumbnail.
                Glide.with(getContext()).load( carouseBean.pictureGif)
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .thumbnail(1f)
                        .into(iv);
                iv.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {
                        // jumpUrl takes precedence over videoUrl, and with both empty a tap does
                        // nothing; playing records typeFlag 1 and the item's vId in topMsgId.
                        if (!TextUtils.isEmpty(carouseBean.jumpUrl)) {
                            Intent intent = new Intent(mContext, FootMarkActivity.class);
                            intent.putExtra( FootMarkActivity.FOOTMARKURL,carouseBean.jumpUrl);
                            intent.putExtra( FootMarkActivity.TITLE,"旅迹");
                            startActivity( intent);
                        } else if (!TextUtils.isEmpty(carouseBean.videoUrl)) {
                            typeFlag =1;
                            topMsgId = carouseBean.vId;
                            PlayActivity.actionStart(getContext(),carouseBean.vId+"",carouseBean.videoUrl);
                        }
                    }
                });
            }

            @Override
            public void onStateChange(int position) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy, not onDestroyView, so the subscription made in
        // onCreateView lasts until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        // Registers this fragment so posted events reach onEventMainThread; a PlayBackBean posted
        // before this point does not update the counts here.
        EventBus.getDefault().register(this);

        return rootView;
    }


    @Override
    public void addVideoPics(List<CarouseBean> list) {
        // Only the first item's categoryId is read, so the whole list goes to the section it
        // names; an empty list ends the chain because each next request is made inside a matching
        // case.
        if (list.size()>0) {
            switch ( list.get(0).categoryId) {
                case 10003:
                    homeDiscoverTopAdapter.data.clear();
                    // Keeps at most three items: a list of five keeps indices 0 to 2, which are
                    // the three positions the grid's click handler knows.
                    if(list.size() > 3) {
                        homeDiscoverTopAdapter.data.addAll(list.subList(0,3));
                    } else {
                        homeDiscoverTopAdapter.data.addAll(list);
                    }

                    homeDiscoverTopAdapter.notifyDataSetChanged();
                    // Chains the next request, whose result lands in case 10000 below.
                    videoPicPresenter.getVideoPics("10000");
                    break;
                case 10002:
                    carouselView.addAll(list);
                    dotView.setDotNum(list.size());
                    carouselView.startPlay();
                    break;
                case 10000:
                    // topList keeps every item even though the carousel shows at most five.
                    topList.clear();
                    topList.addAll(list);
                    String[] titles;
                    if(list.size() > 5) {
                        topCarouseView.addAll(list.subList(0,5));
                        titles = new String[5];
                        // i + 1 is computed before the string join, so seven items give the titles
                        // "1 - 5" through "5 - 5", and three items give "1 - 3" through "3 - 3".
                        for (int i=0; i<5; i++) {
                            titles[i] = i + 1 +" - "+5;
                        }
                    } else {
                        topCarouseView.addAll(list);
                        titles = new String[list.size()];
                        for (int i=0; i<list.size(); i++) {
                            titles[i] = i + 1 +" - "+list.size();
                        }
                    }
                    topCarouseView.refreshAdapter(true);
                    // Binds the numbered tabs to the carousel, one title for each shown item.
                    tabLayout3.setViewPager( topCarouseView,titles);
                    topCarouseView.refreshAdapter(true);
                    topCarouseView.setCurrentItem( 0);
                    // Last link of the chain: case 10002 fills the hot-topic carousel and sets the
                    // dot count to the list size.
                    videoPicPresenter.getVideoPics("10002");
                    break;
            }
        }
    }


    @Override
    public void addType(List<HomeTypeBean> types) {
        // Replaces the tag list in place and redraws the whole row.
        homeDiscoverHotAdapter.data.clear();
        homeDiscoverHotAdapter.data.addAll(types);
        homeDiscoverHotAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
    }

    @Override
    public void getRecommendMvs( List<MvDetailBean> videoBeen ) {
        mvAdapter.data.clear();
        mvAdapter.data.addAll(videoBeen);
        mvAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Description:  点击更新MV的浏览数
     * @param object
     */
    @Subscribe
    public void onEventMainThread(Object object){
        // Every posted object reaches this subscriber, but only PlayBackBean is handled; null and
        // any other type are ignored.
        if(object !=null) {
            if (object instanceof PlayBackBean) {
                PlayBackBean play = (PlayBackBean) object;
                // Searches all of topList for the played msgId, and a null msgId matches nothing.
                // The view count rises only when isClickFlag is true, but the carousel is rebuilt
                // and moved to the matched index either way.
                for (int i = 0; i<topList.size();i++){
                    if (play.getMsgId()!=null && play.getMsgId().equals(topList.get(i).vId)){
                        topCollectPos = i;
                        if(play.isClickFlag()) {
                            topList.get( topCollectPos).clickNum ++;

                        }
                        // Refills the carousel from topList with the same five-item cap and title
                        // scheme as addVideoPics.
                        topCarouseView.clear();
                        String[] titles;
                        if(topList.size() > 5) {
                            topCarouseView.addAll(topList.subList(0,5));
                            titles = new String[5];
                            for (int j=0; j<5; j++) {
                                titles[j] = j + 1 +" - "+5;
                            }
                        } else {
                            topCarouseView.addAll(topList);
                            titles = new String[topList.size()];
                            for (int j = 0; j < topList.size(); j++) {
                                titles[j] = j + 1 +" - "+topList.size();
                            }
                        }
                        topCarouseView.refreshAdapter(true);
                        tabLayout3.setViewPager( topCarouseView,titles);
                        topCarouseView.refreshAdapter(true);
                        // Returns the carousel to the item that was played.
                        topCarouseView.setCurrentItem( topCollectPos);
                        break;
                    }
                }

                // A match in the newest grid always adds one view without checking isClickFlag,
                // and redraws only that cell; break stops at the first equal id.
                for (int i = 0; i<mvAdapter.data.size();i++){
                    if (play.getMsgId()!=null && play.getMsgId().equals(mvAdapter.data.get(i).id)){
                        mvAdapter.data.get( i ).clickNum ++;
                        mvAdapter.notifyItemChanged( i );
                        break;
                    }
                }

            }
        }
    }


}
