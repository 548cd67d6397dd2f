/*
 * Shows a fixed home screen of four pages in a swipeable pager with a sliding tab strip above it
 * and a search icon. When its view is created it binds views and builds the pages. Its view
 * bindings are released in onDestroy.
 */
package com.bradarel.ziyue.home;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.home.activity.SearchActivity;
import com.bradarel.ziyue.home.adapter.HomePagerAdapter;
import com.bradarel.ziyue.home.fragments.HomeDiscoverFragment;
import com.bradarel.ziyue.home.fragments.HomeWeSelectedFragment;
import com.bradarel.ziyue.home.fragments.RecommendFragment3;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.pair.PairFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends BaseFragment  {

	@BindView(R.id.tab_layout)
	SlidingTabLayout homeTl;

	@BindView(R.id.home_vp)
	ViewPager homeVp;

	@BindView(R.id.mv_fragment_search_iv)
	ImageView searchIv;

	private Unbinder unbinder;

	@Override
	protected void initData() {

	}

	@Override
	public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
		// This inflates with the fragment's stored context and ignores the inflater that was
		// passed in.
		rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_home, container, false);
		unbinder = ButterKnife.bind(this, rootView);
		// Views are bound before initViews because it uses the pager and the tab strip.
		initViews();
		return rootView;
	}

	@OnClick({R.id.mv_fragment_search_iv})
	public void viewClick(View v) {
		switch (v.getId()) {
			case R.id.mv_fragment_search_iv:
				openActivity(SearchActivity.class);

				break;
			default:
				break;
		}
	}

	private void initViews(){
		List<Fragment> list = new ArrayList<>();
		// The order of the list sets both the page order and the tab order.
		list.add(new PairFragment());
		list.add(new RecommendFragment3());
		list.add(new HomeDiscoverFragment());
		list.add(new HomeWeSelectedFragment());

		HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), list);
		homeVp.setAdapter(adapter);
		// A limit of 3 with four pages keeps every page alive. From page 0, pages 1 to 3 are all
		// within three steps.
		homeVp.setOffscreenPageLimit(3);
		// The tab strip is attached after setAdapter because it reads its tabs from the adapter.
		homeTl.setViewPager(homeVp);


	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unbinder.unbind();
	}

}
