/*
 * Shows a paged list of user rows fetched for the current user id, with pull-to-refresh, load-more
 * and actions on single rows. A presenter fetches pages and reports back through
 * getFollowMineDataSuccess, getMoreData, onError and followSuccess. Row taps from the adapter
 * arrive in callBackAct. It records currentPosition and then opens the follow dialog, sends a
 * share message or opens a profile, or shows an action sheet. The buttons of both dialogs land in
 * onClick, whose branches read mList at currentPosition. Follow state for the sheet lives in
 * conernState and is changed by direct HTTP calls.
 */
package com.bradarel.ziyue.mine.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.mine.BaseFragment;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.MineFollowAdapter;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.contacts.FollowMineContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.FollowMineDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the adapter's row listener, the click listener for both dialogs and the
 * presenter's view. mPresenter is only assigned in setPresenter, so each fetch below needs that
 * call to have happened first.
 */
public class FollowMeFragment extends BaseFragment implements CallBackListener, View.OnClickListener, FollowMineContact.FollowMineView {

    private static final String TAG = "FollowMeFragment";
    /**
     * Last constructed instance, returned by getMinstance; each new fragment replaces it.
     */
    private static FollowMeFragment mInstance;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.recyclerView_fouces)
    RecyclerView recyclerViewFouces;
    private MineFollowAdapter mAdapter;
    private FollowMineContact.FollowMinePresenter mPresenter;
    /**
     * Backs the adapter: refreshes replace its contents, load-more appends, and every row action
     * indexes it by currentPosition.
     */
    private List<FouceItemBeen.DataBean.UserViewsBean> mList = new ArrayList<>();
    /**
     * Lets setUserVisibleHint trigger a page-1 fetch only the first time the fragment becomes
     * visible.
     */
    private boolean firstVisi = true;
    /**
     * Page number, sent as a string. It is reset to 1 on refresh and stepped forward on load-more,
     * then stepped back when that page fails or is empty.
     */
    private int pagerIndex = 1;
    /**
     * True while a load-more request is out, so onError knows whether the page number needs
     * rolling back.
     */
    private boolean loadingMore;
    /**
     * Row last reported by callBackAct; the dialogs' buttons act on this row.
     */
    private int currentPosition;
    private Dialog mDialog;
    private View mDialogView;
    private TextView mContentText;
    private Button cancle;
    private Button submit;
    /**
     * The presenter is created here with this fragment as its view, but its reference is not kept;
     * mPresenter comes from setPresenter.
     */
    public FollowMeFragment() {
        new FollowMineDetPresenter(this);
        FollowMeFragment.mInstance = this;
    }

    public static FollowMeFragment getMinstance() {
        return mInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: findViews needs the bound views and builds the confirm dialog view,
        // initData reads the share argument, and init installs the adapter that the first fetch's
        // result is written into.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_fouces, null);
        ButterKnife.bind(this, rootView);
        findViews(rootView);
        initData();
        init();
        reFreshData();
        return rootView;
    }
    private RelativeLayout dismissRow;
    private Dialog mMoreDialog;
    private TextView chat_focus,check_focus,cancle_focus,addblack_focus;
    @Override
    protected void findViews(View rootView) {
        // Inflated once and reused by creatDialog each time the follow confirmation is shown.
        mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qui, null);
        cancle = (Button) mDialogView.findViewById(R.id.cancle_qui);
        mContentText = (TextView) mDialogView.findViewById(R.id.contentText_tv);
        submit = (Button) mDialogView.findViewById(R.id.submit_qui);
        mContentText.setText("是否关注");
        cancle.setText("否");
        submit.setText("是");
        submit = (Button) mDialogView.findViewById(R.id.submit_qui);
        cancle.setOnClickListener(this);
        submit.setOnClickListener(this);
        //空图片
        emptyViewIv.setImageResource(R.drawable.no_fouces);
        emptyTv.setText("暂无粉丝");

        // Refresh and load-more both pass the same type "2" and the current user id; only the page
        // number differs.
        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pagerIndex = 1;
                mPresenter.getFollowMineData(MinePartApi.SELECTEDFOUCESAPI, "2", AppState.getInstance().getUserId(), pagerIndex + "");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page steps forward before the request: from page 3 this asks for page 4, and
                // a failure brings it back to 3.
                pagerIndex++;
                loadingMore = true;
                mPresenter.loadMore(MinePartApi.SELECTEDFOUCESAPI, "2", AppState.getInstance().getUserId(), pagerIndex + "");
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });
        refreshView.setBottomView(new LoadingView(getContext()));
        refreshView.setHeaderView(new RefreshView(getContext()));

    }

    @Override
    protected void init() {
        // The adapter reports row taps to callBackAct through setmListener.
        recyclerViewFouces.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MineFollowAdapter(getContext());
        mAdapter.setmListener(this);
        mAdapter.setmDataList(mList);
        recyclerViewFouces.setAdapter(mAdapter);
        //空图片添加点击事件
        emptyViewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pagerIndex = 1;
                mPresenter.getFollowMineData(MinePartApi.SELECTEDFOUCESAPI, "2", AppState.getInstance().getUserId(), pagerIndex + "");
            }
        });
    }

    private FocusShareBean shareBean;
    @Override
    protected void initData() {
        // Needs an arguments bundle. A missing "data" entry leaves shareBean null, which makes row
        // taps open profiles instead of sharing.
        shareBean = getArguments().getParcelable("data");
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
         /* type: 0 -->关注， 1 --> 分享或个人主页， 2 --> 更多操作*/
        Log.d("FollowMeFragment", "callBackAct: "+msg);
        // Stored first so the dialogs opened below, and their later button clicks in onClick, act
        // on this row.
        currentPosition = position;
        switch (type){
            case 0:
                creatDialog();
                break;
            case 1:
                // Share mode: when the fragment was opened with a share item of type 1, tapping a
                // row sends that item to the row's user as a private rich message instead of
                // opening a profile.
                if(shareBean!=null&&shareBean.type==1){
                    RichContentMessage richContentMessage = RichContentMessage.obtain(shareBean.shareTitle, shareBean.shareContent, shareBean.shareImage);
                    // The extra carries the video id and link joined by a dash; an id of 12 and a
                    // link L give "12-L".
                    richContentMessage.setExtra(shareBean.mvId+"-"+shareBean.mvLink);
                    Message myMessage = Message.obtain(mList.get(currentPosition).getUid(), Conversation.ConversationType.PRIVATE, richContentMessage);
                    RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {
                            Toast.makeText(getContext(),"onAttached",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(Message message) {
                            Toast.makeText(getContext(),"onSuccess",Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            Toast.makeText(getContext(),"error",Toast.LENGTH_SHORT).show();
                        }
                    });
                }else{
                    Intent perHomeIntent = new Intent(getContext(), PersonalPage1Activity.class);
                    Bundle bundle = new Bundle();
                    // The profile page receives the row's uid under "data", with "canRefresh" set
                    // to "yes".
                    bundle.putString("data", mList.get(currentPosition).getUid());
                    bundle.putString("canRefresh", "yes");
                    perHomeIntent.putExtras(bundle);
                    startActivity(perHomeIntent);
                }
                break;
            case 2:
                // The sheet is built first because it assigns cancle_focus. The row's isConcern
                // value then sets conernState and relabels the button, and only 0 or 1 change the
                // label. A non-numeric isConcern makes parseInt throw NumberFormatException.
                showMoreDialog();
                String isConcern = mList.get(currentPosition).getIsConcern();
                conernState = Integer.parseInt(isConcern);
                if(conernState == 0){
                    cancle_focus.setText("取消关注");
                }else if(conernState == 1){
                    cancle_focus.setText("关注");
                }
                break;
        }
    }

    public void creatDialog() {
        // Built once and reused. Back presses and outside taps cannot dismiss it, so only its two
        // buttons close it.
        if (mDialog == null) {
            mDialog = new Dialog(getContext(), R.style.mCustomDialog);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(mDialogView);
        }
        mDialog.show();
    }
    /**
     * Follow state shown in the action sheet. Values 0 and 1 choose the button label and which
     * request cancleFocus sends, and cancleFocus sets 1 or 2 on success.
     */
    private int conernState ;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the sheet's background row closes the sheet without any other action.
            case R.id.rl_layout:
                mMoreDialog.dismiss();

                break;
            case R.id.chat_focus:
                mMoreDialog.dismiss();
                // Both uid and avatar must be non-empty, since the avatar string is parsed into
                // the Uri of the cached user info.
                if (!TextUtils.isEmpty(mList.get(currentPosition).getUid()) &&
                        !TextUtils.isEmpty(mList.get(currentPosition).getAvatar())){
                    // IM is initialised with the user's token and this row's user info is put into
                    // the cache before the private conversation starts.
                    MainApplication.getInstance().initRongIm(AppState.getInstance().getUserToken());
                    UserInfo userInfo = new UserInfo(mList.get(currentPosition).getUid()
                            , mList.get(currentPosition).getNickname(),
                            Uri.parse(mList.get(currentPosition).getAvatar()));
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE,
                            mList.get(currentPosition).getUid(), mList.get(currentPosition).getNickname());
                }else {
                    ToastUtil.getInstance(getActivity()).shortToast("数据获取失败");
                }
                break;
            case R.id.check_focus:
                Intent intent = new Intent(getActivity(), PersonalPage1Activity.class);
                // The uid is passed as a string; a null uid becomes the text "null" through the
                // concatenation.
                intent.putExtra("data", "" + mList.get(currentPosition).getUid());
                startActivity(intent);
                mMoreDialog.dismiss();
                break;
            case R.id.cancle_focus:
                // Sends the request and dismisses at once; the result only updates the label and
                // shows a toast later.
                cancleFocus();
                mMoreDialog.dismiss();
                break;
            case R.id.addblack_focus:
                addBlackList();
                mMoreDialog.dismiss();
                break;
            case R.id.cancle_qui:
                mDialog.cancel();
                break;
            case R.id.submit_qui:
                mDialog.cancel();
                // Follows the current row by its wcId, not its uid; the outcome comes back through
                // followSuccess.
                mPresenter.followSbd(MinePartApi.ADDFOUCESPAI, AppState.getInstance().getUserId(), mList.get(currentPosition).getWcId() + "");
                break;
        }
    }

    public void reFreshData() {
        // Starts again from page 1; the reply goes to getFollowMineDataSuccess, which replaces the
        // list.
        pagerIndex = 1;
        mPresenter.getFollowMineData(MinePartApi.SELECTEDFOUCESAPI, "2", AppState.getInstance().getUserId(), pagerIndex + "");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag limits this fetch to the first time the fragment becomes visible; later
        // visibility changes rely on pull-to-refresh.
        if (isVisibleToUser && firstVisi) {
            Log.d("FollowMeFragment", "setUserVisibleHint: user can see");
            pagerIndex = 1;
            mPresenter.getFollowMineData(MinePartApi.SELECTEDFOUCESAPI, "2", AppState.getInstance().getUserId(), pagerIndex + "");
            firstVisi = false;
        }
    }

    @Override
    public void getFollowMineDataSuccess(FouceItemBeen mBeen) {
        Log.d("FollowMeFragment", "getFollowMineDataSuccess: ----------");
        // A response counts as data only when code is 0, data is present and the page holds at
        // least one row.
        if (mBeen.getCode() == 0 && mBeen.getData() != null && mBeen.getData().getUserViews().size() > 0) {
            //显示
            mList.clear();
            // A refresh replaces the list rather than appending, so page-1 results never duplicate
            // earlier rows.
            mList.addAll(mBeen.getData().getUserViews());
            mAdapter.setmDataList(mList);
            emptyViewLl.setVisibility(View.GONE);
        } else {
            // Otherwise the empty view is shown with its normal image and text, replacing a
            // network-error image left by onError.
            emptyViewIv.setImageResource(R.drawable.no_fouces);
            emptyTv.setText("暂无粉丝");
            emptyTv.setVisibility(View.VISIBLE);
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        refreshView.finishRefreshing();
    }

    @Override
    public void onError(String msg) {
        // Only the message "0x000" switches the empty view to the network-error image and text;
        // other messages just end the animations.
        if (msg.equals("0x000")) {
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        // A failed load-more rolls the page back, for example from 2 to 1, so the next pull asks
        // for page 2 again. A failed refresh leaves it at 1.
        if (loadingMore && pagerIndex > 1) {
            pagerIndex--;
        }
        loadingMore = false;
        // Both animations are stopped because the error may belong to either request.
        refreshView.finishLoadmore();
        refreshView.finishRefreshing();
    }

    @Override
    public void followSuccess(boolean isSuccess, String msg) {
        if (isSuccess) {
            // A successful follow reloads the list in MineFollowFragment through its static
            // instance, which must exist at that point.
            MineFollowFragment.getMinstance().reFreshData();
        }
        // The server message is shown whether or not the follow succeeded.
        ToastUtil.getInstance(getContext()).shortToast(msg);
    }

    @Override
    public void getMoreData(FouceItemBeen mBeen) {
        // An empty or failed page appends nothing, and the list is left as it was; the index
        // steps back so the same page is requested again.
        loadingMore = false;
        if (mBeen.getCode() == 0 && mBeen.getData() != null && mBeen.getData().getUserViews().size() > 0) {
            mList.addAll(mBeen.getData().getUserViews());
            mAdapter.setmDataList(mList);
        } else if (pagerIndex > 1) {
            pagerIndex--;
        }
        refreshView.finishLoadmore();

    }

    @Override
    public void setPresenter(FollowMineContact.FollowMinePresenter mPresenter) {
        // The only assignment of mPresenter; every fetch and follow call goes through it.
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

    }

    private void showMoreDialog() {
        // A new dialog is built on every call and replaces the old reference, so the label views
        // read below belong to the sheet now showing.
        mMoreDialog = new Dialog(getActivity(), R.style.MyDialog);
        mMoreDialog.setContentView(R.layout.dialog_focus);
        Window dialogWindow = mMoreDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The sheet spans the full display width and is docked to the bottom of the screen.
        p.width = d.getWidth() * 1;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mMoreDialog.show();
        dialogWindow.setAttributes(lp);
        mMoreDialog.setCanceledOnTouchOutside(true);
        chat_focus = (TextView) dialogWindow.findViewById(R.id.chat_focus);
        check_focus = (TextView) dialogWindow.findViewById(R.id.check_focus);
        cancle_focus = (TextView) dialogWindow.findViewById(R.id.cancle_focus);
        addblack_focus = (TextView) dialogWindow.findViewById(R.id.addblack_focus);
        if(conernState == 0){
            cancle_focus.setText("取消关注");
        }else if(conernState == 1){
            cancle_focus.setText("关注");
        }
        dismissRow = (RelativeLayout) dialogWindow.findViewById(R.id.rl_layout);
        // All five views send clicks to onClick, which tells them apart by id.
        dismissRow.setOnClickListener(this);
        chat_focus.setOnClickListener(this);
        check_focus.setOnClickListener(this);
        cancle_focus.setOnClickListener(this);
        addblack_focus.setOnClickListener(this);
    }

    private void cancleFocus() {
        // State 1 posts a follow to addAtten, and state 0 sends a delete to delAtten. Both send
        // userId and the row's uid as concernId. Any other state, such as 2 after a successful
        // delete, sends nothing.
        if(conernState == 1){
            HashMap<String, String> parmas = new HashMap<String, String>();
            parmas.put("userId", AppState.getInstance().getUserId());
            parmas.put("concernId", mList.get(currentPosition).getUid());
            OkHttpUtils.getInstance().post(Http.addAtten(), parmas, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws JSONException when "msg" is absent, so such a reply is
                        // dropped before the code is checked.
                        jsonObject.getString("msg");

                        String code = jsonObject.getString("code");

                        // Only code "0" counts as success; other codes change nothing and show
                        // nothing.
                        if (code.equals("0")) {
                            cancle_focus.setText("取消关注");
                            Toast.makeText(getActivity(), "关注成功", Toast.LENGTH_SHORT).show();
                            conernState = 1;

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String code) {
                    Toast.makeText(getActivity(), code, Toast.LENGTH_SHORT).show();
                }
            });
        }else if(conernState == 0){
            HashMap<String, String> parmas = new HashMap<String, String>();
            parmas.put("userId", AppState.getInstance().getUserId());
            parmas.put("concernId", mList.get(currentPosition).getUid());
            // Delete request. An error here is dropped silently, while the follow branch toasts
            // the error code.
            OkHttpUtils.getInstance().delete(Http.delAtten(), parmas, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String data) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String code = jsonObject.getString("code");
                        jsonObject.getString("msg");
                        if (code.equals("0")) {
                            cancle_focus.setText("关注");
                            Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
                            // With state 2, later taps on this sheet send nothing until
                            // callBackAct reloads the state from the row.
                            conernState = 2;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String code) {

                }
            });
        }

    }

    private void addBlackList() {
        // Asks the server to blacklist the row's uid for the current user. A toast appears only on
        // code "0"; errors and bad JSON are dropped.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", AppState.getInstance().getUserId());
        params.put("beUserId", mList.get(currentPosition).getUid());
        OkHttpUtils.getInstance().post(Http.pullToBlack(), params, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {
                        Toast.makeText(getActivity(), "成功拉入黑名单", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }
}
