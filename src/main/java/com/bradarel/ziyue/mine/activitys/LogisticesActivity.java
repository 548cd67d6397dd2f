/*
 * Shows the logistics screen, whose header and two grids are filled with local content. onCreate
 * binds the views and then runs findViews, bindEvent and initialize in that order, because each of
 * them touches bound views. initialize gives the order grid two default-constructed OrderItemBeen
 * and the detail grid five empty strings. The activity is registered as the order adapter's
 * callback listener, but its callBackAct body is empty. The back bar closes the screen.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.adapters.LogisticDetAdapter;
import com.bradarel.ziyue.mine.adapters.LogisticOrderAdapter;
import com.bradarel.ziyue.mine.beens.OrderItemBeen;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.view.SubGridView;
import com.bradarel.ziyue.other.frame.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流
 */
public class LogisticesActivity extends BaseActivity implements CallBackListener {


    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.logistic_gv)
    SubGridView logisticGv;
    @BindView(R.id.logistic_logo_iv)
    ImageView logisticLogoIv;
    @BindView(R.id.logisticName_tv)
    TextView logisticNameTv;
    @BindView(R.id.waybillNum_tv)
    TextView waybillNumTv;
    @BindView(R.id.logisticStatus_tv)
    TextView logisticStatusTv;
    @BindView(R.id.logisticDet_gv)
    SubGridView logisticDetGv;

    /**
     * Text prefixes for the waybill number and logistics status lines.
     */
    private static final String LOGISTICNUMTAG = "运单编号：";
    private static final String LOGISTICSTATUSTAG = "物流状态：";

    private LogisticDetAdapter logisticDetAdapter;
    private LogisticOrderAdapter logisticOrderAdapter;
    /**
     * Rows of the order grid; the list size sets how many cells appear.
     */
    private List<OrderItemBeen> mList=new ArrayList<>();
    /**
     * Rows of the detail grid, one string per cell.
     */
    private List<String> logisticList=new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookforlogistic);
        // Views must be bound before findViews and initialize read them.
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }


    @Override
    protected void findViews() {
        super.findViews();
        // Tints the top bar with the shared top-bar colour.
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("查看物流");
        acBarRightTv.setVisibility(View.GONE);

        logisticOrderAdapter=new LogisticOrderAdapter(this);
        logisticDetAdapter=new LogisticDetAdapter(this);
        // Two entries produce two order cells.
        mList.add(new OrderItemBeen());
        mList.add(new OrderItemBeen());
        logisticOrderAdapter.setmList(mList);
        // Events the order adapter reports arrive at callBackAct below.
        logisticOrderAdapter.setmListener(this);
        logisticGv.setAdapter(logisticOrderAdapter);

        // Five entries produce five detail rows.
        logisticList.add("");
        logisticList.add("");
        logisticList.add("");
        logisticList.add("");
        logisticList.add("");
        logisticDetAdapter.setmList(logisticList);
        logisticDetGv.setAdapter(logisticDetAdapter);
    }

    @Override
    public void callBackAct(int type, int position, String msg) {

    }

    /**
     * Back bar click closes the screen.
     */
    @OnClick(R.id.back_Ll)
    public void onClick() {
        finish();
    }
}
