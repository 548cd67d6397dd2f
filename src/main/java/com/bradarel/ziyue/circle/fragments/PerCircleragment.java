/*
 * Fragment that shows the circles a user created and the circles the user joined, in two grids, or
 * a login prompt when nobody is logged in. onCreateRootView inflates and binds the views, then
 * initView sets the refresh header and initEvents reads the userId argument, wires pull-to-refresh
 * and the login link, and attaches adapters over the two shared lists. getMineCircles fetches both
 * lists in one request and refills those lists in place. It runs on pull-to-refresh, from
 * reflreshData, the first time the page becomes visible, and on every onResume while logged in.
 * The fragment is also the adapters' RefreshCircle callback for opening the create and detail
 * screens.
 */
package com.bradarel.ziyue.circle.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心--圈子
 */
public class PerCircleragment extends CpBaseFragment implements RefreshCircle{


    @BindView(R.id.mine_create_circle_tv)
    TextView mineCreateCircleTv;
    @BindView(R.id.mine_create_circle_rlv)
    BGridView mineCreateCircleRlv;
    @BindView(R.id.mine_join_circle_tv)
    TextView mineJoinCircleTv;
    @BindView(R.id.mine_join_circle_rlv)
    BGridView mineJoinCircleRlv;
    /**
     * Adapter for the created circles, built in initEvents with a flag that is true only when the
     * page shows the logged-in user's own circles.
     */
    MineCircleAdapter mineCircleAdapter;
    MineCircleAdapter mineJoinCircleAdapter;
    /**
     * Both lists are handed to the adapters by reference, so they are never reassigned;
     * getMineCircles clears and refills them and then notifies the adapters.
     */
    List<MineCircleBean> mineCreateCircles = new ArrayList<>();
    List<MineCircleBean> mineJoinCircles = new ArrayList<>();
    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    TextView gotoLogin;
    @BindView(R.id.ll_unlogin)
    LinearLayout llUnlogin;
    @BindView(R.id.mine_circle_trl)
    TwinklingRefreshLayout mineCircleTrl;
    @BindView(R.id.mine_create_circle_sv)
    ScrollView mineCreateCircleSv;

    /**
     * Stays true until onActivityCreated. While it is true, setUserVisibleHint does nothing, so no
     * view is touched before the views are bound.
     */
    public boolean canExcute=true;
    /**
     * Cleared on the first visible call, so the initial load or login prompt runs once per
     * fragment instance.
     */
    public boolean isFirstExcute=true;
    public static final String USER_ID = "userId";
    /**
     * Empty until initEvents copies the argument; getMineCircles replaces an empty value with the
     * logged-in user's id and keeps it.
     */
    private String userId="";

    public PerCircleragment(){}

    /**
     * The argument is required because initEvents reads it through getArguments(), so create
     * instances here rather than with the empty constructor.
     */
    public static PerCircleragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString(USER_ID,userId);
        PerCircleragment fragment = new PerCircleragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // The order matters: the views must be bound before initView and initEvents use the bound
        // fields.
        rootView = inflater.inflate(R.layout.percircle_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initdatas();
        initView();
        initEvents();
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void initdatas() {
    }

    private void initEvents() {
        userId=getArguments().getString(USER_ID);
        mineCircleTrl.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // When logged out, the spinner is only stopped, so a pull never sends a request
                // without a user.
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
            public void onClick(View v) {
                openActivity(LoginAsPhoneActivity.class);
            }
        });
        // The created-circles adapter gets true only when the page's userId is non-empty and
        // equals the logged-in id; an empty userId or another user's id gives false. The
        // joined-circles adapter always gets false.
        if (!TextUtils.isEmpty(userId)&&userId.equals(AppState.getInstance().getUserId())) {
            mineCircleAdapter = new MineCircleAdapter(getActivity(), true, mineCreateCircles, this);
        }else {
            mineCircleAdapter = new MineCircleAdapter(getActivity(), false, mineCreateCircles, this);
        }
        mineJoinCircleAdapter = new MineCircleAdapter(getActivity(), false, mineJoinCircles, this);
        mineJoinCircleRlv.setAdapter(mineJoinCircleAdapter);
        mineCreateCircleRlv.setAdapter(mineCircleAdapter);

