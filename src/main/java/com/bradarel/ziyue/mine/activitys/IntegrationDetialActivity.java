/*
 * Lists a user's points records page by page, with pull-to-refresh and load-more. onCreate binds
 * the views, installs the listeners and calls initialize, whose startRefresh leads to the first
 * request. A refresh asks the presenter for page 1 through getCoinDetialData, and load-more asks
 * for the next page through getMoreCoinDetial. Both requests pass the user and wn ids from
 * AppState. The presenter answers through showCoinDetial, getCoinDetialSuccess, showMoreCoinDetial
 * or getCoinDetialFailure. These callbacks share pageIndex, mList and mMonthList, and the adapter
 * reads both lists.
 */
package com.bradarel.ziyue.mine.activitys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.bradarel.ziyue.mine.adapters.Detial_jfweAdapter;
import com.bradarel.ziyue.mine.beens.CoinBeen;
import com.bradarel.ziyue.mine.contacts.CoinDetialContact;
import com.bradarel.ziyue.mine.presenter_det.CoinDetialDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegrationDetialActivity extends BaseActivity
    implements CoinDetialContact.CoinDetailView {
  private static final String TAG = "IntegrationActivity";
  @BindView(R.id.back_Ll) LinearLayout backLl;
  @BindView(R.id.acBarTitle_Tv) TextView acBarTitleTv;
  @BindView(R.id.acBarRight_Tv) TextView acBarRightTv;
  @BindView(R.id.inteLv) ListView inteLv;
  @BindView(R.id.refreshView) TwinklingRefreshLayout refreshView;
  @BindView(R.id.empty_view_ll) LinearLayout emptyViewLl;
  @BindView(R.id.emptyView_iv) ImageView emptyViewIv;
  @BindView(R.id.empty_tv) TextView emptyTv;

  /**
   * The same list object is handed to the adapter, then refilled or extended in place.
   */
  private List<CoinBeen.DataBean.ParamsBean.MyAccumulateBean> mList = new ArrayList<>();
  private Detial_jfweAdapter mAdapter;
  /**
   * Page of the last request, starting at 1. Refresh resets it, load-more raises it before asking,
   * and the failure paths lower it again.
   */
  private int pageIndex = 1;
  /**
   * Every request goes through this, so it must be set before the first refresh fires.
   */
  private CoinDetialContact.CoinDetialPresenter mPresenter;
  private List<CoinBeen.DataBean.ParamsBean.AccumulateMonthBean> mMonthList = new ArrayList<>();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mon_integra_det);
    ButterKnife.bind(this);
    findViews();
    bindEvent();
    initialize();
  }

  public IntegrationDetialActivity() {
    // The presenter registers itself through setPresenter
    new CoinDetialDetPresenter(this);
  }

  @Override protected void findViews() {
    super.findViews();
    ButterKnife.bind(this);
    setTopBar(getResources().getColor(R.color.colorTopBar));
  }

  @Override protected void bindEvent() {
    super.bindEvent();
    refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Example: after pages 1 to 3 have loaded, pageIndex is 3; a refresh resets it to 1, so
        // the next load-more asks for page 2.
        pageIndex = 1;
        mPresenter.getCoinDetialData(MinePartApi.SELECTCOINDETIALAPI,
            AppState.getInstance().getUserId(), pageIndex + "",
            AppState.getInstance().getWnId());
      }

      @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Raised before the call, so a failed or empty reply has to step it back, which
        // showMoreCoinDetial and getCoinDetialFailure do.
        pageIndex++;
        mPresenter.getMoreCoinDetial(MinePartApi.SELECTCOINDETIALAPI,
            AppState.getInstance().getUserId(), pageIndex + "",
            AppState.getInstance().getWnId());
      }

      @Override public void onFinishLoadMore() {
        super.onFinishLoadMore();
      }

      @Override public void onFinishRefresh() {
        super.onFinishRefresh();
      }
    });
    refreshView.setHeaderView(new RefreshView(this));
    refreshView.setBottomView(new LoadingView(this));
    inteLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick: ------------------");
      }
    });
    // Tapping the empty view repeats the page-1 request directly, without startRefresh.
    emptyViewLl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        pageIndex = 1;
        mPresenter.getCoinDetialData(MinePartApi.SELECTCOINDETIALAPI,
            AppState.getInstance().getUserId(), pageIndex + "",
            AppState.getInstance().getWnId());
      }
    });
  }

  @Override protected void initialize() {
    super.initialize();
    emptyViewIv.setImageResource(R.drawable.no_cosin);
    emptyTv.setText("暂无数据");
    acBarTitleTv.setText("积分明细");
    acBarRightTv.setVisibility(View.GONE);
    mAdapter = new Detial_jfweAdapter(this);
    mAdapter.setmList(mList);
    inteLv.setAdapter(mAdapter);
    // Runs the refresh listener's onRefresh, which sends the first request; mAdapter is created
    // above because the replies use it.
    refreshView.startRefresh();
  }

  @OnClick({ R.id.back_Ll }) public void onClick() {
    goBackAct();
  }

  @Override public void showCoinDetial(List<CoinBeen.DataBean.ParamsBean.MyAccumulateBean> mlist) {
    // A null list keeps the current records and shows the empty view. A non-null list, even an
    // empty one, replaces the records and hides it.
    if (mlist != null) {
      mList.clear();
      mList.addAll(mlist);
      mAdapter.setmList(mList);
      emptyViewLl.setVisibility(View.GONE);
    } else {
      mAdapter.setmList(mList);
      emptyTv.setText("暂无数据");
      emptyViewIv.setImageResource(R.drawable.no_cosin);
      emptyViewLl.setVisibility(View.VISIBLE);
    }
    // Ends the header animation on both branches.
    refreshView.finishRefreshing();
    Log.d(TAG, "showCoinDetial: " + mlist);
  }

  @Override public void getCoinDetialSuccess(CoinBeen mBeen) {
    // The month list is replaced only when code is 0 and a month list came back. Otherwise the
    // months are left as they were.
    if (mBeen.getCode() == 0 && mBeen.getData().getParams().getAccumulateMonth() != null) {
      mMonthList.clear();
      mMonthList.addAll(mBeen.getData().getParams().getAccumulateMonth());
    }
    // The adapter gets the month list even when it was left unchanged.
    mAdapter.setmMonthList(mMonthList);
      // The empty view follows only this reply's records: none or an empty list shows it, any
      // record hides it.
      if (mBeen == null || mBeen.getData().getParams().getMyAccumulate() == null || mBeen.getData().getParams().getMyAccumulate().size() == 0) {
          emptyViewIv.setImageResource(R.drawable.no_cosin);
          emptyTv.setText("暂无数据");
          emptyViewLl.setVisibility(View.VISIBLE);
      }else {
          emptyViewLl.setVisibility(View.GONE);
      }
  }

  @Override public void getCoinDetialFailure(String msg) {
    // Undoes the load-more increment but never drops below 1. Example: load-more raised 2 to 3 and
    // failed, so pageIndex is back at 2 and the next load-more retries page 3.
    if (pageIndex > 1) {
      pageIndex--;
    }
    // Only the message "0x000" swaps in the network-error empty view; any other message shows a
    // toast and leaves the list as it is.
    if (msg.equals("0x000")) {
      emptyViewIv.setImageResource(R.drawable.neterror);
      emptyTv.setText("网络无法连接");
      emptyViewLl.setVisibility(View.VISIBLE);
    } else {
      ToastUtil.getInstance(this)
          .shortToast("服务器错误");
    }
  }

  @Override public void showMoreCoinDetial(CoinBeen mBeen) {
    // Records are appended only when code is 0 and the page has entries; otherwise pageIndex steps
    // back so the next load-more asks for the same page.
    if (mBeen.getCode() == 0 && mBeen.getData().getParams().getMyAccumulate().size() > 0) {
      mList.addAll(mBeen.getData().getParams().getMyAccumulate());
      mMonthList.addAll(mBeen.getData().getParams().getAccumulateMonth());
      mAdapter.setmList(mList);
      mAdapter.setmMonthList(mMonthList);
      emptyViewLl.setVisibility(View.GONE);
    } else {
      pageIndex--;
      ToastUtil.getInstance(this)
          .shortToast("没有更多了");
    }
    // Ends the footer animation whichever branch ran.
    refreshView.finishLoadmore();
  }

  /**
   * Receives the presenter that all requests go through.
   */
  @Override public void setPresenter(CoinDetialContact.CoinDetialPresenter mPresenter) {
    this.mPresenter = mPresenter;
  }

  @Override public void goBackAct() {
    finish();
  }
}
