/*
 * Shows the signed-in user's created and joined circles in two grids inside a pull-to-refresh
 * layout, or a sign-in prompt when no one is signed in. onCreateRootView inflates and binds the
 * views, then sets up the refresh header, the listeners and two adapters. The adapters share the
 * fragment's two backing lists and call back into it through RefreshCircle. getMineCircles does
 * every load: it checks the network, fetches both lists in one request, refills the lists in place
 * and notifies the adapters. It runs on pull-to-refresh, on tapping the retry layout, from
 * reflreshData and on every onResume while signed in, and canExcute and isFirstExcute gate the
 * first load on becoming visible.
 */
package com.bradarel.ziyue.circle.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.base.util.BGridView;
import com.bradarel.ziyue.base.util.ListUtils;
import com.bradarel.ziyue.base.util.ToastUtils;
import com.bradarel.ziyue.circle.activitys.CircleCreateActivity;
import com.bradarel.ziyue.circle.activitys.CircleWebActivity;
import com.bradarel.ziyue.circle.adapters.MineCircleAdapter;
import com.bradarel.ziyue.circle.bean.CircleEvent;
import com.bradarel.ziyue.circle.bean.MineCircleBean;
import com.bradarel.ziyue.circle.presenter.RefreshCircle;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.base.CpBaseFragment;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的圈子的fragment
 */

public class MineCircleFragment extends CpBaseFragment implements RefreshCircle {

