/*
 * Hosts three VideoFragment pages in a ViewPager under three tab labels, highlighting the active
 * tab with the focus colour and showing only its underline view. Tab clicks and swipes end in the
 * same styling: viewClick styles the tab itself and then moves the pager, while swipes reach
 * onPageSelected. The starting tab comes from the "data" extra, where 1, 2 and 3 pick tabs 0, 1
 * and 2 by simulating a tab click.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.adapter.PlayPagerAdapter;
import com.bradarel.ziyue.home.fragments.VideoFragment;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    @BindView(R.id.video_back)
    ImageView backIv;
    @BindView(R.id.video_tv)
    TextView videoTv;
    @BindView(R.id.video1_tv)
    TextView video1Tv;
    @BindView(R.id.video2_tv)
    TextView video2Tv;
    @BindView(R.id.video_vp)
    ViewPager videoVp;
    @BindColor(R.color.theme_focus)
    int focusCor;
    @BindColor(R.color.theme_white)
    int norCor;
    @BindView(R.id.view1)
    View firstView;
    @BindView(R.id.view2)
    View secondView;
    @BindView(R.id.view3)
    View thirdView;
    private int page;

    /**
     * page is 1-based: 1 to 3 select a tab on start, and any other value leaves the pager on its
     * first page.
     */
    public static void actionStart(Context context, int page) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("data", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        // Defaults to 0 when no extra is given, which selects no tab in initView.
        page = getIntent().getIntExtra("data", 0);
        // initView's simulated click runs before initEvent adds the page listener, so on start the
        // tab styling comes from viewClick alone.
        initView();
        initEvent();
    }

    private void initEvent() {
        videoVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position follows the fragment order built in initView; only 0 to 2 exist.
                switch (position) {
                    case 0:
                        videoTv.setTextColor(focusCor);
                        video1Tv.setTextColor(norCor);
                        video2Tv.setTextColor(norCor);
                        firstView.setVisibility(View.VISIBLE);
                        secondView.setVisibility(View.GONE);
                        thirdView.setVisibility(View.GONE);
                        break;
                    case 1:
                        videoTv.setTextColor(norCor);
                        video1Tv.setTextColor(focusCor);
                        video2Tv.setTextColor(norCor);
                        firstView.setVisibility(View.GONE);
                        secondView.setVisibility(View.VISIBLE);
                        thirdView.setVisibility(View.GONE);
                        break;
                    case 2:
                        videoTv.setTextColor(norCor);
                        video1Tv.setTextColor(norCor);
                        video2Tv.setTextColor(focusCor);
                        firstView.setVisibility(View.GONE);
                        secondView.setVisibility(View.GONE);
                        thirdView.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each tab click styles the tabs directly and then moves the pager. ViewPager does not call
     * onPageSelected when the requested page is already current, so the direct styling covers a
     * click on the current tab; otherwise onPageSelected reapplies the same styling.
     */
    @OnClick({R.id.video_back, R.id.video_tv, R.id.video1_tv, R.id.video2_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.video_back:
                finish();
                break;
            case R.id.video_tv:
                videoTv.setTextColor(focusCor);
                video1Tv.setTextColor(norCor);
                video2Tv.setTextColor(norCor);
                firstView.setVisibility(View.VISIBLE);
                secondView.setVisibility(View.GONE);
                thirdView.setVisibility(View.GONE);
                videoVp.setCurrentItem(0);
                break;
            case R.id.video1_tv:
                videoTv.setTextColor(norCor);
                video1Tv.setTextColor(focusCor);
                video2Tv.setTextColor(norCor);
                firstView.setVisibility(View.GONE);
                secondView.setVisibility(View.VISIBLE);
                thirdView.setVisibility(View.GONE);
                videoVp.setCurrentItem(1);
                break;
            case R.id.video2_tv:
                videoTv.setTextColor(norCor);
                video1Tv.setTextColor(norCor);
                video2Tv.setTextColor(focusCor);
                firstView.setVisibility(View.GONE);
                secondView.setVisibility(View.GONE);
                thirdView.setVisibility(View.VISIBLE);
                videoVp.setCurrentItem(2);
                break;
        }
    }

    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(VideoFragment.newInstance(0));
        fragments.add(VideoFragment.newInstance(1));
        fragments.add(VideoFragment.newInstance(2));
        PlayPagerAdapter playPagerAdapter = new PlayPagerAdapter(getSupportFragmentManager(), fragments);
        videoVp.setAdapter(playPagerAdapter);
        // callOnClick reaches viewClick through the listener ButterKnife attached in onCreate.
        // Example: page 2 clicks video1Tv, which highlights it, shows secondView and moves the
        // pager to item 1.
        switch (page) {
            case 1:
                videoTv.callOnClick();
                break;
            case 2:
                video1Tv.callOnClick();
                break;
            case 3:
                video2Tv.callOnClick();
                break;
            // Page 0 or anything outside 1 to 3 makes no click, so the pager stays on item 0 with
            // tab colours and underlines as the layout defines them.
            default:
                break;
        }

    }
}
