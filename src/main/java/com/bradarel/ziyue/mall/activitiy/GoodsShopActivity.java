/*
 * Shows one shop's page: a header built from the launching intent's extras (title, shopId,
 * shopContext, supplierName, shopLogo) above four tabbed product-list fragments in a ViewPager.
 * onCreate reads the extras, binds the views, creates the presenter and publishes itself in the
 * static instance. It then runs initialize, which fills the fragment list and attaches the
 * adapter, and then bindEvent. A custom scroll view reports its offset, which fades and lifts the
 * header and swaps in a black title bar once the header is fully collapsed. A grid/list toggle
 * keeps showType and its icon in step and tells every fragment to switch.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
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
import com.bradarel.ziyue.mall.fragment.GoodsShopListFragment;
import com.bradarel.ziyue.mall.presenter.ProListPresenter;
import com.bradarel.ziyue.mall.view.IProListView;
import com.bradarel.ziyue.mall.wight.XiXiSrcollView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.llkj.tools.DensityUtils;
import com.nineoldandroids.view.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IProListView so the ProListPresenter built with it can report results; initialize
 * also calls setInitResult directly.
 */
public class GoodsShopActivity extends CpBaseActivty implements OnTabSelectListener, IProListView {
    /**
     * Holds the instance last created or resumed, cleared when that one is destroyed. It is null
     * until the first onCreate runs.
     */
    public static GoodsShopActivity instance;
    @BindView(R.id.iv_logo_shop)ImageView ivLogoShop;
    @BindView(R.id.tv_name_shop)TextView tvNameShop;
    @BindView(R.id.tv_abstract_shop)TextView tvAbstractShop;
    @BindView(R.id.ll_title_sign)RelativeLayout llTitleSign;
    @BindView(R.id.iv_back_shop)ImageView ivBackShop;
    @BindView(R.id.title_text)TextView titleText;
    @BindView(R.id.ll_title)LinearLayout llTitle;
    @BindView(R.id.taylayout)SlidingTabLayout taylayout;
    @BindView(R.id.iv_change_type)ImageView ivChangeType;
    @BindView(R.id.ll_bar_classify)LinearLayout llBarClassify;
    @BindView(R.id.mall_viewPager)ViewPager mallViewPager;
    @BindView(R.id.xixiSrcollView)XiXiSrcollView shopScrollView;

    /**
     * May return null before any onCreate has run, or after the page it last pointed to was
     * destroyed.
     */
    public static GoodsShopActivity getInstance(){
        return instance;
    }

    /**
     * Holds four entries once setInitResult runs; the adapter, the tab reselect handler and the
     * type toggle all read positions 0 to 3 from it.
     */
    List<GoodsShopListFragment> productListFragments=new ArrayList();
    /**
     * Built while the activity is constructed; its pages come from productListFragments, so it has
     * zero pages until setInitResult fills the list.
     */
    ProductFragmentPagerAdapter productFragmentPagerAdapter=new ProductFragmentPagerAdapter(getSupportFragmentManager(),this);
    ProListPresenter proListPresenter;


    public static final int GRID_TYPE=0;
    public static final int LIST_TYPE=1;

    /**
     * Either GRID_TYPE or LIST_TYPE; public so it can be read through instance, and changed only
     * by changeTypeStatu.
     */
    public int showType=GRID_TYPE;

    public String title=null;
    public String shopId=null;
    public String  typeId=null;

    private String shopLogo;
    private String shopContext;
    private String supplierName;

    /**
     * Passed unchanged to each of the four fragments' newInstance calls.
     */
    private String clickType="2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_shop);

        title = getIntent().getStringExtra("title");
        shopId = getIntent().getStringExtra("shopId");
        shopContext = getIntent().getStringExtra("shopContext");
        supplierName = getIntent().getStringExtra("supplierName");
        shopLogo=getIntent().getStringExtra("shopLogo");
        ButterKnife.bind(this);
        proListPresenter = new ProListPresenter(this);

        // Set before initialize creates the fragments, so the static is in place by the time they
        // read it.
        instance = this;

        initialize();
        bindEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in front after another shop page closed and cleared the static, which this page's
        // fragments read.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only when it still points here, so destroying an older page does not
        // erase a newer page's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initialize() {
        super.initialize();

        GlideUtils.getInstance(activity).loadView(shopLogo,ivLogoShop);
        tvNameShop.setText(supplierName);
        tvAbstractShop.setText(shopContext);
        initTypeStatu();

        // Asks the presenter for data only when the intent supplied a shopId; the fragments are
        // created below either way.
        if(shopId!=null){
            proListPresenter.requestHomeData(typeId,"1");
        }

