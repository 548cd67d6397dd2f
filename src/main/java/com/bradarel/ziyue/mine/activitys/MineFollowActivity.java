/*
 * Shows two follow pages, MineFollowFragment and then FollowMeFragment, in a ViewPager that is
 * linked to a SlidingTabLayout. The launching intent's "data" parcelable is read in findViews and
 * passed to both fragments under the same key in initialize. onCreate must therefore run findViews
 * before initialize. The back layout finishes the activity.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.adapters.MineFollowPageAdapter;
import com.bradarel.ziyue.mine.contacts.MineFollowContact;
import com.bradarel.ziyue.mine.fragments.FollowMeFragment;
import com.bradarel.ziyue.mine.fragments.MineFollowFragment;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineFollowActivity extends BaseActivity {

    @BindView(R.id.back_ll_fouce)
    LinearLayout backLlFouce;
    @BindView(R.id.fouce_viewPager)
    ViewPager fouceViewPager;
    @BindView(R.id.tabLayout_follow)
    SlidingTabLayout tabLayoutFollow;
    private MineFollowPageAdapter mAdapter;
    private MineFollowFragment mineFollowFragment;
    private FollowMeFragment followMeFragment;
    private List<Fragment> mList = new ArrayList<>();
    private MineFollowContact.MineFollowPresenter mPresenter;
    private FocusShareBean shareBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fouces);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Is null when the intent carries no "data" extra, and the fragments then receive null
        // under that key.
        shareBean = getIntent().getParcelableExtra("data");
        // With two pages and a limit of 2, both pages stay alive while swiping.
        fouceViewPager.setOffscreenPageLimit(2);
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    /**
     * Adds no listeners beyond the base class. The back click is wired by the binding instead.
     */
    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        mAdapter = new MineFollowPageAdapter(getSupportFragmentManager());

        mineFollowFragment = new MineFollowFragment();
        followMeFragment = new FollowMeFragment();

        // A single Bundle is given to both fragments, so each reads the same bean under "data".
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", shareBean);
        mineFollowFragment.setArguments(bundle);
        followMeFragment.setArguments(bundle);

        // The order of this list sets the page order: MineFollowFragment is at position 0 and
        // FollowMeFragment at position 1.
        mList.add(mineFollowFragment);
        mList.add(followMeFragment);

        mAdapter.setFragmentList(mList);

        fouceViewPager.setAdapter(mAdapter);

        // The tab layout builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        tabLayoutFollow.setViewPager(fouceViewPager);

    }


    @OnClick(R.id.back_ll_fouce)
    public void onClick() {
        finish();
    }
}
