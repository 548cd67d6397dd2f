/*
 * Shows a paged list of WE币 detail rows plus month rows, using a TwinklingRefreshLayout for
 * pull-to-refresh and load-more, and a presenter that reports back through the view callbacks. The
 * presenter is created in the constructor, before onCreate runs. onCreate then binds the views,
 * attaches the listeners, and in initialize sets up the adapter and starts a refresh. Refresh and
 * a tap on the empty view ask for page 1, and load-more asks for the next page. Results replace or
 * append to mList and mMonthList, and failures switch the empty view to the network-error image
 * and text.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.Detial_WeMoneyAdapter;
import com.bradarel.ziyue.mine.beens.WeMoneyDetialBeen;
import com.bradarel.ziyue.mine.contacts.WeMoneyDetContact;
import com.bradarel.ziyue.mine.presenter_det.WeMoneyDetialDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WeMoneyDetialActivity extends BaseActivity implements WeMoneyDetContact.WeMoneyDetView {
    private Handler handler=new Handler();
    private static final String TAG = "WeMoneyDetialActivity";

    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.inteLv)
    ListView inteLv;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;

    @BindView(R.id.empty_tv)
    TextView emptyTv;
    /**
     * Set only through setPresenter. Every request from the refresh listeners and the empty view
     * goes through it, so it must be set before those listeners fire.
     */
    private WeMoneyDetContact.WeMoneyDetPresenter mPresenter;

    private List<WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean> mList=new ArrayList();
    private Detial_WeMoneyAdapter mAdapter;
    /**
     * Page number, sent to the server as a decimal string. It starts at 1, is reset to 1 by
     * refresh and by the empty-view tap, rises by one for each load-more, and falls by one when a
     * load-more fails.
     */
    private int pageIndex=1;
    /**
     * Month rows handed to the adapter alongside mList. getWeMoneyDetBeenSuccess replaces them,
     * and a successful load-more appends to them.
     */
    private List<WeMoneyDetialBeen.DataBean.ParamsBean.VCoinsMonthBean> mMonthList=new ArrayList<>();


    public WeMoneyDetialActivity() {
        // the presenter registers itself through setPresenter
        new WeMoneyDetialDetPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mon_integra_det);
        ButterKnife.bind(this);
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    public void getWeMoneyDetBeenSuccess(WeMoneyDetialBeen mBeen) {
        // Month rows are replaced only when the code is 0 and a month list came back. Otherwise
        // the old rows stay, but the adapter is still given the list below.
        if (mBeen.getCode()==0&&mBeen.getData().getParams().getVCoinsMonth()!=null){
            mMonthList.clear();
            mMonthList.addAll(mBeen.getData().getParams().getVCoinsMonth());
        }
        mAdapter.setmMonthList(mMonthList);
    }

    @Override
    protected void findViews() {
        super.findViews();
        ButterKnife.bind(this);
        setTopBar(getResources().getColor(R.color.colorTopBar));
    }
    @Override
    protected void bindEvent() {
        super.bindEvent();

        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                Log.d(TAG, "onRefresh: ");
                pageIndex=1;
                // Refresh always restarts at page 1. The header is closed later by showWeMoneyDet
                // or getWeMoneyDetFailuer, which both call finishRefreshing.
                mPresenter.getWeMoneyDetData(MinePartApi.SELECTWEMONEYDETIALAPI, AppState.getInstance().getUserId(), "" + pageIndex,AppState.getInstance().getWnId());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request is made. For example, after page 1 this
                // asks for "2", and getMoreWeMoneyFailuer lowers it back to 1 if that request
                // fails.
                pageIndex=pageIndex+1;
                mPresenter.getMoreWeMoneyDet(MinePartApi.SELECTWEMONEYDETIALAPI,AppState.getInstance().getUserId(),""+pageIndex,AppState.getInstance().getWnId());

            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });
        refreshView.setBottomView(new LoadingView(this));
        refreshView.setHeaderView(new RefreshView(this));

        emptyViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex=1;
                // Tapping the empty view retries the first page, like a pull-down refresh but
                // without starting the header.
                mPresenter.getWeMoneyDetData(MinePartApi.SELECTWEMONEYDETIALAPI, AppState.getInstance().getUserId(), "" + pageIndex,AppState.getInstance().getWnId());
            }
        });

    }

    @Override
    protected void initialize() {
        super.initialize();
        emptyViewIv.setImageResource(R.drawable.no_cosin);
        emptyTv.setText("暂无数据");

        acBarTitleTv.setText("WE币明细");
        acBarRightTv.setVisibility(View.GONE);

        mAdapter=new Detial_WeMoneyAdapter(this);
        mAdapter.setmList(mList);
        inteLv.setAdapter(mAdapter);

        // Starting the header refresh runs the onRefresh listener set in bindEvent, so the first
        // page loads without a separate request here.
        refreshView.startRefresh();
    }

    @OnClick(R.id.back_Ll)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_Ll:
                //返回按钮
                goBackAct();
                break;
            default:
                break;
        }
    }

    @Override
    public void getMoreWeMoneyDetSuccess(WeMoneyDetialBeen mBeen) {
        // Rows are appended only when the code is 0 and the page holds at least one item. A
        // non-zero code or an empty page shows the no-more toast instead and keeps the current
        // data.
        if (mBeen.getCode()==0&&mBeen.getData().getParams().getMyCoins().size()>0){
            mList.addAll(mBeen.getData().getParams().getMyCoins());
            mMonthList.addAll(mBeen.getData().getParams().getVCoinsMonth());

            mAdapter.setmList(mList);
            mAdapter.setmMonthList(mMonthList);
        }else {
            ToastUtil.getInstance(this).shortToast("没有更多");
        }
        // finishLoadmore runs after both branches, so the footer stops in either case.
        refreshView.finishLoadmore();
    }

    @Override
    public void getMoreWeMoneyFailuer(String msg) {
        // Only the empty view's image and text change here; its visibility is left as it was.
        // The page that failed is asked for again on the next load-more.
        pageIndex=pageIndex-1;
        refreshView.finishLoadmore();
        emptyViewIv.setImageResource(R.drawable.neterror);
        emptyTv.setText("网络无法连接");
    }

    @Override
    public void showWeMoneyDet(List<WeMoneyDetialBeen.DataBean.ParamsBean.MyCoinsBean> mList) {
        // Only a null list brings the empty view back. A non-null list, even an empty one,
        // replaces the rows and hides the empty view. The parameter shadows the field, hence
        // this.mList for the stored list.
        if (mList!=null){
            this.mList.clear();
            this.mList.addAll(mList);
            mAdapter.setmList(this.mList);
            emptyViewLl.setVisibility(View.GONE);
        }else {
            // On null, the rows already held are kept, and only the no-data image and text are
            // restored over any earlier network-error state.
            emptyViewIv.setImageResource(R.drawable.no_cosin);
            emptyTv.setText("暂无数据");
            emptyTv.setVisibility(View.VISIBLE);
            emptyViewLl.setVisibility(View.VISIBLE);
            mAdapter.setmList(this.mList);
        }
                // The header is closed whichever branch ran.
                refreshView.finishRefreshing();
        Log.d(TAG, "showWeMoneyDet: ");
    }

    @Override
    public void setPresenter(WeMoneyDetContact.WeMoneyDetPresenter mPresenter) {
        this.mPresenter=mPresenter;
    }

    @Override
    public void getWeMoneyDetFailuer(String errorMsg) {
        // Unlike the load-more failure, this also makes the empty view visible, so the user can
        // tap it to retry page 1.
        refreshView.finishRefreshing();
        emptyViewIv.setImageResource(R.drawable.neterror);
        emptyTv.setText("网络无法连接");
        emptyViewLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBackAct() {
        finish();
    }
}