        mallViewPager.setAdapter(productFragmentPagerAdapter);
        // Tab titles come from the adapter's getPageTitle, so the tabs are rebuilt with
        // notifyDataSetChanged after setInitResult has added the pages.
        taylayout.setViewPager(mallViewPager);
        setInitResult("");
        taylayout.notifyDataSetChanged();
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        taylayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                toast(""+position);
            }

            @Override
            public void onTabReselect(int position) {
                // Only reselecting the price tab, index 3, turns that fragment's price order.
                // This needs all four fragments to exist.
                if (position == 3) {
                    productListFragments.get(3).changeClick();
                }
            }
        });
        mallViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // isScroll is true only while the user is dragging a page.
                if(state==ViewPager.SCROLL_STATE_DRAGGING){
                    isScroll=true;
                }else{
                    isScroll=false;
                }

            }
        });
        // The value is read back through getMenuHeightDp() and treated as dp.
        shopScrollView.setMenuHeightDp(202);
        shopScrollView.setHeHeSrcollViewListener(new XiXiSrcollView.HeHeSrcollViewListener() {
            @Override
            public void onHightListener(int hinght) {
                // Fade and move the shop header up as the content scrolls; show the title bar once fully collapsed
                float f= (float) hinght/(float)(DensityUtils.dp2px(activity, shopScrollView.getMenuHeightDp()) - DensityUtils.dp2px(activity, 67));
                float alpha=1-f;
                ViewHelper.setAlpha(tvAbstractShop,alpha);
                ViewHelper.setAlpha(ivLogoShop,alpha);

                ViewHelper.setTranslationY(ivLogoShop,-DensityUtils.dp2px(activity,90)*f);
                ViewHelper.setTranslationY(tvNameShop,-DensityUtils.dp2px(activity,90)*f);
                ViewHelper.setTranslationY(tvAbstractShop,-DensityUtils.dp2px(activity,90)*f);

                // The title bar switches only when the scroll sits exactly at the collapse
                // distance. The visibility checks make each switch, with its animation and colour
                // change, run once per crossing rather than on every scroll event.
                if(shopScrollView.getScrollY()==DensityUtils.dp2px(activity, shopScrollView.getMenuHeightDp()) - DensityUtils.dp2px(activity, 67)){
                    if(titleText.getVisibility()==View.GONE){
                        titleText.setVisibility(View.VISIBLE);
                        titleText.setText(supplierName);
                        showAnimation();
                        // The header name is hidden while the same text is shown in the title bar.
                        ViewHelper.setAlpha(tvNameShop,0);
                        llTitle.setBackgroundColor(Color.parseColor("#000000"));
                    }
                }else{
                    if(titleText.getVisibility()==View.VISIBLE) {
                        titleText.setVisibility(View.GONE);
                        llTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        ViewHelper.setAlpha(tvNameShop,1);
                        cancleAnimation();
                    }
                }

            }

            @Override
            public void onSv() {


            }
        });
    }

    /**
     * Fades the title bar out over 500 ms; fillAfter keeps it at alpha 0 afterwards until
     * showAnimation runs.
     */
    private void cancleAnimation() {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animationSet.addAnimation(animation);
        llTitle.startAnimation(animationSet);

    }


    /**
     * Mirror of cancleAnimation: a 500 ms fade from 0 to 1, held at full opacity afterwards.
     */
    private void showAnimation() {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animationSet.addAnimation(animation);
        llTitle.startAnimation(animationSet);
    }

    /**
     * Tab events go to the anonymous listener set in bindEvent rather than to this activity, so
     * these bodies stay empty.
     */
    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @OnClick({R.id.iv_change_type,R.id.iv_back_shop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_shop:
                finish();
                hideSoftKeyboard();
                break;
            case R.id.iv_change_type:
                // Ignored while a page is being dragged. Otherwise it flips showType and its icon,
                // then tells each of the four fragments, which must all exist.
                if(!isScroll) {
                    changeTypeStatu();
                    productListFragments.get(0).changeType();
                    productListFragments.get(1).changeType();
                    productListFragments.get(2).changeType();
                    productListFragments.get(3).changeType();
                }
                break;
        }
    }

    boolean isScroll=false;
    /**
     * Flips between the two modes; list mode shows black_change and grid mode shows
     * black_change_1, the same pairing initTypeStatu uses.
     */
    private void changeTypeStatu(){
        if(showType==GRID_TYPE){
            showType=LIST_TYPE;
            ivChangeType.setImageResource(R.mipmap.black_change);
        }else{
            showType=GRID_TYPE;
            ivChangeType.setImageResource(R.mipmap.black_change_1);
        }
    }

    /**
     * Sets the icon to match showType without changing the mode; called from initialize.
     */
    private void initTypeStatu(){
        if(showType==GRID_TYPE){
            ivChangeType.setImageResource(R.mipmap.black_change_1);
        }else{
            ivChangeType.setImageResource(R.mipmap.black_change);
        }
    }

    @Override
    public String getKeyWork() {
        return "";
    }

    @Override
    public void setInitResult(String jsonData) {
        // Each call appends four fragments, pages 0 to 3, all with the same shopId and clickType;
        // jsonData is not read.
        productListFragments.add(GoodsShopListFragment.newInstance(0,shopId,clickType));
        productListFragments.add(GoodsShopListFragment.newInstance(1,shopId,clickType));
        productListFragments.add(GoodsShopListFragment.newInstance(2,shopId,clickType));
        productListFragments.add(GoodsShopListFragment.newInstance(3,shopId,clickType));
        productFragmentPagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSearchResult(String jsonData) {

    }

    public class ProductFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private String[] titles = {"综合", "销量", "最新", "价格"};


        public ProductFragmentPagerAdapter(FragmentManager fm, Context cx) {
            super(fm);
            this.context = cx;
        }

        @Override
        public Fragment getItem(int position) {
            return productListFragments.get(position);
        }

        @Override
        public int getCount() {
            return productListFragments.size();
        }

        /**
         * Left empty, so pages scrolled out of range are not detached as FragmentPagerAdapter
         * would otherwise do, and each fragment stays attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is picked by the fragment's int argument "args_page", not by position, so
            // that argument must lie in 0 to 3.
            return titles[productListFragments.get(position).getArguments().getInt("args_page")];
        }
    }
}
