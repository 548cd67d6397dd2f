/*
 * Shows one product's detail page. On creation it requests the goods detail for the goodsSn intent
 * extra and parses the JSON into a GoodsDetailBean. From that it fills the price, countdown,
 * description, shop and carousel views, and gathers the distinct colour and size names of all
 * variants. A shared pop-up (PopWindowWight) drives variant choice: its colour and size callbacks
 * match a variant through getSelectInfor and copy its id, price, thumb, stock and state into the
 * select* fields, which the ok callback sends to ShopCarPresenter.addCar or to WriteOrderActivity.
 * Collecting posts or deletes through OkHttpUtils and flips collectState between 1 and 2, while a
 * scroll listener fades the bottom title and animates three floating icons.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.adapter.AdapterVp;
import com.bradarel.ziyue.mall.bean.GoodsDetailBean;
import com.bradarel.ziyue.mall.bean.PopAddCarBean;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.mall.presenter.ShopCarPresenter;
import com.bradarel.ziyue.mall.utils.TimerTextView;
import com.bradarel.ziyue.mall.view.IShopCarView;
import com.bradarel.ziyue.mall.wight.HeHeSrcollView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.llkj.tools.DensityUtils;
import com.nineoldandroids.view.ViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IShopCarView for its own ShopCarPresenter; of the view callbacks, only addSuccessed
 * has a body.
 */
public class GoodsDetialActivity extends CpBaseActivty implements IShopCarView {


