/*
 * Builds the mall home screen: a rotating advert banner, four goods sections, a cart-count badge
 * and links for search and navigation. onCreate binds the views, findViews sets up the banner and
 * list widgets, and bindEvent attaches the search and list-item handlers. initialize then creates
 * the presenters and adapters and sends four requests: cart contents, adverts, home goods for page
 * "1" and system discounts. Each response comes back through an OnBaseDataListener callback or an
 * IShopCarView/IMyDiscountView method and fills its own part of the screen. Tapping a goods item
 * opens GoodsDetialActivity with a "goodsSn" bundle entry, and the "more" links open
 * ProductListActivity with a title and a typeId.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.bradarel.ziyue.mall.adapter.AdapterNices;
import com.bradarel.ziyue.mall.adapter.AdapterSales;
import com.bradarel.ziyue.mall.bean.MallAdbBean;
import com.bradarel.ziyue.mall.bean.MallHomeBean;
import com.bradarel.ziyue.mall.bean.ShopCarBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.mall.presenter.MyDiscountPresenter;
import com.bradarel.ziyue.mall.presenter.ShopCarPresenter;
import com.bradarel.ziyue.mall.view.IMyDiscountView;
import com.bradarel.ziyue.mall.view.IShopCarView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.llkj.tools.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both view interfaces so the discount and cart presenters created in initialize can
 * send their results back here; only setQuerySystemResult and setDefualtResult do anything with
 * them.
 */
