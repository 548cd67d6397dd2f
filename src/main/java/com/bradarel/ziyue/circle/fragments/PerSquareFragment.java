/*
 * Shows a pull-to-refresh, paged list of broadcasts for the logged-in user, and loads it only once
 * the fragment is both created and visible. The presenter is made in onCreate. Views are bound in
 * onCreateView, then initialize attaches the adapter and bindEvent wires the listeners. Requests
 * go to the presenter, which answers through setResultList, setResultListMore, finishRefresh,
 * finishMore, noNet, deleteSuss and isCare. Those callbacks and the adapter's click callbacks
 * share squareLists, and the adapter positions they receive are indexes into it; mPage follows
 * load-more paging.
 */
package com.bradarel.ziyue.circle.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.bradarel.ziyue.circle.activitys.PersonalPageActivity;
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
import com.bradarel.ziyue.square.view.IBaseSquareView;
import com.bradarel.ziyue.square.wights.SquareListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PerSquareFragment extends CpBaseFragment implements IBaseSquareView {
    /**
     * Argument key for the page number; newInstance stores it and onLoadMore reads it back.
     */
    public static final String ARGS_PAGE = "args_page";
    @BindView(R.id.square_lv_list)
    SquareListView squareLvList;
    TextView gotoLogin;
    BaseSquarePresenter baseSquarePresenter;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.ll_unlogin)
    LinearLayout llUnlogin;
    /**
     * Starts at 1 and goes up by one on each load-more. It is reset to 1 by a non-empty refresh
     * and stepped back, never below 1, when a load-more returns nothing or fails.
     */
    private int mPage = 1;
    @BindView(R.id.refresh_header)
    TwinklingRefreshLayout refreshHeader;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.re_nodata)
    RelativeLayout reNodata;
    private int start_index;
    private int end_index;
    SquareListAdapter squareListAdapter;

    /**
     * The page is kept in the arguments Bundle rather than a field, so it is still there if the
     * system recreates the fragment.
     */
    public static PerSquareFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        PerSquareFragment perSquareFragment = new PerSquareFragment();
        perSquareFragment.setArguments(args);
        return perSquareFragment;
    }

    /**
     * The login gate: when logged in, it asks the presenter for data of the given type and hides
     * the logged-out panel, otherwise it only shows that panel. The null checks let it run before
     * the views are bound.
     */
    public void refreshData(String droptype) {
        if (AppState.getInstance().isLogin()) {
            if (baseSquarePresenter != null) {
                baseSquarePresenter.requestData(droptype);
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


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView, so the listeners set up in bindEvent can already use
        // it.
        baseSquarePresenter = new BaseSquarePresenter(this);
    }
    @Override
    public void reflreshData(){
        super.reflreshData();
        refreshData("2");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come first, because initialize and bindEvent use the bound views and the
        // adapter that initialize creates.
        ButterKnife.bind(this, view);
        initialize();
        bindEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // canExcute starts true, so the body of setUserVisibleHint is skipped until this point.
        // Replaying the current hint lets a fragment that was already visible do its first load
        // now.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute) {
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
                if (AppState.getInstance().isLogin()) {
                    refreshHeader.setEnableRefresh(true);
                    refreshHeader.setEnableLoadmore(true);
                    OkHttpUtils.getInstance().showDialog(getActivity());
                    reflreshData();
                } else {
                    refreshHeader.setEnableRefresh(false);
                    refreshHeader.setEnableLoadmore(false);
                    if (llUnlogin != null) {
                        llUnlogin.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Each later visible call hands the current list to the adapter again.
            if (getUserVisibleHint()) {
                squareListAdapter.setList(squareLists);
            }
        }
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_square, container, false);
        }
        // 复用的rootView需先从原父布局中移除
        final ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    protected void initialize() {
        squareListAdapter = new SquareListAdapter(getContext(), "2");
        gotoLogin = (TextView) findViewById(R.id.tv_goto_login);
        squareLvList.setAdapter(squareListAdapter);
    }

    @Override
    protected void bindEvent() {
        gotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(LoginAsPhoneActivity.class);
            }
        });
        squareListAdapter.setOnItemClickListener(new SquareListAdapter.OnItemClickListener() {
            @Override
            public void onNotifyClick(View view, int groupPos) {
                // A follow request is sent only for an item not yet followed. Its position goes
                // along as a string, so isCare can find the item again.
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
                toast(tempUid);
                bundle.putString("data", tempUid);
                openActivity(PersonalPageActivity.class, bundle);
            }

            @Override
            public void onPingLunClick(View view, int groupPos) {

            }

            @Override
            public void onDeleteClick(View view, final int groupPos) {
                // Shows a delete popup; its first item sends the broadcast id and position, and
                // deleteSuss later removes that position.
                PopWindowWight.getInstance(getActivity()).
                        showPopwindowDelete(view, "删除", 0, new PopWindowWight.OnBaseDataListener<String>() {
                            @Override
                            public void oneItem(String code) {
                                baseSquarePresenter.deleteBroadcast(squareLists.get(groupPos).getWbId() + "", groupPos + "");
                                DebugUtils.prinlnLogRe(squareLists.get(groupPos).getWbId() + "    groupPos" + groupPos);
                            }

                            @Override
                            public void twoItem(String code) {
                            }
                        });

            }

            @Override
            public void onItemClick(View view, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("data", squareLists.get(pos).getWbId() + "");
                openActivity(SquareDetailActivity.class, bundle);
            }
        });
        squareListAdapter.setOnCommitClickListener(new SquareListAdapter.OnCommitClickListener() {
            @Override
            public void oneListener(View view, int groupPos, int childPos) {

            }

            @Override
            public void twoListener(View view, int groupPos, int childPos) {

            }

            @Override
            public void pingLunItemListener(View view, int groupPos, int childPos) {
                Bundle bundle = new Bundle();
                bundle.putString("data", squareLists.get(groupPos).getWbId() + "");
                openActivity(SquareDetailActivity.class, bundle);
            }

            @Override
            public void longLunItemListener(View view, int groupPos, int childPos) {

            }
        });
        squareLvList.setmOnListViewClickListener(new SquareListView.OnListViewClickListener() {
            @Override
            public void onListViewClickListener(View view) {

            }

            @Override
            public void onListMoveStopListener(View view) {
                // When scrolling stops, the edit button on the SquareFragment instance is shown
                // again if it is hidden.
                ImageView iv = SquareFragment.getInstance().ivEditSaysay;
                if (iv.getVisibility() == View.GONE) {
                    iv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onListMoveStartListener(View view) {

            }
        });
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
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // While logged out, the spinner is stopped at once and nothing is requested.
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                refreshData("2");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                // The request sends the argument page plus one as a string, so a fragment made
                // with page 1 sends "2". mPage is stepped separately and is reported through
                // getPage.
                mPage = mPage + 1;
                baseSquarePresenter.requestDataMore((getArguments().getInt(ARGS_PAGE) + 1) + "");
            }
        });
        // Custom header and footer views replace the refresh layout's defaults.
        RefreshView refreshView = new RefreshView(getActivity());
        refreshHeader.setHeaderView(refreshView);

        LoadingView loadingView = new LoadingView(getActivity());
        refreshHeader.setBottomView(loadingView);

        // Tapping either empty-state panel retries the load.
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reflreshData();
            }
        });
        llNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reflreshData();
            }
        });
    }

    /**
     * Backing list shared by the adapter and all callbacks. setResultList replaces it by
     * reference, setResultListMore appends to it, and the failure paths clear it.
     */
    List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> squareLists = new ArrayList<>();

    @Override
    public void setResultList(final List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> weBroadcasts) {
        // On an empty result, the no-data panel is shown only if neither panel is visible, so a
        // no-network panel stays in front.
        refreshHeader.finishRefreshing();
        if (weBroadcasts.size() == 0) {
            if (llNoData.getVisibility() == View.GONE) {
                if (llUnData.getVisibility() == View.GONE) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }
            squareLists.clear();
            squareListAdapter.setList(squareLists);
        } else {
            if (llNoData.getVisibility() == View.VISIBLE) {
                llNoData.setVisibility(View.GONE);
            }
            if (llUnData.getVisibility() == View.VISIBLE) {
                llUnData.setVisibility(View.GONE);
            }
            // A successful refresh starts paging over.
            mPage = 1;
            // The swap is posted to the handler with zero delay, so it runs as a later message
            // rather than inline. After that, squareLists is the presenter's own list object.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    squareLists = weBroadcasts;
                    squareListAdapter.setList(squareLists);
                }
            }, 0);
        }

    }

    @Override
    public void setResultListMore(final List<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> weBroadcasts) {
        // Waits 500 ms before stopping the footer. A null or empty page means the end: it shows a
        // toast and undoes onLoadMore's increment, for example 3 back to 2.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshHeader.finishLoadmore();
                if (weBroadcasts == null || weBroadcasts.size() == 0) {
                    showToask("没有更多");
                    if (mPage > 1) {
                        mPage = mPage - 1;
                    }
                } else {
                    squareLists.addAll(weBroadcasts);
                    squareListAdapter.setList(squareLists);
                }
            }
        }, 500);


    }

    @Override
    public void deleteSuss(String groPos) {
        squareLists.remove(Integer.parseInt(groPos));
        squareListAdapter.setList(squareLists);
    }

    @Override
    public String getPage() {
        return mPage + "";
    }

    @Override
    public void isCare(boolean ct, String groPos) {
        squareLists.get(Integer.parseInt(groPos)).setConcern(ct);
        refreshData("2");
    }

    @Override
    public void finishRefresh() {
        refreshHeader.finishRefreshing();
        if (llNoData.getVisibility() == View.GONE) {
            if (llUnData.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
        squareLists.clear();
        squareListAdapter.setList(squareLists);
    }

    @Override
    public void finishMore() {
        refreshHeader.finishLoadmore();
        // The increment from onLoadMore is undone, so the next load-more asks the failed page again.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
        // If items are already shown, a failed load-more keeps them, and the empty state is used
        // only when the list is empty.
        if (!squareLists.isEmpty()) {
            return;
        }
        if (llNoData.getVisibility() == View.GONE) {
            if (llUnData.getVisibility() == View.GONE) {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
        squareLists.clear();
        squareListAdapter.setList(squareLists);
    }

    @Override
    public void noNet() {
        refreshHeader.finishLoadmore();
        refreshHeader.finishRefreshing();
        if (llNoData.getVisibility() == View.GONE) {
            if (llUnData.getVisibility() == View.GONE) {
                llUnData.setVisibility(View.VISIBLE);
            }
        }
        squareLists.clear();
        squareListAdapter.setList(squareLists);
    }

    /**
     * canExcute blocks setUserVisibleHint until onActivityCreated, and isFirstExcute limits the
     * initial load to one run.
     */
    public boolean canExcute = true, isFirstExcute = true;
    private boolean isInit = false;

}
