/*
 * Shows one tab of grouped broadcast posts in a pull-to-refresh list, and acts as the view that
 * BaseSquarePresenter reports to. The tab's request type is its page argument plus one, as a
 * string: page 0 sends "1". Loading starts the first time the tab becomes visible after
 * onActivityCreated, and runs through refreshData to the presenter. The results come back to
 * setResultList, setResultListMore, finishRefresh, finishMore or noNet, which update squareLists
 * and the offline, no-data and login panels. Load-more pages are counted in mPage, and EventBus
 * events from other screens patch like counts or trigger a reload.
 */
package com.bradarel.ziyue.square.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.circle.bean.SquareBackBean;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.base.CpBaseFragment;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.bradarel.ziyue.square.SquareFragment;
import com.bradarel.ziyue.square.activity.SquareDetailActivity;
import com.bradarel.ziyue.square.adapter.SquareListAdapter;
import com.bradarel.ziyue.square.bean.SquareListBean;
import com.bradarel.ziyue.square.presenter.BaseSquarePresenter;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.bradarel.ziyue.square.view.IBaseSquareView;
import com.bradarel.ziyue.square.wights.SquareListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组广播列表
 */

public class BaseSquareFragment extends CpBaseFragment implements IBaseSquareView {

    @BindView(R.id.square_lv_list)
    SquareListView squareLvList;
    @BindView(R.id.refresh_header)
    TwinklingRefreshLayout refreshHeader;
    /**
     * Looked up in initialize by the same id as tvGotoLogin, so both refer to the login link;
     * bindEvent sets the click handler on this field.
     */
    TextView gotoLogin;
    SquareListAdapter squareListAdapter;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.ll_unlogin)
    LinearLayout llUnlogin;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.re_nodata)
    RelativeLayout reNodata;

    /**
     * Bundle key for the tab index given to newInstance; every request type is this value plus
     * one.
     */
    public static final String ARGS_PAGE = "args_page";
    private int start_index, end_index;
    /**
     * Page number of the last load-more request. It is 1 after a full result, raised in
     * onLoadMore, and lowered again when a load-more returns nothing or fails, never below 1.
     */
    private int mPage = 1;
    /**
     * Backing data for the adapter. setResultList replaces the object with the presenter's list;
     * load-more, delete and events then change it in place.
     */
    List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> squareLists = new ArrayList<>();
    /**
     * Stays true until onActivityCreated runs, and while it is true setUserVisibleHint does
     * nothing, because the views may not be bound yet.
     */
    public boolean canExcute = true;
    /**
     * Makes the first-visible load in setUserVisibleHint happen only once per fragment instance.
     */
    public boolean isFirstExcute = true;
    BaseSquarePresenter baseSquarePresenter;
    private boolean isInit = false;
    /**
     * Stores the tab index in the arguments, which every later read of ARGS_PAGE depends on, so
     * the fragment must be created through this method.
     */
    public static BaseSquareFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        BaseSquareFragment fragment = new BaseSquareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the first page for the given type, or shows an empty-state panel instead. Offline,
     * the offline panel is shown and nothing is sent. Online but logged out, the login panel is
     * shown. Online and logged in, a progress dialog opens and the presenter is asked for data.
     */
    public void refreshData(String type) {

        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
        } else {
            llUnData.setVisibility(View.GONE);
            if (AppState.getInstance().isLogin()) {
                if (baseSquarePresenter != null) {
                    OkHttpUtils.getInstance().showDialog(getActivity());
                    baseSquarePresenter.requestData(type);
                }
                if (llUnlogin != null) {
                    llUnlogin.setVisibility(View.GONE);
                }

            } else {
                if (llUnlogin != null) {
                    llUnlogin.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so the listeners set in bindEvent always find a presenter.
        baseSquarePresenter = new BaseSquarePresenter(this);
    }

    @Override
    public void reflreshData() {
        super.reflreshData();
        // Tab index 2 becomes type "3".
        refreshData((getArguments().getInt(ARGS_PAGE) + 1) + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so each created view has one subscription
        // and events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initialize();
        bindEvent();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replays the current visibility hint now that the views exist. A hint delivered earlier
        // was ignored while canExcute was true, so a tab that is already visible loads here.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        {
            //排除第一次显示可见
            if (!canExcute) {
                if (isVisibleToUser) {
                    // Only the first visible call chooses between loading and the login panel;
                    // later returns to the tab just hand the list to the adapter below.
                    if (isFirstExcute) {
                        isFirstExcute = false;
                        //加载数据逻辑主要走这里

                        //判断登录状态等数据
                        if (AppState.getInstance().isLogin()) {
                            //加载数据
                            refreshHeader.setEnableRefresh(true);
                            refreshHeader.setEnableLoadmore(true);
                            reflreshData();
                        } else {
                            // Logged out, pull and load-more are switched off so the gestures send
                            // no requests.
                            refreshHeader.setEnableRefresh(false);
                            refreshHeader.setEnableLoadmore(false);
                            if (llUnlogin != null) {
                                llUnlogin.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                }


                // Each time the tab is visible, the adapter gets the current list, which events
                // may have changed while the tab was hidden.
                if (getUserVisibleHint()) {
                    squareListAdapter.setList(squareLists);
                }
            }


        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // The inflated view is kept and reused on later calls. It is detached from any old parent
        // first, because a view that has a parent cannot be added to another.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_square, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    protected void initialize() {

        // The adapter gets the same type string used for requests.
        squareListAdapter = new SquareListAdapter(getContext(), (getArguments().getInt(ARGS_PAGE) + 1) + "");
        gotoLogin = (TextView) findViewById(R.id.tv_goto_login);
        squareLvList.setAdapter(squareListAdapter);
    }

    @Override
    protected void bindEvent() {
        gotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LoginAsPhoneActivity.class);
            }
        });
        squareListAdapter.setOnItemClickListener(new SquareListAdapter.OnItemClickListener() {
            @Override
            public void onNotifyClick(View view, int groupPos) {
                // A follow is requested only for an author not yet followed; the position is sent
                // as a string, the form isCare parses.
                if (!squareLists.get(groupPos).isConcern()) {
                    baseSquarePresenter.addCare(squareLists.get(groupPos).getWbUser(), groupPos + "");
                }
            }

            @Override
            public void onHeadClick(View view, String tempUid) {
                Bundle bundle = new Bundle();
                bundle.putString("data", tempUid);
                openActivity(PersonalPage1Activity.class, bundle);
            }

            @Override
            public void onNickClick(View view, String tempUid) {
                Bundle bundle = new Bundle();
                bundle.putString("data", tempUid);
                openActivity(PersonalPage1Activity.class, bundle);
            }

            @Override
            public void onDeleteClick(View view, final int groPos) {
                // Shows a one-entry delete pop-up. Only the first entry deletes, sending the
                // broadcast id and the list position as strings.
                PopWindowWight.getInstance(getActivity()).showPopwindowDelete(view, "删除",0, new PopWindowWight.OnBaseDataListener<String>() {
                    @Override
                    public void oneItem(String o) {
                        //删除广播
                        baseSquarePresenter.deleteBroadcast(squareLists.get(groPos).getWbId() + "", groPos + "");
                        DebugUtils.prinlnLogRe(squareLists.get(groPos).getWbId() + "    groupPos" + groPos);
                    }

                    @Override
                    public void twoItem(String o) {

                    }
                });
            }

            @Override
            public void onPingLunClick(View view, int groupPos) {

            }

            // This adapter callback and the ListView listener below both open the detail screen
            // with the broadcast id as "data".
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", squareLists.get(position).getWbId() + "");
                openActivity(SquareDetailActivity.class, bundle);
            }
        });


        //底部评论和评论item的点击事件
        squareListAdapter.setOnCommitClickListener(new SquareListAdapter.OnCommitClickListener() {
            @Override
            public void oneListener(View v, int groupPos, int position) {


            }

            @Override
            public void twoListener(View v, int groupPos, int position) {

            }

            @Override
            public void pingLunItemListener(View v, int groupPos, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", squareLists.get(groupPos).getWbId() + "");
                openActivity(SquareDetailActivity.class, bundle);
            }

            @Override
            public void longLunItemListener(View v, int groupPos, int position) {

            }
        });
        squareLvList.setmOnListViewClickListener(new SquareListView.OnListViewClickListener() {
            @Override
            public void onListViewClickListener(View v) {
            }

            @Override
            public void onListMoveStopListener(View v) {

                // When scrolling stops, the compose button on the parent SquareFragment, reached
                // through its getInstance, is shown again if it was hidden.
                ImageView ivEditSaysay = SquareFragment.getInstance().ivEditSaysay;
                if (ivEditSaysay.getVisibility() == View.GONE) {
                    ivEditSaysay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onListMoveStartListener(View v) {

            }
        });
        //列表点击事件
        squareLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("data", squareLists.get(position).getWbId() + "");
                openActivity(SquareDetailActivity.class, bundle);
            }
        });
        refreshHeader.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //刷新
                if (AppState.getInstance().isLogin()) {
                    refreshData((getArguments().getInt(ARGS_PAGE) + 1) + "");
                    // Offline, refreshData sends no request, so no answer would stop the spinner.
                    if (!NetworkUtil.isNetworkConnected(getActivity())) {
                        refreshLayout.finishRefreshing();
                    }
                } else {
                    // Logged out, nothing is requested, so the spinner is stopped at once.
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多

                if (AppState.getInstance().isLogin()) {
                    //配置数据请求
                    ++mPage;
                    // mPage was raised just before this call. getPage reports it as a string, and
                    // setResultListMore or finishMore lower it again if no page arrives.
                    baseSquarePresenter.requestDataMore((getArguments().getInt(ARGS_PAGE) + 1) + "");
                } else {
                    refreshLayout.finishLoadmore();
                }

            }
        });
        // Custom header and footer views for pull-to-refresh and load-more.
        RefreshView headerView = new RefreshView(getActivity());
        refreshHeader.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        refreshHeader.setBottomView(loadingView);

        // Tapping the offline or the no-data panel retries the full reload.
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reflreshData();
            }
        });

        llNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reflreshData();
            }
        });

    }

    @Override
    public void setResultList(final List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> weBroadcasts) {
        refreshHeader.finishRefreshing();
        // An empty result shows the no-data panel unless the offline panel is already up, and
        // clears the list.
        if (weBroadcasts.size() == 0) {
            if (llNoData.getVisibility() == View.GONE && llUnData.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.VISIBLE);
            }
            squareLists.clear();
            squareListAdapter.setList(squareLists);
            return;
        } else {
            if (llNoData.getVisibility() == View.VISIBLE) {
                llNoData.setVisibility(View.GONE);
            }
            if (llUnData.getVisibility() == View.VISIBLE) {
                llUnData.setVisibility(View.GONE);
            }
        }
        // A full result resets paging: with mPage at 3 after two load-mores, the next load-more
        // asks for page 2 again.
        mPage = 1;
        // The list swap is posted to the handler with no delay, so it runs as a later message.
        // From then on squareLists is the presenter's own list object, not a copy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                squareLists = weBroadcasts;
                squareListAdapter.setList(squareLists);
            }

        }, 0);
    }

    @Override
    public void setResultListMore(final List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> weBroadcasts) {
        // Runs 500 ms later, and the load-more spinner stops inside the runnable. An empty or null
        // page shows a toast and undoes the mPage increment, for example from 2 back to 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshHeader.finishLoadmore();
                if (weBroadcasts == null || weBroadcasts.size() == 0) {
                    showToask("没有更多");

                    if (mPage > 1) {
                        --mPage;
                    }
                    return;
                }
                squareLists.addAll(weBroadcasts);
                squareListAdapter.setList(squareLists);
            }

        }, 500);
    }

    @Override
    public void deleteSuss(String groPos) {
        // groPos is parsed as an index into squareLists; a non-numeric string throws
        // NumberFormatException.
        squareLists.remove(Integer.parseInt(groPos));
        squareListAdapter.setList(squareLists);
    }

    @Override
    public String getPage() {
        return mPage + "";
    }

    @Override
    public void isCare(boolean isCare, String groupPos) {
        // Marks the item as followed or not, then reloads the whole tab instead of redrawing one
        // row.
        squareLists.get((Integer.parseInt(groupPos))).setConcern(isCare);
        refreshData((getArguments().getInt(ARGS_PAGE) + 1) + "");
    }

    @Override
    public void finishRefresh() {
        // Stops the pull spinner and falls back to the empty state. The no-data panel shows unless
        // the offline panel is up, and the list is emptied.
        refreshHeader.finishRefreshing();
        if (llNoData.getVisibility() == View.GONE && llUnData.getVisibility() == View.GONE) {
            llNoData.setVisibility(View.VISIBLE);
        }
        squareLists.clear();
        squareListAdapter.setList(squareLists);
    }

    @Override
    public void finishMore() {
        refreshHeader.finishLoadmore();
        // The increment from onLoadMore is undone, so the next load-more asks the failed page again.
        if (mPage > 1) {
            --mPage;
        }
        // Items already loaded stay on screen; only an empty list switches to the no-data panel.
        if (!squareLists.isEmpty()) {
            return;
        }
        if (llNoData.getVisibility() == View.GONE && llUnData.getVisibility() == View.GONE) {
            llNoData.setVisibility(View.VISIBLE);
        }
        squareLists.clear();
        squareListAdapter.setList(squareLists);
    }

    @Override
    public void noNet() {
        // Both spinners are stopped, since either kind of request may have been running. The
        // offline panel appears only when the no-data panel is also hidden; otherwise the no-data
        // panel stays.
        refreshHeader.finishLoadmore();
        refreshHeader.finishRefreshing();
        if (llNoData.getVisibility() == View.GONE && llUnData.getVisibility() == View.GONE) {
            llUnData.setVisibility(View.VISIBLE);
        }
        squareLists.clear();
        squareListAdapter.setList(squareLists);
    }

    /**
     * 接受广播内容点赞评论数量
     */
    @Subscribe
    public void onEventMainThread(Object object) {
        if (object != null) {
            // Every object posted on the bus arrives here; all but SquareBackBean are ignored.
            if (object instanceof SquareBackBean) {
                SquareBackBean square = (SquareBackBean) object;
                // zanNum 1 adds one to likeNum and 2 takes one away, for the first item whose wbId
                // as a string equals the event's. Any other value changes nothing.
                if (square.isZanFlag()) {
                    //点赞评论数量
                    if (square.getZanNum() == 1) { //新增
                        for (int i = 0; i < squareLists.size(); i++) {
                            if (square.getWbId() != null && square.getWbId().equals(squareLists.get(i).getWbId() + "")) {
                                squareLists.get(i).setLikeNum(squareLists.get(i).getLikeNum() + 1);
                                squareListAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else if (square.getZanNum() == 2) {//减少
                        for (int i = 0; i < squareLists.size(); i++) {
                            if (square.getWbId() != null && square.getWbId().equals(squareLists.get(i).getWbId() + "")) {
                                squareLists.get(i).setLikeNum(squareLists.get(i).getLikeNum() - 1);
                                squareListAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }

                // A comment change on an item in this tab reloads the whole tab; events for items
                // not listed here are ignored.
                if (square.isCommentFlag()) {
                    for (int i = 0; i < squareLists.size(); i++) {
                        if (square.getWbId() != null && square.getWbId().equals(squareLists.get(i).getWbId() + "")) {
                            refreshData((getArguments().getInt(ARGS_PAGE) + 1) + "");
                            break;
                        }
                    }
                }

            }
        }
    }


}
