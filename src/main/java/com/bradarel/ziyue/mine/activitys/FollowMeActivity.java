/*
 * Hosts the followers screen. It sets up the title bar, reads a FocusShareBean parcelable from the
 * "data" intent extra and passes it under the same key as the arguments of a new FollowMeFragment,
 * added to the fragment_follow_me container.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.fragments.FollowMeFragment;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class FollowMeActivity extends BaseActivity {

    private FocusShareBean shareBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_me);
        ButterKnife.bind(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {

        supportTitleStatus(true);
        title.setTitleText("粉丝");
        title.setLeftImage(R.mipmap.cp_back);
        // If the extra is absent this is null, and null is what the fragment receives.
        shareBean = getIntent().getParcelableExtra("data");
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores the existing fragment, so
        // returning here avoids adding a second copy.
        if (fragmentManager.findFragmentById(R.id.fragment_follow_me) != null) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FollowMeFragment fragment=  new FollowMeFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("data",shareBean);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fragment_follow_me,fragment);
        fragmentTransaction.commit();
    }

    /**
     * initEvent and initData are called from onCreate but have no work to do.
     */
    private void initEvent() {
    }

    private void initData() {
    }

}
