/*
 * Shows one of three collection lists (goods, videos or topics), chosen by the "index" argument
 * (1, 2 or 3), and lets the user open or un-collect an entry. onCreateView binds the views, wires
 * listeners and builds the adapter for the chosen type. Data requests go to the presenter, which
 * answers through the view callbacks below: a first page replaces the list, and a later page is
 * appended to it. Adapter events arrive in callBackAct, which stores currentPosition and may open
 * the confirm dialog. Confirming sends a delete request for that row, and the delete callbacks
 * remove the same index, so currentPosition must not change while a request is pending.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.mall.activitiy.GoodsDetialActivity;
import com.bradarel.ziyue.mine.BaseFragment;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.MineHuaTiAdapter;
import com.bradarel.ziyue.mine.adapters.MineOrderAdapter_o;
import com.bradarel.ziyue.mine.adapters.MineVideoAdapter;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineCollecGoodsBeen;
import com.bradarel.ziyue.mine.beens.MineCollecHuaTiBeen;
import com.bradarel.ziyue.mine.beens.MineCollecVideoBeen;
import com.bradarel.ziyue.mine.contacts.MineCollectionContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineCollectionDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCollectionFragment extends BaseFragment implements CallBackListener, MineCollectionContact.MineCollectionView {
    private static final String TAG = "MineCollectionFragment";
    /**
     * Fragment kind, taken from the "index" argument in init: 1 goods, 2 videos, 3 topics; every
     * switch below branches on it.
     */
    private int type;
    /**
     * Assigned only in setPresenter, so every request below depends on the presenter having called
     * setPresenter back first.
     */
    private MineCollectionContact.MineCollectionPresenter mPresenter;
    @BindView(R.id.mineCollecRcView)
    RecyclerView mineCollecRcView;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    private MineOrderAdapter_o goodsAdapter;
    private MineVideoAdapter videoAdapter;
    private List<MineCollecGoodsBeen.DataEntity> mList_goods = new ArrayList<>();
    private List<MineCollecVideoBeen.DataBean> mList_video = new ArrayList<>();
    private List<MineCollecHuaTiBeen.DataBean.ParamsBean.CollectTopicsBean> mList_huaTi = new ArrayList<>();
    private MineHuaTiAdapter huaTiAdapter;
    private View dialogView;
    private TextView dialogContext;
    private Button cancleBtn, submitBtn;
    private Dialog mDialog;
    /**
     * Row index set by the last adapter callback; the dialog's submit button and the
     * delete-success callbacks all read it.
     */
    private int currentPosition;
    /**
     * Makes setUserVisibleHint load only on the first time the fragment becomes visible.
     */
    private boolean firstVisi = true;
    private Handler handler = new Handler();
    /**
     * One-based page number sent as a string; refresh and network errors reset it to 1, and
     * load-more increments it.
     */
    private int pageIndex = 1;

    public MineCollectionFragment() {
        // The instance is not kept here; the fragment gets it only through setPresenter.
        new MineCollectionDetPresenter(this);
    }

    @Override
    protected void findViews(View rootView) {
        mineCollecRcView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated once with no parent so that creatDialog can later attach it as the dialog's
        // content.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qui, null);
        dialogContext = (TextView) dialogView.findViewById(R.id.contentText_tv);
        cancleBtn = (Button) dialogView.findViewById(R.id.cancle_qui);
        submitBtn = (Button) dialogView.findViewById(R.id.submit_qui);
        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. It is never rolled back, so after page
                // 3 comes back empty the next pull asks for page 4.
                pageIndex++;
                switch (type) {
                    case 1:
                        mPresenter.loadMoreByType(type, MinePartApi.MINEGOODSAPI, AppState.getInstance().getUserId(), "" + pageIndex);

                        break;
                    case 2:
                        // Videos use their own paging call with a fixed page size of "20".
                        mPresenter.getMoreCollecVideo(MinePartApi.MINECOLLECVIDEOSAPI, AppState.getInstance().getUserId(), "" + pageIndex, "20");
                        break;
                    case 3:
                        mPresenter.loadMoreByType(type, MinePartApi.MINECOLLECHUATIAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                        break;
                }
                //延迟两秒结束Footerview
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always reloads from page 1, and the success callback then replaces
                // the list rather than appending.
                pageIndex = 1;
                Log.d(TAG, "onRefresh: " + type);
                switch (type) {
                    case 1:
                        mPresenter.getDataByType(type, MinePartApi.MINEGOODSAPI, AppState.getInstance().getUserId(), "" + pageIndex);

                        break;
                    case 2:
                        mPresenter.getMineCollecVideos(MinePartApi.MINECOLLECVIDEOSAPI, AppState.getInstance().getUserId(), "" + pageIndex, "20");
                        break;
                    case 3:
                        mPresenter.getDataByType(type, MinePartApi.MINECOLLECHUATIAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                        break;
                }
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });
        // The empty view starts visible and is hidden only when a first-page load returns a
        // non-empty list.
        emptyViewLl.setVisibility(View.VISIBLE);
        refreshView.setBottomView(new LoadingView(getContext()));
        refreshView.setHeaderView(new RefreshView(getContext()));

    }

    @Override
    protected void init() {
        // The arguments bundle must exist. A missing "index" gives 0, which matches no case, so no
        // adapter is set.
        type = getArguments().getInt("index");
        cancleBtn.setText("否");
        submitBtn.setText("是");
        switch (type) {
            case 1:
                Log.d(TAG, "init: ");
                dialogContext.setText("取消该商品收藏");
                goodsAdapter = new MineOrderAdapter_o(getContext());
                goodsAdapter.setmListener(this);
                goodsAdapter.setmList(mList_goods);
                mineCollecRcView.setBackgroundColor(getResources().getColor(R.color.color_f3f5f9));
                mineCollecRcView.setAdapter(goodsAdapter);
                // Only goods start loading here; videos and topics wait for setUserVisibleHint or
                // a pull-down.
                mPresenter.getDataByType(type, MinePartApi.MINEGOODSAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                emptyViewIv.setImageResource(R.drawable.no_goods);
                emptyTv.setText("暂无商品");
                break;
            case 2:
                dialogContext.setText("取消该视频收藏");
                mineCollecRcView.setBackgroundColor(getResources().getColor(R.color.color_f3f5f9));
                videoAdapter = new MineVideoAdapter(getContext());
                videoAdapter.setmListener(this);
                videoAdapter.setmList(mList_video);
                mineCollecRcView.setAdapter(videoAdapter);
                emptyViewIv.setImageResource(R.drawable.no_videos);
                emptyTv.setText("暂无视频");
                break;
            case 3:
                dialogContext.setText("取消该话题收藏");
                mineCollecRcView.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                huaTiAdapter = new MineHuaTiAdapter(getContext());
                huaTiAdapter.setmListener(this);
                huaTiAdapter.setmList(mList_huaTi);
                mineCollecRcView.setAdapter(huaTiAdapter);
                emptyViewIv.setImageResource(R.drawable.no_topic);
                emptyTv.setText("暂无话题");
                break;
        }
    }


    @Override
    protected void initData() {


        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without any request, so the list stays as it was.
                mDialog.cancel();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the request, and the row is taken from
                // currentPosition as set by the last callBackAct.
                mDialog.cancel();
                switch (type) {
                    case 1:
                        // Goods use a separate delete call with the goods id and serial number;
                        // its answer comes back as raw JSON in deletedType1DataSuccess.
                        mPresenter.deleteByType1(Http.goodDelCollect(), AppState.getInstance().getUserId(), "" + mList_goods.get(currentPosition).getEcsGoods().getGoodsId(), mList_goods.get(currentPosition).getEcsGoods().getGoodsSn());

                        break;
                    case 2:
                        // Videos are deleted by their own id; topics below use the nested circle
                        // topic's ctId.
                        mPresenter.deletedByType(type, MinePartApi.DELETEDMINECOLLECVIDEOAPI, "" + mList_video.get(currentPosition).getId());
                        break;
                    case 3:
                        mPresenter.deletedByType(type, MinePartApi.DELETEDHUATIAPI, "" + mList_huaTi.get(currentPosition).getCircleTopic().getCtId());
                        break;
                }
            }
        });
        emptyViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the one-based type into reFreshData's zero-based position: type 3
                // becomes 2, which reloads topics.
                reFreshData(type - 1);
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // findViews, initData and init all touch the bound views, so ButterKnife must bind first.
        // init must follow findViews because it writes to dialogContext.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_collection, null);
        //绑定初始化 butterknift
        ButterKnife.bind(this, rootView);
        Log.d(TAG, "onCreateView: ");
        findViews(rootView);
        // initData only installs listeners, which read type when clicked, so running it before
        // init sets type is harmless.
        initData();
        init();
        return rootView;
    }

    @Override
    public void goBackAct() {

    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        currentPosition = position;
        switch (type) {
            // Event 0 opens the detail screen for the clicked row. For example, a topic tab click
            // on row 2 starts CricleDetialActivity with "ctId" set to row 2's tId.
            case 0:
                if (this.type == 3) {
                    Log.d(TAG, "callBackAct: ---------------click");
                    Intent topIntent = new Intent(getContext(), CricleDetialActivity.class);
                    topIntent.putExtra("ctId", "" + mList_huaTi.get(currentPosition).getTId());
                    startActivity(topIntent);
                }
                if (this.type == 2) {
                    PlayActivity.actionStart(getContext(), "" + mList_video.get(currentPosition).getId(), mList_video.get(currentPosition).getVideoUrl());
                }
                if (this.type == 1) {
                    Intent intent = new Intent(getActivity(), GoodsDetialActivity.class);
                    String goodsSn = mList_goods.get(position).getGoodsSn();
                    intent.putExtra("goodsSn", goodsSn);
                    startActivity(intent);
                }


                break;
            // Events 1 and 5 both ask to un-collect the row through the shared dialog; event 1
            // also shows a short toast.
            case 1:
                creatDialog();
                Toast.makeText(getActivity(), "longclick", Toast.LENGTH_SHORT).show();
                break;


            case 5:
                creatDialog();

                break;

        }

    }

    @Override
    public <T> void getTypeDataSuccess(T t, int type) {
        switch (type) {
            case 1:
                MineCollecGoodsBeen mineCollecGoodsBeen = (MineCollecGoodsBeen) t;
                if (mineCollecGoodsBeen.getCode() == 0 && mineCollecGoodsBeen.getData().size() > 0) {
                    emptyViewLl.setVisibility(View.GONE);
                    mList_goods.clear();
                    mList_goods.addAll(mineCollecGoodsBeen.getData());
                    goodsAdapter.setmList(mList_goods);

                } else {
                    emptyViewIv.setImageResource(R.drawable.no_goods);
                    emptyTv.setText("暂无商品");
                    emptyTv.setVisibility(View.VISIBLE);
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                MineCollecVideoBeen mineCollecVideoBeen = (MineCollecVideoBeen) t;
                if (mineCollecVideoBeen.getCode() == 0 && mineCollecVideoBeen.getData().size() > 0) {
                    emptyViewLl.setVisibility(View.GONE);
                    mList_video.clear();
                    mList_video.addAll(mineCollecVideoBeen.getData());
                    videoAdapter.setmList(mList_video);

                } else {
                    emptyViewIv.setImageResource(R.drawable.no_videos);
                    emptyTv.setText("暂无视频");
                    emptyTv.setVisibility(View.VISIBLE);
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                MineCollecHuaTiBeen mineCollecHuaTiBeen = (MineCollecHuaTiBeen) t;
                if (mineCollecHuaTiBeen.getCode() == 0 && mineCollecHuaTiBeen.getData().getParams().getCollectTopics().size() > 0) {
                    emptyViewLl.setVisibility(View.GONE);
                    mList_huaTi.clear();
                    mList_huaTi.addAll(mineCollecHuaTiBeen.getData().getParams().getCollectTopics());
                    huaTiAdapter.setmList(mList_huaTi);
                } else {
                    emptyViewIv.setImageResource(R.drawable.no_topic);
                    emptyTv.setText("暂无话题");
                    emptyTv.setVisibility(View.VISIBLE);
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                break;
        }
        // Ends the pull-down header whichever branch ran.
        refreshView.finishRefreshing();
    }

    @Override
    public <T> void getMoreTypeDataSuccess(T t, int type) {
        switch (type) {
            case 1:
                MineCollecGoodsBeen mBeen = (MineCollecGoodsBeen) t;
                if (mBeen.getCode() == 0 && mBeen.getData().size() > 0) {
                    mList_goods.addAll(mBeen.getData());
                    goodsAdapter.setmList(mList_goods);
                } else {
                    ToastUtil.getInstance(getContext()).shortToast("没有更多");
                }
                break;
            case 2:
                MineCollecVideoBeen mineCollecVideoBeen = (MineCollecVideoBeen) t;
                if (mineCollecVideoBeen.getCode() == 0 && mineCollecVideoBeen.getData().size() > 0) {
                    mList_video.addAll(mineCollecVideoBeen.getData());
                    videoAdapter.setmList(mList_video);
                } else {
                    ToastUtil.getInstance(getContext()).shortToast("没有更多");
                }
                break;
            case 3:
                MineCollecHuaTiBeen mineCollecHuaTiBeen = (MineCollecHuaTiBeen) t;
                if (mineCollecHuaTiBeen.getCode() == 0 && mineCollecHuaTiBeen.getData().getParams().getCollectTopics().size() > 0) {
                    mList_huaTi.addAll(mineCollecHuaTiBeen.getData().getParams().getCollectTopics());
                    huaTiAdapter.setmList(mList_huaTi);
                } else {
                    ToastUtil.getInstance(getContext()).shortToast("没有更多");
                }
                break;
        }
        // Closes the footer right away; the 2000 ms timer in onLoadMore also calls this.
        refreshView.finishLoadmore();
    }

    @Override
    public void getTypeDataFaliuer(String msg, int type) {
        if (msg.equals("0x000")) {
            //网络无法连接，请求失败，请重试
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        refreshView.finishLoadmore();
        refreshView.finishRefreshing();
    }

    @Override
    public void setPresenter(MineCollectionContact.MineCollectionPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public <T> void deletedTypeDataSuccess(int type, T t) {
        AddressChangeBeen mBeen = (AddressChangeBeen) t;
        switch (type) {
            case 1:
                // On code 0 the row at currentPosition is removed. For example, with 1 goods row
                // and position 0 the list drops to size 0, and the check below shows the empty
                // view.
                if (mBeen.getCode() == 0 && mList_goods.size() > 0) {

                    mList_goods.remove(currentPosition);
                    goodsAdapter.setmList(mList_goods);

                } else {
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                // Runs after either branch, so an emptied list always brings back the empty view.
                if (mList_goods.size() == 0){
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (mBeen.getCode() == 0 && mList_video.size() > 0) {
                    mList_video.remove(currentPosition);
                    videoAdapter.setmList(mList_video);
                } else {
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                if (mList_video.size() == 0){
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (mBeen.getCode() == 0 && mList_huaTi.size() > 0) {
                    mList_huaTi.remove(currentPosition);
                    huaTiAdapter.setmList(mList_huaTi);
                } else {
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                if (mList_huaTi.size() == 0){
                    emptyViewLl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void deletedTypeDataFailuer(int type, boolean isFailuer) {
        ToastUtil.getInstance(getContext()).shortToast("取消收藏失败");

    }

    @Override
    public void netErrorMsg(String errorMsg) {
        if (errorMsg.equals("0x000")) {
            //网络无法连接，请求失败，请重试
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        refreshView.finishLoadmore();
        refreshView.finishRefreshing();
        pageIndex = 1;
    }

    public void creatDialog() {
        // Built once and reused, because dialogView can be set as content only while it has no
        // parent.
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            // Neither the back key nor a touch outside closes it, so the two buttons are the only
            // way out.
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);
        }
        mDialog.show();
    }

    @Override
    public <T> void requestMineVideoSuccess(T t) {
        if (t instanceof MineCollecVideoBeen) {
            MineCollecVideoBeen mBeen = (MineCollecVideoBeen) t;
            if (mBeen.getCode() == 0 && mBeen.getData().size() > 0) {
                mList_video.clear();
                mList_video.addAll(mBeen.getData());
                videoAdapter.setmList(mList_video);
                emptyViewLl.setVisibility(View.GONE);
            } else {
                emptyViewLl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void deletedType1DataSuccess(int type, String data) {
        try {
            // getString also turns a numeric code into text, so both {"code":0} and {"code":"0"}
            // pass. A missing "code" key throws and is caught below, leaving the list unchanged.
            if (new JSONObject(data).getString("code").equals("0") && mList_goods.size() > 0) {

                mList_goods.remove(currentPosition);
                goodsAdapter.setmList(mList_goods);
                Toast.makeText(getActivity(), "成功删除", Toast.LENGTH_SHORT).show();
            } else {
                emptyViewLl.setVisibility(View.VISIBLE);
            }
            if (mList_goods.size() == 0){
                emptyViewLl.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes a zero-based position (type minus 1) and reloads page 1 of that list, with the same
     * calls as onRefresh.
     */
    public void reFreshData(int position) {
        pageIndex = 1;
        switch (position) {
            case 0:
                mPresenter.getDataByType(type, MinePartApi.MINEGOODSAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                break;
            case 1:
                mPresenter.getMineCollecVideos(MinePartApi.MINECOLLECVIDEOSAPI, AppState.getInstance().getUserId(), "" + pageIndex, "20");
                break;
            case 2:
                mPresenter.getDataByType(type, MinePartApi.MINECOLLECHUATIAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                break;
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstVisi) {
                Log.d(TAG, "setUserVisibleHint: --------------");
                pageIndex = 1;
                // The switch uses the type already read by init. If init has not run yet, type is
                // 0 and nothing is requested, but firstVisi is still cleared.
                switch (type) {
                    case 1:
                        mPresenter.getDataByType(type, MinePartApi.MINEGOODSAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                        break;
                    case 2:
                        mPresenter.getMineCollecVideos(MinePartApi.MINECOLLECVIDEOSAPI, AppState.getInstance().getUserId(), "" + pageIndex, "20");
                        break;
                    case 3:
                        mPresenter.getDataByType(type, MinePartApi.MINECOLLECHUATIAPI, AppState.getInstance().getUserId(), "" + pageIndex);
                        break;
                }
                firstVisi = false;
            }
        }
    }
}
