/*
 * Shows a pull-to-refresh list of live broadcasts whose content depends on the int "type" fragment
 * argument: 0 is a paged list under a carousel header, 1 is a short recommended list followed by
 * per-sign groups under a carousel header with a "more" link, and 2 is a single unpaged list from
 * the focus presenter with no header. The presenters call back through the view interfaces
 * (addCarouses, addLives, addSigns, addFocusLives, showLoadFailMsg), and those callbacks fill
 * adapter.data and toggle the empty, retry and loading states. Tapping a row or a carousel image
 * asks a logged-out user to log in. For a logged-in user it connects through LiveKit first and
 * then opens the player or the watching screen. Coming back from the watching screen with request
 * code 1 clears the list and reloads it.
 */
package com.bradarel.ziyue.live.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.live.activity.LookingActivity;
import com.bradarel.ziyue.live.activity.MoreLiveActivity;
import com.bradarel.ziyue.live.activity.PlayLiveActivity;
import com.bradarel.ziyue.live.adapter.LiveHotAdapter;
import com.bradarel.ziyue.live.presenter.LiveCarousePresenter;
import com.bradarel.ziyue.live.presenter.LiveCarousePresenterImpl;
import com.bradarel.ziyue.live.presenter.LiveFocusPresenter;
import com.bradarel.ziyue.live.presenter.LiveForcusPresenterImpl;
import com.bradarel.ziyue.live.presenter.LiveListPresenter;
import com.bradarel.ziyue.live.presenter.LiveListPresenterImpl;
import com.bradarel.ziyue.live.presenter.LiveSignPresenter;
import com.bradarel.ziyue.live.presenter.LiveSignPresenterImpl;
import com.bradarel.ziyue.live.rongyun.LiveKit;
import com.bradarel.ziyue.live.rongyun.RcLog;
import com.bradarel.ziyue.live.utils.AnthorPopup;
import com.bradarel.ziyue.live.view.LiveCarouselView;
import com.bradarel.ziyue.live.view.LiveFocusView;
import com.bradarel.ziyue.live.view.LiveListView;
import com.bradarel.ziyue.live.view.LiveSignView;
import com.bradarel.ziyue.other.activity.LoginAsPhoneActivity;
import com.bradarel.ziyue.other.bean.LiveCarouseBean;
import com.bradarel.ziyue.other.bean.LiveSignBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.square.utils.NetworkUtil;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;
import com.llkj.widget.CarouselView;
import com.llkj.widget.DotView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The four presenter-view interfaces route every presenter result into this fragment, and
 * XRecyclerView.LoadingListener routes pull-to-refresh and load-more into onRefresh and
 * onLoadMore.
 */
