/*
 * Shows one category's screen: a header with a carousel, a featured video and three shortcut
 * links, above a two-column grid of videos with pull-to-refresh and load-more. onCreateRootView
 * binds the views and builds the header, adapter and listeners. initData runs later, reads the
 * category from the "data" argument, and asks the presenters for carousel images and page 1. The
 * presenter callbacks addCarousel, loadHotMvs and showLoadFailMsg fill the carousel and grid and
 * settle the list's refresh or load-more state. pageNo is shared between requests and callbacks,
 * and each callback reads it to tell a refresh from a load-more.
 */
package com.bradarel.ziyue.home.fragments;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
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
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.activity.VideoActivity;
import com.bradarel.ziyue.home.adapter.MyTypeAdapter;
import com.bradarel.ziyue.home.presenter.HomeCarousePresenterImpl;
import com.bradarel.ziyue.home.presenter.HotMvPresenterImpl;
import com.bradarel.ziyue.home.utils.MoreItemDecoration;
import com.bradarel.ziyue.home.view.HomeCarouselView;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.other.bean.CarouseBean;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.v7widget.recycler.XRecyclerView;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

import java.util.ArrayList;
import java.util.List;

public  class TypeFragment extends BaseFragment implements HomeCarouselView ,HotMvView, XRecyclerView.LoadingListener {


    private HomeCarousePresenterImpl homeCarousePresenter;

    private HotMvPresenterImpl hotMvPresenter;


    @BindView(R.id.type_rv)
    XRecyclerView typeRv;

    private MyTypeAdapter adapter;

    private CarouselView carouselView;

    private DotView dotView;

    private Unbinder unbinder;

    /**
     * Kept as a string for the request, and parsed back in loadHotMvs to detect a short final
     * page.
     */
    private String pageSize = "10";

    /**
     * Category key from the "data" argument, reused by each refresh and load-more request.
     */
    private String num;

    /**
     * 1-based number of the last requested page. onLoadMore raises it before asking, and
     * showLoadFailMsg lowers it again when a later page fails.
     */
    private int pageNo = 1;

    private View headView;

    /**
     * First item of the latest non-empty page 1. It is shown in the header and opened when the
     * header image is tapped, and stays null until such a page arrives.
     */
    private  HotMvBean hotMvBean;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home_type, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
       num  = getArguments().getString("data");
        homeCarousePresenter.loadCarouse(num);
        // hotMvPresenter is only created here, so onRefresh and onLoadMore rely on initData having
        // run first.
        hotMvPresenter = new HotMvPresenterImpl(this);

