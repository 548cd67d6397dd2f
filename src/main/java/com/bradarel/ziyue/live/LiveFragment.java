/*
 * Hosts the live section: a sliding tab bar over a three-page pager of list fragments, plus a
 * start-live button. After the layout is bound, initViews builds the pages and registers the
 * fragment on the default EventBus, whose ScrollEvent posts show or hide the start button. Tapping
 * the button asks a logged-out user to log in. Otherwise it asks the authentication presenter,
 * whose view callbacks either open PrepareLivingActivity or offer the certification popup.
 */
package com.bradarel.ziyue.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.activity.PrepareLivingActivity;
import com.bradarel.ziyue.live.adapter.LivePagerAdapter;
import com.bradarel.ziyue.live.event.ScrollEvent;
import com.bradarel.ziyue.live.fragments.LiveHotFragment;
import com.bradarel.ziyue.live.presenter.IsAuthenticationPresenter;
import com.bradarel.ziyue.live.presenter.IsAuthenticationPresenterImpl;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.live.view.IsAuthenticationView;
import com.bradarel.ziyue.mine.activitys.AnthorQuilActivity;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.frame.BaseFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播页面
 */
public class LiveFragment extends BaseFragment implements IsAuthenticationView {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.live_vp)
    ViewPager liveVp;
    @BindView(R.id.live_start_iv)
    ImageView startIv;
    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * Releases the binding made in onCreateRootView; it is unbound in onDestroy, separately from
     * rootViewUnbinder.
     */
    private Unbinder unbinder;
    @BindColor(R.color.theme_focus)
    int focusCor;
    @BindColor(R.color.theme_tab_nor)
    int norCor;

    private IsAuthenticationPresenter isAuthenticationPresenter;
    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // rootView is the inherited field that both popups later use as their anchor.
        rootView = inflater.inflate(R.layout.fragment_live, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }

    private void initViews() {
        isAuthenticationPresenter=new IsAuthenticationPresenterImpl(this);
        // Registering here lets ScrollEvent posts reach onEventMainThread from the first layout
        // onward, until onDestroy unregisters.
        EventBus.getDefault().register(this);
        List<Fragment> fragments = new ArrayList<>();
        // Three instances of the same fragment class differ only by their "type" argument, 0, 1
        // and 2, and are added to the list in that order.
        LiveHotFragment liveNewFragment = new LiveHotFragment();
        Bundle newBundle = new Bundle();
        newBundle.putInt("type", 0);
        liveNewFragment.setArguments(newBundle);
        fragments.add(liveNewFragment);
        LiveHotFragment liveHotFragment = new LiveHotFragment();
        Bundle hotBundle = new Bundle();
        hotBundle.putInt("type", 1);
        liveHotFragment.setArguments(hotBundle);
        fragments.add(liveHotFragment);
        LiveHotFragment liveFocusFragment = new LiveHotFragment();
        Bundle focusBundle = new Bundle();
        focusBundle.putInt("type", 2);
        liveFocusFragment.setArguments(focusBundle);
        fragments.add(liveFocusFragment);
        LivePagerAdapter adapter = new LivePagerAdapter(getChildFragmentManager(), fragments);
        liveVp.setAdapter(adapter);
        // A limit of 3 is more than three pages need, since no page is more than two away from the
        // selected one, so every page stays alive and keeps its state while switching tabs.
        liveVp.setOffscreenPageLimit(3);
        // setViewPager reads the pager's adapter, which is why the adapter is set on the line
        // before.
        tabLayout.setViewPager(liveVp);
    }
    @Subscribe()
    public void onEventMainThread(ScrollEvent event) {
        // Status 0 shows the start button and any other status, such as 1 or -1, hides it.
        if (event.getStatus() != 0) {
            startIv.setVisibility(View.GONE);
        }else{
            startIv.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    private void initEvents() {
        liveVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @OnClick({R.id.live_start_iv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.live_start_iv:
                // Login is checked first, so only a logged-in user reaches the presenter, whose
                // answer arrives through isAuthentication or showLoadFailMsg.
                if (!AppState.getInstance().isLogin()){
                    showJumpInfo();
                }else{
                    isAuthenticationPresenter.isAuthentication();
                }


                break;
        }

    }
    /**
     * The popup's cancel view carries the go-to-login label and opens the phone login screen,
     * while the sure view, labelled cancel, only dismisses.
     */
    private void showJumpInfo(){
        final AnthorPopup jumpPopup=new AnthorPopup(getContext());
        jumpPopup.setContent("你尚未登录，请先登录");
        jumpPopup.setCancelText("去登录");
        jumpPopup.setSureText("取消");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.sure:
                        jumpPopup.dismiss();
                        break;
                    case R.id.cancel:
                        Intent intent=new Intent(getContext(), LoginAsPhoneActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        jumpPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    /**
     * Uses the same arrangement as showJumpInfo: the cancel view leads to AnthorQuilActivity and
     * the sure view dismisses.
     */
    private void showInfo(){
        final AnthorPopup anthorPopup=new AnthorPopup(getContext());
        anthorPopup.setContent("你还不是主播，快去成为主播！");
        anthorPopup.setCancelText("去认证");
        anthorPopup.setSureText("取消");
        anthorPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.sure:
                        anthorPopup.dismiss();
                        break;
                    case R.id.cancel:
                        Intent intent=new Intent(getContext(), AnthorQuilActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        anthorPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // root is null until the views are bound, hence the check; once bound, the background is
        // reset on both hiding and showing.
        if (root != null) {
            root.setBackgroundColor(getResources().getColor(R.color.theme_bg));
        }
    }
    Unbinder rootViewUnbinder;

    @Override
    public void isAuthentication() {
        PrepareLivingActivity.actionStart(getContext(),null);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // The message text is ignored, so any failure reported by the presenter shows the
        // become-a-streamer popup.
        showInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the view returned by the base implementation again, keeping a separate Unbinder
        // that onDestroyView releases.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootViewUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootViewUnbinder.unbind();
    }
}