public class LiveHotFragment extends BaseFragment implements LiveCarouselView, LiveSignView,
        LiveListView, XRecyclerView.LoadingListener, LiveFocusView {

    /**
     * Found inside the header, so it is only set for types 0 and 1; type 2 uses the bound
     * emptyView instead.
     */
    private LinearLayout listEmptyView;
    private static final String TAG = "LiveHotFragment";

    @BindView(R.id.hot_rv)
    XRecyclerView hotRv;
    private LiveHotAdapter adapter;
    List<LiveSignBean.LiveBroadBean> datas;
    private DotView dotView;

    private TextView moreTv;
    private Unbinder unbinder;
    private CarouselView carouselView;
    private LiveCarousePresenter liveCarousePresenter;
    private LiveSignPresenter liveSignPresenter;
    private LiveListPresenter liveListPresenter;
    /**
     * Passed to the presenter as text, next to pageNo converted to text.
     */
    private String pageSize = "10";
    /**
     * Only type 0 pages: onRefresh resets it to 1, onLoadMore raises it, and showLoadFailMsg
     * lowers it again when a later page fails.
     */
    private int pageNo = 1;
    private int type;
    /**
     * Set from the first non-empty carousel result and used to map the carousel's running position
     * onto a dot index.
     */
    private int carouselCount;

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_live_hot, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initEvents();
        return rootView;
    }

    private void initEvents() {
        hotRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The listener's own type parameter hides the fragment's type field: here 0 is a tap on a
        // broadcast row and 1 is a tap on a row's "more" control.
        adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                switch (type) {
                    case 0:
                        if (!AppState.getInstance().isLogin()) {
                            showJumpInfo();
                        } else {
                            // Reads the broadcast from adapter.data at the tapped position, which
                            // is the list the callbacks fill.
                            LiveSignBean.LiveBroadBean liveBroadBean = adapter.data.get(pos);
                            fakeLogin(liveBroadBean);
                        }
                        break;
                    case 1:
                        Intent intent = new Intent(getContext(), MoreLiveActivity.class);
                        // Passes the tapped row's sign to MoreLiveActivity under the key "id".
                        intent.putExtra("id", datas.get(pos).sign);
                        startActivity(intent);
                        Log.d(TAG, "onClick: " + datas.get(pos).sign);
                        break;
                }
            }
        });
    }

    /**
     * The popup's cancel-id button opens the phone login screen and its sure-id button only
     * dismisses; the labels are set to match that swapped role.
     */
    private void showJumpInfo() {
        final AnthorPopup jumpPopup = new AnthorPopup(getContext());
        jumpPopup.setContent("你尚未登录，请先登录");
        jumpPopup.setCancelText("去登录");
        jumpPopup.setSureText("取消");
        jumpPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.cancel:
                        Intent intent = new Intent(getContext(), LoginAsPhoneActivity.class);

                        startActivity(intent);
                        break;
                    case R.id.sure:
                        jumpPopup.dismiss();
                        break;
                }
            }
        });
        jumpPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Runs the connect call with the stored user token. Only onSuccess goes on: it sets the
     * current chat user from AppState, registers LiveKit's receive listener and opens a screen. A
     * bad token or any other error is only logged, so nothing opens.
     */
    private void fakeLogin(final LiveSignBean.LiveBroadBean liveBroadBean) {
        final String token = AppState.getInstance().getUserToken();
        LiveKit.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                RcLog.d("1", "connect onTokenIncorrect");
            }

            @Override
            public void onSuccess(String s) {
                RcLog.d("1", "connect onSuccess-YH");
                LiveKit.setCurrentUser(new UserInfo(AppState.getInstance().getUserId(), AppState.getInstance().getUserName(), Uri.parse(AppState.getInstance().getUserHead())));
                RongIMClient.setOnReceiveMessageListener(LiveKit.onReceiveMessageListener);
                // Any liveType other than 2 opens PlayLiveActivity with just the id; liveType 2
                // opens LookingActivity with the full stream and host details.
                if (liveBroadBean.liveType != 2) {
                    PlayLiveActivity.actionStart(getContext(), liveBroadBean.id + "");
                } else {
                    actionStartLook(getContext(), liveBroadBean.id + "", liveBroadBean.hostId + "", liveBroadBean.rmtpPullUrl, liveBroadBean.hostName, liveBroadBean.hostPicture,
                            liveBroadBean.roomId, liveBroadBean.userId, liveBroadBean.isFocus, liveBroadBean.liveName, liveBroadBean.hlsPullUrl);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RcLog.d("1", "connect onError = " + errorCode);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request code that actionStartLook uses, so leaving the watching screen
        // empties the list and runs a full refresh.
        if (requestCode == 1) {
            adapter.data.clear();
            adapter.notifyDataSetChanged();
            onRefresh();
        }
    }

    /**
     * Copies the broadcast fields into extras. "liveName" carries the host name and "sharename"
     * carries the broadcast name. Starting for a result lets onActivityResult reload the list
     * afterwards.
     */
    private void actionStartLook(Context mContext, String mvId, String liveId, String url, String hostName, String hostPic,
                                 String roomId, String userId, String isFocus, String name, String hlsliveAddr) {
        Intent intent = new Intent(mContext, LookingActivity.class);
        intent.putExtra("mvId", mvId);
        intent.putExtra("liveId", liveId);
        intent.putExtra("liveUrl", url);
        intent.putExtra("liveName", hostName);
        intent.putExtra("liveHead", hostPic);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userId", userId);
        intent.putExtra("isFocus", isFocus);
        intent.putExtra("sharename", name);
        intent.putExtra("hlslive", hlsliveAddr);
        startActivityForResult(intent, 1);
    }


    private void initViews() {
        liveCarousePresenter = new LiveCarousePresenterImpl(this);
        liveSignPresenter = new LiveSignPresenterImpl(this);
        liveListPresenter = new LiveListPresenterImpl(this);
        liveFocusPresenter = new LiveForcusPresenterImpl(this);
        // Needs arguments to be set; a bundle without "type" reads as 0.
        type = getArguments().getInt("type");
        View headView = null;
        switch (type) {
            case 0:
                // The content view is given only so the header gets layout params; attachToRoot is
                // false and the header goes into the recycler through initHead.
                headView = LayoutInflater.from(getContext()).inflate(R.layout.hot_new_head, (ViewGroup) findViewById(android.R.id.content), false);
                initHead(headView);
                break;
            case 1:
                headView = LayoutInflater.from(getContext()).inflate(R.layout.hot_live_head, (ViewGroup) findViewById(android.R.id.content), false);
                initHead(headView);
                moreTv = (TextView) headView.findViewById(R.id.recommend_more_tv);
                break;
        }

        datas = new ArrayList<>();
        adapter = new LiveHotAdapter(getContext(), datas, type);
        LinearLayoutManager totalManager = new LinearLayoutManager(getContext());
        totalManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotRv.setLayoutManager(totalManager);
        hotRv.setAdapter(adapter);
        hotRv.setPullRefreshEnabled(true);
        // Only type 0 pages, so load-more is enabled just for it; pull-to-refresh is on for every
        // type.
        switch (type) {
            case 0:
                hotRv.setLoadingMoreEnabled(true);
                break;
            case 1:
                hotRv.setLoadingMoreEnabled(false);
                break;
            case 2:
                hotRv.setLoadingMoreEnabled(false);
                break;
        }
        hotRv.setLoadingListener(this);
        // Only shows or hides the retry view here; the first load starts from initData.
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
        } else {
            llUnData.setVisibility(View.GONE);
        }
        // Tapping the retry view runs initDatas, which checks the network again before loading.
        llUnData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatas();
            }
        });
    }

    /**
     * Makes the same requests as onRefresh for each type, but only when the network is connected;
     * otherwise it just shows the retry view.
     */
    private void initDatas() {
        if (!NetworkUtil.isNetworkConnected(getActivity())) {
            llUnData.setVisibility(View.VISIBLE);
        } else {
            llUnData.setVisibility(View.GONE);
            switch (type) {
                case 0:
                    liveCarousePresenter.loadLiveCarouses();
                    liveListPresenter.getLiveList("1", "" + pageNo, pageSize);
                    break;
                case 1:
                    // Type 1 asks for a fixed first page of its recommended list; its per-sign
                    // groups are requested later from addLives.
                    liveListPresenter.getLiveList("5", "1", "4");
                    liveCarousePresenter.loadLiveCarouses();
                    break;
                case 2:
                    liveFocusPresenter.getLiveFocus();
                    break;
            }
        }
    }

    /**
     * Lets the carousel be filled only once per fragment instance, so carousel results from later
     * refreshes are ignored.
     */
    private boolean isFirst = true;

    private void initHead(View headView) {
        hotRv.addHeaderView(headView);
        listEmptyView = (LinearLayout) headView.findViewById(R.id.list_empty_view);
        carouselView = (CarouselView) headView.findViewById(R.id.widget_carousel_view);
        dotView = (DotView) headView.findViewById(R.id.dotView);
        dotView.setDotRadius(2f);
        carouselView.setResourceId(R.layout.image);
        // Each carousel page is an image loaded from pictureUrl, and the plan also moves the dot
        // indicator as pages change.
        carouselView.setCarouselPlan(new CarouselView.CarouselPlan() {
            @Override
            public void onBindViewHolder(View v, Object bean) {
                final LiveCarouseBean liveCarouseBean = (LiveCarouseBean) bean;
                ImageView iv = (ImageView) v.findViewById(R.id.image);
                // With no picture URL, nothing is loaded into the image.
                if (!TextUtils.isEmpty(liveCarouseBean.pictureUrl)) {
                    Glide.with(getContext()).load(liveCarouseBean.pictureUrl).into(iv);
                }
                iv.setOnClickListener(new ClickUtils.OnClickListener() {
                    @Override
                    public void onClick(View v, int type, int pos, int child) {
                        if (!AppState.getInstance().isLogin()) {
                            showJumpInfo();
                        } else {
                            // A broadId of 0 means there is no broadcast to open, so the tap does
                            // nothing. Otherwise a broadcast bean is built from the carousel
                            // fields: hostId is broadId as text and the pull URL comes from
                            // jumpUrl. isFocus, liveName and hlsPullUrl keep their defaults.
                            if (liveCarouseBean.broadId != 0) {
                                LiveSignBean.LiveBroadBean liveBroadBean = new LiveSignBean.LiveBroadBean();
                                liveBroadBean.liveType = liveCarouseBean.liveType;
                                liveBroadBean.id = liveCarouseBean.broadId;
                                liveBroadBean.hostId = Integer.toString(liveCarouseBean.broadId);
                                liveBroadBean.rmtpPullUrl = liveCarouseBean.jumpUrl;
                                liveBroadBean.hostName = liveCarouseBean.nickName;
                                liveBroadBean.hostPicture = liveCarouseBean.avatar;
                                liveBroadBean.roomId = liveCarouseBean.roomId;
                                liveBroadBean.userId = liveCarouseBean.userId;
                                fakeLogin(liveBroadBean);
                            }
                        }
                    }
                });
            }

            @Override
            public void onStateChange(int position) {
                // For example, with 3 items, position 7 checks dot 1. The carouselCount guard
                // avoids a modulo by zero before any carousel data has arrived.
                if (dotView != null && carouselCount > 0) {
                    dotView.setChecked(position % carouselCount);
                }
            }
        });
    }

    @Override
    public void addCarouses(List<LiveCarouseBean> liveCarouseBeen) {
        // Null or empty results, or a fragment with no carousel (type 2), leave the header
        // unchanged.
        if (liveCarouseBeen != null && liveCarouseBeen.size() > 0 && carouselView != null) {
            if (isFirst) {
                isFirst = false;
                carouselCount = liveCarouseBeen.size();
                dotView.setDotNum(liveCarouseBeen.size());
                dotView.invalidate();
                // Playback is stopped before the items are swapped and restarted after, so it
                // never runs over a list being changed.
                carouselView.stopPlay();
                carouselView.clear();
                carouselView.addAll(liveCarouseBeen);
                carouselView.startPlay();
            }

        }
    }

    /**
     * Ends both the refresh and the load-more spinners, whichever was running. For type 0 it also
     * undoes the page step from onLoadMore: if page 3 fails, pageNo goes back to 2, so the next
     * load-more asks for page 3 again.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        hotRv.refreshComplete();
        hotRv.loadMoreComplete();
        if (type == 0 && pageNo > 1) {
            pageNo--;
        }
        showDialogs(msg);
    }

    /**
     * Only type 1 reaches this, after addLives requests it. It appends without clearing, so the
     * recommended rows stay first and each sign's broadcasts follow.
     */
    @Override
    public void addSigns(List<LiveSignBean> liveSignBeen) {
        hotRv.reset();
        List<LiveSignBean.LiveBroadBean> liveBroadBeen = new ArrayList<>();
        for (int i = 0; i < liveSignBeen.size(); i++) {
            // A sign with no broadcasts is skipped, and later signs are still added.
            if (liveSignBeen.get(i).liveBroad.size() == 0) {
                continue;
            }
            // Only the first broadcast of each sign carries the sign's name and play number, which
            // marks where that sign's group begins in the flat list.
            liveSignBeen.get(i).liveBroad.get(0).addName = liveSignBeen.get(i).name;
            liveSignBeen.get(i).liveBroad.get(0).addPalyNumber = liveSignBeen.get(i).palyNumber;
            liveBroadBeen.addAll(liveSignBeen.get(i).liveBroad);
        }
        adapter.data.addAll(liveBroadBeen);
        adapter.notifyDataSetChanged();
        if (adapter.data.size() == 0) {
            listEmptyView.setVisibility(View.VISIBLE);
        } else {
            listEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void addLives(List<LiveSignBean.LiveBroadBean> liveBroadBeen) {
        switch (type) {
            case 0:
                // Page 1 replaces the list and clears the no-more state. A later page that comes
                // back empty marks the end; otherwise it only ends the load-more spinner.
                if (pageNo == 1) {
                    adapter.data.clear();
                    hotRv.reset();
                    if (liveBroadBeen.size() == 0) {
                        hotRv.setNoMore(true);
                    }
                } else {
                    if (liveBroadBeen.size() == 0) {
                        hotRv.setNoMore(true);
                    } else {
                        hotRv.loadMoreComplete();
                    }
                }
                adapter.data.addAll(liveBroadBeen);
                // If the whole list is empty, load-more is switched off so an empty screen cannot
                // keep asking for more pages.
                if (adapter.data.size() == 0) {
                    listEmptyView.setVisibility(View.VISIBLE);
                    hotRv.setLoadingMoreEnabled(false);
                } else {
                    listEmptyView.setVisibility(View.GONE);
                    hotRv.setLoadingMoreEnabled(true);
                }
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // Type 1 rebuilds its list: the recommended rows are flagged, put first, and the
                // sign groups are appended later by addSigns.
                adapter.data.clear();
                for (int i = 0; i < liveBroadBeen.size(); i++) {
                    liveBroadBeen.get(i).addIsRecommend = true;
                }
                adapter.data.addAll(liveBroadBeen);
                adapter.notifyDataSetChanged();
                if (liveBroadBeen.size() > 0) {
                    // The count shown comes from the first recommended item's palyNumber, and the
                    // link opens MoreLiveActivity with id "0".
                    moreTv.setText("当前" + liveBroadBeen.get(0).palyNumber + "个直播，看更多");
                    Drawable dra = getResources().getDrawable(R.mipmap.more);
                    dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                    moreTv.setCompoundDrawables(null, null, dra, null);
                    moreTv.setOnClickListener(new ClickUtils.OnClickListener() {
                        @Override
                        public void onClick(View v, int type, int pos, int child) {
                            Intent intent = new Intent(getContext(), MoreLiveActivity.class);
                            intent.putExtra("id", "0");
                            startActivity(intent);
                            Log.d(TAG, "onClick: 1");
                        }
                    });
                } else {
                    // With no recommended items, the link's text, arrow and click handler are all
                    // removed.
                    moreTv.setText("");
                    moreTv.setCompoundDrawables(null, null, null, null);
                    moreTv.setOnClickListener(null);
                }
                // Signs are requested only after the recommended rows are in place, so the sign
                // groups always land after them.
                liveSignPresenter.getLiveSigns("1");
                if (adapter.data.size() == 0) {
                    listEmptyView.setVisibility(View.VISIBLE);
                } else {
                    listEmptyView.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The binding's unbind throws IllegalStateException when called a second time, and any
     * exception from it is swallowed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unbinder.unbind();
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh() {
        // Every refresh starts again from page 1; unlike initDatas, it makes no network check
        // first.
        pageNo = 1;
        switch (type) {
            case 0:
                liveCarousePresenter.loadLiveCarouses();
                liveListPresenter.getLiveList("1", "" + pageNo, pageSize);
                break;
            case 1:
                liveCarousePresenter.loadLiveCarouses();
                liveListPresenter.getLiveList("5", "1", "4");
                break;
            case 2:
                liveFocusPresenter.getLiveFocus();
                break;
        }
    }

    @Override
    public void onLoadMore() {
        switch (type) {
            case 0:
                pageNo++;
                liveListPresenter.getLiveList("1", "" + pageNo, pageSize);
                break;
        }
    }

    private LiveFocusPresenter liveFocusPresenter;

    @Override
    public void addFocusLives(List<LiveSignBean.LiveBroadBean> liveBroadBeen) {

        hotRv.refreshComplete();
        adapter.data.clear();
        if (liveBroadBeen.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.data.addAll(liveBroadBeen);
        adapter.notifyDataSetChanged();
    }

    @BindView(R.id.emptyView_iv)
    LinearLayout emptyView;
    @BindView(R.id.ll_un_data)
    LinearLayout llUnData;
    Unbinder unbinder1;

    /**
     * Binds the view returned by the base class again with a separate unbinder, which
     * onDestroyView releases.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder1.unbind();
    }

    @Override
    protected void initData() {
        initDatas();
    }
}