public class MallActivity extends CpBaseActivty implements IMyDiscountView,IShopCarView {
    @BindView(R.id.activity_mall)
    RelativeLayout activityMall;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.et_input_mall)
    EditText etInputMall;
    @BindView(R.id.image_view_right)
    ImageView imageViewRight;
    @BindView(R.id.re_title_mall)
    RelativeLayout reTitleMall;
    @BindView(R.id.tt_tt)
    View titleSpacer;
    @BindView(R.id.iv_menu_mall)
    ImageView ivMenuMall;
    @BindView(R.id.vp_rollview_mall)
    RollPagerView vpRollviewMall;
    @BindView(R.id.tv_ba1_mall)
    TextView tvBa1Mall;
    @BindView(R.id.tv_one_title)
    TextView tvOneTitle;
    @BindView(R.id.iv_more1_mall)
    TextView ivMore1Mall;
    @BindView(R.id.rec_sales_mall)
    RecyclerView recSalesMall;
    @BindView(R.id.re_sales_mall)
    RelativeLayout reSalesMall;

    @BindView(R.id.iv_more2_mall)
    TextView ivMore2Mall;
    @BindView(R.id.tv_two_title)
    TextView tvTwoTitle;
    @BindView(R.id.re_news_mall)
    RelativeLayout reNewsMall;

    @BindView(R.id.iv_more3_mall)
    TextView ivMore3Mall;
    @BindView(R.id.tv_three_title)
    TextView tvThreeTitle;
    @BindView(R.id.re_hot1_mall)
    RelativeLayout reHot1Mall;

    @BindView(R.id.re_hot_mall)
    RelativeLayout reHotMall;
    @BindView(R.id.iv_more4_mall)
    TextView ivMore4Mall;
    @BindView(R.id.tv_four_title)
    TextView tvFourTitle;
    @BindView(R.id.rec_nice_mall)
    ListViewForScrollView recNiceMall;
    @BindView(R.id.re_nice_mall)
    RelativeLayout reNiceMall;
    /**
     * Cart badge, updated only by setDefualtResult: hidden when the cart response's "data" is an
     * empty string, otherwise showing the number of outer groups in that data.
     */
    @BindView(R.id.tv_goodnum)
    TextView tvGoodnum;

    /**
     * Both adapters are created and attached in initialize, before any request is sent, so the
     * home goods callback can call setList on them.
     */
    AdapterSales promoteAdater;
    AdapterNices recommendAdater;

    /**
     * Each list is replaced by reference with the server's list when the home response arrives;
     * recommendList is also read by position in the item click handler, so it must stay the same
     * list the recommend adapter shows.
     */
    List<MallHomeBean.DataEntity.GoodsTypesEntity> promoteList = new ArrayList<>();
    List<MallHomeBean.DataEntity.GoodsTypesEntity> recommendList = new ArrayList<>();
    /**
     * Advert entries from the last non-empty advert response; BannerAdapter reads each page's
     * picture from this list by position.
     */
    private List<MallAdbBean.DataBean> listPic;
    @BindView(R.id.li_new_mall)
    LinearLayout liNewMall;
    @BindView(R.id.re_new_mall)
    RelativeLayout reNewMall;
    @BindView(R.id.iv_new_mall_icon)
    ImageView ivNewMallIcon;
    @BindView(R.id.iv_new_mall_shop_price)
    TextView ivNewMallShopPrice;
    @BindView(R.id.iv_new_mall_name)
    TextView ivNewMallName;
    @BindView(R.id.tv_new_one_name)
    TextView tvNewOneName;
    @BindView(R.id.ll_new_one)
    LinearLayout llNewOne;
    @BindView(R.id.iv_new_two_icon)
    ImageView ivNewTwoIcon;
    @BindView(R.id.iv_new_two_name)
    TextView ivNewTwoName;
    @BindView(R.id.ll_new_two)
    LinearLayout llNewTwo;
    @BindView(R.id.iv_new_three_icon)
    ImageView ivNewThreeIcon;
    @BindView(R.id.iv_new_three_name)
    TextView ivNewThreeName;
    @BindView(R.id.iv_new_one_icon)
    ImageView ivNewOneIcon;

    @BindView(R.id.iv_hot_one_name)
    TextView ivHotOneName;
    @BindView(R.id.iv_hot_two_icon)
    ImageView ivHotTwoIcon;
    @BindView(R.id.re_hot_one)
    RelativeLayout reHotOne;
    @BindView(R.id.re_hot_four)
    RelativeLayout reHotFour;

    private MyDiscountPresenter myDiscountPresenter;
    private ShopCarPresenter shopCarPresenter;
    /**
     * Stays null until the home goods response is parsed; the "more" links check it, so tapping
     * them before data arrives does nothing.
     */
    MallHomeBean mallHomeBean;
    @BindView(R.id.ll_new_three)
    LinearLayout llNewThree;
    @BindView(R.id.iv_hot_three_icon)
    ImageView ivHotThreeIcon;
    @BindView(R.id.iv_hot_four_icon)
    ImageView ivHotFourIcon;
    @BindView(R.id.iv_hot_four_name)
    TextView ivHotFourName;
    @BindView(R.id.iv_hot_four_market_price)
    TextView ivHotFourMarketPrice;
    @BindView(R.id.iv_hot_four_shop_price)
    TextView ivHotFourShopPrice;
    @BindView(R.id.iv_hot_one_icon)
    ImageView ivHotOneIcon;
    @BindView(R.id.iv_hot_one_shop_price)
    TextView ivHotOneShopPrice;
    @BindView(R.id.iv_hot_one_market_price)
    TextView ivHotOneMarketPrice;
    @BindView(R.id.tv_new_one_shop_price)
    TextView tvNewOneShopPrice;
    @BindView(R.id.tv_new_one_market_price)
    TextView tvNewOneMarketPrice;
    @BindView(R.id.iv_new_two_shop_price)
    TextView ivNewTwoShopPrice;
    @BindView(R.id.iv_new_two_market_price)
    TextView ivNewTwoMarketPrice;
    @BindView(R.id.iv_new_three_shop_price)
    TextView ivNewThreeShopPrice;
    @BindView(R.id.iv_new_three_market_price)
    TextView ivNewThreeMarketPrice;
    /**
     * Goods serial numbers for the four new-goods slots, indices 0 to 3; click listeners read
     * these fields at click time, and goodsSn1 is used by the re_new_mall case in onClick.
     */
    private String goodsSn1,goodsSn2,goodsSn3,goodsSn4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Binding must run before findViews, because findViews and every later step use the
        // @BindView fields.
        ButterKnife.bind(this);
        findViews();
        // Handlers are attached before initialize sends requests, so they exist before any data
        // can fill the views.
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Page dots for the banner, drawn in the given colour and white.
        ColorPointHintView colorPointHintView = new ColorPointHintView(this, Color.parseColor(
                "#ff415b"), Color.WHITE);
        vpRollviewMall.setHintView(colorPointHintView);
        // The banner moves to the next advert every 3000 ms.
        vpRollviewMall.setPlayDelay(3000);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the promotion items scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recSalesMall.setLayoutManager(linearLayoutManager);

        // The market price in the three small new-goods slots is struck through to set it apart
        // from the discounted price shown beside it; the hot block does the same at render time in
        // heatGoods.
        tvNewOneMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ivNewTwoMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ivNewThreeMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    @Override
    protected void initialize() {
        super.initialize();
        // Each presenter gets this activity as its view, so its results arrive through the
        // interface methods at the end of this class.
        myDiscountPresenter=new MyDiscountPresenter(this);
        shopCarPresenter=new ShopCarPresenter(this);
        promoteAdater = new AdapterSales(this);
        recSalesMall.setAdapter(promoteAdater);
        recommendAdater = new AdapterNices(this);
        recNiceMall.setAdapter(recommendAdater);
        // Asks for page "1" of the cart; the reply reaches setDefualtResult, which sets the badge.
        shopCarPresenter.requestData("1");
        initAdv();
        initAllGoodsData("1");
        getSystemDisconut();
    }

    private void getSystemDisconut() {
        myDiscountPresenter.requestSystemDisCount();
    }

    private void initAllGoodsData(String pageNo) {
        //首页各类商品
        MallController.getInstance().getHomeListGoods(pageNo, this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                mallHomeBean = GsonUtils.GsonToBean(data, MallHomeBean.class);
                // Sections are taken by position in the response's data list: 0 fills the
                // horizontal promotion list, 1 the new-goods block, 2 the hot block and 3 the
                // recommended list.
                promoteGoods(mallHomeBean.getData().get(0));
                newGoods(mallHomeBean.getData().get(1));
                heatGoods(mallHomeBean.getData().get(2));
                recommendGoods(mallHomeBean.getData().get(3));
            }

            @Override
            public void onError(String code) {
                // On failure a fixed toast is shown, and the sections keep whatever they showed
                // before.
                showToask("获取商城首页失败");
            }
        });
    }

    /**
     * Shows the section title and gives the server's goods list to the horizontal adapter; a null
     * section changes nothing.
     */
    private void promoteGoods(MallHomeBean.DataEntity dataBean) {
        if(dataBean!=null){
            List<MallHomeBean.DataEntity.GoodsTypesEntity> ecsGoodses = dataBean.getGoodsTypes();
            tvOneTitle.setText(dataBean.getTypeName());
            promoteList=ecsGoodses;
            promoteAdater.setList(promoteList);
        }
    }

    /**
     * Fills up to four fixed slots from the section's goods: index 0 goes to the large tile and
     * indices 1 to 3 to the small rows, and any items past index 3 are not shown. A slot is made
     * visible only when its item exists, so with two items only reNewMall and llNewOne are
     * switched on, and llNewTwo and llNewThree keep the visibility set in the layout.
     */
    private void newGoods(MallHomeBean.DataEntity dataBean) {
        if(dataBean!=null){
            tvTwoTitle.setText(dataBean.getTypeName());
            List<MallHomeBean.DataEntity.GoodsTypesEntity> ecsGoodses = dataBean.getGoodsTypes();
            if(ecsGoodses.size()!=0){
                for (int i = 0; i < ecsGoodses.size(); i++) {
                    if(i==0){
                        reNewMall.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(this).load(ecsGoodses.get(i).getTypeImg(),ivNewMallIcon);
                        ivNewMallName.setText(ecsGoodses.get(i).getGoodsName());
                        ivNewMallShopPrice.setText("¥"+ecsGoodses.get(i).getGoodsDiscount());
                        reNewMall.setTag(""+ecsGoodses.get(i).getGoodsSn());
                        // The large tile gets no listener here; its click goes through the
                        // @OnClick method, which reads goodsSn1.
                        goodsSn1=ecsGoodses.get(i).getGoodsSn();
                    }else if(i==1){
                        llNewOne.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(this).load(ecsGoodses.get(i).getTypeImg(),ivNewOneIcon);
                        tvNewOneName.setText(ecsGoodses.get(i).getGoodsName());
                        tvNewOneShopPrice.setText("¥"+ecsGoodses.get(i).getGoodsDiscount());
                        tvNewOneMarketPrice.setText("¥"+ecsGoodses.get(i).getGoodsPrice());
                        goodsSn2=ecsGoodses.get(i).getGoodsSn();
                        // The listener reads goodsSn2 when it is clicked, not when it is attached,
                        // so a later home response that overwrites the field also changes which
                        // item opens.
                        llNewOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn2);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });
                    }else if(i==2){
                        llNewTwo.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(this).load(ecsGoodses.get(i).getTypeImg(),ivNewTwoIcon);
                        ivNewTwoName.setText(ecsGoodses.get(i).getGoodsName());
                        ivNewTwoShopPrice.setText("¥"+ecsGoodses.get(i).getGoodsDiscount());
                        ivNewTwoMarketPrice.setText("¥"+ecsGoodses.get(i).getGoodsPrice());
                        goodsSn3=ecsGoodses.get(i).getGoodsSn();
                        llNewTwo.setOnClickListener(new ClickUtils.OnClickListener() {
                            @Override
                            public void onClick(View v, int type, int id, int position) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn3);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });
                    }else if(i==3){
                        llNewThree.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(this).load(ecsGoodses.get(i).getTypeImg(),ivNewThreeIcon);
                        ivNewThreeName.setText(ecsGoodses.get(i).getGoodsName());
                        ivNewThreeShopPrice.setText("¥"+ecsGoodses.get(i).getGoodsDiscount());
                        ivNewThreeMarketPrice.setText("¥"+ecsGoodses.get(i).getGoodsPrice());
                        goodsSn4=ecsGoodses.get(i).getGoodsSn();
                        llNewThree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn4);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });
                    }
                }
            }

        }

    }

    /**
     * Renders the first two hot items, each spread over two views: index 0 fills the reHotOne text
     * row and the ivHotTwoIcon image, and index 1 fills the ivHotThreeIcon image and the reHotFour
     * text row. Items past index 1 are not shown.
     */
    private void heatGoods(MallHomeBean.DataEntity dataBean) {
        if (dataBean!=null){
            tvThreeTitle.setText(dataBean.getTypeName());
            final List<MallHomeBean.DataEntity.GoodsTypesEntity> ecsGoodses = dataBean.getGoodsTypes();
            if(ecsGoodses.size()!=0){
                for (int i = 0; i < ecsGoodses.size(); i++) {
                    if(i==0){
                        reHotOne.setVisibility(View.VISIBLE);
                        ivHotOneName.setText(ecsGoodses.get(i).getGoodsName());
                        ivHotOneShopPrice.setText("¥"+ecsGoodses.get(i).getGoodsDiscount());
                        ivHotOneMarketPrice.setText("¥"+ecsGoodses.get(i).getGoodsPrice());
                        ivHotOneMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // The final local is captured by both listeners below, so the text row and
                        // the image for the same item open the same detail page.
                        final String goodsSn = ecsGoodses.get(i).getGoodsSn();
                        reHotOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });

                        ivHotTwoIcon.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(this).load(ecsGoodses.get(i).getTypeImg(),ivHotTwoIcon);
                        ivHotTwoIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });
                    }else if(i==1){
                        ivHotThreeIcon.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance(this).load(ecsGoodses.get(i).getTypeImg(),ivHotThreeIcon);
                        // A separate final local is captured here, so index 1's two views open
                        // item 1 and not item 0.
                        final String goodsSn = ecsGoodses.get(i).getGoodsSn();
                        ivHotThreeIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });

                        reHotFour.setVisibility(View.VISIBLE);
                        ivHotFourName.setText(ecsGoodses.get(i).getGoodsName());
                        ivHotFourShopPrice.setText("¥"+ecsGoodses.get(i).getGoodsDiscount());
                        ivHotFourMarketPrice.setText("¥"+ecsGoodses.get(i).getGoodsPrice());
                        ivHotFourMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                        reHotFour.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle=new Bundle();
                                bundle.putString("goodsSn",goodsSn);
                                openActivity(GoodsDetialActivity.class,bundle);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Shows the title and gives the list to the recommend adapter; recommendList shares that list
     * so item clicks can map a position to a goods serial number.
     */
    private void recommendGoods(MallHomeBean.DataEntity dataBean) {
        if(dataBean!=null){
            tvFourTitle.setText(dataBean.getTypeName());
            List<MallHomeBean.DataEntity.GoodsTypesEntity> ecsGoodses = dataBean.getGoodsTypes();
            recommendList=ecsGoodses;
            recommendAdater.setList(recommendList);
        }
    }
    /**
     * Sized to the number of adverts; its length is the banner's page count, and it holds each
     * created page view so destroyItem can remove it.
     */
    private ImageView[] mImageViews;
    /**
     * Fetches the advert list; if the response is null or empty the banner gets no adapter, and
     * request errors are ignored.
     */
    private void initAdv() {
        OkHttpUtils.getInstance().get(Http.advert(), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                MallAdbBean mallAdbBean = GsonUtils.GsonToBean(data, MallAdbBean.class);
                if(mallAdbBean!=null&&mallAdbBean.getData()!=null&&mallAdbBean.getData().size()!=0){
                    // listPic and mImageViews must be set before the adapter is attached, because
                    // getCount and instantiateItem read them as soon as the pager asks for pages.
                    listPic = mallAdbBean.getData();
                    mImageViews = new ImageView[listPic.size()];
                    adapter = new BannerAdapter(MallActivity.this, mallAdbBean);
                    vpRollviewMall.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    BannerAdapter adapter;
    /**
     * Pager adapter that creates one full-bleed ImageView per advert and opens AdverDetailActivity
     * with that advert's URL when the image is tapped.
     */
    public class BannerAdapter extends PagerAdapter {
        private Context context;
        private MallAdbBean mallAdbBean;

        public BannerAdapter(Context context, MallAdbBean mallAdbBean) {
            this.context = context;
            this.mallAdbBean = mallAdbBean;
        }

        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the view itself, so identity
            // comparison is enough.
            return view == (object);
        }

        /**
         * Creates the page for an advert, loads its picture, adds it to the pager and records it
         * in mImageViews[position] for later removal.
         */
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            ImageView imageView = new ImageView(context);
            GlideUtils.getInstance(context).load(listPic.get(position).getEcsGoodsAdvert().getAdvertPicture(),imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);
            mImageViews[position] = imageView;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MallActivity.this, AdverDetailActivity.class);
                    // The URL is looked up from the bean by position at click time; for example,
                    // tapping page 2 opens the third advert's URL.
                    intent.putExtra("url", mallAdbBean.getData().get(position).getEcsGoodsAdvert().getAdvertUrl());
                    context.startActivity(intent);
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view recorded for this position in instantiateItem rather than the
            // object passed in; both are the same view.
            container.removeView(mImageViews[position]);
        }

    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // On an Enter key-down the typed text is shown as a toast; returning false lets the
        // EditText go on handling the key. Tapping the field opens GoodSearchActivity through
        // onClick instead.
        etInputMall.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String search = etInputMall.getText().toString();
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    Toast.makeText(MallActivity.this, search, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });

        recNiceMall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                // The clicked position indexes recommendList, which is the list the recommend
                // adapter was given, so row n opens the nth recommended item.
                String goodsSn = recommendList.get(position).getGoodsSn();
                bundle.putString("goodsSn",goodsSn);
                openActivity(GoodsDetialActivity.class,bundle);
            }
        });
    }

    /**
     * A single handler for the title bar, the search field, the large new-goods tile and the four
     * "more" links, chosen by view id.
     */
    @OnClick({R.id.image_view_left, R.id.image_view_right, R.id.iv_menu_mall, R.id.et_input_mall, R.id.iv_more1_mall, R.id.iv_more2_mall, R.id.re_new_mall, R.id.iv_more3_mall, R.id.iv_more4_mall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                // Finishes the screen and then hides the soft keyboard.
                finish();
                hideSoftKeyboard();
                break;
            case R.id.image_view_right:
                openActivity(ShopCarActivity.class);
                break;
            case R.id.iv_menu_mall:
                openActivity(ClassifyActivity.class);
                break;
            case R.id.et_input_mall:
                Intent intent = new Intent(this, GoodSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_more1_mall:
                // Each "more" link runs only after the home data has loaded, and passes a typeId
                // of "1" to "4" that follows the section order used in initAllGoodsData, together
                // with a fixed title.
                if(mallHomeBean!=null){
                    Intent intent1 = new Intent(MallActivity.this, ProductListActivity.class);
                    intent1.putExtra("title", "促销商品");
                    intent1.putExtra("typeId", "1");
                    startActivity(intent1);
                }
                break;
            case R.id.iv_more2_mall:
                if(mallHomeBean!=null){
                    Intent intent2 = new Intent(MallActivity.this, ProductListActivity.class);
                    intent2.putExtra("title", "新品上市");
                    intent2.putExtra("typeId", "2");
                    startActivity(intent2);
                }
                break;
            case R.id.re_new_mall:
                // Opens the detail page for the large new-goods tile; goodsSn1 is null until
                // newGoods has run with at least one item.
                Bundle bundle=new Bundle();
                bundle.putString("goodsSn",goodsSn1);
                openActivity(GoodsDetialActivity.class,bundle);
                break;
            case R.id.iv_more3_mall:
                if(mallHomeBean!=null){
                    Intent intent3 = new Intent(MallActivity.this, ProductListActivity.class);
                    intent3.putExtra("title", "热门推荐");
                    intent3.putExtra("typeId", "3");
                    startActivity(intent3);
                }
                break;
            case R.id.iv_more4_mall:
                if(mallHomeBean!=null){
                    Intent intent4 = new Intent(MallActivity.this, ProductListActivity.class);
                    intent4.putExtra("title", "精品推荐");
                    intent4.putExtra("typeId", "4");
                    startActivity(intent4);
                }
                break;
        }
    }

    /**
     * Unused callbacks from the two view interfaces stay empty.
     */
    @Override
    public void setQueryResult(String result) {

    }

    @Override
    public void setQuerySystemResult(String result) {
        // Shows the system discount result as a toast.
        toast(result);
    }

    @Override
    public void addDiscount(int code, String result) {

    }

    /**
     * Reads "data" as a string first: an empty string hides the badge. Otherwise the response is
     * parsed as a list of lists and the badge shows the number of outer groups; for example, data
     * [[a,b],[c]] gives "2". A malformed response or a missing "data" key throws JSONException,
     * which is printed, and the badge is left as it was.
     */
    @Override
    public void setDefualtResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if(jsonObject.getString("data").equals("")){
                tvGoodnum.setVisibility(View.GONE);
            }else{
                ShopCarBean shopCarBean = GsonUtils.GsonToBean(result, ShopCarBean.class);
                List<List<ShopCarBean.DataEntity>> data = shopCarBean.getData();
                Toast.makeText(activity,"data.size():"+data.size(),Toast.LENGTH_SHORT).show();
                tvGoodnum.setVisibility(View.VISIBLE);
                tvGoodnum.setText(""+data.size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining cart callbacks do nothing on this screen.
     */
    @Override
    public void deleteResult(int code, int position) {

    }

    @Override
    public void updateResult(String result) {

    }

    @Override
    public void addSuccessed(String result) {

    }
}
