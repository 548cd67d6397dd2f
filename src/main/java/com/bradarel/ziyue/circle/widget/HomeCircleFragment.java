package com.bradarel.ziyue.circle.widget;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.SearchCircleActivity;
import com.bradarel.ziyue.circle.adapters.HomeCirclePagerAdapter;
import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.circle.fragments.CircleDynamicWebFragment;
import com.bradarel.ziyue.circle.fragments.MineCircleFragment;
import com.bradarel.ziyue.mine.activitys.MineMessageActivity;
import com.bradarel.ziyue.other.base.CpBaseFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子主页
 */
public class HomeCircleFragment extends CpBaseFragment implements View.OnClickListener, OnTabSelectListener {
    /**
     * The fields below are filled by the generated HomeCircleFragment_ViewBinding in onCreateView
     * and are null before that.
     */
    @BindView(R.id.circle_iv_search)
    ImageView circleIvSearch;
    @BindView(R.id.circle_iv_bell)
    ImageView circleIvBell;
    @BindView(R.id.tt_tt)
    View titleDivider;
    @BindView(R.id.square_viewPager)
    ViewPager squareViewPager;
    @BindView(R.id.iv_redpoint_cir)
    TextView ivRedpointCir;
    @BindView(R.id.taylayout)
    SlidingTabLayout taylayout;
    @BindView(R.id.title_ll)
    RelativeLayout titleLl;
    public List<Fragment> fragments;
    /**
     * Points at the most recently created instance. It is assigned in onCreate, so it changes
     * whenever a new instance is created.
     */
    public static HomeCircleFragment homeCircleFragment;
    public HomeCirclePagerAdapter adapter;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home_circle, container, false);

        return rootView;
    }

    @Override
    public void reflreshData() {
        super.reflreshData();
        // Rebuilds the tabs with new child fragments and a new adapter, then re-sets the click
        // listeners.
        initialize();
        bindEvent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeCircleFragment = this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so each created view is registered exactly
        // once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Registers after binding, so events that arrive find the views already set.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUserVisibleHint can run before the views exist, and those calls are ignored while
        // canExcute is true. Once the activity is created, the current hint is replayed once, so a
        // fragment that was already visible still initializes.
        if (canExcute) {
            canExcute = false; // 下次就不再执行
            //手动触发一次可见性判断
            setUserVisibleHint(getUserVisibleHint());
        }
    }

    /**
     * 预加载的时候会自动调用.判断这个view是否显示给用户
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts after onActivityCreated has cleared canExcute, because before that the views
        // and adapter are not set.
        if (!canExcute) {
            //只要当前fragment显示了
            // 并且是第一次执行
            if (isVisibleToUser && isFirstExcute) {
                isFirstExcute = false;
                initialize();// 初始化
                bindEvent();// 绑定
            }
            // By this point initialize has run for a visible fragment, so adapter is set.
            if (getUserVisibleHint()) {
                //当前fragment处于显示的状态时刷新数据
                adapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    protected void initialize() {
        super.initialize();
        // The bell's visibility follows the login state only at this moment. onClick therefore
        // checks the login again.
        if (!AppState.getInstance().isLogin()) {
            circleIvBell.setVisibility(View.GONE);
        } else {
            circleIvBell.setVisibility(View.VISIBLE);
        }
        removeChildPages(squareViewPager);
        fragments = new ArrayList<>();
        // Order matters: index 0 is the dynamic page and index 1 is the user's own circles, which
        // toCircle relies on.
        fragments.add(new CircleDynamicWebFragment());
        fragments.add(new MineCircleFragment());
        adapter = new HomeCirclePagerAdapter(getChildFragmentManager(), fragments);
        squareViewPager.setAdapter(adapter);
        // The tab layout builds its tabs from the pager's adapter, so setAdapter must come first.
        taylayout.setViewPager(squareViewPager);
        taylayout.setOnTabSelectListener(this);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        circleIvSearch.setOnClickListener(this);
        circleIvBell.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.circle_iv_search://搜索
                Intent intent2 = new Intent(getActivity(), SearchCircleActivity.class);
                startActivity(intent2);
                break;
            case R.id.circle_iv_bell://消息
                if (AppState.getInstance().isLogin()) {
                    Intent intent6 = new Intent(getActivity(), MineMessageActivity.class);
                    startActivity(intent6);
                } else {
                    toast("请先登录");
                }
                break;

        }
    }

    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Subscribe
    public void onEventMainThread(Object event) {
        // Only MessageBackBean is handled. Counts for any other user id are ignored.
        if (null != event && event instanceof MessageBackBean) {
            MessageBackBean messageBackBean = (MessageBackBean) event;
            if (!TextUtils.isEmpty(messageBackBean.getUserId())) {
                if (messageBackBean.getUserId().equals(AppState.getInstance().getUserId())) {
                    String allMessageNum = messageBackBean.getAllMessageNum();
                    // An empty count or "0" hides the badge, and INVISIBLE keeps its space. For
                    // example, "12" shows "12".
                    if (!TextUtils.isEmpty(allMessageNum) && !allMessageNum.equals("0")) {
                        // The view may not be bound when an event arrives.
                        if (ivRedpointCir != null) {
                            ivRedpointCir.setText(allMessageNum);
                            ivRedpointCir.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivRedpointCir != null) {
                            ivRedpointCir.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    public void toCircle() {
        // Page 1 is MineCircleFragment as added in initialize, and this requires initialize to
        // have run.
        squareViewPager.setCurrentItem(1);
    }
    /**
     * Stays true until onActivityCreated, and gates setUserVisibleHint.
     */
    public boolean canExcute = true;// viewpageradapter的基本判断
    public boolean isFirstExcute = true;// 第一次执行的判断
}
