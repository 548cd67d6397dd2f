/*
 * Shows the user's orders as five OrderFragment pages in a ViewPager tied to a sliding tab strip,
 * each fragment receiving its index 0 to 4 as the "index" argument. The title bar's back area
 * finishes the activity and its right text opens return management. A static field exposes the
 * most recently created instance to other code.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.ReturnManagerActivity;
import com.bradarel.ziyue.mine.adapters.MineOrdersPagerAdapter;
import com.bradarel.ziyue.mine.fragments.OrderFragment;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout_mineOrder)
    SlidingTabLayout tabLayoutMineOrder;
    @BindView(R.id.mineOrder_vp)
    ViewPager mineOrderVp;
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    private MineOrdersPagerAdapter mPagerAdapter;
    /**
     * Fragments in tab order; position i holds the fragment created with index i.
     */
    public List<OrderFragment> mList = new ArrayList<>();
    /**
     * Set in onCreate and never cleared here, so getmInstance returns the last created instance,
     * or null before any onCreate.
     */
    public static MineOrderActivity mInstance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mineorders);
        ButterKnife.bind(this);
        mInstance = this;
        findViews();
        bindEvent();
        initialize();

    }

    public static MineOrderActivity getmInstance() {
        return mInstance;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // A limit of 5 is more than the four neighbours any of the five pages can have, so every
        // page stays alive once created.
        mineOrderVp.setOffscreenPageLimit(5);
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();

    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("我的订单");
        acBarRightTv.setText("退货管理");
        mPagerAdapter = new MineOrdersPagerAdapter(getSupportFragmentManager());
        // Five fragments are made, one per tab, with indexes 0 to 4 in the "index" argument.
        for (int i = 0; i < 5; i++) {
            OrderFragment mFragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            mFragment.setArguments(bundle);
            mList.add(mFragment);
        }
        mPagerAdapter.setmFragmentList(mList);
        mineOrderVp.setAdapter(mPagerAdapter);
        // Must follow setAdapter, because the tab strip takes its pages from the pager's adapter.
        tabLayoutMineOrder.setViewPager(mineOrderVp);
        tabLayoutMineOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * Back finishes this screen; the right title text starts ReturnManagerActivity.
     */
    @OnClick({R.id.back_Ll,R.id.acBarRight_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                finish();
                break;
            case R.id.acBarRight_Tv:
                Intent returnManagetIntent=new Intent(this, ReturnManagerActivity.class);
                startActivity(returnManagetIntent);
                break;
        }
    }
}