        // Only pull-to-refresh is used; nothing loads further pages.
        mineCircleTrl.setEnableLoadmore(false);

    }

    /**
     * 获取我创建和加入的圈子
     */
    private void getMineCircles() {
        Log.e("////", "getMineCircles: ");
        // With no argument, the logged-in user's circles are loaded, and the field keeps that id
        // for later requests.
        if (TextUtils.isEmpty(userId)){
            userId=AppState.getInstance().getUserId();
        }
        OkHttpUtils.getInstance().get(Http.getMineCircle(userId), getActivity(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                // The spinner is stopped before parsing, so it ends whether the body is accepted,
                // rejected or unparsable.
                mineCircleTrl.finishRefreshing();
                try {
                    JSONObject root = new JSONObject(data.toString());
                    // Any code other than 200 shows the server's msg and leaves the current lists
                    // untouched.
                    if (root.getInt("code") != 200) {
                        String message = root.getString("msg");
                        ToastUtils.ShowInShort(mContext, message);
                    } else {
                        Type type = new TypeToken<ArrayList<MineCircleBean>>() {
                        }.getType();
                        // Both arrays are required under data. A missing key makes getJSONArray
                        // throw JSONException, which lands in the catch below and keeps the old
                        // lists.
                        List<MineCircleBean> joinCircles = new Gson().fromJson(root.getJSONObject("data").getJSONArray("myJoinCicleList").toString(), type);
                        List<MineCircleBean> createCircles = new Gson().fromJson(root.getJSONObject("data").getJSONArray("vMyCircleList").toString(), type);
                        // Empty lists also replace the previously shown circles.
                        if (joinCircles != null && createCircles != null) {
                            mineCreateCircles.clear();
                            mineJoinCircles.clear();
                            mineCreateCircles.addAll(createCircles);
                            mineJoinCircles.addAll(joinCircles);

                            // Only the joined section's title is hidden for an empty list; the
                            // created section's title is not changed here.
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
                    // Malformed or incomplete JSON keeps the old lists, stops the spinner and
                    // shows a generic network-error toast.
                    e.printStackTrace();
                    mineCircleTrl.finishRefreshing();
                    ToastUtils.ShowInShort(mContext, "网络错误，请稍后再试");
                }
            }

            @Override
            public void onError(String code) {
                // Transport failures likewise keep the old lists and stop the spinner.
                mineCircleTrl.finishRefreshing();
                ToastUtils.ShowInShort(mContext, "网络错误，请稍后再试");
            }
        });
    }

    private void initView() {
        gotoLogin = (TextView) findViewById(R.id.tv_goto_login);
        // Replaces the layout's default pull header with the app's RefreshView.
        RefreshView headerView=new RefreshView(getActivity());
        mineCircleTrl.setHeaderView(headerView);
    }

    /**
     * 根据登录状态刷新数据
     */
    @Override
    public void reflreshData() {
        super.reflreshData();
        // Besides loading, this switches between the circle list and the login prompt; when logged
        // out, no request is made.
        if (AppState.getInstance().isLogin()) {
            getMineCircles();
            llUnlogin.setVisibility(View.GONE);
            mineCreateCircleSv.setVisibility(View.VISIBLE);
        } else {
            llUnlogin.setVisibility(View.VISIBLE);
            mineCreateCircleSv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can be called before the views exist and is ignored while canExcute
        // is true. Clearing the flag and replaying the current hint here runs the first load once
        // the views are bound.
        if (canExcute) {
            canExcute = false;
            // 在这里手动调用一次方法去请求数据
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    /**
     * 首次对用户可见时，按登录状态加载数据或显示未登录界面
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!canExcute){
            if (isVisibleToUser){
                // When logged in, this shows the dialog, enables refresh and loads through
                // reflreshData. When logged out, it shows the login prompt instead; refresh stays
                // enabled, but onRefresh stops it without a request.
                if (isFirstExcute){
                    isFirstExcute=false;
                    if (AppState.getInstance().isLogin()) {
                        OkHttpUtils.getInstance().showDialog(getActivity());
                        mineCircleTrl.setEnableRefresh(true);
                        reflreshData();
                    } else {
                        mineCircleTrl.setEnableRefresh(true);
                        if (llUnlogin != null) {
                            llUnlogin.setVisibility(View.VISIBLE);
                            mineCreateCircleSv.setVisibility(View.GONE);
                        }
                    }
                }
            }
            if (getUserVisibleHint()) {
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is used by both goCreateCircle and goCircleInfo. Any result for it,
        // whatever the resultCode, posts a CircleEvent for subscribers.
        if (requestCode == 18) {
            EventBus.getDefault().post(new CircleEvent());
        }
    }

    /**
     * 无网络时结束刷新
     */
    @Override
    public void noNet() {
        mineCircleTrl.finishRefreshing();
    }

    /**
     * 当前用户圈子界面去创建圈子的逻辑
     */
    @Override
    public void goCreateCircle() {
        Intent intent = new Intent(mContext, CircleCreateActivity.class);
        startActivityForResult(intent, 18);
    }

    @Override
    public void goCircleInfo(int cId) {
        // Opens the circle's detail screen with its id under "cId"; returning from it posts the
        // same CircleEvent as creation does.
        Intent intent = new Intent(mContext, CircleWebActivity.class);
        intent.putExtra("cId", cId);
        startActivityForResult(intent, 18);

    }

    @Override
    public void onResume() {
        Log.e("////", "onResume: ");
        super.onResume();
        // Reloads on every resume while logged in, so returning from the create or detail screen
        // refetches both lists. This is separate from the first-visible load in
        // setUserVisibleHint.
        if (AppState.getInstance().isLogin()){
            getMineCircles();
        }
    }
}
