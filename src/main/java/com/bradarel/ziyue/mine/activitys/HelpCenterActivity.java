/*
 * Shows a fixed list of seven help question titles, and tapping one opens HotQuestionsActivity
 * with that title and its position. Pull-to-refresh and load-more only reset or increment
 * pageIndexw and close their indicators after two seconds, without loading anything. onCreate
 * binds views first, then calls findViews, bindEvent and initialize in that order, and each of
 * them calls its super version first.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.adapters.HelpCenterAdapter;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity implements CallBackListener{

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.helpCenterReView)
    RecyclerView helpCenterReView;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;

    private HelpCenterAdapter mAdapter;
    /**
     * Created when the activity object is constructed; it runs the delayed indicator-closing
     * tasks.
     */
    private Handler handler = new Handler();
    private List<String> mList = new ArrayList<>();
    /**
     * Page counter: pull-to-refresh resets it to 1 and load-more increments it.
     */
    private int  pageIndexw = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpcenter);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }


    /**
     * Sets the top-bar color after the base class has done its own view lookup.
     */
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    protected void bindEvent() {
        super.bindEvent();
        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }

            @Override/*刷新完成*/
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override/*触发加载更多刷新*/
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageIndexw ++;

                // With no request to wait on, the load-more indicator is closed after a fixed 2000
                // ms delay.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView.finishLoadmore();
                    }
                }, 2000);

            }

            @Override/*触发顶部下拉刷新*/
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageIndexw = 1;
                // The refresh indicator is likewise closed after 2000 ms, with the list contents
                // left unchanged.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView.finishRefreshing();
                    }
                }, 2000);

            }

        });

        // Replaces the refresh layout's default header and footer with the app's own RefreshView
        // and LoadingView.
        refreshView.setBottomView(new LoadingView(this));
        refreshView.setHeaderView(new RefreshView(this));
    }

    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("帮助中心");
        acBarRightTv.setVisibility(View.GONE);

        // The order of these titles fixes the positions 0 to 6 that the adapter reports back to
        // callBackAct.
        helpCenterReView.setLayoutManager(new LinearLayoutManager(this));
        mList.add("如何登录亲密链？");
        mList.add("登录失败怎么办？");
        mList.add("账户/账号可以注销吗？");
        mList.add("如何更改个人资料？");
        mList.add("什么情况下账号会被封禁？");
        mList.add("提现比例是多少？");
        mList.add("充值违规声明？");

        // The adapter draws mList and reports taps to this activity through callBackAct.
        mAdapter = new HelpCenterAdapter();
        mAdapter.setmList(mList);
        mAdapter.setmListener(this);
        helpCenterReView.setAdapter(mAdapter);





    }

    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }

    /**
     * type and msg are ignored; position indexes mList directly. Example: position 5 sends the
     * title "提现比例是多少？" together with position 5.
     */
    @Override
    public void callBackAct(int type, int position, String msg) {
        Intent questionDetIntent = new Intent(this, HotQuestionsActivity.class);
        questionDetIntent.putExtra("title",mList.get(position));
        questionDetIntent.putExtra("position",position);
        startActivity(questionDetIntent);
    }

}
