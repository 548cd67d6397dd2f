/*
 * Runs the order-confirmation screen for one item. It reads the item, unit price and quantity from
 * the launching intent, shows them under a shop header, and computes a total as price times
 * quantity plus the amount in the fare label. Three requests fill in the rest of the screen: the
 * first saved address, the default receipt heading and the wallet points. A checkbox can subtract
 * the points' value from the shown total, and the address and coupon screens are started for
 * results, with a chosen coupon replacing any earlier one in totalfare. Submitting sends the order
 * as JSON through the presenter, and a reply carrying a non-empty order number opens the payment
 * screen.
 */
package com.bradarel.ziyue.mall.activitiy;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.widget.ListViewForScrollView;
import com.bradarel.ziyue.mall.adapter.AdapterOrder;
import com.bradarel.ziyue.mall.bean.MyDiscountBean;
import com.bradarel.ziyue.mall.bean.OrderInfo;
import com.bradarel.ziyue.mall.bean.ReceiptBean;
import com.bradarel.ziyue.mall.bean.SubmitOrderBeen;
import com.bradarel.ziyue.mall.contact.FixyOrderContact;
import com.bradarel.ziyue.mall.controller.MallController;
import com.bradarel.ziyue.mall.presenter.FixyOrderDetPresenter;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.AddressItemBeen;
import com.bradarel.ziyue.mine.utils.GlideCircleTransform;
import com.bradarel.ziyue.mine.utils.pickerview.view.OptionsPickerView;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for its own views and as the view side of the order contract. After
 * submitOrder, the presenter's reply arrives in onRequestSubmitOrder.
 */
public class WriteOrderActivity extends BaseActivity implements View.OnClickListener, FixyOrderContact.FixyOrderView {

