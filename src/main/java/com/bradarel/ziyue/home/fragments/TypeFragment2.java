/*
 * Shows a category's videos in a list inside a scroll view that asks for the next page when
 * scrolled to the end. initData reads the category from the "data" argument, creates the presenter
 * and requests page 1. A RefreshEvent posted on EventBus reloads page 1, and the list's load
 * listener asks for the next page. Results pass through loadHotMvs, which replaces or extends the
 * adapter's list and toggles the empty-state view.
 */
package com.bradarel.ziyue.home.fragments;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.adapter.NewHomeListAdapter;
import com.bradarel.ziyue.home.event.RefreshEvent;
import com.bradarel.ziyue.home.presenter.HotMvPresenterImpl;
import com.bradarel.ziyue.home.view.HotMvView;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.wight.ScrollViewWithListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment2 extends BaseFragment implements HotMvView, AdapterView.OnItemClickListener {


    private static final String TAG = "TypeFragment2";
    private HotMvPresenterImpl hotMvPresenter;
    @BindView(R.id.scroll_lv)
    ScrollViewWithListView scrollLv;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    private Unbinder unbinder;
    private NewHomeListAdapter adapter;
    private String pageSize = "10";
    private int pageNo = 1;
    private  String num;
    /**
     * Handed to the adapter at construction and read by onItemClick.
     */
    List<HotMvBean> datas;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home_type2, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }

    // 初始化数据
    private void initDatas() {
        num = getArguments().getString("data");
        hotMvPresenter = new HotMvPresenterImpl(this);
        hotMvPresenter.loadHotMvs(num, "1", pageNo + "", pageSize);

    }

    @Override
    protected void initData() {
        initDatas();
    }

    private void initEvents() {
        scrollLv.setOnItemClickListener(this);
    }

    /**
     * Delivered on the main thread by EventBus. hotMvPresenter must already exist, so the event
     * has to arrive after initData.
     */
    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        pageNo = 1;
        hotMvPresenter.loadHotMvs(num, "1", pageNo + "", pageSize);
    }

    private void initViews() {
        datas = new ArrayList<>();
        // Pairs with the unregister in onDestroy. Without that unregister, EventBus would keep
        // delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        adapter = new NewHomeListAdapter(datas, getContext());
        scrollLv.setAdapter(adapter);
        scrollLv.setInLoadListener(new ScrollViewWithListView.ILoadListener() {
            @Override
            public void onLoad() {
                // Pre-increment, so the request and any later failure both see the new page
                // number.
                hotMvPresenter.loadHotMvs(num, "1", ++pageNo + "", pageSize);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
        // Rolls the page back so the next scroll retries it. loadComplete ends the loading state
        // in either case.
        if (pageNo > 1) {
            pageNo--;
        }
        scrollLv.loadComplete();
    }

    @Override
    public void loadHotMvs(final List<HotMvBean> hotMvBeen) {
        // Results are applied after 1500 ms. pageNo is read when the data arrived, not when the
        // runnable runs.
        final int page = pageNo;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page 1 replaces the adapter's list. Later pages end the footer's loading state
                // and then go through setList_one.
                if (page == 1) {
                    adapter.setList(hotMvBeen);

                } else {
                    scrollLv.loadComplete();
                    adapter.setList_one(hotMvBeen);
                }
                // The empty state shows only when the adapter holds no items at all, not when a
                // later page comes back empty.
                if (adapter.list.size() == 0) {
                    emptyViewIv.setImageResource(R.drawable.no_videos);
                    emptyTv.setText("暂无视频");
                    emptyTv.setVisibility(View.VISIBLE);
                    emptyViewLl.setVisibility(View.VISIBLE);
                } else {
                    emptyViewLl.setVisibility(View.GONE);
                }
            }
        }, 1500);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps at positions at or beyond the size of datas are ignored.
        if (datas.size() > position) {
            PlayActivity.actionStart(getContext(), "" + datas.get(position).id, datas.get(position).videoUrl);
            Log.d(TAG, "onItemClick: " + String.valueOf(datas.get(position)));
        }
    }
}
