/*
 * Shows one order's detail screen. The order passed in the launching Intent under "orderItem"
 * carries a status code, and that code picks the status label and the captions of the two bottom
 * buttons. Clicks go through onClick to leftBtnTask or rightBtnTask, which switch on the same code
 * to either ask the presenter to change the order status or open the logistics, payment or return
 * screen. The presenter answers through reqCancleOrder and reqQuilOrder; on success these reload
 * pages held by MineOrderActivity and close this screen. A static reference to the live instance
 * is kept from the end of onCreate until onDestroy.
 */
package com.bradarel.ziyue.mine.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.PayActivity;
import com.bradarel.ziyue.mall.activitiy.ReturnGoodsActivity;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.OrderDetAdapter;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.beens.OrderItemBeen;
import com.bradarel.ziyue.mine.contacts.OrderDetialContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.OrderDetialDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetActivity extends BaseActivity implements CallBackListener, OrderDetialContact.OrderDetialView {
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.orderId_det_tv)
    TextView orderIdDetTv;
    @BindView(R.id.order_det_status_tv)
    TextView orderDetStatusTv;
    @BindView(R.id.userName_orderDet_tv)
    TextView userNameOrderDetTv;
    @BindView(R.id.userPhoNum_orderDet_tv)
    TextView userPhoNumOrderDetTv;
    @BindView(R.id.region_orderDet_tv)
    TextView regionOrderDetTv;
    @BindView(R.id.order_det_gv)
    SubGridView orderDetGv;
    @BindView(R.id.payType_tv)
    TextView payTypeTv;
    @BindView(R.id.payType_orderDet_rl)
    RelativeLayout payTypeOrderDetRl;
    @BindView(R.id.remake_tv)
    TextView remakeTv;
    @BindView(R.id.order_remake_trl)
    RelativeLayout orderRemakeTrl;
    @BindView(R.id.notOrder_done_tv)
    TextView notOrderDoneTv;
    @BindView(R.id.noRoder_done_rl)
    RelativeLayout noRoderDoneRl;
    @BindView(R.id.invoice_company_tv)
    TextView invoiceCompanyTv;
    @BindView(R.id.invoice_content_tv)
    TextView invoiceContentTv;
    @BindView(R.id.invoice_msg_ll)
    LinearLayout invoiceMsgLl;
    @BindView(R.id.logistic_tv)
    TextView logisticTv;
    @BindView(R.id.peiSong_type_rl)
    RelativeLayout peiSongTypeRl;
    @BindView(R.id.orderPayCoun_tv)
    TextView orderPayCounTv;
    @BindView(R.id.youHui_tv)
    TextView youHuiTv;
    @BindView(R.id.logostic_tv)
    TextView logosticTv;
    @BindView(R.id.orderPayCoun_ll)
    LinearLayout orderPayCounLl;
    @BindView(R.id.payCount_real_tv)
    TextView payCountRealTv;
    @BindView(R.id.creatOrder_date_rl)
    RelativeLayout creatOrderDateRl;
    @BindView(R.id.lessTime_topay_ll)
    LinearLayout lessTimeTopayLl;
    @BindView(R.id.cancle_order_btn)
    Button cancleOrderBtn;
    @BindView(R.id.toPay_order_btn)
    Button toPayOrderBtn;
    @BindView(R.id.company_logo_iv)
    ImageView companyLogoIv;
    @BindView(R.id.enter_iv)
    ImageView enterIv;
    @BindView(R.id.orderMall_ll)
    LinearLayout orderMallLl;
    /**
     * Two empty entries are added in initialize, so the goods grid always has two cells; positions
     * reported by the adapter index into the order's goods list, not this list.
     */
    private List<OrderItemBeen> mList = new ArrayList<>();
    private OrderDetAdapter orderDetAdapter;
    /**
     * The order read from the Intent; every action reads its id, amount, serial number or goods
     * list, so it must be non-null once initialize has run.
     */
    private MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity mBeen;
    /**
     * Copy of the order's status code that both button handlers switch on; only 1, 3, 4 and 5 are
     * handled, and any other value leaves both buttons without an action.
     */
    private int type;
    /**
     * Assigned only through setPresenter; the cancel and confirm requests dereference it.
     */
    private OrderDetialContact.OrderDetialPresenter mPresenter;
    /**
     * Set only at the end of onCreate, so it stays null until the first onCreate finishes and
     * keeps the most recent instance until that instance is destroyed.
     */
    private static OrderDetActivity mInstance;
    /**
     * Returns null before the first onCreate completes and after that instance is destroyed, so
     * callers must check for null.
     */
    public static OrderDetActivity getmInstance(){
        return mInstance;
    }

    /**
     * The presenter is built with this view before onCreate runs; the activity keeps only what
     * setPresenter later receives.
     */
    public OrderDetActivity() {
        //初始化present
        new OrderDetialDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetial);
        // Binding must come before initialize, which writes into the bound views.
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
        // Published last, so another screen never reaches an instance whose views are not yet set
        // up.
        mInstance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the reference only if it still points here, so that when A is created, then B,
        // then A is destroyed, B stays reachable.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void findViews() {
        super.findViews();
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("订单详情");
        acBarRightTv.setVisibility(View.GONE);
        mList.add(new OrderItemBeen());
        mList.add(new OrderItemBeen());
        orderDetAdapter = new OrderDetAdapter(this);
        orderDetAdapter.setmList(mList);
        orderDetAdapter.setmListener(this);
        orderDetGv.setAdapter(orderDetAdapter);
        // The label is an HTML fragment, so Html.fromHtml renders it bold and gray ahead of the
        // plain address text.
        String templeString = "<font color="+"#a5a5a5"+"><b>收货地址：</b></font>";
        regionOrderDetTv.setText(Html.fromHtml(templeString+"某省某市某区某街道100号"));

        String templeString_2 = "<font color="+"#2b2b2b"+"><b>实付款:  </b></font>";
        payCountRealTv.setText(Html.fromHtml(templeString_2+"￥ 258.00"));
        //接收数据处理
        mBeen = getIntent().getParcelableExtra("orderItem");
        type = mBeen.getOrderStatus();
        // Status 1 keeps the countdown row and shows cancel and pay. Statuses 3, 4 and 5 hide that
        // row with INVISIBLE, which keeps its space, and 4 and 5 also remove the right button with
        // GONE. Any other code leaves the layout's default texts.
        switch (mBeen.getOrderStatus()){
            case 1:
                orderDetStatusTv.setText("待支付");
                cancleOrderBtn.setText("取消订单");
                toPayOrderBtn.setText("去支付");
                break;
            case 3:
                lessTimeTopayLl.setVisibility(View.INVISIBLE);
                orderDetStatusTv.setText("待收货");
                cancleOrderBtn.setText("查看物流");
                toPayOrderBtn.setText("确认收获");
                break;
            case 4:
                lessTimeTopayLl.setVisibility(View.INVISIBLE);
                orderDetStatusTv.setText("待评价");
                cancleOrderBtn.setText("退货");
                toPayOrderBtn.setVisibility(View.GONE);
                break;
            case 5:
                lessTimeTopayLl.setVisibility(View.INVISIBLE);
                orderDetStatusTv.setText("已完成");
                cancleOrderBtn.setText("退货");
                toPayOrderBtn.setVisibility(View.GONE);
                break;
        }


    }

    @OnClick({R.id.back_Ll, R.id.cancle_order_btn, R.id.toPay_order_btn,R.id.orderMall_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                finish();
                break;
            case R.id.cancle_order_btn:
                leftBtnTask();
                break;
            case R.id.toPay_order_btn:
                rightBtnTask();
                break;
        }

    }

    /**
     * 左按钮处理
     */
    public void leftBtnTask(){
        // Statuses 4 and 5 share the return flow. Status 1 asks the presenter to set the order's
        // status to "8", using the user id from AppState and the order id turned into text.
        switch (type){
            case 1://待付款-取消订单
                mPresenter.cancleOrder(MinePartApi.MODIFYORDERSTATUSAPI,
                        AppState.getInstance().getUserId(),mBeen.getOrderId()+"","8");
                break;
            case 3://待收货-查看物流
                lookLogist();
                break;
            case 4://待评价-退货
                toReturnGood();
                break;
            case 5://已完成-退货
                toReturnGood();
                break;
        }
    }

    /**
     * 右按钮处理
     */
    public void rightBtnTask(){
        // Only statuses 1 and 3 have a right-hand action; for 4 and 5 the button is GONE, so no
        // click arrives. For status 3 the status sent is "4", the same code this screen labels as
        // awaiting review.
        switch (type){
            case 1://待付款-去支付
                toPay();
                break;
            case 3://待收货-确认收货
                mPresenter.quilOrder(MinePartApi.MODIFYORDERSTATUSAPI,
                        AppState.getInstance().getUserId(),mBeen.getOrderId()+"","4");
                break;
        }
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        // Only adapter callback type 3 is handled; it opens the review screen for the goods at
        // that position.
        switch (type){
            case 3:
                toComment(position);
                break;
        }
    }

    @Override
    public void reqCancleOrder(AddressChangeBeen mBeen) {
        // Code 0 means success. The pages at positions 0 and 1 in MineOrderActivity's list then
        // reload, each with its own index, before this screen finishes.
        if(mBeen.getCode()==0){
            MineOrderActivity.getmInstance().mList.get(0).reFreshData(0);
            MineOrderActivity.getmInstance().mList.get(1).reFreshData(1);
            finish();
            ToastUtil.getInstance(this).shortToast("订单取消成功");
        }else {
            ToastUtil.getInstance(this).shortToast("订单取消失败");
        }
    }

    @Override
    public void reqQuilOrder(AddressChangeBeen mBeen) {
        // Same pattern as cancel, except the pages at positions 0 and 2 are reloaded.
        if(mBeen.getCode()==0){
            MineOrderActivity.getmInstance().mList.get(0).reFreshData(0);
            MineOrderActivity.getmInstance().mList.get(2).reFreshData(2);
            finish();
            ToastUtil.getInstance(this).shortToast("订单确认成功");
        }else {
            ToastUtil.getInstance(this).shortToast("订单确认失败");
        }
    }

    @Override
    public void lookLogist() {
        Intent logistIntent = new Intent(this,LogisticesActivity.class);
        // Passes the numeric order id; the pay flow instead passes the order serial number.
        logistIntent.putExtra("orderNum",mBeen.getOrderId());
        startActivity(logistIntent);
    }

    @Override
    public void toPay() {
        Intent payIntent = new Intent(this,PayActivity.class);
        payIntent.putExtra("total", mBeen.getOrderAmount());
        payIntent.putExtra("order", mBeen.getOrderSn());
        startActivity(payIntent);
    }

    @Override
    public void toComment(int position) {
        // Drops positions past the end of the goods list, for example position 2 when the order
        // has two goods, because the grid's cell count need not match the goods count.
        if (position >= mBeen.getEcsOrderGoodses().size()) {
            return;
        }
        Intent commentIntent = new Intent(this,OrderCommentActivity.class);
        commentIntent.putExtra("goodId",
                mBeen.getEcsOrderGoodses().get(position).getGoodsId());
        startActivity(commentIntent);
    }

    @Override
    public void toReturnGood() {
        Intent returnIntent = new Intent(this,ReturnGoodsActivity.class);
        // The cast requires the goods list object to be an ArrayList instance, and the extra then
        // needs its elements to be Parcelable.
        returnIntent.putParcelableArrayListExtra("item", (ArrayList) mBeen.getEcsOrderGoodses());
        startActivity(returnIntent);
    }

    @Override
    public void netOrServiceError(String errorMsg) {
        // Shows the message exactly as received.
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    @Override
    public void setPresenter(OrderDetialContact.OrderDetialPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {
        // Part of the view contract; closes the screen the same way as the back row.
        finish();
    }
}
