/*
 * Shows one tab of the user's order list. The tab comes from the "index" argument: tabs 0, 1, 2
 * and 4 ask the order endpoint for types 0, 1, 3 and 5, and tab 3 asks a separate endpoint for
 * goods awaiting comment. Data loads the first time the tab becomes visible, then again on
 * pull-to-refresh and load-more, each time through the presenter. The presenter's MineOrderView
 * callbacks fill mList or mCommentList and put the matching adapter on the RecyclerView. Row
 * actions from either adapter arrive in callBackAct, which either acts at once or stores the row
 * in currentPosition or pendingOrder so a confirm dialog or a later server reply can act on it;
 * some replies also make sibling tabs held by MineOrderActivity reload.
 */
package com.bradarel.ziyue.mine.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mall.activitiy.PayActivity;
import com.bradarel.ziyue.mall.activitiy.ReturnGoodsActivity;
import com.bradarel.ziyue.mine.BaseFragment;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.activitys.LogisticesActivity;
import com.bradarel.ziyue.mine.activitys.MineOrderActivity;
import com.bradarel.ziyue.mine.activitys.OrderCommentActivity;
import com.bradarel.ziyue.mine.activitys.OrderDetActivity;
import com.bradarel.ziyue.mine.activitys.OrderDetialCancleActivity;
import com.bradarel.ziyue.mine.adapters.MineCommentOrderAdapter;
import com.bradarel.ziyue.mine.adapters.MineOrderAdapter;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.CommentOrderBean;
import com.bradarel.ziyue.mine.beens.MineOrderBeen;
import com.bradarel.ziyue.mine.beens.OrderTypeBeen;
import com.bradarel.ziyue.mine.contacts.MineOrderContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineOrderDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment implements CallBackListener, MineOrderContact.MineOrderView {
	private static final String TAG = "OrderFragment";
	@BindView(R.id.emptyView_iv)
	ImageView emptyViewIv;
	@BindView(R.id.empty_tv)
	TextView emptyTv;
	@BindView(R.id.empty_view_ll)
	LinearLayout emptyViewLl;
	@BindView(R.id.mineOrder_reView)
	RecyclerView mineOrderReView;
	@BindView(R.id.refreshView)
	TwinklingRefreshLayout refreshView;
	/**
	 * Rows of the ordinary order adapter; positions passed to callBackAct for most actions index
	 * into this list.
	 */
	private List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity> mList = new ArrayList<>();
	private List<CommentOrderBean.DataEntity> mCommentList = new ArrayList<>();//待评论列表集合
	private View rootView;
	private View dialogView;
	private Dialog mDialog;
	private MineOrderAdapter orderAdapter;
	private MineCommentOrderAdapter mineCommentOrderAdapter;//待评论列表适配器
	private MineOrderContact.MineOrderpresenter mPresenter;
	/**
	 * Tab index read from the arguments, not the server order type; the tab-to-type mapping is
	 * repeated in onLoadMore, onRefresh, initData and reFreshData.
	 */
	private int type;
	private TextView cancle_dia, commit_dia;
	/**
	 * Row of the last adapter callback, read again by the confirm-receipt dialog once the user
	 * confirms.
	 */
	private int currentPosition;
	private int pageIndex = 1;
	/**
	 * Set while a load-more request is pending so netWorkError knows whether to roll pageIndex
	 * back.
	 */
	private boolean loadingMore;
	/**
	 * Order targeted by the last confirm-receipt or delete request, removed from mList by object
	 * identity when the reply succeeds.
	 */
	private MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity pendingOrder;
	private boolean firstVisi = true;
	private Handler handler = new Handler();
	public OrderFragment() {
		// The created presenter is not stored here; mPresenter is assigned only in setPresenter,
		// so every request below depends on that callback having run before data is loaded.
		new MineOrderDetPresenter(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The fragment must be created with an arguments bundle, otherwise getArguments() is null
		// and this line throws.
		type = getArguments().getInt("index");
		// The root view is kept across view recreation and inflated without a parent, so the same
		// view tree is bound again each time onCreateView runs.
		if (rootView == null) {
			rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_orders, null);
		}
		ButterKnife.bind(this, rootView);
		findViews(rootView);
		init();
		bindEvent();
        // Subscribes this fragment so onEventMainThread receives OrderTypeBeen events on the main
        // thread; onDestroy unregisters it.
        EventBus.getDefault().register(this);
		return rootView;
	}
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(OrderTypeBeen mBeen){
    	// Only events for page index 0 are handled, and for those only a log line is written when
    	// the event's type equals this tab.
    	switch (mBeen.getPageIndex()){
			case 0:
				if(mBeen.getType() == type) {
					Log.d(TAG, type+"onEventMainThread: " + mBeen.getPageIndex()+"||"+mBeen.getType());
				}
				break;
		}

    }
	@Override
	protected void findViews(View rootView) {
		// The dialog content is inflated once here and handed to the Dialog in creatDialog, so the
		// two button listeners set in bindEvent stay attached.
		dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_quigetorder, null);
		cancle_dia = (TextView) dialogView.findViewById(R.id.cancle_getOrder_tv);
		commit_dia = (TextView) dialogView.findViewById(R.id.commit_getOrder_tv);
	}


	@Override
	protected void init() {
		mineOrderReView.setLayoutManager(new LinearLayoutManager(getContext()));
		//在适配器中配置所需要的值
		orderAdapter = new MineOrderAdapter(getContext());
		mineCommentOrderAdapter = new MineCommentOrderAdapter(getContext());
		emptyViewIv.setImageResource(R.drawable.no_orders);
		emptyTv.setText("暂无该类型订单");
		// The adapter is given the same list object that later callbacks clear and fill.
		orderAdapter.setmList(mList);
		mineOrderReView.setAdapter(orderAdapter);
	}


	private void bindEvent() {
		orderAdapter.setmListener(this);
		mineCommentOrderAdapter.setmListener(this);//待评论适配器的接口回调
		cancle_dia.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mDialog.cancel();
			}
		});
		commit_dia.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mDialog.cancel();
				// currentPosition was set by callBackAct just before the dialog opened, so the
				// confirmed row is the one whose button was pressed; status "5" is sent and the
				// reply arrives in requestQuiOrder.
				pendingOrder = mList.get(currentPosition);
				mPresenter.quiGetOrder(MinePartApi.MODIFYORDERSTATUSAPI,AppState.getInstance().getUserId(),pendingOrder.getOrderId()+"","5");
			}
		});
		refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
			@Override
			public void onFinishLoadMore() {
				super.onFinishLoadMore();
			}

			@Override
			public void onFinishRefresh() {
				super.onFinishRefresh();

			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// The page is advanced before the request; if the request fails, netWorkError
				// subtracts it again. For example, pageIndex 1 becomes 2 here and returns to 1 on
				// a network error.
				loadingMore = true;
				pageIndex += 1;
				// Tab 2 asks for type 3 and tab 4 for type 5; tab 3 uses the comment endpoint
				// instead.
				switch (type) {
					case 0:
						getMoreOrderInfoByType(0);
						break;
					case 1:
						getMoreOrderInfoByType(1);
						break;
					case 2:
						getMoreOrderInfoByType(3);
						break;
					case 3:
						getMoreCommentOrderInfo();//待评论
						break;
					case 4:
						getMoreOrderInfoByType(5);
						break;
				}
			}

			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				// A refresh always starts from page 1, and the first-page callbacks replace the
				// list instead of appending.
				pageIndex = 1;
				switch (type) {
					case 0:
						getOrderInfoByType(0);
						break;
					case 1:
						getOrderInfoByType(1);
						break;
					case 2:
						getOrderInfoByType(3);
						break;
					case 3:
						getCommentOrderInfo();//待评论
						break;
					case 4:
						getOrderInfoByType(5);
						break;
				}
			}
		});
		refreshView.setBottomView(new LoadingView(getContext()));// 设置刷新视图
		refreshView.setHeaderView(new RefreshView(getContext()));
		// Tapping the empty or network-error view reloads the current tab.
		emptyViewLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reFreshData(type);

			}
		});
	}

	private void getMoreCommentOrderInfo() {//加载更多下的待评论
		Toast.makeText(getActivity(),"pageIndex:"+pageIndex,Toast.LENGTH_SHORT).show();
		mPresenter.getMoreCommentOrder(MinePartApi.GETCOMMENTORDERAPI,AppState.getInstance().getUserId(),pageIndex+"");
	}


	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Loads only on the first time the tab becomes visible; later visits keep the loaded rows
		// until a refresh.
		if (isVisibleToUser&&firstVisi){
			pageIndex=1;
			initData();
			firstVisi=false;
		}
	}

	@Override
	protected void initData() {
		switch (type) {
			case 0:
				getOrderInfoByType(0);
				break;
			case 1:
				getOrderInfoByType(1);
				break;
			case 2:
				getOrderInfoByType(3);
				break;
			case 3:
				getCommentOrderInfo();
				break;
			case 4:
				getOrderInfoByType(5);
				break;
		}
	}

	/**
	 * 根据类型获取订单信息
	 *
	 * @param type
	 */
	public void getOrderInfoByType(int type) {
		// The user id, page and type are all sent as strings; the reply arrives in
		// getMineOrdersSuccess.
		mPresenter.getMineOrder(MinePartApi.SELECTORDERAPI, AppState.getInstance().getUserId(), pageIndex + "", type + "");
	}

	public void getMoreOrderInfoByType(int type) {
		mPresenter.getMoreOrder(MinePartApi.SELECTORDERAPI, AppState.getInstance().getUserId(), pageIndex + "", type + "");
	}

	@Override
	public void callBackAct(int type, int position, String msg) {
		// Kept for the confirm dialog, which acts on this same row once confirmed.
		currentPosition = position;
		// Rows from the comment adapter (-2, 6, and 3 with "comment") index into mCommentList. All other
		// actions index into mList, so the position must come from the adapter that is showing.
		switch (type) {
			// Opens the goods detail for a row of the comment list.
			case -2:
				Intent orderDetIntent = new Intent(getContext(), GoodsDetialActivity.class);
				orderDetIntent.putExtra("goodsSn",mCommentList.get(position).getGoodsSn());
				this.startActivity(orderDetIntent);
				break;
			case -1:
				// Status 8 is the value cancleOrder sends. Such orders open the cancel-detail
				// screen.
				if (mList.get(position).getOrderStatus()==8){
					Intent orderDetCancleIntent = new Intent(getContext(), OrderDetialCancleActivity.class);
					orderDetCancleIntent.putExtra("orderItem", mList.get(position));
					this.startActivity(orderDetCancleIntent);
				}else {
					Intent orderDetIntent2 = new Intent(getContext(), OrderDetActivity.class);
					// currentPosition equals position here because it was assigned at the top of
					// the method.
					orderDetIntent2.putExtra("orderItem", mList.get(currentPosition));
					this.startActivity(orderDetIntent2);
				}
				break;
			case 0:
				//待付款,取消付款
				if (msg.equals("left")) {
					// Sends status "8" to cancel the order; the reply is handled in
					// reuqestCancleOrder.
					mPresenter.cancleOrder(MinePartApi.MODIFYORDERSTATUSAPI, AppState.getInstance().getUserId(), mList.get(position).getOrderId() + "", "8");
				}
				if (msg.equals("right")){
					Intent payIntent = new Intent(getContext(), PayActivity.class);
					// Amount and order serial are passed to the pay screen under the keys "total"
					// and "order".
					double totalfare=mList.get(position).getOrderAmount();
					String orderSn=mList.get(position).getOrderSn();


					payIntent.putExtra("total",totalfare);
					payIntent.putExtra("order",orderSn);
					this.startActivity(payIntent);
				}
				break;
			case 1:
				//待收货，确认收货
				if (msg.equals("right"))
				creatDialog();
				if (msg.equals("left"))
				{
					Intent logisticIntent = new Intent(getContext(), LogisticesActivity.class);
					this.startActivity(logisticIntent);
				}
				break;
			case 2:
				//申请售后
				Intent returnGoodIntent = new Intent(getContext(), ReturnGoodsActivity.class);
				// The order's goods list is passed as a parcelable list through a raw ArrayList
				// cast.
				returnGoodIntent.putParcelableArrayListExtra("item", (ArrayList) mList.get(position).getEcsOrderGoodses());
				List<MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity>ecsOrderGoodses=mList.get(position).getEcsOrderGoodses();
				this.startActivity(returnGoodIntent);
				break;
			case 3:
				//待评论，评论
				Intent orderCommentIntent = new Intent(getContext(), OrderCommentActivity.class);
				switch (msg){
					case "minecomment":
						// Only the first goods entry of the order is used, so an order with an
						// empty goods list throws here.
						orderCommentIntent.putExtra("name",mList.get(position).getEcsOrderGoodses().get(0).getGoodsName());
						orderCommentIntent.putExtra("price",mList.get(position).getEcsOrderGoodses().get(0).getCostPrice()+"");
						orderCommentIntent.putExtra("img",mList.get(position).getEcsOrderGoodses().get(0).getGoodsImg());
						break;
					case "comment":
						//收到传递过来的数据；
						orderCommentIntent.putExtra("name",mCommentList.get(position).getGoodsName());
						orderCommentIntent.putExtra("price",mCommentList.get(position).getCostPrice()+"");
						orderCommentIntent.putExtra("img",mCommentList.get(position).getGoodsImg());
						orderCommentIntent.putExtra("goodsSn",mCommentList.get(position).getGoodsSn());
						orderCommentIntent.putExtra("orderId",mCommentList.get(position).getOrderId()+"");
						orderCommentIntent.putExtra("goodsId",mCommentList.get(position).getGoodsId()+"");
						break;
				}

				this.startActivity(orderCommentIntent);
				break;
			case 4:
				//全部中已完成
				//删除订单
				pendingOrder = mList.get(position);
				// The order is remembered so requestDeletedOrder can remove this exact object once
				// the server confirms.
				mPresenter.deletedOrder(MinePartApi.DELETEDORDERAPI,AppState.getInstance().getUserId(),pendingOrder.getOrderId()+"");
				break;
			case 6://申请售后
				Intent returnGoodIntent2 = new Intent(getContext(), ReturnGoodsActivity.class);
				returnGoodIntent2.putExtra("goodsId",mCommentList.get(position).getGoodsId()+"");
				returnGoodIntent2.putExtra("goodsName",mCommentList.get(position).getGoodsName()+"");
				returnGoodIntent2.putExtra("goodsNumber",mCommentList.get(position).getGoodsNumber()+"");
				returnGoodIntent2.putExtra("orderId",mCommentList.get(position).getOrderId()+"");
				returnGoodIntent2.putExtra("supplierId",mCommentList.get(position).getGoods().getSupplierId()+"");
				// The comment entry is turned into an order-goods entity by writing it to JSON and
				// parsing it as EcsOrderGoodsesEntity, so only fields with matching JSON names
				// carry over; the result is wrapped in a one-item list.
				returnGoodIntent2.putParcelableArrayListExtra("item", new ArrayList<>(java.util.Collections.singletonList(GsonUtils.GsonToBean(GsonUtils.GsonString(mCommentList.get(position)), MineOrderBeen.DataEntity.ParamsEntity.OrderInfosEntity.EcsOrderGoodsesEntity.class))));
				this.startActivity(returnGoodIntent2);
				break;
		}
	}


	public void creatDialog() {
		// The dialog is built once and reused. It cannot be cancelled by back or by an outside
		// touch, so only its two buttons close it.
		if (mDialog == null) {
			mDialog = new Dialog(getContext(), R.style.mCustomDialog);
			mDialog.setCancelable(false);
			mDialog.setCanceledOnTouchOutside(false);
			mDialog.setContentView(dialogView);
		}
		mDialog.show();
	}

	@Override
	public void goBackAct() {

	}


	@Override
	public void getMineOrdersSuccess(MineOrderBeen mBeen) {
		// The spinner is stopped before any checks so it ends even when the reply has no data.
		refreshView.finishRefreshing();
		if (mBeen.getData() != null) {
			if (mBeen.getData().getParams() != null) {
				// The list is cleared only when data and params are present; otherwise the old
				// rows stay on screen.
				mList.clear();
				if (mBeen.getData().getParams().getOrderInfos() != null
						&& mBeen.getData().getParams().getOrderInfos().size() > 0) {
					mList.addAll(mBeen.getData().getParams().getOrderInfos());
					emptyViewLl.setVisibility(View.GONE);
				} else {
					emptyViewIv.setImageResource(R.drawable.no_orders);
					emptyTv.setText("暂无该类型订单");
					emptyTv.setVisibility(View.VISIBLE);
					emptyViewLl.setVisibility(View.VISIBLE);//显示无订单图片
				}
				orderAdapter.setmList(mList);
				// Setting the adapter again also switches back from the comment adapter if it was
				// showing.
				mineOrderReView.setAdapter(orderAdapter);
			}
		}
	}

	@Override
	public void requestMoreOrderSuccess(MineOrderBeen mBeen) {
		// Unlike the first-page callback, this one expects data, params and orderInfos to be
		// non-null.
		refreshView.finishLoadmore();
		loadingMore = false;
		if (mBeen.getData().getParams().getOrderInfos().size()>0){
			mList.addAll(mBeen.getData().getParams().getOrderInfos());
			orderAdapter.setmList(mList);
		}else {
			ToastUtil.getInstance(getContext()).shortToast("没有更多了");
		}
	}

	@Override
	public void reuqestCancleOrder(AddressChangeBeen mBeen) {
		ToastUtil.getInstance(getContext()).shortToast("订单取消成功");
		// A cancel from tab 0 reloads tab 0 and, through the activity's fragment list, tab 1; a
		// cancel from tab 1 reloads tab 1 and tab 0.
		if (type == 0) {
			if (mBeen.getCode() == 0){
				getOrderInfoByType(0);
				MineOrderActivity.getmInstance().mList.get(1).reFreshData(1);
			}
		}
		if (type == 1) {
			if (mBeen.getCode() == 0){
				getOrderInfoByType(1);
				MineOrderActivity.getmInstance().mList.get(0).reFreshData(0);
			}
		}
		// The empty view follows mList as it is now, before the reload replies arrive.
		if (mList.size() == 0) {
			emptyViewLl.setVisibility(View.VISIBLE);//显示无订单图片
		} else {
			emptyViewLl.setVisibility(View.GONE);
		}
	}

	@Override
	public void changeStatusSuccess(boolean isSuccess) {
		if (type == 0 && isSuccess) {}
		if (type == 1 && isSuccess) { }
		if (type == 2 && isSuccess) {}
		if (type == 3 && isSuccess) {}
		if (type == 4 && isSuccess) {}
	}
	@Override
	public void changeStatusFailuer(boolean isSuccess, String errorMsg) {
		ToastUtil.getInstance(getContext()).shortToast(errorMsg);
	}

	@Override
	public void netWorkError(String errorMsg) {
		// Only this exact message swaps the empty view to the network-error image and text; any
		// other message is shown as a toast.
		if (errorMsg.equals("0x000")) {
			emptyViewIv.setImageResource(R.drawable.neterror);
			emptyTv.setText("网络无法连接");
			emptyViewLl.setVisibility(View.VISIBLE);
		} else {
			ToastUtil.getInstance(getContext()).shortToast(errorMsg);
		}
		// Both finishers are called because either a refresh or a load-more may be the request
		// that failed.
		refreshView.finishLoadmore();
		refreshView.finishRefreshing();
		if (loadingMore) {
			pageIndex -= 1;
			loadingMore = false;
		}
	}

	@Override
	public void setPresenter(MineOrderContact.MineOrderpresenter mPresenter) {
		this.mPresenter = mPresenter;
	}

	/**
	 * Takes a tab index, not a server type, and maps it like initData. It does not reset
	 * pageIndex, so it requests whatever page this tab last reached.
	 */
	public void reFreshData(int position) {
		switch (position) {
			case 0:
				getOrderInfoByType(0);
				break;
			case 1:
				getOrderInfoByType(1);
				break;
			case 2:
				getOrderInfoByType(3);
				break;
			case 3:
				getCommentOrderInfo();
				break;
			case 4:
				getOrderInfoByType(5);
				break;
		}
	}

	private void getCommentOrderInfo() {
		// The comment list is paged by the same pageIndex as the order list.
		mPresenter.getCommentOrder(MinePartApi.GETCOMMENTORDERAPI,AppState.getInstance().getUserId(),pageIndex+"");
	}

	@Override
	public void requestDeletedOrder(AddressChangeBeen mBeen) {
		if (type == 0) {
			if (mBeen.getCode() == 0) {
				// The order is removed locally by the remembered order, without reloading the
				// page. Only tab 0 updates its list here.
				mList.remove(pendingOrder);
				orderAdapter.setmList(mList);
				ToastUtil.getInstance(getContext()).shortToast("订单删除成功");
			}
		}
		// Runs for every tab, so the empty view is updated even when no row was removed.
		if (mList.size() == 0) {
			emptyViewLl.setVisibility(View.VISIBLE);//显示无订单图片
		} else {
			emptyViewLl.setVisibility(View.GONE);
		}
	}

	@Override
	public void requestQuiOrder(AddressChangeBeen mBeen) {
		// A confirmed receipt on tab 0 drops the row and reloads tab 2; on tab 2 it drops the row
		// and reloads tab 0.
		if (type == 0) {
			if (mBeen.getCode() == 0){
				mList.remove(pendingOrder);
				orderAdapter.setmList(mList);
				MineOrderActivity.getmInstance().mList.get(2).reFreshData(2);
			}
		}
		if (type == 2) {
			if (mBeen.getCode() == 0){
				mList.remove(pendingOrder);
				orderAdapter.setmList(mList);
				MineOrderActivity.getmInstance().mList.get(0).reFreshData(0);
			}
		}
		if (mList.size() == 0) {
			emptyViewLl.setVisibility(View.VISIBLE);//显示无订单图片
		} else {
			emptyViewLl.setVisibility(View.GONE);
		}
	}

	@Override
	public void getCommentOrderSuccess(CommentOrderBean mBean) {
		refreshView.finishRefreshing();
		// The comment list is replaced and the comment adapter put on the RecyclerView, so
		// positions from then on index mCommentList.
		mCommentList.clear();
		mCommentList.addAll(mBean.getData());//成功后，更新待评论适配器
		mineCommentOrderAdapter.setmList(mCommentList);
		mineOrderReView.setAdapter(mineCommentOrderAdapter);
		Toast.makeText(getActivity(),"mList1.size():"+mCommentList.size(),Toast.LENGTH_SHORT).show();
	}

	@Override
	public void getMoreCommentOrderSuccess(String msg) {

		refreshView.finishLoadmore();
		loadingMore = false;
		// The load-more reply for comments arrives as raw JSON and is parsed here before its
		// entries are appended.
		CommentOrderBean commentOrderBean = GsonUtils.GsonToBean(msg, CommentOrderBean.class);
		if (commentOrderBean.getData().size() > 0){
			mCommentList.addAll(commentOrderBean.getData());
			mineCommentOrderAdapter.setmList(mCommentList);
		}else {
			ToastUtil.getInstance(getContext()).shortToast("没有更多了");
		}

	}

	@Override
	public void onDestroy() {
		// Pairs with the register call in onCreateView so the bus stops holding this fragment.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
