/*
 * Shows videos of one type, chosen by the "type" and "title" extras: a five-slot header of
 * featured items above a two-column paging grid. Loading goes through the presenter, which calls
 * back loadHotMvs or showLoadFailMsg. On page 1 the requests run in pairs: one with an empty
 * second argument fills the header, and its callback then sends one with "1" whose result fills
 * the grid. The requestTime and pageNo fields decide which of these a callback answers.
 * Pull-to-refresh starts the pair again, and load-more asks for the next page and appends it.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.adapter.MyTypeAdapter;
import com.bradarel.ziyue.home.presenter.HotMvPresenter;
import com.bradarel.ziyue.home.presenter.HotMvPresenterImpl;
import com.bradarel.ziyue.home.utils.MoreItemDecoration;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.NumberUtils;
import com.llkj.tools.ClickUtils;
import com.llkj.tools.DensityUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class MoreActivity extends BaseActivity implements HotMvView, XRecyclerView.LoadingListener {

    /**
     * Grid with a header and pull-to-refresh; it must be bound by ButterKnife before initView uses
     * it.
     */
    @BindView(R.id.more_rv)
    XRecyclerView moreRv;
    /**
     * Built in initView, so initEvent can only run after it.
     */
    private MyTypeAdapter adapter;
    /**
     * Header inflated in initView; loadHotMvs looks up its slot views again on each header
     * response.
     */
    private View headView;
    private HotMvPresenter hotMvPresenter;
    /**
     * Items behind the five header slots. It stays null until the first header response, which the
     * header click listeners check for.
     */
    private List<HotMvBean> hotMvBeen;
    /**
     * Grid contents handed to the adapter. Page 1 replaces them and later pages append, each
     * followed by notifyDataSetChanged.
     */
    private List<HotMvBean> datas;
    /**
     * 0 means the next page-1 response is for the header, 1 means it is for the grid list.
     */
    private int requestTime = 0;
    /**
     * Kept as a string for the request and parsed back to int when a page is checked for being the
     * last.
     */
    private String pageSize = "10";
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initData() {
        // The presenter gets this activity as its view, so its results come back through
        // loadHotMvs and showLoadFailMsg.
        hotMvPresenter = new HotMvPresenterImpl(this);
        // The empty second argument marks the header request; requestTime is still 0, so the
        // response goes to the header branch.
        hotMvPresenter.loadHotMvs(getIntent().getStringExtra("type"), "", pageNo + "", pageSize);
    }

    private void initEvent() {
        // Only click type 0 is handled: it plays the item at pos in the adapter's data. Other
        // types are ignored.
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type) {
                    case 0:
                        PlayActivity.actionStart(MoreActivity.this, adapter.data.get(pos).id + "", adapter.data.get(pos).videoUrl);
                        break;
                }
            }
        });
    }

    /**
     * The int id travels as a string under "type", which is then passed unchanged to every
     * presenter request.
     */
    public static void actionStart(Context context, String title, int id) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", id + "");
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    private void initView() {
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText(getIntent().getStringExtra("title"));

        // The view is inflated against the content root without being attached, so it gets layout
        // params from that parent before the grid adds it as a header.
        headView = LayoutInflater.from(this).inflate(R.layout.more_head, (ViewGroup) findViewById(android.R.id.content), false);
        moreRv.addHeaderView(headView);

        ImageView iv0 = (ImageView) headView.findViewById(R.id.recomend_iv0);
        ImageView iv1 = (ImageView) headView.findViewById(R.id.recomend_iv1);
        ImageView iv2 = (ImageView) headView.findViewById(R.id.recomend_iv2);
        ImageView iv3 = (ImageView) headView.findViewById(R.id.recomend_iv3);
        ImageView iv4 = (ImageView) headView.findViewById(R.id.recomend_iv4);

        // Each header slot plays the item at its own index only when the list holds more items
        // than that index, so clicks before data arrives or on unfilled slots do nothing.
        iv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotMvBeen != null && hotMvBeen.size() > 0) {
                    PlayActivity.actionStart(MoreActivity.this, hotMvBeen.get(0).id + "", hotMvBeen.get(0).videoUrl);
                }
            }
        });
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotMvBeen != null && hotMvBeen.size() > 1) {
                    PlayActivity.actionStart(MoreActivity.this, hotMvBeen.get(1).id + "", hotMvBeen.get(1).videoUrl);
                }
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotMvBeen != null && hotMvBeen.size() > 2) {
                    PlayActivity.actionStart(MoreActivity.this, hotMvBeen.get(2).id + "", hotMvBeen.get(2).videoUrl);
                }
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotMvBeen != null && hotMvBeen.size() > 3) {
                    PlayActivity.actionStart(MoreActivity.this, hotMvBeen.get(3).id + "", hotMvBeen.get(3).videoUrl);
                }
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotMvBeen != null && hotMvBeen.size() > 4) {
                    PlayActivity.actionStart(MoreActivity.this, hotMvBeen.get(4).id + "", hotMvBeen.get(4).videoUrl);
                }
            }
        });

        // Two columns; the decoration spacings are given in dp and converted to pixels for this
        // screen.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        moreRv.setLayoutManager(manager);
        moreRv.addItemDecoration(new MoreItemDecoration(DensityUtils.dp2px(this, 5.0F), DensityUtils.dp2px(this, 10.0F), DensityUtils.dp2px(this, 5.0F)));

        datas = new ArrayList<>();
        adapter = new MyTypeAdapter(this, datas);
        moreRv.setAdapter(adapter);

        // Both gestures report to this activity through onRefresh and onLoadMore.
        moreRv.setPullRefreshEnabled(true);
        moreRv.setLoadingMoreEnabled(true);
        moreRv.setLoadingListener(this);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // A failed request leaves the next refresh to start again from the header request.
        requestTime = 0;
        // For example, a failed request for page 3 sets pageNo back to 2, so the next onLoadMore
        // asks for page 3 again. A page-1 failure instead ends the refresh indicator.
        if (pageNo > 1) {
            // Step back so a retried load-more asks for the same page again.
            pageNo--;
            moreRv.loadMoreComplete();
        } else {
            moreRv.reset();
        }
        // The message text from the presenter is shown as it is.
        showDialogs(msg);
    }

    @Override
    public void loadHotMvs(List<HotMvBean> hotMvBeen) {
        // First of the page-1 pair: the items are kept for the header click listeners, and
        // requestTime switches so the next page-1 response fills the grid.
        if (requestTime == 0 && pageNo == 1) {
            requestTime = 1;
            this.hotMvBeen = hotMvBeen;

            ImageView iv0 = (ImageView) headView.findViewById(R.id.recomend_iv0);
            ImageView iv1 = (ImageView) headView.findViewById(R.id.recomend_iv1);
            ImageView iv2 = (ImageView) headView.findViewById(R.id.recomend_iv2);
            ImageView iv3 = (ImageView) headView.findViewById(R.id.recomend_iv3);
            ImageView iv4 = (ImageView) headView.findViewById(R.id.recomend_iv4);

            TextView lookTv0 = (TextView) headView.findViewById(R.id.recomment_look_tv0);
            TextView lookTv1 = (TextView) headView.findViewById(R.id.recomment_look_tv1);
            TextView lookTv2 = (TextView) headView.findViewById(R.id.recomment_look_tv2);
            TextView lookTv3 = (TextView) headView.findViewById(R.id.recomment_look_tv3);
            TextView lookTv4 = (TextView) headView.findViewById(R.id.recomment_look_tv4);

            TextView titleTv0 = (TextView) headView.findViewById(R.id.recomment_title_tv0);
            TextView titleTv1 = (TextView) headView.findViewById(R.id.recomment_title_tv1);
            TextView titleTv2 = (TextView) headView.findViewById(R.id.recomment_title_tv2);
            TextView titleTv3 = (TextView) headView.findViewById(R.id.recomment_title_tv3);
            TextView titleTv4 = (TextView) headView.findViewById(R.id.recomment_title_tv4);

            TextView commentTv0 = (TextView) headView.findViewById(R.id.recomment_comment_tv0);
            TextView commentTv1 = (TextView) headView.findViewById(R.id.recomment_comment_tv1);
            TextView commentTv2 = (TextView) headView.findViewById(R.id.recomment_comment_tv2);
            TextView commentTv3 = (TextView) headView.findViewById(R.id.recomment_comment_tv3);
            TextView commentTv4 = (TextView) headView.findViewById(R.id.recomment_comment_tv4);

            // Fill the header slots from the last available item down to the first
            switch (hotMvBeen.size()) {
                case 0:
                    break;

                default:
                    Glide.with(this).load(hotMvBeen.get(4).picture).into(iv4);
                    lookTv4.setText(NumberUtils.formatNum(hotMvBeen.get(4).clickNum));
                    commentTv4.setText(NumberUtils.formatNum(hotMvBeen.get(4).commentNum));
                    titleTv4.setText(hotMvBeen.get(4).name);

                case 4:
                    Glide.with(this).load(hotMvBeen.get(3).picture).into(iv3);
                    lookTv3.setText(NumberUtils.formatNum(hotMvBeen.get(3).clickNum));
                    commentTv3.setText(NumberUtils.formatNum(hotMvBeen.get(3).commentNum));
                    titleTv3.setText(hotMvBeen.get(3).name);

                case 3:
                    Glide.with(this).load(hotMvBeen.get(2).picture).into(iv2);
                    lookTv2.setText(NumberUtils.formatNum(hotMvBeen.get(2).clickNum));
                    commentTv2.setText(NumberUtils.formatNum(hotMvBeen.get(2).commentNum));
                    titleTv2.setText(hotMvBeen.get(2).name);

                case 2:
                    Glide.with(this).load(hotMvBeen.get(1).picture).into(iv1);
                    lookTv1.setText(NumberUtils.formatNum(hotMvBeen.get(1).clickNum));
                    commentTv1.setText(NumberUtils.formatNum(hotMvBeen.get(1).commentNum));
                    titleTv1.setText(hotMvBeen.get(1).name);

                case 1:
                    Glide.with(this).load(hotMvBeen.get(0).picture).into(iv0);
                    lookTv0.setText(NumberUtils.formatNum(hotMvBeen.get(0).clickNum));
                    commentTv0.setText(NumberUtils.formatNum(hotMvBeen.get(0).commentNum));
                    titleTv0.setText(hotMvBeen.get(0).name);
                    break;
            }
            // Second request loads the list below the header
            hotMvPresenter.loadHotMvs(getIntent().getStringExtra("type"), "1", pageNo + "", pageSize);
        } else if (requestTime == 1 && pageNo == 1) {
            requestTime = 0;
            datas.clear();
            datas.addAll(hotMvBeen);
            adapter.notifyDataSetChanged();

            // Ends the pull-to-refresh state.
            moreRv.reset();
        } else {
            // Any response with pageNo above 1 is a load-more page and is appended.
            datas.addAll(hotMvBeen);
            adapter.notifyDataSetChanged();

            // A short page ends paging. With pageSize "10", a reply of 7 items sets no-more, while
            // 10 items only finish this load and allow another.
            if (hotMvBeen.size() < Integer.parseInt(pageSize)) {
                moreRv.setNoMore(true);
            } else {
                moreRv.loadMoreComplete();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next response go to one of the page-1 branches, not the
        // append branch.
        pageNo = 1;
        // Sends the header request again, which starts the two-step page-1 sequence.
        hotMvPresenter.loadHotMvs(getIntent().getStringExtra("type"), "", pageNo + "", pageSize);
    }

    @Override
    public void onLoadMore() {
        // The prefix increment changes pageNo before it is made a string, so from page 1 this asks
        // for page 2. showLoadFailMsg undoes the step if the request fails.
        hotMvPresenter.loadHotMvs(getIntent().getStringExtra("type"), "1", ++pageNo + "", pageSize);
    }
}
