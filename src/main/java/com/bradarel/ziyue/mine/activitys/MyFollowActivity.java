/*
 * Shows the follow screen. It sets the title bar to "关注" with a back icon, reads a FocusShareBean
 * from the intent extra "data", and hosts a MineFollowFragment in the container, passing the same
 * bean as the fragment's "data" argument.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.fragments.MineFollowFragment;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class MyFollowActivity extends BaseActivity {
    private FocusShareBean shareBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("关注");
        title.setLeftImage(R.mipmap.cp_back);
        shareBean = getIntent().getParcelableExtra("data");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // When the activity is recreated, the fragment manager restores the existing fragment into
        // this container, so returning here keeps a second copy from being added on top.
        if (fragmentManager.findFragmentById(R.id.fragment_my_follow) != null) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        MineFollowFragment fragment = new MineFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",shareBean);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_my_follow, fragment);
        fragmentTransaction.commit();
    }

    private void initEvent() {

    }

    private void initData() {

    }
}
