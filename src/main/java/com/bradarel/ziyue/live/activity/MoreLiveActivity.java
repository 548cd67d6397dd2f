/*
 * Lists live broadcasts in a three-column pull-to-refresh grid, fetched a page at a time through
 * MoreLivePresenter. Refresh and load-more change pageNo before asking the presenter. The
 * presenter then calls showMoreLive, noItem or showLoadFailMsg, and each branches on pageNo to
 * decide whether page one is being replaced or later pages are appended. Tapping an item needs a
 * logged-in user. It first connects to RongIM through LiveKit and opens a playback screen only
 * once that connection succeeds.
 */
package com.bradarel.ziyue.live.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.adapter.MyLiveAdapter;
import com.bradarel.ziyue.live.presenter.MoreLivePresenter;
import com.bradarel.ziyue.live.presenter.MoreLivePresenterImpl;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.rongyun.RcLog;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.live.utils.MoreLiveDecoration;
import com.bradarel.ziyue.live.view.MoreLiveView;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.llkj.tools.DensityUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MoreLiveActivity extends BaseActivity implements CallBackListener, XRecyclerView.LoadingListener, MoreLiveView {

    @BindView(R.id.live_more_xrv)
    XRecyclerView moreRv;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;

    private MoreLivePresenter moreLivePresenter;
    private String id;
    private List<LiveSignBean.LiveBroadBean> datas;
    private MyLiveAdapter adapter;
    /**
     * Sent as a string because the presenter takes page number and size as strings.
     */
    private String pageSize = "30";
    /**
     * Page numbers start at 1, and the value 1 is what the result callbacks test to tell a refresh
     * from a load-more.
     */
    private int pageNo = 1;
    private static final String TAG = "MoreLiveActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_live);
        ButterKnife.bind(this);
        // initView must come before initialize, because initialize starts the first load and the
        // result callbacks write into datas and adapter, which initView creates.
        initView();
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
        moreRv.setLoadingListener(this);// 下拉刷新 上拉加载更多监听
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The id extra may be absent when the activity is started through actionStart, which adds
        // no extras, so id can be null here.
        id = getIntent().getStringExtra("id");
        Log.d(TAG, "initialize: " + id);
        moreLivePresenter = new MoreLivePresenterImpl(this);
        moreLivePresenter.loadMoreLive(id, pageNo + "", pageSize);
    }

    private void initView() {
        viewTitleTop.setVisibility(View.GONE);
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);// 设置标题栏左边
        title.setTitleText("更多直播");// 设置标题栏中间文字内容
        // Inflating against the content view with attachToRoot false gives the header proper
        // layout params without adding it to the window.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_live_more, (ViewGroup) findViewById(android.R.id.content), false);
        moreRv.addHeaderView(headView);
        // Three columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        moreRv.setLayoutManager(manager);
        // DensityUtils converts each dp value to pixels for the current screen density.
        moreRv.addItemDecoration(new MoreLiveDecoration(
                DensityUtils.dp2px(this, 5),
                DensityUtils.dp2px(this, 2.5f),
                DensityUtils.dp2px(this, 5)));
        datas = new ArrayList<LiveSignBean.LiveBroadBean>();
        adapter = new MyLiveAdapter(this, datas);
        adapter.setmListener(this);
        moreRv.setAdapter(adapter);
        moreRv.setLoadingMoreEnabled(true);// 设置加载模式
        moreRv.setPullRefreshEnabled(true);// 设置刷新模式
    }

    /**
     * No id extra is added here, so initialize reads null for id.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MoreLiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        switch (type) {
            case 1:// 点击事件
                // A logged-out user gets the login prompt and nothing is opened.
                if (!AppState.getInstance().isLogin()) {
                    showJumpInfo();
                    return;
                }
                LiveSignBean.LiveBroadBean liveBroadBean = adapter.data.get(position);
                fakeLogin(liveBroadBean);
                break;
        }
    }

    /**
     * Resetting to page 1 makes showMoreLive clear the old items instead of appending to them.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        moreLivePresenter.loadMoreLive(id,pageNo+"",pageSize);
    }

    @Override
    public void onLoadMore() {
        // pageNo is advanced before the request and stepped back if the load fails.
        moreLivePresenter.loadMoreLive(id,++pageNo+"",pageSize);
    }

    @Override
    public void showMoreLive(List<LiveSignBean.LiveBroadBean> liveBroadBeen) {
        // A first-page result replaces the list and resets the recycler view's state; any later
        // page only ends the load-more indicator and is appended.
        if (pageNo==1){
            datas.clear();
            moreRv.reset();
        }else {
            moreRv.loadMoreComplete();
        }
        datas.addAll(liveBroadBeen);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noItem() {
        // 没有数据
        if (pageNo==1){
            moreRv.refreshComplete();
            datas.clear();
            adapter.notifyDataSetChanged();
            hideSoftKeyboard();
        }else {
            moreRv.setNoMore(true);
            hideSoftKeyboard();
        }
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // On a failed load-more, stepping pageNo back (say from 3 to 2) makes the next attempt ask
        // for page 3 again.
        if (pageNo == 1) {
            moreRv.refreshComplete();
        } else {
            pageNo--;
            moreRv.loadMoreComplete();
        }
        showDialogs(msg);
    }

    /**
     * 提示登录的对话框
     **/
    private void showJumpInfo() {
        // The button with id cancel shows the "go to login" text and starts LoginAsPhoneActivity
        // without dismissing the popup, while the id sure shows "cancel" and only dismisses it.
        final AnthorPopup jumpPopup = new AnthorPopup(this);
        jumpPopup.setContent("你尚未登录，请先登录");
        jumpPopup.setCancelText("去登录");
        jumpPopup.setSureText("取消");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        Intent intent = new Intent(MoreLiveActivity.this, LoginAsPhoneActivity.class);
                        MoreLiveActivity.this.startActivity(intent);
                        break;
                    case R.id.sure:
                        jumpPopup.dismiss();
                        break;
                }
            }
        });
        jumpPopup.showAtLocation(moreRv, Gravity.CENTER, 0, 0);
    }

    /**
     * Uses the stored user token to connect to RongIM. On token or connection errors only a log
     * line is written and no screen opens.
     */
    private void fakeLogin(final LiveSignBean.LiveBroadBean liveBroadBean) {
        String token = AppState.getInstance().getUserToken();
        LiveKit.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                RcLog.d("1", "connect onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                RcLog.d("1", "connect onSuccess-YH");
                // The current user is registered and the message listener is installed before the
                // live screen starts, so the screen opens with both in place.
                LiveKit.setCurrentUser(new UserInfo(AppState.getInstance().getUserId(), AppState.getInstance().getUserName(), Uri.parse(AppState.getInstance().getUserHead())));
                RongIMClient.setOnReceiveMessageListener(LiveKit.onReceiveMessageListener);
                // A liveType of 2 opens LookingActivity with the host, stream and room fields; any
                // other type opens PlayLiveActivity with just the broadcast id.
                if (liveBroadBean.liveType != 2) {
                    PlayLiveActivity.actionStart(MoreLiveActivity.this, "" + liveBroadBean.id);
                } else {
                    LookingActivity.actionStart(MoreLiveActivity.this, liveBroadBean.id + "", liveBroadBean.hostId + "", liveBroadBean.rmtpPullUrl, liveBroadBean.hostName, liveBroadBean.hostPicture, liveBroadBean.roomId, liveBroadBean.userId, liveBroadBean.isFocus, liveBroadBean.liveName, liveBroadBean.hlsPullUrl);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RcLog.d("1", "connect onError = " + errorCode);
            }
        });
    }
}