    /**
     * Request code for the address picker. onActivityResult only accepts its result when it comes
     * with RESULT_OK.
     */
    private static final int REQUESTCODE = 100;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.iv_more1_order)
    ImageView ivMore1Order;
    @BindView(R.id.tv_name_order)
    TextView tvNameOrder;
    @BindView(R.id.tv_phone_order)
    TextView tvPhoneOrder;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_address_order)
    TextView tvAddressOrder;
    @BindView(R.id.iv_map_order)
    ImageView ivMapOrder;
    @BindView(R.id.li_address)
    LinearLayout liAddress;
    @BindView(R.id.tv_no_address)
    TextView tvNoAddress;
    @BindView(R.id.li_receipt_order)
    RelativeLayout liReceiptOrder;
    @BindView(R.id.tv_noreciept_order)
    TextView tvNorecieptOrder;
    @BindView(R.id.li_hasreciept)
    LinearLayout liHasreciept;
    @BindView(R.id.tv_reciept_order)
    TextView tvRecieptOrder;
    @BindView(R.id.re_title_order)
    RelativeLayout reTitleOrder;
    @BindView(R.id.tv_date_order)
    TextView tvDateOrder;
    @BindView(R.id.re_time_order)
    RelativeLayout reTimeOrder;
    @BindView(R.id.tc_com_order)
    TextView tcComOrder;
    @BindView(R.id.re_short_order)
    RelativeLayout reShortOrder;
    @BindView(R.id.tv_beicontent_order)
    EditText tvBeicontentOrder;
    @BindView(R.id.tv_beizhu_order)
    TextView tvBeizhuOrder;
    @BindView(R.id.re_total_order)
    RelativeLayout reTotalOrder;
    @BindView(R.id.tv_fare_order)
    TextView tvFareOrder;
    @BindView(R.id.re_fare_order)
    RelativeLayout reFareOrder;
    @BindView(R.id.tv_discount_order)
    TextView tvDiscountOrder;
    @BindView(R.id.re_discount_order)
    RelativeLayout reDiscountOrder;
    @BindView(R.id.tv_goodprice_order)
    TextView tvGoodpriceOrder;
    @BindView(R.id.price_order)
    RelativeLayout priceOrder;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.btn_commit_order)
    Button btnCommitOrder;
    @BindView(R.id.re_fax_order)
    RelativeLayout reFaxOrder;
    @BindView(R.id.activity_write_order)
    RelativeLayout activityWriteOrder;
    @BindView(R.id.lv_goods_order)
    ListViewForScrollView lvGoodsOrder;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.re_first_writeord)
    RelativeLayout reFirstWriteord;
    @BindView(R.id.iv_button_writord)
    CheckBox ivButtonWritord;
    @BindView(R.id.cridit_order)
    TextView criditOrder;
    /**
     * Declared but never assigned or read in this class, like item1 below.
     */
    private OptionsPickerView optionsPickerView;
    private ArrayList<String> item1 = new ArrayList<>();
    private ImageView iv_logo;
    private TextView tv_name;

    private String goodsName;

    private double price;

    private String shopLogo;

    private String supplierName;

    private int number;

    /**
     * Money value of the wallet points, set by the handler as points divided by 100. It stays 0.0
     * until the wallet reply arrives, so ticking the checkbox earlier subtracts nothing.
     */
    private double we;
    private double after_discount;
    private String num;
    /**
     * Not read anywhere in this class. The checkbox state is taken from the listener argument
     * instead.
     */
    private boolean isCheck = false;
    /**
     * Filled from the first saved address or from the address picker, and sent as the order's
     * addressId. It stays 0 if neither has happened.
     */
    private int addressId;
    /**
     * An empty string means no coupon is chosen. In that case the submit step leaves bonusId and
     * bonus off the order.
     */
    private String bonusId = "";
    private String bonus = "";
    /**
     * Coupon amount currently subtracted from totalfare. It is kept so that choosing another
     * coupon can add the old amount back instead of subtracting twice.
     */
    private double orderBonus = 0.0;
    /**
     * Item price times quantity plus the fare, minus any coupon. It is sent as orderAmount and
     * passed to PayActivity.
     */
    private double totalfare;
    private String selectThumb;
    private String selectPrice;
    private String selectId;
    private GoogleApiClient client;
    private String weMoney;
    /**
     * Created during activity construction on the main thread, so the no-argument Handler binds to
     * the main looper. The wallet callback posts here to update the points label.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    String wemoney = (String) msg.obj;
                    // Points convert at 100 to one currency unit, so "250" gives we = 2.5. A
                    // non-numeric string throws NumberFormatException here.
                    we = Double.parseDouble(wemoney)/100;
                    criditOrder.setText("可用"+wemoney+"积分抵用"+we+"元");

                    break;
            }
        }
    };


    /**
     * Builds the presenter with this view. mPresenter is only assigned through setPresenter, and
     * submitting an order dereferences it.
     */
    public WriteOrderActivity() {
        new FixyOrderDetPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_order);
        ButterKnife.bind(this);

        // The extras must sit in a Bundle under the key "bundle". If it is absent, getBundleExtra
        // returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        selectThumb = bundle.getString("selectThumb");
        goodsName = bundle.getString("goodsName");
        selectPrice = bundle.getString("selectPrice");
        supplierName = bundle.getString("supplierName");
        shopLogo = bundle.getString("shopLogo");
        selectId = bundle.getString("selectId");
        num = bundle.getString("num");


        // The fields above must be read first, because initView parses selectPrice and num and
        // loads shopLogo. initEvent then wires listeners onto views that already exist.
        initView();
        initEvent();
        // Built here so that onStart, which runs after onCreate, can connect it.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    private void initEvent() {

        imageViewLeft.setOnClickListener(this);
        ivMore1Order.setOnClickListener(this);
        tvDateOrder.setOnClickListener(this);
        tcComOrder.setOnClickListener(this);
        tvDiscountOrder.setOnClickListener(this);
        btnCommitOrder.setOnClickListener(this);
        liReceiptOrder.setOnClickListener(this);
        reFirstWriteord.setOnClickListener(this);
        ivButtonWritord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {


                    // Display only: totalfare itself is left unchanged. With totalfare 33.0 and we
                    // 2.5 the label shows ￥30.5, and if the points are worth more than the total
                    // the label is clamped to ￥0.
                    after_discount = totalfare - we;
                    if (after_discount > 0) {
                        tvTotalOrder.setText("￥" + after_discount);
                    } else {
                        tvTotalOrder.setText("￥" + 0);
                    }
                } else {
                    tvTotalOrder.setText("￥" + totalfare);
                }

            }
        });
    }

    private void initView() {
        // The name label has only its layout text at this point. The address request below may
        // fill it in later.
        if (TextUtils.isEmpty(tvNameOrder.getText())) {
            liAddress.setVisibility(View.GONE);
            tvNoAddress.setVisibility(View.VISIBLE);
        } else {
            liAddress.setVisibility(View.VISIBLE);
            tvNoAddress.setVisibility(View.GONE);
        }

        View head = View.inflate(this, R.layout.headorder, null);
        // Passing false makes the shop header row non-selectable, so it does not count as an order
        // item in clicks.
        lvGoodsOrder.addHeaderView(head, null, false);
        iv_logo = head.findViewById(R.id.iv_logo);
        tv_name = head.findViewById(R.id.tv_name);

        Glide.with(this).load(shopLogo).apply(new RequestOptions().transform(new GlideCircleTransform(this)))
                .into(iv_logo);
        tv_name.setText(supplierName);

        // Both values come from intent strings, so non-numeric input throws NumberFormatException.
        // With "12.5" and "2" the goods price shows ￥25.0.
        price = Double.parseDouble(selectPrice);
        number = Integer.parseInt(num);
        tvGoodpriceOrder.setText("￥" + price * number);
        // The address, receipt and points requests run asynchronously. Their callbacks update the
        // views after initView returns.
        getAddressData();
        List<OrderInfo> list = new ArrayList<>();
        // Runs once, so the list always holds a single row built from the intent's item.
        for (int i = 0; i < 1; i++) {
            OrderInfo orderInfo = new OrderInfo(num, selectPrice, "1", goodsName, selectThumb);
            list.add(orderInfo);
        }

        final AdapterOrder adapterOrder = new AdapterOrder(this, list);
        lvGoodsOrder.setAdapter(adapterOrder);
        adapterOrder.notifyDataSetChanged();
        getRecieptData();
        getCriditData();

        // Takes the text after the first "￥" in the fare label's current text, so a label reading
        // "￥8.00" gives 8.0. A label without "￥" makes index 1 throw
        // ArrayIndexOutOfBoundsException.
        double fare1 = Double.parseDouble(tvFareOrder.getText().toString().split("￥")[1]);

        // Continuing the example, 12.5 × 2 + 8.0 gives a totalfare of 33.0.
        totalfare = price * number + fare1;

        tvTotalOrder.setText("￥" + totalfare);
    }

    private void getCriditData() {
        HashMap<String,String> map = new HashMap<>();
        map.put("wnId",AppState.getInstance().getWnId());
        OkHttpUtils.getInstance().getTemp(MinePartApi.MINEWALLETAPI, map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject walletData = jsonObject.getJSONObject("data");
                    String code = jsonObject.getString("code");
                    // weMoney is read before the code is checked, and a missing "data" or
                    // "weMoney" throws JSONException. That exception is caught and ignored, so the
                    // label then keeps its layout text.
                    weMoney = walletData.getString("weMoney");
                    // Only code "0" updates the label. The update goes through the handler instead
                    // of touching the view from this callback.
                    if(code.equals("0")){
                        Message message = new Message();
                        message.obj = weMoney;
                        message.what =1;
                        handler.sendMessage(message);

                    }


                } catch (JSONException e) {

                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * 获取默认发票信息
     */
    private void getRecieptData() {
        MallController.getInstance().checkReceipt(AppState.getInstance().getUserId(), this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                ReceiptBean receiptBean = GsonUtils.GsonToBean(data, ReceiptBean.class);
                // A reply that Gson cannot map gives null, and the receipt views are then left as
                // they are.
                if (receiptBean == null) {
                    return;
                }
                int code = receiptBean.getCode();
                receiptBean.getData();
                // Code 1092, or code 200 with the heading "无", shows the no-receipt text. A
                // heading shows only for code 200 with another name, and any other code changes
                // nothing.
                if (receiptBean != null && code == 1092) {
                    tvNorecieptOrder.setVisibility(View.VISIBLE);
                    liHasreciept.setVisibility(View.GONE);
                } else if (receiptBean != null && code == 200) {
                    if (receiptBean.getData().getInvUnitName().equals("无")) {
                        tvNorecieptOrder.setVisibility(View.VISIBLE);
                        liHasreciept.setVisibility(View.GONE);
                    } else {
                        tvNorecieptOrder.setVisibility(View.GONE);
                        liHasreciept.setVisibility(View.VISIBLE);
                        tvUnit.setText("发票抬头： " + receiptBean.getData().getInvUnitName());
                    }
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    private void getAddressData() {
        MallController.getInstance().getAddress(AppState.getInstance().getUserId(), this, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {

                AddressItemBeen addressItemBeen = GsonUtils.GsonToBean(data, AddressItemBeen.class);
                // The first address is loaded only when the address label already has text. With
                // an empty label the reply is dropped.
                if (addressItemBeen != null && !TextUtils.isEmpty(tvAddressOrder.getText().toString())) {
                    loaddata(addressItemBeen);
                }

            }

            private void loaddata(AddressItemBeen addressItemBeen) {
                List<AddressItemBeen.DataBean> data = addressItemBeen.getData();

                // An empty list leaves the views and addressId untouched. Otherwise the first
                // entry is used, and its address text is shown without the coloured prefix that
                // the picker path adds.
                if (data.size() != 0) {
                    liAddress.setVisibility(View.VISIBLE);
                    tvNoAddress.setVisibility(View.GONE);
                    AddressItemBeen.DataBean dea_add = data.get(0);
                    tvNameOrder.setText(dea_add.getConsignee());
                    tvPhoneOrder.setText(dea_add.getMobile());
                    addressId = dea_add.getAddressId();

                    tvAddressOrder.setText(dea_add.getProvincec() + dea_add.getCityc() + dea_add.getDistrictc() + dea_add.getAddress());
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_left:
                finish();
                break;
            case R.id.btn_commit_order:
                // Builds the order body from the screen's fields. Best time, out-of-stock
                // handling, points money, shipping fee and carrier are fixed values, not read from
                // the views.
                SubmitOrderBeen mBeen = new SubmitOrderBeen();

                SubmitOrderBeen.EcsOrderInfo ecsOrderInfo = new SubmitOrderBeen.EcsOrderInfo();

                ecsOrderInfo.setAddressId(addressId);
                ecsOrderInfo.setUserId(AppState.getInstance().getUserId());
                ecsOrderInfo.setBestTime("周日");
                if (!bonusId.equals("")) {
                    ecsOrderInfo.setBonusId(bonusId);
                    ecsOrderInfo.setBonus(bonus);
                }
                // The goods amount goes out as the double's string form, so 12.5 × 2 becomes
                // "25.0".
                ecsOrderInfo.setGoodsAmont(price * number + "");
                ecsOrderInfo.setHowOos("取消订单");
                ecsOrderInfo.setIntegralMoney("0.00");
                // This amount includes the fare and any coupon, but not the points that the
                // checkbox subtracts from the label.
                ecsOrderInfo.setOrderAmount(totalfare + "");
                ecsOrderInfo.setShippingFee("8.00");
                ecsOrderInfo.setShippingId("1");
                ecsOrderInfo.setShippingName("顺丰");
                ecsOrderInfo.setFromType("0");


                List<SubmitOrderBeen.GoogInfo> mList = new ArrayList<>();

                SubmitOrderBeen.GoogInfo googInfo = new SubmitOrderBeen.GoogInfo();
                googInfo.setGoodsId(selectId);
                googInfo.setGoodsNumber(number + "");
                googInfo.setIsGift("0");

                mList.add(googInfo);
                mBeen.setEcsOrderInfo(ecsOrderInfo);
                mBeen.setEcsOrderGoods(mList);
                Log.d(TAG, "onClick: " + new Gson().toJson(mBeen));

                // The reply comes back through onRequestSubmitOrder. The toast below shows as soon
                // as the request is handed off, before any reply.
                mPresenter.submitOrder(MinePartApi.SELECTORDERAPI, new Gson().toJson(mBeen));

                Toast.makeText(this, "提交订单", Toast.LENGTH_SHORT).show();


                break;
            case R.id.re_first_writeord:
                Intent addressIntent = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(addressIntent, REQUESTCODE);
                break;
            case R.id.tv_date_order:

                Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tc_com_order:
                Toast.makeText(this, "与商家协商", Toast.LENGTH_SHORT).show();
                break;
            case R.id.li_receipt_order:

                // Started without a result code. The receipt labels are filled only by
                // getRecieptData during initView.
                Intent intent = new Intent(this, ReceiptActivity.class);
                startActivity(intent);

                Toast.makeText(this, "发票", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_discount_order:
                Intent dicoountIntent = new Intent(this, MyDiscountActivity.class);
                startActivityForResult(dicoountIntent, SELECTDISCOUNT);

                Toast.makeText(this, "请选择优惠券", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Request code for the coupon picker. onActivityResult accepts it only together with result
     * code 18.
     */
    private static final int SELECTDISCOUNT = 19;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECTDISCOUNT && resultCode == 18) {
            // The coupon's id and amount are kept as strings for the submit body. bonus must parse
            // as a double a few lines below.
            MyDiscountBean.DataEntity dataBeen = data.getParcelableExtra("discount");
            bonusId = dataBeen.getBonusId() + "";
            bonus = dataBeen.getBonusType().getTypeMoney() + "";
            tvDiscountOrder.setTextColor(getResources().getColor(R.color.color_ff415b));
            tvDiscountOrder.setText("－￥" + bonus);

            // Any previously applied coupon is added back first, then totalfare drops by the new
            // coupon amount, so 33.0 with bonus "10" becomes 23.0. This is
            // the value later sent as orderAmount and passed to PayActivity.
            totalfare += orderBonus;
            orderBonus = Double.parseDouble(bonus);
            totalfare -= orderBonus;
            tvTotalOrder.setText("￥" + totalfare);

        } else if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            String provincec = data.getStringExtra("provincec");
            String cityc = data.getStringExtra("cityc");
            String districtc = data.getStringExtra("districtc");
            String address = data.getStringExtra("address");
            String consignee = data.getStringExtra("consignee");
            String mobile = data.getStringExtra("mobile");
            // The picker returns addressId as a string. A missing or non-numeric extra throws
            // NumberFormatException before any label changes.
            addressId = Integer.parseInt(data.getStringExtra("addressId"));


            String str = "收货地址：" + provincec + cityc + districtc + address;
            int length = str.length();
            SpannableStringBuilder style = new SpannableStringBuilder(str);
            // The prefix "收货地址：" is five characters, so characters 0–5 are grey and the rest of
            // the address, up to length, is dark.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#a5a5a5")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#2b2b2b")), 5, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAddressOrder.setText(style);

            tvNameOrder.setText(consignee);
            tvPhoneOrder.setText(mobile);


            // Shows the no-address text only if the picker returned an empty consignee name.
            if (TextUtils.isEmpty(tvNameOrder.getText())) {
                liAddress.setVisibility(View.GONE);
                tvNoAddress.setVisibility(View.VISIBLE);
            } else {
                liAddress.setVisibility(View.VISIBLE);
                tvNoAddress.setVisibility(View.GONE);
            }


        }
    }


    private static final String TAG = "WriteOrderActivity";
    private String orderSn = "";

    @Override
    public void onRequestSubmitOrder(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Reading orderSn into the field first lets a later reply overwrite an earlier one.
            // The payment screen always gets the latest value.
            orderSn = jsonObject.getJSONObject("data").getString("orderSn");
            // An empty orderSn counts as a failed submission. If "data" or "orderSn" is missing,
            // the JSONException is printed and the same failure message is shown.
            if ("".equals(orderSn)) {
                toast("提交订单失败");
            } else {


                // totalfare goes to the payment screen as a double extra named "total", with the
                // order number as "order".
                Intent payIntent = new Intent(this, PayActivity.class);
                payIntent.putExtra("total", totalfare);
                payIntent.putExtra("order", orderSn);
                startActivity(payIntent);

                Toast.makeText(this, "提交订单", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("提交订单失败");
        }
    }

    @Override
    public void onNetOrServiceError(String errorMsg) {

    }

    private FixyOrderContact.FixyOrderPresenter mPresenter;

    /**
     * Holds the presenter used by the submit button. onClick assumes this has been called before
     * the first submit.
     */
    @Override
    public void setPresenter(FixyOrderContact.FixyOrderPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

    }


    /**
     * Builds the view action for the indexing API. It is created anew in both onStart and onStop.
     */
    public Action getIndexApiAction() {
        Thing object = new Thing.Builder()
                .setName("WriteOrder Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();

        client.connect();
        // The client is connected before the action starts, so the start call has a live client.
        AppIndex.AppIndexApi.start(client, getIndexApiAction());
    }

    @Override
    public void onStop() {
        super.onStop();

        // The action is ended before the client disconnects, reversing the order used in onStart.
        AppIndex.AppIndexApi.end(client, getIndexApiAction());
        client.disconnect();
    }

}
