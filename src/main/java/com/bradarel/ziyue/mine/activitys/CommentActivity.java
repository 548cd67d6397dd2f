/*
 * Shows the user's comment messages in a list with pull-to-refresh and load-more. Each page is
 * fetched over HTTP with type "1", only entries of type 5, 6 or 7 are kept, and they are appended
 * to mBeanList, the list the adapter draws. Adapter callbacks either open a yes/no dialog whose
 * confirm deletes the chosen message and reloads page 1, or open a detail screen chosen by the
 * message type. pageIndex is shared by refresh, load-more and failure handling, and a failed
 * load-more steps it back so the same page is asked for again. The presenter view callbacks work
 * on mList and the adapter instead of mBeanList.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.CricleDetialActivity;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.CommentAdapter;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.bradarel.ziyue.mine.contacts.MineMessageContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineMessageDetPresenter;
import com.bradarel.ziyue.mine.utils.GsonFormatUtils;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.square.activity.SquareDetailActivity;
import com.llkj.v7widget.recycler.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentActivity extends BaseActivity implements MineMessageContact.MineMessageView, CallBackListener {
    @BindView(R.id.rcv_comment)
    XRecyclerView mRcvComment;


    /**
     * 1-based page number: refresh and a successful delete reset it to 1, and load-more increments
     * it before requesting.
     */
    private int pageIndex = 1;
    /**
     * Index into mBeanList of the message picked for deletion; set in callBackAct before the
     * dialog shows and read by delateMsg and deletedMsgSuccess.
     */
    private int currentPosition;
    /**
     * Scratch list holding the latest fetched page while it is filtered; the presenter callbacks
     * also fill it and hand it to the adapter.
     */
    private List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mList =new ArrayList<>();
    /**
     * Accumulated rows shown on screen; the adapter receives this same list instance, so changes
     * here followed by notifyDataSetChanged are what update the list.
     */
    private List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mBeanList =new ArrayList<>();
    private MineMessageContact.MineMessagePresenter mPresenter;
    private CommentAdapter mAdapter;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;

    /**
     * Confirmation dialog views are inflated once in initView and reused by creatDialog each time
     * a delete is requested.
     */
    private View dialogView;
    private TextView dialogContext;
    private Button cancleBtn, submitBtn;
    private Dialog mDialog;
    /**
     * Hands this view to a new presenter; mPresenter holds a value only once setPresenter has been
     * called with one.
     */
    public CommentActivity() {
        new MineMessageDetPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        // initView must run before initData, because the first fetch calls notifyDataSetChanged on
        // mAdapter, which initView creates.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        emptyTv.setText("暂无评论数据");
        supportTitleStatus(true);
        title.setLeftImage(R.mipmap.cp_back);
        title.setTitleText("评论");
        mRcvComment.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentAdapter(mBeanList,this,this);
        mAdapter.setmListener(this);
        mRcvComment.setAdapter(mAdapter);
        // Inflated without a parent because creatDialog later makes this view the dialog's whole
        // content.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qui,null);
        dialogContext = (TextView)dialogView.findViewById(R.id.contentText_tv);
        cancleBtn = (Button)dialogView.findViewById(R.id.cancle_qui);
        submitBtn = (Button)dialogView.findViewById(R.id.submit_qui);
        dialogContext.setText("删除该消息");
        cancleBtn.setText("否");
        submitBtn.setText("是");
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                // Runs only after the user confirms with the yes button, using the currentPosition
                // saved when the dialog was opened.
                delateMsg();
            }
        });
    }

    /**
     * Sends the mdId of mBeanList[currentPosition] to the delete API. On code 0 the list is
     * rebuilt by reloading page 1 rather than removing the row locally; any other code shows the
     * server message.
     */
    private void delateMsg() {
        Map<String,String> tabmap = new HashMap<>();
        tabmap.put("id",""+mBeanList.get(currentPosition).getMdId());
        OkGoUtils.methodDeleted(MinePartApi.DELETEDMINEMESSAGEAPI, tabmap, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLog(successData);
                AddressChangeBeen mBeen = GsonFormatUtils.getInstance().json2Been(successData,AddressChangeBeen.class);
                if (mBeen.getCode()==0){
                    pageIndex=1;
                    getCommentInfo(pageIndex);
                }else{
                    toast(mBeen.getMsg());
                }
            }

            @Override
            public void onFailuer(String errorMsg) {
                toast("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    private void initEvent() {
        mRcvComment.setLoadingMoreEnabled(true);
        mRcvComment.setPullRefreshEnabled(true);
        mRcvComment.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, so the page-1 branch in getCommentInfo
                // clears the old rows first.
                pageIndex=1;
                getCommentInfo(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request; endFailedLoad undoes this if the
                // request fails.
                pageIndex++;
                getCommentInfo(pageIndex);
            }
        });
    }


    private void initData() {
        getCommentInfo(pageIndex);
    }

    /**
     * Ends both indicators after a failed page and steps the page number back if it was advanced.
     */
    private void endFailedLoad(int pageNo) {
        mRcvComment.refreshComplete();
        mRcvComment.loadMoreComplete();
        // Rolls back only when pageIndex still equals the failed page, so a newer refresh is not
        // undone. Example: load-more moves 2 to 3 and fails, so pageIndex becomes 2; if a refresh
        // had already set it to 1, 1 != 3 and it stays 1. Page 1 is never rolled back.
        if (pageNo > 1 && pageIndex == pageNo) {
            pageIndex = pageNo - 1;
        }
    }

    /**
     * Requests page pageNo for the current user with type "1"; the URL is built by
     * MinePartApi.getMsg from the same three values that are put in map.
     */
    private void getCommentInfo(final int pageNo) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("userId", AppState.getInstance().getUserId());
        map.put("pageId",""+pageNo);
        map.put("type","1");
        DebugUtils.prinlnLogRe(""+AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().get(MinePartApi.getMsg(AppState.getInstance().getUserId(), ""+pageNo, "1"), new OnBaseDataListener<String>() {

            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLogRe(data);
                MineMsgBeen mBeen = GsonFormatUtils.getInstance().json2Been(data,MineMsgBeen.class);
                // Code 0 means the server accepted the request; any other code goes to the failure
                // branch below.
                if (mBeen.getCode()==0){
                    if (mBeen.getData().getParams().getMessageDetails().size()!=0){
                        // Page 1 replaces what is shown and ends the refresh indicator; any later
                        // page is appended and ends the load-more indicator.
                        if(pageNo ==1){
                            mBeanList.clear();
                            mRcvComment.refreshComplete();
                        } else
                        mRcvComment.loadMoreComplete(); ;
                        if (mList != null){
                            mList.clear();
                            mList.addAll(mBeen.getData().getParams().getMessageDetails());
                            // keep only comment messages (types 5, 6 and 7)
                            for (int i=0;i< mList.size();i++){
                                if (mList.get(i).getMdType()!=5
                                        &&mList.get(i).getMdType()!=6
                                        &&mList.get(i).getMdType()!=7){
                                    // i-- makes the element that slid into slot i get checked
                                    // next; without it, two non-comment entries in a row would let
                                    // the second one through. Example: types [3,4,5] become [4,5]
                                    // and i returns to 0, so the 4 is removed too.
                                    mList.remove(i);
                                    i--;
                                }
                            }
                            DebugUtils.prinlnLog(""+mList.size()+"haha");
                            // After the filter above, every entry left in mList has type 5, 6 or
                            // 7, so this loop appends all of them to mBeanList.
                            for (int i =0;i<mList.size();i++){
                                if (mList.get(i).getMdType()==5
                                        ||mList.get(i).getMdType()==6
                                        ||mList.get(i).getMdType()==7){
                                    mBeanList.add(mList.get(i));
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        emptyViewLl.setVisibility(View.GONE);
                        mRcvComment.setVisibility(View.VISIBLE);
                    }else {
                        mRcvComment.refreshComplete();
                        mRcvComment.loadMoreComplete();
                        if (pageNo==1){
                            emptyViewLl.setVisibility(View.VISIBLE);
                            mRcvComment.setVisibility(View.GONE);
                        }
                    }
                }else
                {
                    // A non-zero code is handled like a network failure for the page number, and
                    // the empty view appears only when the first page failed.
                    endFailedLoad(pageNo);
                    toast(mBeen.getMsg());
                    if (pageNo==1){
                        emptyViewLl.setVisibility(View.VISIBLE);
                        mRcvComment.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String code) {
                endFailedLoad(pageNo);
            }
        });
    }

    /**
     * Type -1 starts a delete, and type 2 opens the message's source screen. Other types are
     * ignored.
     */
    @Override
    public void callBackAct(int type, int position, String msg) {
        switch (type){
            case -1:
                currentPosition=position;
                creatDialog();
                break;
            case 2:
                // Type 5 opens SquareDetailActivity with weId as "data", 6 opens PlayActivity with
                // weId and mdUrl, and 7 opens CricleDetialActivity with recordId and joinState
                // "1"; any other type does nothing.
                switch (mBeanList.get(position).getMdType()){
                    case 5://查看广播
                        Intent broadCastIntent = new Intent(this, SquareDetailActivity.class);
                        Bundle bundle =new Bundle();
                        bundle.putString("data",""+mBeanList.get(position).getWeId());
                        broadCastIntent.putExtras(bundle);
                        startActivity(broadCastIntent);
                        break;
                    case 6:
                        PlayActivity.actionStart(this,mBeanList.get(position).getWeId(),mBeanList.get(position).getMdUrl());
                        break;
                    case 7://查看动态
                        Intent publishIntent = new Intent(this, CricleDetialActivity.class);
                        publishIntent.putExtra("ctId",""+mBeanList.get(position).getRecordId());
                        publishIntent.putExtra("joinState","1");
                        startActivity(publishIntent);
                        break;

                }
                break;
        }
    }
    /**
     * Builds the dialog once and then reuses it. Back and outside taps are disabled, so only the
     * two buttons can close it.
     */
    public void creatDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this,R.style.mCustomDialog);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
        }
        mDialog.show();
    }
    /**
     * Presenter result for a first page: when the code is 0 and the page is non-empty, mList is
     * replaced and given to the adapter; the refresh indicator and the loading state end in every
     * case.
     */
    @Override
    public <T> void getMineMessageDataSuccess(T t) {
        mRcvComment.refreshComplete();
        if (t instanceof MineMsgBeen){
            MineMsgBeen mineMsgBeen = (MineMsgBeen) t;
            if (mineMsgBeen.getCode()==0
                    &&mineMsgBeen.getData().getParams().getMessageDetails().size()>0){
                mList.clear();
                mList.addAll(mineMsgBeen.getData().getParams().getMessageDetails());
                mAdapter.setmList(mList);
            }
        }
        mRcvComment.refreshComplete();
        setLoading(false);
    }

    @Override
    public <T> void getMoreMineMessageDataSuccess(T t) {
        mRcvComment.loadMoreComplete();
        if (t instanceof MineMsgBeen){
            MineMsgBeen mineMsgBeen = (MineMsgBeen) t;
            mList.addAll(mineMsgBeen.getData().getParams().getMessageDetails());
        }
        mRcvComment.loadMoreComplete();
    }

    @Override
    public void getMoreMessageFailuer(String msg) {
        if (msg.equals("0x000")){
        }
        mRcvComment.refreshComplete();
        mRcvComment.loadMoreComplete();
    }

    @Override
    public void getMineMessageDataFailuer(String msg) {
        if (msg.equals("0x000")){

        }
        mRcvComment.refreshComplete();
        mRcvComment.loadMoreComplete();
    }

    @Override
    public void getMineMessageNoData(boolean noData) {

    }

    @Override
    public void setPresenter(MineMessageContact.MineMessagePresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

        finish();
    }

    /**
     * Removes the entry at currentPosition from mList and hands mList to the adapter; the server
     * message is shown whether or not the delete succeeded.
     */
    @Override
    public void deletedMsgSuccess(boolean isSuccess, String msg) {
        if (isSuccess){
            mList.remove(currentPosition);
            mAdapter.setmList(mList);
        }
        ToastUtil.getInstance(this).shortToast(msg);
    }

    @Override
    public void reqCheckToJoin(AddressChangeBeen mBeen) {
        // On code 0 it resets to page 1 and asks mPresenter to reload, which relies on
        // setPresenter having been called.
        if (mBeen.getCode()==0){pageIndex=1;
            mPresenter.getMineMessageData(MinePartApi.SELECTEDMINEMESSAGEAPI, AppState.getInstance().getUserId(), ""+pageIndex, "1");
            ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
        }else {
            ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
        }
    }

    @Override
    public void onNetOrServiceError(String errorMsg) {
        mRcvComment.refreshComplete();
        mRcvComment.loadMoreComplete();
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }
}