    /**
     * Passed as the action to addCarPopWindow; ok() tests only for ADDCAR, so BUY_IT reaches the
     * order screen through its final else branch.
     */
    private static final int ADDCAR = 1000;
    private static final int BUY_IT = 1001;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.image_view_car)
    ImageView imageViewCar;
    @BindView(R.id.re_bottom_title)
    RelativeLayout reBottomTitle;
    @BindView(R.id.activity_goods_detial)
    RelativeLayout activityGoodsDetial;
    @BindView(R.id.rp_content_goodsdetial)
    RollPagerView rpContentGoodsdetial;
    @BindView(R.id.heheSrcollView)
    HeHeSrcollView detailScrollView;
    @BindView(R.id.image_view_listen)
    ImageView imageViewListen;
    @BindView(R.id.image_view_love)
    ImageView imageViewLove;
    @BindView(R.id.tv_goods_detail_name)
    TextView tvGoodsDetailName;
    @BindView(R.id.tv_goods_detail_price)
    TextView tvGoodsDetailPrice;
    @BindView(R.id.tv_goods_detail_market_price)
    TextView tvGoodsDetailMarketPrice;
    @BindView(R.id.tv_goods_detail_sub_time)
    TimerTextView tvGoodsDetailSubTime;
    @BindView(R.id.tv_goods_detail_discount)
    TextView tvGoodsDetailDiscount;
    @BindView(R.id.tv_goods_detail_commit_num)
    TextView tvGoodsDetailCommitNum;
    @BindView(R.id.tv_goods_detail_shoped_people_num)
    TextView tvGoodsDetailShopedPeopleNum;
    @BindView(R.id.iv_more1_mall)
    TextView ivMore1Mall;
    @BindView(R.id.tv_goods_detail_msg)
    TextView tvGoodsDetailMsg;
    @BindView(R.id.tv_goods_hot_icon)
    ImageView tvGoodsHotIcon;
    @BindView(R.id.tv_goods_hot_shop_store_name)
    TextView tvGoodsHotShopStoreName;
    @BindView(R.id.tv_goods_hot_shop_store_msg)
    TextView tvGoodsHotShopStoreMsg;
    @BindView(R.id.tv_goods_hot_total_num)
    TextView tvGoodsHotTotalNum;
    @BindView(R.id.tv_goods_hot_like_people_num)
    TextView tvGoodsHotLikePeopleNum;
    @BindView(R.id.tv_goshop_gooddetial)
    TextView tvGoshopGooddetial;
    @BindView(R.id.re_comment_gooddetial)
    RelativeLayout reCommentGooddetial;
    @BindView(R.id.tv_goodcontent_detail)
    TextView tvContentDetail;
    @BindView(R.id.iv_call_gooddetial)
    ImageView ivCallGooddetial;
    @BindView(R.id.iv_collect_gooddetial)
    ImageView ivCollectGooddetial;
    @BindView(R.id.iv_car_gooddetial)
    ImageView ivCarGooddetial;
    @BindView(R.id.tv_putto_gooddetial)
    TextView tvPuttoGooddetial;
    @BindView(R.id.tv_but_gooddetial)
    TextView tvButGooddetial;
    @BindView(R.id.re_vp_hight)
    RelativeLayout reVpHight;
    @BindView(R.id.li_wholegood_gooddetial)
    LinearLayout liWholegoodGooddetial;
    /**
     * Holds 1 when the goods are collected and 2 when they are not, matching the icons chosen
     * below; any other value leaves the icons unchanged and makes addOrDeleteCollect do nothing.
     */
    private int collectState;
    private int goodsNumber;
    private String goodsName;
    private double costPrice;
    private int goodsId;
    private int supplierId;
    private String supplierName;
    private String carouselFigure;
    private String shopLogo;
    private String shopContext;
    private String contactShop;


    private ImageView[] mImageViews;
    private List<String> listPic;
    private RichText richText;

    private String defaultThumb;
    private GoodsDetailBean.DataEntity.GoodsEntity goods;
    private String gSn;
    /**
     * Read from the starting intent's extras in onCreate, so the intent must carry extras with a
     * goodsSn string.
     */
    String goodsSn = null;
    private List<GoodsDetailBean.DataEntity.GoodsEntity.AttributesEntity> attributes;
    private List<GoodsDetailBean.DataEntity.GoodsEntity> total_good;
    /**
     * Hash sets drop duplicate attribute names across variants, so pop-up chips appear in set
     * iteration order rather than server order.
     */
    private HashSet<String> colorNames;
    private HashSet<String> sizeNames;
    private GoodsDetailBean goodsDetailBean;
    /**
     * Quantity as text, written by the pop-up's add/sub callbacks; it starts at "1" and is kept
     * between pop-up openings.
     */
    private String num = "1";
    /**
     * Stay null until the user taps a colour or a size; getSelectInfor searches only once both are
     * set.
     */
    private String colorSelect = null;
    private String sizeSelect = null;
    /**
     * Index into the goods variant list, or -1 when the chosen colour/size pair matches no
     * variant.
     */
    private int selectNum = 0;
    private ShopCarPresenter presenter;
    /**
     * The select* fields and isState are copied from the last matched variant by the colour and
     * size handlers and read by the pop-up's ok callback.
     */
    private int selectId;
    private String selectThumb;
    private double selectPrice;
    private int selectGoodsNumber;
    private String selectGoodsSn;
    /**
     * 0 lets ADDCAR add to the cart, 1 shows the off-shelf message, 2 shows the sold-out message.
     */
    private int isState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the views are bound; the presenter reports back through this activity's
        // IShopCarView methods, mainly addSuccessed.
        presenter = new ShopCarPresenter(this);
        setContentView(R.layout.activity_goods_detial);
        ButterKnife.bind(this);

        goodsSn = getIntent().getExtras().getString("goodsSn");

        // initializes puts placeholder pages in the carousel and wires the scroll listener before
        // the network reply arrives, so the page is usable while loading.
        initializes();
        bindEvents();
    }

    protected void initializes() {
        super.initialize();
        initData();
        initEvent();

        // Asynchronous request; the listener gets the raw JSON string. initRequestSussData checks
        // for null itself, while initView needs a non-null bean, hence the guard.
        MallController.getInstance().goodsDetail(goodsSn, AppState.getInstance().getUserId(), GoodsDetialActivity.this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                goodsDetailBean = GsonUtils.GsonToBean(data, GoodsDetailBean.class);
                initRequestSussData(goodsDetailBean);
                if (goodsDetailBean != null) {
                    initView(goodsDetailBean);
                }
            }

            @Override
            public void onError(String code) {
                showToask("获取数据失败");
            }
        });


    }

    /**
     * Copies the first variant's id, sn and thumb plus the shared goods type and shop data into
     * fields and views. It returns early, leaving every field at its default, when the bean, its
     * data or the goods list is null or empty.
     */
    private void initRequestSussData(GoodsDetailBean goodsDetailBean) {


        if (goodsDetailBean == null) {
            return;
        }
        if (goodsDetailBean.getData() == null) {
            return;
        }

        if (goodsDetailBean.getData().getGoods() == null || goodsDetailBean.getData().getGoods().size() == 0) {
            return;
        }

        goods = goodsDetailBean.getData().getGoods().get(0);
        goodsId = goods.getGoodsId();
        gSn = goods.getGoodsSn();
        defaultThumb = goods.getGoodsThumb();
        //收藏状态
        collectState = goodsDetailBean.getData().getCollectState();
        if (collectState == 1) {
            ivCollectGooddetial.setImageResource(R.drawable.collect_image);
            imageViewLove.setImageResource(R.drawable.collect_active);
        } else if (collectState == 2) {
            ivCollectGooddetial.setImageResource(R.mipmap.collect);
            imageViewLove.setImageResource(R.mipmap.love_grey);
        }

        //解析商品基本信息
        GoodsDetailBean.DataEntity.GoodsTypeEntity goodsType = goodsDetailBean.getData().getGoodsType();

        goodsName = goodsType.getGoodsName();

        tvGoodsDetailName.setText(goodsName);
        tvGoodsDetailPrice.setText("¥" + goodsType.getGoodsDiscount());
        tvGoodsDetailMarketPrice.setText("¥" + goodsType.getGoodsPrice());
        tvGoodsDetailMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //求时间差
        Date date = new Date();
        long currentTime = date.getTime();
        long promoteEndDate = goodsType.getPromoteEndDate();
        // promoteEndDate is compared with Date.getTime(), so it is treated as epoch milliseconds;
        // an end 90,000 ms after now gives spaceTime 90000 and starts a 90-second countdown.
        long spaceTime = promoteEndDate - currentTime;

        if (spaceTime > 0) {
            tvGoodsDetailSubTime.setTimes(spaceTime);
            // 倒计时没运行 前去运行。
            if (tvGoodsDetailSubTime.isRun()) {
                // This return leaves initRequestSussData entirely, so the discount, description,
                // variant and shop steps below run only when the timer was not yet running or
                // there is no active promotion.
                return;
            }
            tvGoodsDetailSubTime.start();
        } else {
            tvGoodsDetailSubTime.setVisibility(View.INVISIBLE);
        }

        costPrice = goods.getCostPrice();

        // Integer division truncates: zhekou 20 gives (100 - 20) / 10 = 8, and zhekou 25 gives 75
        // / 10 = 7.
        int discount = (100 - goodsType.getZhekou()) / 10;
        tvGoodsDetailDiscount.setText("折扣:" + discount + "折");
        tvGoodsDetailCommitNum.setText(goodsType.getCommentNum() + "人评价");
        tvGoodsDetailShopedPeopleNum.setText(goodsType.getSellNum() + "人购买");
        goodsNumber = goods.getGoodsNumber();


        // An empty description shows the fixed "no description" text; otherwise RichText renders
        // it and the returned instance is kept so onDestroy can clear it.
        if (goodsType.getGoodsDesc().equals("")) {
            tvContentDetail.setText("暂无介绍");
        } else {
            richText = RichText.from(goodsType.getGoodsDesc()).into(tvContentDetail);
        }

        if (goodsType.getGoodsBrief().equals("")) {
            tvGoodsDetailMsg.setText("暂无介绍");
        } else {
            tvGoodsDetailMsg.setText(goodsType.getGoodsBrief());
        }


        //解析类型
        total_good = goodsDetailBean.getData().getGoods();
        int total_size = total_good.size();
        colorNames = new HashSet<>();
        sizeNames = new HashSet<>();
        // Each variant must have at least two attributes: index 0 is read as the colour and index
        // 1 as the size, the same positions getSelectInfor matches against.
        for (int i = 0; i < total_size; i++) {
            GoodsDetailBean.DataEntity.GoodsEntity goodsEntity = total_good.get(i);
            List<GoodsDetailBean.DataEntity.GoodsEntity.AttributesEntity> attributes = goodsEntity.getAttributes();
            colorNames.add(attributes.get(0).getAttr().getAttrName());
            sizeNames.add(attributes.get(1).getAttr().getAttrName());
        }

        //解析店铺信息
        GoodsDetailBean.DataEntity.SuppierEntity suppier = goodsDetailBean.getData().getSuppier();
        if (suppier != null) {
            GlideUtils.getInstance(activity).loadView(suppier.getShopLogo(), tvGoodsHotIcon);
            tvGoodsHotShopStoreName.setText(suppier.getSupplierName());

            if (suppier.getShopContext().equals("")) {
                tvGoodsHotShopStoreMsg.setText("暂无介绍");
            } else {
                tvGoodsHotShopStoreMsg.setText(suppier.getShopContext());
            }
            tvGoodsHotTotalNum.setText(suppier.getGoodsSnNum() + "");
            tvGoodsHotLikePeopleNum.setText(suppier.getCollectNum() + "");
            // A null contact falls back to a fixed string, so the call pop-up always has something
            // to show once shop data has loaded.
            if (suppier.getContactShop() != null) {
                contactShop = suppier.getContactShop();
            } else {
                contactShop = "400-400-400";
            }
            shopContext = suppier.getShopContext();
            supplierName = suppier.getSupplierName();
            supplierId = suppier.getSupplierId();
            shopLogo = suppier.getShopLogo();
        }
    }

    /**
     * Returns the index of the first variant whose attribute 0 equals colorSelect and attribute 1
     * equals sizeSelect, or -1 if none does. With variants [red/S, red/M] and red + M chosen, i=0
     * sets -1 and i=1 sets 1 and breaks. If either choice is still null, the search is skipped and
     * the previous selectNum (initially 0) is returned unchanged.
     */
    private int getSelectInfor() {


        if (colorSelect != null && sizeSelect != null) {
            for (int i = 0; i < total_good.size(); i++) {
                GoodsDetailBean.DataEntity.GoodsEntity goodsEntity = total_good.get(i);

                List<GoodsDetailBean.DataEntity.GoodsEntity.AttributesEntity> attributes = goodsEntity.getAttributes();

                if (attributes.get(0).getAttr().getAttrName().equals(colorSelect) && attributes.get(1).getAttr().getAttrName().equals(sizeSelect)) {

                    selectNum = i;
                    break;
                } else {
                    selectNum = -1;
                }

            }
        }
        return selectNum;
    }

    protected void bindEvents() {
        super.bindEvent();
    }

    /**
     * Shows three placeholder images so the carousel is not empty before the detail reply arrives;
     * initView later replaces this adapter.
     */
    private void initData() {
        List<ImageView> imageViewList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.mipmap.girl3);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViewList.add(imageView);
        }
        AdapterVp adapter = new AdapterVp(this, imageViewList);
        rpContentGoodsdetial.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Splits the goods type's comma-separated carouselFigure into page URLs, so "a.jpg,b.jpg"
     * gives two pages. It then sizes mImageViews to match before attaching GoodsDetailAdapter,
     * which reads both arrays. The hint colours and the 3000 ms play delay are applied whether or
     * not a carousel was built.
     */
    private void initView(GoodsDetailBean goodsDetailBean) {

        if (goodsDetailBean.getData() != null) {

            GoodsDetailBean.DataEntity.GoodsTypeEntity goodsType = goodsDetailBean.getData().getGoodsType();
            // If goodsType is null, carouselFigure keeps its previous value.
            if (goodsDetailBean.getData().getGoodsType() != null) {
                carouselFigure = goodsDetailBean.getData().getGoodsType().getCarouselFigure();
            }
            if (carouselFigure != null) {
                String[] split = carouselFigure.split(",");

                listPic = new ArrayList<>();
                for (int i = 0; i < split.length; i++) {
                    listPic.add(split[i]);
                }
                // GoodsDetailAdapter.getCount reads this array's length, so it must be created
                // before setAdapter.
                mImageViews = new ImageView[listPic.size()];
                GoodsDetailAdapter adapter = new GoodsDetailAdapter(this);
                rpContentGoodsdetial.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }


            ColorPointHintView hint = new ColorPointHintView(this, Color.parseColor("#ff415b"), Color.WHITE);

            rpContentGoodsdetial.setHintView(hint);
            rpContentGoodsdetial.setPlayDelay(3000);
        }
    }

    /**
     * Paired ids share a case through fall-through: each top icon shares its handler with the
     * matching bottom-bar button.
     */
    @OnClick({R.id.tv_but_gooddetial, R.id.image_view_left, R.id.image_view_car, R.id.image_view_listen, R.id.image_view_love, R.id.iv_call_gooddetial, R.id.iv_collect_gooddetial, R.id.iv_car_gooddetial, R.id.tv_putto_gooddetial, R.id.iv_more1_mall, R.id.tv_goshop_gooddetial, R.id.re_comment_gooddetial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_left:
                //返回
                finish();
                break;
            case R.id.image_view_car:
                //购物车 加入购物车
            case R.id.iv_car_gooddetial:
                addCarPopWindow(view, ADDCAR);
                break;
            case R.id.image_view_listen:
                //入驻商家
            case R.id.iv_call_gooddetial:
                callPopWindow(view);
                break;
            case R.id.image_view_love:
                //添加收藏
            case R.id.iv_collect_gooddetial:
                addOrDeleteCollect();

                break;
            case R.id.tv_putto_gooddetial:
                //加入购物车
                addCarPopWindow(view, ADDCAR);
                break;
            case R.id.tv_but_gooddetial:
                //立即购买
                addCarPopWindow(view, BUY_IT);
                break;
            case R.id.iv_more1_mall:
                //全部评论
                Bundle bundle = new Bundle();
                // goodsId is 0 until the detail reply has been parsed, so a tap before loading
                // opens comments for id "0".
                bundle.putString("goodsId", goodsId + "");
                openActivity(GoodsCommentActivity.class, bundle);


                break;
            case R.id.tv_goshop_gooddetial:
                //进入商店信息
                Intent shopintent = new Intent(this, GoodsShopActivity.class);
                // Shop fields are filled only when the reply carried supplier data; before that
                // the extras are null and the id is "0".
                shopintent.putExtra("shopId", supplierId + "");
                shopintent.putExtra("shopContext", shopContext);
                shopintent.putExtra("supplierName", supplierName);
                shopintent.putExtra("shopLogo", shopLogo);
                startActivity(shopintent);
                break;
            case R.id.re_comment_gooddetial:
                //全部评论
                Bundle bundle1 = new Bundle();
                bundle1.putString("goodsId", goodsId + "");
                openActivity(GoodsCommentActivity.class, bundle1);
                break;

        }
    }

    //添加或者删除收藏
    private void addOrDeleteCollect() {
        // State 2 sends a POST to add the collect and state 1 sends a DELETE to remove it, each
        // with userId, goodsId and gSn. Icons and collectState change only when the reply's msg
        // equals the exact success text; any other msg, a parse failure or onError leaves them as
        // they were.
        if (collectState == 2) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", AppState.getInstance().getUserId());
            map.put("goodsId", goodsId + "");
            map.put("goodsSn", gSn);
            OkHttpUtils.getInstance().post(Http.goodAddCollecct(), map, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String msg = object.getString("msg");
                        if (msg.equals("请求成功!")) {

                            ivCollectGooddetial.setImageResource(R.drawable.collect_image);
                            imageViewLove.setImageResource(R.drawable.collect_active);
                            collectState = 1;
                            Toast.makeText(GoodsDetialActivity.this, "成功收藏", Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {

                }
            });
        } else if (collectState == 1) {

            HashMap<String, String> map2 = new HashMap<>();
            map2.put("userId", AppState.getInstance().getUserId());
            map2.put("goodsId", goodsId + "");
            map2.put("goodsSn", gSn);
            OkHttpUtils.getInstance().delete(Http.goodDelCollect(), map2, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String msg = object.getString("msg");
                        if (msg.equals("请求成功!")) {

                            ivCollectGooddetial.setImageResource(R.mipmap.collect);
                            imageViewLove.setImageResource(R.mipmap.love_grey);
                            collectState = 2;
                            Toast.makeText(GoodsDetialActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code) {

                }
            });

        }

    }


    //入驻商家 弹出 popwindow
    private void callPopWindow(View view) {
        // The pop-up shows contactShop through getCallContent; call() opens the dialer with a tel:
        // URI through ACTION_DIAL, which only pre-fills the number rather than placing the call.
        PopWindowWight.getInstance(this).showPopCall(view, new PopWindowWight.OnCallDataListener() {

            @Override
            public String getCallContent() {
                return contactShop;
            }

            @Override
            public void call(View v, String mobile) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                startActivity(dialIntent);
            }
        });
    }


    /**
     * 购物车弹窗
     */
    private void addCarPopWindow(View view, final int action) {
        // Each call builds a fresh listener around this activity's fields. The pop-up reads names
        // and views through the getters, reports picks through the select callbacks, and finishes
        // with ok(), which uses whatever the select callbacks last stored.
        PopWindowWight.getInstance(this).addCarPopWindow(view, new PopWindowWight.OnAddCarListener<String>() {
            @Override
            public void add(String data) {
                // add and sub both simply store the quantity text the pop-up reports.
                num = data;
            }

            @Override
            public void sub(String data) {
                num = data;
            }

            @Override
            public void ok() {

                // Only ADDCAR with isState 0, 1 or 2 is handled here; every other combination,
                // including BUY_IT, goes to the order screen.
                if (action == ADDCAR && isState == 0) {

                    // selectId, selectGoodsSn and selectPrice come from the last matched variant.
                    // selectGoodsSn and selectThumb are set by both the size and the colour
                    // handler.
                    presenter.addCar(selectId + "", selectGoodsSn, goodsName, selectPrice + "", num, "376", supplierId + "");
                } else if (action == ADDCAR && isState == 1) {

                    toast("该商品已下架");
                } else if (action == ADDCAR && isState == 2) {
                    toast("该商品已售完");

                } else {


                    // Order data travels as a Bundle nested under the "bundle" extra, with every
                    // value converted to a string.
                    Intent intent = new Intent(GoodsDetialActivity.this, WriteOrderActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString("num", num);
                    bundle.putString("goodsName", goodsName);
                    bundle.putString("selectThumb", selectThumb);
                    bundle.putString("selectPrice", selectPrice + "");
                    bundle.putString("shopLogo", shopLogo);
                    bundle.putString("supplierName", supplierName);
                    bundle.putString("selectId", selectId + "");
                    intent.putExtra("bundle", bundle);
                    toast("ok" + selectId);
                    startActivity(intent);
                }


            }

            @Override
            public String[] getColorVals() {
                // Copies the hash set into an array in the set's iteration order; an empty set
                // gives an empty array.
                ArrayList<String> colorList = new ArrayList<>(colorNames);
                String[] mVals = new String[colorList.size()];
                for (int i = 0; i < colorList.size(); i++) {
                    mVals[i] = colorList.get(i);
                }
                return mVals;
            }

            @Override
            public View getLxColorView(FlowLayout parent, String s) {
                // Inflated with attachToRoot false so the FlowLayout adds the chip itself.
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.textview_add_car_layout,
                        parent, false);

                tv.setText(s);
                return tv;
            }

            @Override
            public String[] getSizeVals() {
                ArrayList<String> sizeList = new ArrayList<>(sizeNames);
                String[] mVals = new String[sizeList.size()];
                for (int i = 0; i < sizeList.size(); i++) {
                    mVals[i] = sizeList.get(i);
                }
                return mVals;
            }

            @Override
            public View getLxSizeView(FlowLayout parent, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.textview_add_car_layout_size,
                        parent, false);

                tv.setText(s);
                return tv;
            }

            @Override
            public void onSizeSelete(View view, int position, FlowLayout parent, String sizeVal, TextView tv) {


                // The passed TextView is enabled with the dark colour only when both a size and a
                // colour are chosen, and greyed out otherwise.
                sizeSelect = sizeVal;
                if (sizeSelect != null && colorSelect != null) {
                    tv.setEnabled(true);
                    tv.setBackgroundColor(Color.parseColor("#1c1f2a"));
                } else {
                    tv.setEnabled(false);
                    tv.setBackgroundColor(Color.parseColor("#878a91"));
                }
                //得到选中的图片地址；
                selectNum = getSelectInfor();
                if (selectNum != -1) {

                    GoodsDetailBean.DataEntity.GoodsEntity goodsEntity1 = goodsDetailBean.getData().getGoods().get(selectNum);
                    selectId = goodsEntity1.getGoodsId();
                    // defaultThumb, costPrice and goodsNumber feed getPopAddCarBean, so the pop-up
                    // header shows the chosen variant's image, price and stock.
                    defaultThumb = goodsEntity1.getGoodsThumb();
                    costPrice = goodsEntity1.getCostPrice();
                    goodsNumber = goodsEntity1.getGoodsNumber();
                    isState = goodsEntity1.getIsState();
                    selectThumb = goodsEntity1.getGoodsThumb();
                    selectPrice = goodsEntity1.getCostPrice();
                    selectGoodsSn = goodsEntity1.getGoodsSn();


                } else {
                    // No variant has this colour/size pair: the select* fields keep their earlier
                    // values and the TextView is disabled.
                    toast("不存在该商品");
                    tv.setEnabled(false);
                    tv.setBackgroundColor(Color.parseColor("#878a91"));
                }
            }

            @Override
            public void onColorSelete(View view, int position, FlowLayout parent, String colorVal, TextView tv) {


                // Mirrors onSizeSelete with the colour value; the two handlers share colorSelect,
                // sizeSelect and the select* fields.
                colorSelect = colorVal;
                if (sizeSelect != null && colorSelect != null) {
                    tv.setEnabled(true);
                    tv.setBackgroundColor(Color.parseColor("#1c1f2a"));
                } else {
                    tv.setEnabled(false);
                    tv.setBackgroundColor(Color.parseColor("#878a91"));
                }
                selectNum = getSelectInfor();
                if (selectNum != -1) {
                    GoodsDetailBean.DataEntity.GoodsEntity goodsEntity1 = goodsDetailBean.getData().getGoods().get(selectNum);
                    selectId = goodsEntity1.getGoodsId();
                    defaultThumb = goodsEntity1.getGoodsThumb();
                    costPrice = goodsEntity1.getCostPrice();
                    goodsNumber = goodsEntity1.getGoodsNumber();
                    isState = goodsEntity1.getIsState();
                    selectThumb = goodsEntity1.getGoodsThumb();
                    selectPrice = goodsEntity1.getCostPrice();
                    selectGoodsSn = goodsEntity1.getGoodsSn();

                } else {
                    toast("不存在该商品");
                    tv.setEnabled(false);
                    tv.setBackgroundColor(Color.parseColor("#878a91"));
                }
            }

            @Override
            public PopAddCarBean getPopAddCarBean() {
                // Built from the fields the select handlers update, so a price of 59.0 and stock
                // 12 show as "¥59.0" and "库存：12".
                return new PopAddCarBean(defaultThumb, goodsName, "¥" + costPrice, "库存：" + goodsNumber, num + "");
            }
        });
    }

    /**
     * Hides the three floating icons at alpha 0 and sets the scroll view's menu height to two
     * thirds of the screen. A 1920 px display gives 1920 / 3 * 2 = 1280 px, which is then stored
     * in dp.
     */
    private void initEvent() {

        imageViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewHelper.setAlpha(imageViewCar, 0f);
        ViewHelper.setAlpha(imageViewListen, 0f);
        ViewHelper.setAlpha(imageViewLove, 0f);
        int height = getWindowManager().getDefaultDisplay().getHeight() / 3 * 2;
        detailScrollView.setMenuHeightDp(DensityUtils.px2dp(this, height));

        detailScrollView.setHeHeSrcollViewListener(new HeHeSrcollView.HeHeSrcollViewListener() {
            @Override
            public void onHightListener(int hinght) {

                // Fades the bottom title as the view scrolls toward the threshold. With a 1280 px
                // threshold and 320 px scrolled, scrolledFraction = 0.25 and alpha = 0.75.
                float scrolledFraction = hinght * 1f / DensityUtils.dp2px(GoodsDetialActivity.this, detailScrollView.getMenuHeightDp());
                float alphaTemp = 1 - scrolledFraction;
                ViewHelper.setAlpha(reBottomTitle, alphaTemp);


                // Exact equality: the icons show only when the scroll offset lands precisely on
                // the menu height in pixels; any other offset restores the title.
                if (detailScrollView.getScrollY() == DensityUtils.dp2px(GoodsDetialActivity.this, detailScrollView.getMenuHeightDp())) {

                    // The visibility checks make each switch run once per crossing instead of
                    // restarting the animation on every scroll event.
                    if (reBottomTitle.getVisibility() == View.VISIBLE) {
                        reBottomTitle.setVisibility(View.INVISIBLE);

                        imageViewCar.setVisibility(View.VISIBLE);
                        imageViewListen.setVisibility(View.VISIBLE);
                        imageViewLove.setVisibility(View.VISIBLE);

                        ViewHelper.setAlpha(imageViewCar, 255f);
                        ViewHelper.setAlpha(imageViewListen, 255f);
                        ViewHelper.setAlpha(imageViewLove, 255f);
                        showAnimation();
                    }


                } else {

                    if (reBottomTitle.getVisibility() == View.INVISIBLE) {

                        reBottomTitle.setVisibility(View.VISIBLE);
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
     * Reverses showAnimation: rotate 360 to 0, scale 1 to 0 and fade 1 to 0 around the view centre
     * over 500 ms, with fillAfter keeping the end state. The same AnimationSet instance is started
     * on all three icons.
     */
    private void cancleAnimation() {
        AnimationSet set = new AnimationSet(false);

        RotateAnimation rotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation

                .RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);

        rotate.setFillAfter(true);


        ScaleAnimation scale = new ScaleAnimation(1.0f, 0f, 1.0f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setFillAfter(true);


        AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(500);
        alpha.setFillAfter(true);

        set.addAnimation(rotate);
        set.addAnimation(scale);
        set.addAnimation(alpha);

        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ViewHelper.setAlpha(imageViewCar, 0f);
                ViewHelper.setAlpha(imageViewListen, 0f);
                ViewHelper.setAlpha(imageViewLove, 0f);
            }
        });
        imageViewCar.startAnimation(set);
        imageViewListen.startAnimation(set);
        imageViewLove.startAnimation(set);
        // When the set ends, this listener sets the three icons to GONE.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageViewCar.setVisibility(View.GONE);
                imageViewListen.setVisibility(View.GONE);
                imageViewLove.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Rotates 0 to 360, scales 0 to 1 and fades 0 to 1 around the centre over 500 ms, so the icons
     * spin and grow into view; one set is shared by all three icons.
     */
    private void showAnimation() {
        AnimationSet set = new AnimationSet(false);

        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation

                .RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);

        rotate.setFillAfter(true);


        ScaleAnimation scale = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(500);
        scale.setFillAfter(true);


        AlphaAnimation alpha = new AlphaAnimation(0f, 1f);
        alpha.setDuration(500);
        alpha.setFillAfter(true);

        set.addAnimation(rotate);
        set.addAnimation(scale);
        set.addAnimation(alpha);

        imageViewCar.startAnimation(set);
        imageViewListen.startAnimation(set);
        imageViewLove.startAnimation(set);
    }

    @Override
    public void setDefualtResult(String result) {

    }

    @Override
    public void deleteResult(int code, int pos) {

    }

    @Override
    public void updateResult(String result) {

    }

    /**
     * Called back by the presenter after addCar; the success dialog shows only when the reply's
     * code field is the string "0", and any other code or a parse failure shows nothing.
     */
    @Override
    public void addSuccessed(String result) {


        try {
            JSONObject object = new JSONObject(result);
            String code = object.getString("code");
            if (code.equals("0")) {

                showCustomDialog();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a Toast with a custom layout rather than a dialog; Drawable alpha runs from 0 to 255,
     * so 220 leaves the background slightly see-through.
     */
    private void showCustomDialog() {
        View layout = getLayoutInflater().inflate(R.layout.custom_toast,
                (ViewGroup) findViewById(R.id.custom_toast_layout_id));
        TextView text = (TextView) layout.findViewById(R.id.toasttext);
        text.setText("加入购物车成功");
//设置Toast背景透明度
        layout.getBackground().setAlpha(220);
        Toast toast = new Toast(this);
        // Centred vertically, with 17 px x and y offsets from that position.
        toast.setGravity(Gravity.CENTER_VERTICAL, 17, 17);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // richText is only set when the goods description is not empty
        if (richText != null) {
            richText.clear();
        }
        richText = null;
    }

    /**
     * Carousel adapter that reads the outer listPic and mImageViews, so both must be set before it
     * is attached, as initView does. Each page is created on demand, and its view is kept in
     * mImageViews at its position so destroyItem can remove the same view.
     */
    public class GoodsDetailAdapter extends PagerAdapter {

        private Context context;

        public GoodsDetailAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            // GlideUtils loads the image URL at this position asynchronously into the new view.
            GlideUtils.getInstance(context).load(listPic.get(position), imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView);
            mImageViews[position] = imageView;
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored by instantiateItem for this position rather than the passed
            // object; both refer to the same view.
            container.removeView(mImageViews[position]);
        }
    }
}
