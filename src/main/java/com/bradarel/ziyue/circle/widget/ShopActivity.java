/*
 * Shows a shop screen whose ViewPager holds four GoodMoreFragment pages, with a TabLayout tracking
 * the pager. onCreate inflates the layout, binds the annotated views and then builds the pager;
 * binding must come first because initView dereferences the bound fields. A toggle click flips the
 * shared type field between list and grid and pushes the new mode to each page the adapter
 * returns.
 */
package com.bradarel.ziyue.circle.widget;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.GoodmoreGuideAdapter;
import com.bradarel.ziyue.mall.fragment.GoodMoreFragment;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public static final int GRID_TYPE = 0;
    public static final int LIST_TYPE = 1;
    @BindView(R.id.iv_back_shop)
    ImageView ivBackShop;
    @BindView(R.id.iv_logo_shop)
    ImageView ivLogoShop;
    @BindView(R.id.tv_name_shop)
    TextView tvNameShop;
    @BindView(R.id.tv_abstract_shop)
    TextView tvAbstractShop;
    @BindView(R.id.iv_change_shop)
    ImageView iv_change_shop;
    @BindView(R.id.re_head_shop)
    RelativeLayout reHeadShop;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content_shop)
    ViewPager vpContentShop;
    @BindView(R.id.activity_shop)
    RelativeLayout activityShop;
    @BindView(R.id.re_layout_shop)
    RelativeLayout reLayoutShop;
    /**
     * Current display mode, either GRID_TYPE or LIST_TYPE. It starts as LIST_TYPE in initView and
     * is flipped on each toggle click.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();

    }

    private void initData() {
    }

    private void initEvent() {
    }

    private void initView() {
        List<Fragment> list = new ArrayList<>();
        list.add(new GoodMoreFragment());
        list.add(new GoodMoreFragment());
        list.add(new GoodMoreFragment());
        list.add(new GoodMoreFragment());
        type = LIST_TYPE;
        // The adapter receives the initial mode along with the pages. Later toggles do not go
        // through this constructor argument; they call changeType on each page instead.
        GoodmoreGuideAdapter adapter = new GoodmoreGuideAdapter(getSupportFragmentManager(), list, type);
        vpContentShop.setAdapter(adapter);
        vpContentShop.addOnPageChangeListener(this);
        // Tabs are built from the pager's adapter, which is set just above.
        tabLayout.setupWithViewPager(vpContentShop);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({2131755485, 2131755481, 2131755482, 2131756080})
    public void onClick(View view) {
        // Only the back and toggle IDs have cases; a click on any other bound view matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back_shop:
                finish();
                break;
            case R.id.iv_change_shop:
                if (type == LIST_TYPE) {
                    type = GRID_TYPE;
                } else {
                    type = LIST_TYPE;
                }
                // Worked example: with type at LIST_TYPE (1), the toggle sets GRID_TYPE (0), so
                // each page gets changeType(2); the next click restores LIST_TYPE and sends 1. The
                // cast assumes the adapter installed in initView is still the pager's adapter.
                GoodmoreGuideAdapter adapter = (GoodmoreGuideAdapter) vpContentShop.getAdapter();
                for (int i = 0; i < adapter.getCount(); i++) {
                    ((GoodMoreFragment) adapter.getItem(i)).changeType(type == GRID_TYPE ? 2 : 1);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
