/*
 * Shows the detail screen for an order that has been cancelled and lets the user delete it.
 * onCreate inflates the layout, binds the views through ButterKnife, then runs findViews,
 * bindEvent and initialize in that order. initialize reads the order passed under the "orderItem"
 * extra and switches the screen to its cancelled form. Tapping the delete button sends that
 * order's user id and order id to the presenter. The view callbacks below handle the reply: they
 * show a toast and, on success, refresh the order list and close the screen.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.contacts.OrderDetCancleContact;
import com.bradarel.ziyue.mine.presenter_det.OrderDetCancleDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.frame.BaseActivity;

public class OrderDetialCancleActivity extends BaseActivity implements OrderDetCancleContact.OrderDetCancleView {

    /**
     * Set only through setPresenter, and onClick dereferences it without a check, so it must be
     * set before the delete button is tapped.
     */
    private OrderDetCancleContact.OrderDetCanclePresenter mPresenter;
    /**
     * Creates the presenter with this view, but the reference is not kept here, so mPresenter
     * stays null until setPresenter is called.
     */
    public OrderDetialCancleActivity() {
        new OrderDetCancleDetPresenter(this);
    }


    /**
     * Each annotated field is filled by ButterKnife.bind in onCreate from the matching id in
     * activity_orderdetial_cancle, so all of them are null before that call.
     */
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
    @BindView(R.id.company_logo_iv)
    ImageView companyLogoIv;
    @BindView(R.id.enter_iv)
    ImageView enterIv;
    @BindView(R.id.orderMall_ll)
    LinearLayout orderMallLl;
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
    @BindView(R.id.cancle_order_btn)
    Button cancleOrderBtn;
    @BindView(R.id.toPay_order_btn)
    Button toPayOrderBtn;

    /**
     * The order this screen shows, read from the intent in initialize; its user id and order id
     * are the only parts the delete request uses.
     */
    private MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity mBeen;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetial_cancle);
        // Must come after setContentView, because binding looks each id up in the layout that call
        // inflated.
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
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

        mBeen = getIntent().getParcelableExtra("orderItem");

        // Hides the bar's right action and the pay button and relabels the remaining button
        // "delete order", so deletion is the only action left on the screen.
        acBarRightTv.setVisibility(View.GONE);
        toPayOrderBtn.setVisibility(View.GONE);
        cancleOrderBtn.setText("删除订单");

        // The status is always set to "cancelled" and is not read from mBeen.
        orderDetStatusTv.setText("已取消");

    }

    /**
     * The pay button is hidden by initialize and has no case of its own, so a click on it falls
     * through to the default branch and does nothing.
     */
    @OnClick({R.id.back_Ll, R.id.cancle_order_btn, R.id.toPay_order_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                finish();
                break;

            case R.id.cancle_order_btn:
                //删除已取消订单
                mPresenter.deletedOrder(MinePartApi.DELETEDORDERAPI, mBeen.getUserId(), "" + mBeen.getOrderId());
                break;

            default:
                break;
        }
    }

    /**
     * The parameter shadows the mBeen field. Code 0 counts as success: the first entry in
     * MineOrderActivity's mList is reloaded with argument 0, a toast confirms, and the screen
     * closes. Any other code only shows a failure toast and leaves the screen open.
     */
    @Override
    public void reqDeletedOrder(AddressChangeBeen mBeen) {
        if (mBeen.getCode() == 0) {
            MineOrderActivity.getmInstance().mList.get(0).reFreshData(0);
            ToastUtil.getInstance(this).shortToast("订单删除成功");
            finish();
        } else {
            ToastUtil.getInstance(this).shortToast("订单删除失败");
        }
    }

    /**
     * Shows the message it receives, unchanged, as a short toast.
     */
    @Override
    public void netOrServiceError(String errorMsg) {
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    @Override
    public void consult() {
        ToastUtil.getInstance(this).shortToast("联系客服");
    }

    @Override
    public void goBackAct() {

    }

    /**
     * Stores the presenter that onClick later uses for the delete request.
     */
    @Override
    public void setPresenter(OrderDetCancleContact.OrderDetCanclePresenter presenter) {
        mPresenter = presenter;
    }
}
