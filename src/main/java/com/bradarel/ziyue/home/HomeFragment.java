/*
 * Builds a home screen whose tabs come from a fetched list of content types. When its view is
 * created it binds views, creates a HomeTypePresenterImpl with itself as the HomeTypeView, and
 * asks it for the types. addType, the HomeTypeView callback, builds a recommend page followed by
 * one TypeFragment per type and hands them to the pager and the sliding tab strip. Tapping the
 * title opens search, and a load failure is shown in a dialog.
 */
package com.bradarel.ziyue.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.SearchActivity;
import com.bradarel.ziyue.home.adapter.GuidePagerAdapter;
import com.bradarel.ziyue.home.fragments.RecomendFragment;
import com.bradarel.ziyue.home.fragments.TypeFragment;
import com.bradarel.ziyue.home.presenter.HomeTypePresenter;
import com.bradarel.ziyue.home.presenter.HomeTypePresenterImpl;
import com.bradarel.ziyue.home.view.HomeTypeView;
import com.bradarel.ziyue.other.bean.HomeTypeBean;
import com.bradarel.ziyue.other.frame.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements
        View.OnClickListener,ViewPager.OnPageChangeListener, HomeTypeView{




    @BindDimen(R.dimen.theme_text)
    float textNorSize;

    @BindDimen(R.dimen.theme_text_big)
    float textBigSize;

    @BindColor(R.color.theme_focus)
    int focusColor;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.tab_layout)
    SlidingTabLayout homeTl;

    @BindView(R.id.home_title_tv)
    TextView titleTv;

    @BindView(R.id.home_vp)
    ViewPager homeVp;


    private List<String> titles;

    private HomeTypePresenter homeTypePresenter;

    private Unbinder unbinder;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to happen before initViews, because the type callback writes to the bound
        // pager and tab strip.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }


    private void initViews() {

        // The presenter receives this fragment as its view, so results come back through addType
        // and failures through showLoadFailMsg.
        homeTypePresenter = new HomeTypePresenterImpl(this);

        initVp();
    }

    @OnClick({R.id.home_title_tv})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.home_title_tv:
                openActivity(SearchActivity.class);
                break;
        }
    }


    private void initVp() {
        homeTypePresenter.getHomeType();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields after the parent's own teardown.
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {
        // The clicked view's tag has to be an Integer page index, because unboxing a missing tag
        // throws a NullPointerException.
        int pos = (int) v.getTag();
        homeVp.setCurrentItem(pos);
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

    @Override
    public void addType(List<HomeTypeBean> types) {
        // Fragment i + 1 is built for type i, so the recommend page at index 0 is the only page
        // without a type.
        List<Fragment> list = new ArrayList<>();
        list.add(new RecomendFragment());
        for (int i = 0; i < types.size(); i++) {
            TypeFragment typeFragment = new TypeFragment();
            Bundle bundle = new Bundle();
            // The child page gets the type id as text under the key "data". For example, an id of
            // 7 is sent as "7".
            bundle.putString("data", types.get(i).id+"");
            typeFragment.setArguments(bundle);
            list.add(typeFragment);
        }


        // the recommend tab comes first, matching the fragment list
        HomeTypeBean homeTypeBean = new HomeTypeBean();
        homeTypeBean.name = "推荐";
        // This changes the caller's list. After the insert, title i and fragment i line up, so
        // three types give four titles and four pages.
        types.add(0, homeTypeBean);
        GuidePagerAdapter adapter = new GuidePagerAdapter(getChildFragmentManager(), list, types);
        homeVp.setAdapter(adapter);
        homeVp.addOnPageChangeListener(this);
        // The tab strip reads its tabs from the pager's adapter, so it is attached only after
        // setAdapter.
        homeTl.setViewPager(homeVp);
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // showDialogs is inherited from BaseFragment.
        showDialogs(msg);
    }

}