    @BindView(R.id.mine_circle_no_data_layout)
    RelativeLayout mineCircleNoDataLayout;
    @BindView(R.id.mine_create_circle_tv)
    TextView mineCreateCircleTv;
    @BindView(R.id.mine_create_circle_rlv)
    BGridView mineCreateCircleRlv;
    @BindView(R.id.mine_join_circle_tv)
    TextView mineJoinCircleTv;
    @BindView(R.id.mine_join_circle_rlv)
    BGridView mineJoinCircleRlv;
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.ll_unlogin)
    LinearLayout llUnlogin;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;
    @BindView(R.id.mine_circle_no_data_ll)
    LinearLayout mineCircleNoDataLl;
    @BindView(R.id.mine_circle_trl)
    TwinklingRefreshLayout mineCircleTrl;
    @BindView(R.id.mine_circle_no_data_iv)
    ImageView mineCircleNoDataIv;
    @BindView(R.id.mine_create_circle_sv)
    ScrollView mineCreateCircleSv;
    /**
     * Stays true until onActivityCreated first runs; while true, setUserVisibleHint does nothing
     * beyond the superclass call, so hints delivered earlier are ignored.
     */
    public boolean canExcute = true;
    /**
     * Lets the login check and first load in setUserVisibleHint run on only one visible hint after
     * onActivityCreated; later hints skip that block.
     */
    public boolean isFirstExcute = true;
    TextView gotoLogin;
    //创建的圈子
    MineCircleAdapter mineCircleAdapter;
    //加入的圈子
    MineCircleAdapter mineJoinCircleAdapter;
    /**
     * Handed to the adapters at construction; getMineCircles clears and refills these same list
     * objects and then calls notifyDataSetChanged, rather than assigning new lists.
     */
    List<MineCircleBean> mineCreateCircles = new ArrayList<>();
    List<MineCircleBean> mineJoinCircles = new ArrayList<>();

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_mine_circle, container, false);
        // Binding must happen before initView and initEvents, which dereference bound fields such
        // as mineCircleTrl and llUnData.
        ButterKnife.bind(this, rootView);
        initdatas();
        initView();
        initEvents();

        return rootView;
    }

    private void initdatas() {

    }

    private void initEvents() {
        // When signed out there is nothing to fetch, so the header is closed at once; otherwise
        // getMineCircles closes it on the no-network path or in its callbacks.
        mineCircleTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishRefreshing();
                } else {
                    getMineCircles();
                }
            }
        });
        gotoLogin = (TextView) findViewById(R.id.tv_goto_login);
        gotoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(LoginAsPhoneActivity.class);

            }
        });
        // The adapter for created circles gets true and the one for joined circles gets false;
        // passing this gives both adapters the goCreateCircle, goCircleInfo and noNet callbacks.
        mineCircleAdapter = new MineCircleAdapter(getActivity(), true, mineCreateCircles, this);
        mineJoinCircleAdapter = new MineCircleAdapter(getActivity(), false, mineJoinCircles, this);
        mineJoinCircleRlv.setAdapter(mineJoinCircleAdapter);
        mineCreateCircleRlv.setAdapter(mineCircleAdapter);
        // Load-more is off because getMineCircles fetches both lists whole, with no paging.
        mineCircleTrl.setEnableLoadmore(false);

        //去创建圈子
        mineCircleNoDataIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Started without a request code, so unlike goCreateCircle this path never reaches
                // onActivityResult and posts no CircleEvent.
                Intent intent1 = new Intent(mContext, CircleCreateActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent1);
            }
        });
        //无网络状态下，点击重新加载
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMineCircles();
            }
        });

    }

    //请求我的圈子接口
    private void getMineCircles() {
        // With no connection the retry layout is shown, the refresh header is closed and no
        // request is made.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
            mineCircleTrl.finishRefreshing();
            return;
        }
        llUnData.setVisibility(View.GONE);
        OkHttpUtils.getInstance().showDialog(getActivity());
        // The GET is keyed by the current user id from AppState.
        OkHttpUtils.getInstance().get(Http.getMineCircle(AppState.getInstance().getUserId()), getActivity(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // Closing the header first means it closes whatever the response holds; the catch
                // block closes it again.
                mineCircleTrl.finishRefreshing();
                try {
                    JSONObject root = new JSONObject(data.toString());
                    // Any code other than 200 shows the server's msg as a toast and leaves the
                    // lists and grids unchanged.
                    if (root.getInt("code") != 200) {
                        String message = root.getString("msg");
                        ToastUtils.ShowInShort(mContext, message);
                    } else {
                        // One list type serves both arrays: data.myJoinCicleList fills the joined
                        // list and data.vMyCircleList fills the created list. A missing key throws
                        // JSONException and falls to the catch block.
                        Type listType = new TypeToken<ArrayList<MineCircleBean>>() {
                        }.getType();
                        List<MineCircleBean> joinCircles = new Gson().fromJson(root.getJSONObject("data").getJSONArray("myJoinCicleList").toString(), listType);
                        List<MineCircleBean> createCircles = new Gson().fromJson(root.getJSONObject("data").getJSONArray("vMyCircleList").toString(), listType);
                        // When both lists are empty, the no-data layout is switched on and the
                        // backing lists and grids are emptied.
                        if (ListUtils.isEmpty(joinCircles) && ListUtils.isEmpty(createCircles)) {
                            mineCircleNoDataLayout.setVisibility(View.VISIBLE);
                            mineCreateCircles.clear();
                            mineJoinCircles.clear();
                            mineJoinCircleAdapter.notifyDataSetChanged();
                            mineCircleAdapter.notifyDataSetChanged();
                        } else {
                            mineCircleNoDataLayout.setVisibility(View.GONE);
                            // Clearing before addAll makes a refresh replace the rows rather than
                            // append; for example, with 2 created and 0 joined circles the no-data
                            // layout hides, mineCreateCircles holds 2 rows, mineJoinCircles is
                            // empty and the joined title is hidden.
                            mineCreateCircles.clear();
                            mineJoinCircles.clear();
                            mineCreateCircles.addAll(createCircles);
                            mineJoinCircles.addAll(joinCircles);
                            // Only the joined-circles title is toggled here; mineCreateCircleTv
                            // keeps whatever visibility it had.
                            if (joinCircles.size() > 0) {
                                mineJoinCircleTv.setVisibility(View.VISIBLE);
                            } else {
                                mineJoinCircleTv.setVisibility(View.GONE);
                            }
                            mineJoinCircleAdapter.notifyDataSetChanged();
                            mineCircleAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (JSONException e) {
                    // Malformed JSON or a missing field ends here: the lists keep their previous
                    // contents and a generic network-error toast is shown.
                    e.printStackTrace();
                    mineCircleTrl.finishRefreshing();
                    ToastUtils.ShowInShort(mContext, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String code) {
                // Request failures show the same toast as parse failures, and the grids keep their
                // previous rows.
                mineCircleTrl.finishRefreshing();
                ToastUtils.ShowInShort(mContext, "网络错误，请稍后再试");
            }
        });
    }

    private void initView() {
        gotoLogin = (TextView) findViewById(R.id.tv_goto_login);
        // The custom RefreshView replaces the refresh layout's default pull header.
        RefreshView headerView = new RefreshView(getActivity());
        mineCircleTrl.setHeaderView(headerView);

    }

    @Override
    public void reflreshData() {
        super.reflreshData();
        if (AppState.getInstance().isLogin()) {
            getMineCircles();
            llUnlogin.setVisibility(View.GONE);
            //已登录，显示圈子列表
            mineCreateCircleSv.setVisibility(View.VISIBLE);
        } else {
            // 没有登录，则显示对应的ui
            llUnlogin.setVisibility(View.VISIBLE);
            mineCreateCircleSv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On the first run canExcute turns false and the current hint is replayed, so a fragment
        // that was already visible gets its first load now.
        if (canExcute) {
            canExcute = false;
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints are ignored until onActivityCreated has cleared canExcute.
        if (!canExcute) {
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
                // Both branches enable pull-to-refresh; when signed out, the refresh listener only
                // closes the header.
                if (AppState.getInstance().isLogin()) {
                    mineCircleTrl.setEnableRefresh(true
                    );
                    reflreshData();
                } else {
                    mineCircleTrl.setEnableRefresh(true);
                    // llUnlogin is a bound field and is null whenever the views are not bound, so
                    // it is checked before use.
                    if (llUnlogin != null) {
                        llUnlogin.setVisibility(View.VISIBLE);
                        //最开始加载数据的时候，对应的ui加载不需要显示
                        mineCreateCircleSv.setVisibility(View.GONE);
                    }

                }
            }
            if (this.getUserVisibleHint()) {

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code that goCreateCircle and goCircleInfo use; returning from either
        // posts a CircleEvent on the default EventBus, whatever the result code.
        if (requestCode == 18) {
            EventBus.getDefault().post(new CircleEvent());
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind also runs in onCreateRootView on the view it inflates; this call binds
        // against the view the base onCreateView returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void noNet() {
        // Called by the adapters through RefreshCircle. The retry layout is shown only when both
        // it and the no-data layout are GONE, so it never appears over the empty-state layout.
        mineCircleTrl.finishRefreshing();
        if (mineCircleNoDataLayout.getVisibility() == View.GONE && llUnData.getVisibility() == View.GONE) {
            llUnData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goCreateCircle() {
        Intent intent = new Intent(mContext, CircleCreateActivity.class);
        // Request code 18 routes the return through onActivityResult, which posts a CircleEvent.
        startActivityForResult(intent, 18);
    }

    @Override
    public void goCircleInfo(int cId) {
        Intent intent = new Intent(mContext, CircleWebActivity.class);
        //  直接传id
        intent.putExtra("cId", cId);
        startActivityForResult(intent, 18);

    }

    @Override
    public void onResume() {
        Log.e("////", "onResume: ");
        // Each resume reloads while signed in, in addition to the first-visibility load, so coming
        // back from another screen refreshes both grids.
        super.onResume();
        if (AppState.getInstance().isLogin()) {
            getMineCircles();
        }

    }
}
