/*
 * Shows three collection pages in a ViewPager, each a MineCollectionFragment, and keeps them in
 * step with a RadioGroup of three buttons: checking a button moves the pager, and swiping the
 * pager checks the matching button. onCreate binds the views and then runs findViews, bindEvent
 * and initialize in that order, so the listeners exist before initialize checks the first button.
 * Only after all of that is the instance stored in a static field. getInstance reads that field,
 * and onDestroy clears it.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.adapters.MineColloetionPageAdapter;
import com.bradarel.ziyue.mine.fragments.MineCollectionFragment;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionActivity extends BaseActivity {
    private static final String TAG = "MineCollectionActivity";
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    private MineColloetionPageAdapter mineColloetionPageAdapter;
    public List<MineCollectionFragment> fragMentList = new ArrayList<>();
    @BindView(R.id.mineColloe_vp)
    ViewPager mineColloeVp;
    @BindView(R.id.collec_goods_rbtn)
    RadioButton collecGoodsRbtn;
    @BindView(R.id.collec_video_rbtn)
    RadioButton collecVideoRbtn;
    @BindView(R.id.colle_huaTi_rbtn)
    RadioButton colleHuaTiRbtn;
    @BindView(R.id.collec_rg)
    RadioGroup collecRg;
    /**
     * Holds the most recently created instance until it is destroyed. It stays null until the first
     * onCreate reaches its last line.
     */
    private static MineCollectionActivity mInstance = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minecollection);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
        mInstance = this;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // With three pages and a limit of 3 on each side, no page is torn down while swiping
        // between them.
        mineColloeVp.setOffscreenPageLimit(3);
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // The two listeners feed each other: a button check calls setCurrentItem, which fires
        // onPageSelected and checks the same button again. Setting an already checked button, or
        // the already current page, changes nothing, so the cycle stops there.
        collecRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to pages 0 to 2. This must match the order in which initialize
                // adds the fragments.
                switch (checkedId) {
                    case R.id.collec_goods_rbtn:
                        mineColloeVp.setCurrentItem(0);
                        break;
                    case R.id.collec_video_rbtn:
                        mineColloeVp.setCurrentItem(1);
                        break;
                    case R.id.colle_huaTi_rbtn:
                        mineColloeVp.setCurrentItem(2);
                        break;
                }
            }
        });
        mineColloeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: " + position);
                // Positions outside 0 to 2 leave the buttons untouched. With exactly three
                // fragments, that case does not arise.
                switch (position) {
                    case 0:
                        collecGoodsRbtn.setChecked(true);
                        break;
                    case 1:
                        collecVideoRbtn.setChecked(true);
                        break;
                    case 2:
                        colleHuaTiRbtn.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns null before the first onCreate has finished, and after the stored instance has been
     * destroyed, so callers must check for null.
     */
    public static MineCollectionActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onDestroy() {
        // If an older instance is destroyed after a newer one was created, this check stops it
        // from clearing the newer reference.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("收藏视频");
        acBarRightTv.setVisibility(View.GONE);
        // The RadioGroup listener is already attached, so this check calls setCurrentItem(0),
        // which matches the pager's default first page.
        collecGoodsRbtn.setChecked(true);
        // The "index" argument is one-based. For example, i = 0 gives index 1 for the goods page
        // at position 0, and i = 2 gives index 3 at position 2.
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", i + 1);
            MineCollectionFragment collectionFragment = new MineCollectionFragment();
            collectionFragment.setArguments(bundle);
            fragMentList.add(collectionFragment);
        }
        // The adapter receives its list before setAdapter, so it already has all three pages when
        // the pager first asks for them.
        mineColloetionPageAdapter = new MineColloetionPageAdapter(getSupportFragmentManager());
        mineColloetionPageAdapter.setmList(fragMentList);
        mineColloeVp.setAdapter(mineColloetionPageAdapter);
    }


    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }
}
