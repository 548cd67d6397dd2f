/*
 * Shows a product list as four tabbed pages of ProductListFragment, under a title bar that is
 * either a search box or a plain title. onCreate reads catId, typeId, searchId, small, big and
 * type from the intent, creates the ProListPresenter and calls initialize. initialize either
 * starts at most one presenter request or builds the pages at once. setInitResult, the
 * IProListView callback, fills productListFragments, which the inner pager adapter reads live for
 * its items, count and tab titles. The grid/list button and reselects of the last tab are
 * forwarded to the fragments, and getInstance returns the newest instance from a static field.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.fragment.ProductListFragment;
import com.bradarel.ziyue.mall.presenter.ProListPresenter;
import com.bradarel.ziyue.mall.view.IProListView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.square.wights.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends CpBaseActivty implements OnTabSelectListener, IProListView {
    @BindView(R.id.tilte_text)
    TextView tilteText;
    @BindView(R.id.title_search_input)
    LinearLayout titleSearchInput;
    @BindView(R.id.product_iv_back)
    ImageView productIvBack;
    @BindView(R.id.product_et_search)
    ClearEditText productEtSearch;
    @BindView(R.id.tv_search_cancle)
    TextView tvSearchCancle;
    @BindView(R.id.ll_title_bar_search)
    LinearLayout llTitleBarSearch;
    @BindView(R.id.taylayout)
    SlidingTabLayout taylayout;
    @BindView(R.id.iv_change_type)
    ImageView ivChangeType;
    @BindView(R.id.ll_bar_classify)
    LinearLayout llBarClassify;
    @BindView(R.id.mall_viewPager)
    ViewPager mallViewPager;
    @BindView(R.id.re_noresult)
    RelativeLayout reNoresult;
    /**
     * Set in onCreate and onResume to the instance in front, cleared when that one is destroyed.
     * getInstance returns null until any instance has run onCreate.
     */
    public static ProductListActivity productListActivity;
    /**
     * Built in onCreate before initialize runs, because both initialize and the search-cancel
     * click call into it.
     */
    ProListPresenter proListPresenter;
    /**
     * Pages in tab order. The list is empty until setInitResult runs, and each call appends four
     * more. The adapter and the clicks that index 0 to 3 all depend on it having run.
     */
    List<ProductListFragment> productListFragments = new ArrayList<ProductListFragment>();
    public static final int GRID_TYPE = 0;
    public static final int LIST_TYPE = 1;
    public int showType = GRID_TYPE; // 0代表双列表,默认
    /**
     * Filled from the intent in onCreate. Which of catId, typeId and searchId are non-null decides
     * both the title bar layout and the request made in initialize.
     */
    public String catId = null, title = null, typeId = null, searchId = null;
    /**
     * small and big come only from the optional "bundle" extra. type stays "" when that bundle is
     * absent and can become null when the bundle lacks the key; the "nosearch" check tolerates
     * that.
     */
    private String small = null, big = null, type = "";
    /**
     * Passed unchanged to every fragment built in setInitResult.
     */
    private String clickType = "2";

    public static ProductListActivity getInstance() {
        return productListActivity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in front after another list page closed and cleared the static, which this page's
        // fragments read.
        productListActivity = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still names this instance, so destroying an older page does
        // not wipe the reference to a newer one.
        if (productListActivity == this) {
            productListActivity = null;
        }
        super.onDestroy();
    }

    ProductFragmentPagerAdapter productFragmentPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        // getExtras() must be non-null here, so every launch of this page has to carry some extra;
        // a missing "data" key only leaves catId null.
        catId = getIntent().getExtras().getString("data");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            searchId = bundle.getString("searchId");
            small = bundle.getString("small");
            big = bundle.getString("big");
            type = bundle.getString("type");
        }
        title = getIntent().getStringExtra("title");
        typeId = getIntent().getStringExtra("typeId");
        ButterKnife.bind(this);
        // catId takes precedence: with a category, the search box and cancel text show; with only
        // typeId, the plain title shows instead. With neither, the layout's own visibility is
        // kept.
        if (catId != null) {
            tvSearchCancle.setVisibility(View.VISIBLE);
            titleSearchInput.setVisibility(View.VISIBLE);
            tilteText.setVisibility(View.INVISIBLE);
        } else if (typeId != null) {
            tvSearchCancle.setVisibility(View.INVISIBLE);
            tilteText.setVisibility(View.VISIBLE);
            titleSearchInput.setVisibility(View.INVISIBLE);
            tilteText.setText(title);
        }
        // Presenter and static reference are set before initialize, which may send a request
        // through the presenter straight away.
        proListPresenter = new ProListPresenter(this);
        productListActivity = this;
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The comparison is null-safe because type can be null from the bundle. For "nosearch"
        // only the no-result layout shows and no adapter is created, so productListFragments stays
        // empty.
        if ("nosearch".equals(type)) {
            reNoresult.setVisibility(View.VISIBLE);
            llBarClassify.setVisibility(View.GONE);
            mallViewPager.setVisibility(View.GONE);
        } else {
            reNoresult.setVisibility(View.GONE);
            llBarClassify.setVisibility(View.VISIBLE);
            mallViewPager.setVisibility(View.VISIBLE);
            productEtSearch.setText(searchId);
            initTypeStatu();
            initAdapter();
            // Branches are checked in order and at most one runs. Example: searchId "x" with small
            // and big set but catId and typeId null takes the third branch and builds the pages
            // locally without a request. The fourth branch is reached only when catId or typeId is
            // also set. With catId and typeId both set and searchId null, nothing runs and the
            // pager stays empty.
            if (catId == null && typeId != null && searchId == null) {
                proListPresenter.requestHomeData(typeId, "1");
            } else if (typeId == null && catId != null && searchId == null) {
                proListPresenter.requestData(catId, "1");
            } else if (typeId == null && catId == null && searchId != null) {
                setInitResult(searchId);
            } else if (searchId != null && small != null && big != null) {
                proListPresenter.requestHomeData1(searchId, small, big, "1");
            }

        }

    }

    private void initAdapter() {
        // The adapter must be on the pager before setViewPager, because the tab layout reads the
        // pager's adapter to build its tabs.
        productFragmentPagerAdapter = new ProductFragmentPagerAdapter(getSupportFragmentManager(), this);
        mallViewPager.setAdapter(productFragmentPagerAdapter);
        taylayout.setViewPager(mallViewPager);
    }

    /**
     * True only while the user is dragging the pager; the grid/list button ignores presses during
     * a drag.
     */
    boolean isScroll = false;

    @Override
    protected void bindEvent() {
        super.bindEvent();
        taylayout.setOnTabSelectListener(this);
        mallViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling and idle both count as not scrolling, so a press is accepted as soon as
                // the finger leaves the pager.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isScroll = true;
                } else {
                    isScroll = false;
                }
            }
        });
    }


    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
        // Forwards a reselect of the tab at index 3 to that fragment. setInitResult creates that fragment
        // with page arg 3, which shows the title "价格". At least four fragments must already be in
        // the list.
        if (position == 3) {
            productListFragments.get(3).changeClick();
        }
    }

    @OnClick({R.id.iv_change_type, R.id.product_iv_back, R.id.tv_search_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.product_iv_back:
                finish();
                hideSoftKeyboard();
                break;
            case R.id.tv_search_cancle:
                // Calls the presenter's no-argument requestData, then opens FilterProductActivity
                // without finishing this page.
                proListPresenter.requestData();
                openActivity(FilterProductActivity.class);
                hideSoftKeyboard();
                break;
            case R.id.iv_change_type:
                // Needs all four pages. Before setInitResult has run, or while the user is
                // dragging, the press does nothing and the icon stays as it is.
                if (!isScroll && productListFragments.size() >= 4) {
                    // showType, a public field, flips first; then each of the four fragments is
                    // told to switch layout.
                    changeTypeStatu();
                    productListFragments.get(0).changeType();
                    productListFragments.get(1).changeType();
                    productListFragments.get(2).changeType();
                    productListFragments.get(3).changeType();
                }
                break;
        }
    }

    private void changeTypeStatu() {
        // Toggles between the two modes. GRID_TYPE becomes LIST_TYPE with icon chang_type_1, and
        // LIST_TYPE goes back to GRID_TYPE with icon change_type.
        if (showType == GRID_TYPE) {
            showType = LIST_TYPE;
            ivChangeType.setImageResource(R.mipmap.chang_type_1);
        } else {
            showType = GRID_TYPE;
            ivChangeType.setImageResource(R.mipmap.change_type);
        }
    }

    private void initTypeStatu() {
        // Sets the icon for the current showType without flipping it, using the same icon pairing
        // as changeTypeStatu.
        if (showType == GRID_TYPE) {
            ivChangeType.setImageResource(R.mipmap.change_type);
        } else {
            ivChangeType.setImageResource(R.mipmap.chang_type_1);
        }
    }

    @Override
    public String getKeyWork() {
        // Returns whatever is in the search box, which initialize seeded with searchId.
        return productEtSearch.getText().toString();
    }

    @Override
    public void setInitResult(String result) {
        // Adds four pages with page args 2, 1, 0, 3. getPageTitle indexes titles by that arg, so
        // the tabs read 综合, 销量, 最新, 价格 in that order. Each fragment gets the activity's own fields
        // rather than the result string.
        productListFragments.add(ProductListFragment.newInstance(2, catId, typeId, searchId,
                small, big, clickType));
        productListFragments.add(ProductListFragment.newInstance(1, catId, typeId, searchId,
                small, big, clickType));
        productListFragments.add(ProductListFragment.newInstance(0, catId, typeId, searchId,
                small, big, clickType));
        productListFragments.add(ProductListFragment.newInstance(3, catId, typeId, searchId,
                small, big, clickType));
        // The tab strip keeps its own tab views, so it is refreshed separately after the pager
        // adapter.
        productFragmentPagerAdapter.notifyDataSetChanged();
        taylayout.notifyDataSetChanged();
    }

    @Override
    public void setSearchResult(String result) {

    }

    /**
     * Holds no list of its own: every call reads the outer productListFragments, so changes show
     * after notifyDataSetChanged.
     */
    public class ProductFragmentPagerAdapter extends FragmentPagerAdapter {
        private String[] titles = {"最新", "销量", "综合", "价格"};
        private Context context;

        public ProductFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return productListFragments.get(position);
        }

        @Override
        public int getCount() {
            return productListFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from the fragment's "args_page" argument, not from the position. An
            // arg outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
            return titles[productListFragments.get(position).getArguments().getInt("args_page")];
        }
    }
}