        hotMvPresenter.loadHotMvs(num, "1", pageNo + "", pageSize);
    }


    @Override
    protected void initData() {
        initDatas();
    }

    private void initEvents() {
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Only type 0 opens the player. pos indexes adapter.data directly, and the item id
                // is passed as a string together with its video URL.
                switch (type) {
                    case 0:
                        PlayActivity.actionStart(getContext(), "" + adapter.data.get(pos).id, adapter.data.get(pos).videoUrl);
                        break;
                }

            }


        });
    }




    private void initViews() {
        homeCarousePresenter = new HomeCarousePresenterImpl(this);
        // The content view is passed only for layout params; false keeps the header detached,
        // because the list adds it as its own header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.type_head,(ViewGroup) findViewById(android.R.id.content),false);
        typeRv.addHeaderView(headView);
        carouselView = (CarouselView) headView.findViewById(R.id.type_cv);
        dotView = (DotView) headView.findViewById(R.id.dotView);
        ImageView  firstIv = (ImageView) headView.findViewById(R.id.type_head_iv);
        firstIv.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Does nothing until a non-empty first page has set hotMvBean.
                if (hotMvBean != null) PlayActivity.actionStart(getContext(), "" + hotMvBean.id, hotMvBean.videoUrl);
            }
        });
        TextView vodeo1 = (TextView) headView.findViewById(R.id.video1_tv);
        TextView vodeo2 = (TextView) headView.findViewById(R.id.video2_tv);
        TextView vodeo3 = (TextView) headView.findViewById(R.id.video3_tv);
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
        carouselView.setResourceId(R.layout.image);
        carouselView.setCarouselPlan(new CarouselView.CarouselPlan() {
            @Override
            public void onBindViewHolder(View v, Object bean) {
                final CarouseBean carouseBean = (CarouseBean) bean;
                ImageView iv = (ImageView) v.findViewById(R.id.image);
                // Backslashes in the image path become forward slashes before Glide loads it.
                Glide.with(getContext()).load(carouseBean.url.replace("\\", "/")).into(iv);
                iv.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {
                        if (!TextUtils.isEmpty(carouseBean.jumpUrl)) {
                            Uri uri = Uri.parse(carouseBean.jumpUrl.startsWith("http")?carouseBean.jumpUrl  : "http://" + carouseBean.jumpUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onStateChange(int position) {
                if (dotView != null) {
                    dotView.setChecked(position);
                }
            }
        });
        List<HotMvBean> datas = new ArrayList<>();
        adapter = new MyTypeAdapter(getContext(), datas);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        typeRv.setLayoutManager(manager);
        typeRv.addItemDecoration(new MoreItemDecoration(DensityUtils.dp2px(getContext(),5.0f), DensityUtils.dp2px(getContext(), 10.0f), DensityUtils.dp2px(getContext(), 5.0f)));
        typeRv.setAdapter(adapter);
        typeRv.setPullRefreshEnabled(true);
        typeRv.setLoadingMoreEnabled(true);
        typeRv.setLoadingListener(this);
    }

    @Override
    public void onDestroy() {
        // Carousel playback stops before the base teardown, and the bindings are released only
        // after super.onDestroy.
        carouselView.stopPlay();
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void addCarousel(List<CarouseBean> carouseBeen) {

        carouselView.addAll(carouseBeen);
        // One dot per carousel item, so the position passed to onStateChange matches a dot index.
        dotView.setDotNum(carouseBeen.size());
        carouselView.startPlay();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // For example, a failed request for page 3 sets pageNo back to 2, and the retry asks for
        // 3.
        if (pageNo > 1) {
            pageNo--;
            typeRv.loadMoreComplete();
        } else {
            typeRv.reset();
        }
    }

    @Override
    public void loadHotMvs(List<HotMvBean> hotMvBeen) {
        // Page 1 feeds the header with item 0 and the grid with the rest, replacing earlier grid
        // content. For example, a 10-item page gives one header video and 9 grid cells.
        if(pageNo==1){
            typeRv.reset();
            if(hotMvBeen.size()>0) {
                hotMvBean =  hotMvBeen.get(0);
                headView.setVisibility(View.VISIBLE);
                Glide.with(this).load(hotMvBeen.get(0).picture).into((ImageView) headView.findViewById(R.id.type_head_iv));
                ((TextView) headView.findViewById(R.id.type_title_tv)).setText(hotMvBeen.get(0).name);
                ((TextView) headView.findViewById(R.id.type_comment_tv)).setText(NumberUtils.formatNum(hotMvBeen.get(0).commentNum));
                ((TextView) headView.findViewById(R.id.type_look_tv)).setText(NumberUtils.formatNum(hotMvBeen.get(0).clickNum));
                adapter.data.clear();
                adapter.data.addAll(hotMvBeen.subList(1,hotMvBeen.size()));
                adapter.notifyDataSetChanged();
            }else {
                // An empty first page hides the whole header, carousel included.
                headView.setVisibility(View.GONE);
            }
        }else {
            adapter.data.addAll(hotMvBeen);
            adapter.notifyDataSetChanged();
            // A later page shorter than pageSize is treated as the last one. For example, 7 items
            // against 10 turns off load-more, while a full 10 only ends the spinner.
            if(hotMvBeen.size()<Integer.parseInt(pageSize)){
                typeRv.setNoMore(true);
            }else {
                typeRv.loadMoreComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting pageNo first lets loadHotMvs treat the result as a fresh page 1.
        pageNo = 1;
        hotMvPresenter.loadHotMvs(num, "1", pageNo + "", pageSize);
    }

    @Override
    public void onLoadMore() {
        // Pre-increment, so pageNo already holds the requested page when the callback reads it.
        hotMvPresenter.loadHotMvs(num, "1", ++pageNo + "", pageSize);
    }

}
