/*
 * Shows a paged list of recommended videos inside a scrolling list view, asking
 * NewRecommendPresenterImpl for pages of pageSize items. pageNo is shared by the load-more
 * listener, the RefreshEvent handler, the failure callback and the result callback, and it decides
 * whether a result is handed to the adapter's setList or to its setList_one. Results are applied
 * 1.5 seconds after they arrive, through the base class handler, and the empty view is shown when
 * the adapter list ends up empty. The fragment registers with EventBus in initViews and
 * unregisters in onDestroy.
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
import com.bradarel.ziyue.home.presenter.NewRecommendPresenterImpl;
import com.bradarel.ziyue.home.view.NewRecommendView;
import com.bradarel.ziyue.other.bean.HotMvBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.wight.ScrollViewWithListView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class RecomendFragment2 extends BaseFragment implements NewRecommendView, AdapterView.OnItemClickListener {

    private Unbinder unbinder;
    @BindView(R.id.scroll_lv)
    ScrollViewWithListView scrollLv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    private NewHomeListAdapter adapter;
    /**
     * Handed to NewHomeListAdapter at construction; onItemClick reads this field by position.
     */
    private List<HotMvBean> datas = new ArrayList<>();
    private NewRecommendPresenterImpl recommendPresenter;
    private String pageSize="10";
    /**
     * The page number most recently requested, starting at 1; load-more increments it before the
     * request is sent.
     */
    private int pageNo=1;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.fragment_home_recomend2, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }

    private void initdatas() {
        // The first load always asks for page "1" without touching pageNo.
        recommendPresenter.loadRecommendMvs("1", pageSize);
    }

    @Override
    protected void initData() {
        initdatas();
    }

    private void initEvents() {
        scrollLv.setOnItemClickListener(this);
    }

    private void initViews() {
        EventBus.getDefault().register(this);
        recommendPresenter = new NewRecommendPresenterImpl(this);
        adapter = new NewHomeListAdapter(datas,getContext());
        scrollLv.setAdapter(adapter);
        // The pre-increment means the first scroll-to-end asks for page 2, the next for page 3,
        // and so on.
        scrollLv.setInLoadListener(new ScrollViewWithListView.ILoadListener() {
            @Override
            public void onLoad() {
                //加载推荐视频
                recommendPresenter.loadRecommendMvs(++pageNo+"", pageSize);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Resetting pageNo before the request makes the arriving result count as page 1, so it
        // replaces the list.
        pageNo=1;
        //加载推荐视频
        recommendPresenter.loadRecommendMvs("1", pageSize);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        showDialogs(msg);
        // A failed page is rolled back so that the next load-more asks for it again: if page 3
        // fails, pageNo drops to 2 and the next onLoad requests 3. A failure on page 1 leaves
        // pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        // Ends the list's loading state even on failure, so another load-more can start.
        scrollLv.loadComplete();
    }

    @Override
    public void loadRecommendMvs(final List<HotMvBean> hotMvBeen) {
        // pageNo is read when the data arrived, not when the 1.5 s delay ends.
        final int page = pageNo;
        //设置1.5秒的延迟
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Page 1 goes to setList; any later page first ends the loading state and then
                // goes to setList_one.
                if(page==1) {
                    adapter.setList(hotMvBeen);
                }else {
                    scrollLv.loadComplete();
                    adapter.setList_one(hotMvBeen);
                }
                // The empty view is decided from the adapter's list after the update, not from the
                // page just received.
                if (adapter.list.size() == 0) {
                    //设置空页面显示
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
        // Guards against a position past the end of datas, for example a click while the list is
        // being replaced.
        if(datas.size()>position) {

            PlayActivity.actionStart(getContext(), datas.get(position).id + "", datas.get(position).videoUrl);

            Log.d(TAG, "onItemClick: "+datas.get(position).toString());
        }
    }

    private static final String TAG = "RecomendFragment2";
}
