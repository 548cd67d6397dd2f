/*
 * Shows the signed-in user's followed users as a paged, pull-to-refresh list and lets them act on
 * one entry. The constructor creates MineFollowDetPresenter with this view, and setPresenter
 * stores the presenter the fragment calls. Results come back through showMineFollowData (first
 * page, replaces the list), getMoreDataSuccess (next page, appends) and the failure callbacks,
 * which also step pageIndex back. Row events from the adapter arrive in callBackAct, which records
 * currentPosition. The bottom dialog's buttons then use that index in onClick to chat, open a
 * profile, unfollow or block, and the last two post straight to the server.
 */
package com.bradarel.ziyue.mine.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.FouceItemBeen;
import com.bradarel.ziyue.mine.contacts.MineFollowContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineFollowDetPresenter;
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
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the list's view for the presenter, as the adapter's row callback and as the click
 * handler for every dialog button, so all three roles share mList and currentPosition.
 */
public class MineFollowFragment extends BaseFragment implements CallBackListener, View.OnClickListener,MineFollowContact.MineFollowView {

    @BindView(R.id.recyclerView_fouces)
    RecyclerView recyclerViewFouces;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;

    /**
     * One list instance is handed to the adapter and is never replaced: refreshes clear and refill
     * it, load-more appends to it, and unfollowing removes from it.
     */
    private List<FouceItemBeen.DataBean.UserViewsBean> mList = new ArrayList<>();
    private MineFollowAdapter mAdapter;
    /**
     * Set by every callBackAct before its switch, and read later by the dialog actions; it is a
     * plain index, so it points at whatever row holds that position once the list has changed.
     */
    private int currentPosition;
    private String isConcern;
    /**
     * Filled together with isConcern only by type 0 row callbacks; cancleFocus sets isConcern to
     * "1" after a successful unfollow.
     */
    private String uid;
    private MineFollowContact.MineFollowPresenter mPresenter;
    /**
     * Next page to request: reset to 1 on refresh, raised by 1 before each load-more, and lowered
     * again on an empty page or a failure. For example, if a request for page 3 fails, pageIndex
     * falls back to 2, so the next pull asks for page 3 again.
     */
    private int pageIndex = 1;
    private static final String TAG = "MineFollowFragment";
    private Dialog mDialog;
    private Button cancle, submit;
    private TextView mContentText;
    private View mDialogView;
    private View mMoreDialogView;
    private Dialog mMoreDialog;
    private TextView chat_focus;
    private TextView check_focus;
    private TextView cancle_focus;
    private TextView addblack_focus;
    private RelativeLayout dismissRow;
    private FocusShareBean shareBean;
    private boolean needShowEmpty = true;  //是否需要加载时展示错误提示界面
    /**
     * Lets setUserVisibleHint request data only the first time the fragment becomes visible.
     */
    private boolean firstVisi = true;

    /**
     * Every construction overwrites the static mInstance, so getMinstance returns the most
     * recently built fragment, or null before any exists.
     */
    public MineFollowFragment() {
        new MineFollowDetPresenter(this);
        mInstance = this;
    }

    private static MineFollowFragment mInstance;
    public static MineFollowFragment getMinstance(){
        return mInstance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_fouces, null);//加载布局
        ButterKnife.bind(this, rootView);
        // findViews uses the fields that ButterKnife.bind has just filled (refreshView,
        // emptyViewIv, emptyTv), so it has to run after the bind.
        findViews(rootView);
        // initData calls getArguments(), so the fragment must be created with an arguments Bundle;
        // it also issues the first page-1 request.
        initData();   //加载数据
        init();   //初始化控件
        return rootView;
    }

    //加载更多的数据
    @Override
    public void getMoreDataSuccess(List<FouceItemBeen.DataBean.UserViewsBean> mList){
        // Every page stops the load-more animation. A non-empty page is appended to the
        // shared list, and the whole list is handed back to the adapter.
        if (mList != null & mList.size() > 0){
            this.mList.addAll(mList);
            mAdapter.setmDataList(this.mList);
        }else{
            // An empty page undoes the increment made in onLoadMore. If page 4 comes back empty,
            // pageIndex returns to 3 and the next pull asks for page 4 again. Page 1 is never
            // lowered.
            if (pageIndex > 1) pageIndex--;
        }
        refreshView.finishLoadmore();
    }

    private static final int FOCUS_CODE = 101;
    private static final int MORE_CODE = 102;

    @Override
    protected void findViews(View rootView) {
        // Builds the yes/no unfollow view; its two buttons report to this fragment's onClick as
        // cancle_qui and submit_qui.
        dialogViewInit();
        refreshView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page number is raised before the request is sent; getMoreDataSuccess on an
                // empty page, or getMineFollowFailuer, lowers it again.
                pageIndex += 1;
                mPresenter.loadMoreData(MinePartApi.SELECTEDFOUCESAPI,"1", AppState.getInstance().getUserId(),""+ pageIndex);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down always restarts from page 1, and its result replaces the whole list in
                // showMineFollowData.
                pageIndex = 1;
                mPresenter.getMineFollowData(MinePartApi.SELECTEDFOUCESAPI,"1", AppState.getInstance().getUserId(),""+ pageIndex);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
            }

            @Override
            public void onFinishLoadMore() {
                super.onFinishLoadMore();
            }
        });  //设置刷新监听和刷新时的效果
        refreshView.setHeaderView(new RefreshView(getContext()));  //下拉刷新
        refreshView.setBottomView(new LoadingView(getContext()));  //加载更多
        // Default "no follows" empty state. Network errors swap in the error image and text, and
        // an empty first page restores this text.
        emptyViewIv.setImageResource(R.drawable.no_fouces);
        emptyTv.setText("暂无关注");
    }

    /**
     * Inflates a standalone dialog_focus view and routes its four action items to onClick.
     */
    private void moreDialogViewInit(){
        mMoreDialogView = View.inflate(getActivity(), R.layout.dialog_focus, null);
        chat_focus = (TextView) mMoreDialogView.findViewById(R.id.chat_focus);
        check_focus = (TextView) mMoreDialogView.findViewById(R.id.check_focus);
        cancle_focus = (TextView) mMoreDialogView.findViewById(R.id.cancle_focus);
        addblack_focus = (TextView) mMoreDialogView.findViewById(R.id.addblack_focus); //拉黑
        chat_focus.setOnClickListener(this);
        check_focus.setOnClickListener(this);
        cancle_focus.setOnClickListener(this);
        addblack_focus.setOnClickListener(this);
    }

    private void dialogViewInit(){
        mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qui,null);
        cancle = mDialogView.findViewById(R.id.cancle_qui);
        mContentText = mDialogView.findViewById(R.id.contentText_tv);
        submit = mDialogView.findViewById(R.id.submit_qui);//提交按钮
        // Sets the question and the no/yes labels shown in the unfollow confirmation.
        mContentText.setText("是否取消关注");
        cancle.setText("否");
        submit.setText("是");
        submit = mDialogView.findViewById(R.id.submit_qui);//提交按钮
        cancle.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void init() {
        //设置全局设定
        recyclerViewFouces.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置适配器
        mAdapter = new MineFollowAdapter(getContext());
        // The adapter reports taps through callBackAct with a type code and the row position.
        mAdapter.setmListener(this);
        // Passes the shared list itself, so later changes to mList reach the adapter each time
        // setmDataList is called again.
        mAdapter.setmDataList(mList);
        recyclerViewFouces.setAdapter(mAdapter);

        emptyViewLl.setOnClickListener(new View.OnClickListener() {  //重新加载
            @Override
            public void onClick(View v) {
                // Tapping the empty or error view retries the first page.
                pageIndex = 1;
                mPresenter.getMineFollowData(MinePartApi.SELECTEDFOUCESAPI,"1", AppState.getInstance().getUserId(),""+ pageIndex);
            }
        });

    }

    @Override
    protected void initData() {
        // shareBean is null when no "data" parcelable was passed; row taps then open the user's
        // profile instead of sending anything.
        shareBean = getArguments().getParcelable("data");
        mPresenter.getMineFollowData(MinePartApi.SELECTEDFOUCESAPI,"1", AppState.getInstance().getUserId(),""+ pageIndex);
    }


    /**
     * 回调集中处理
     */
    @Override
    public void callBackAct(int type,int position,String msg) {
        Log.d(TAG, "callBackAct: " + msg);
        // Stored before the switch, so the more dialog opened by type 2 acts on the row that was
        // tapped.
        currentPosition = position;
        switch (type){
            case 0://接口中的方法
                // Type 0 only records the row's follow state and uid. Type 1 either shares content
                // or opens the profile, and type 2 opens the action dialog.
                isConcern = mList.get(position).getIsConcern();
                uid = mList.get(position).getUid();
                break;
            case 1:
                // When a share is pending, type 1 sends it as a private rich-content message to
                // the tapped user. For share type 1 the extra is mvId and mvLink joined by "-", so
                // mvId "12" with link "v" gives "12-v"; share type 2 sends mvId alone.
                if (shareBean != null && shareBean.type == 1) {
                    RichContentMessage richContentMessage = RichContentMessage.obtain(shareBean.shareTitle, shareBean.shareContent, shareBean.shareImage);
                    richContentMessage.setExtra(shareBean.mvId + "-" + shareBean.mvLink);
                    io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(mList.get(currentPosition).getUid(), Conversation.ConversationType.PRIVATE, richContentMessage);
                    RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            // A successful send closes the hosting activity. onError does nothing,
                            // so after a failed send the screen stays open.
                            getActivity().finish();
                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else if (shareBean != null && shareBean.type == 2) {
                    RichContentMessage richContentMessage = RichContentMessage.obtain(shareBean.shareTitle, shareBean.shareContent, shareBean.shareImage);
                    richContentMessage.setExtra(shareBean.mvId);
                    io.rong.imlib.model.Message myMessage = io.rong.imlib.model.Message.obtain(mList.get(currentPosition).getUid(), Conversation.ConversationType.PRIVATE, richContentMessage);
                    RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(io.rong.imlib.model.Message message) {

                        }

                        @Override
                        public void onSuccess(io.rong.imlib.model.Message message) {
                            getActivity().finish();
                        }

                        @Override
                        public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

                        }
                    });
                } else {
                    // With no share to send, the tap opens the personal page, passing the uid as
                    // "data" and "canRefresh" as "yes".
                    Intent perHomeIntent = new Intent(getContext(), PersonalPage1Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("data", mList.get(currentPosition).getUid());//用户ID
                    bundle.putString("canRefresh", "yes");//用来判断是否刷新数据
                    perHomeIntent.putExtras(bundle);
                    startActivity(perHomeIntent);
                }
                break;
            case 2:
                showMoreDialog();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id. Every list action reads mList at currentPosition,
        // which was set by the last callBackAct.
        switch (v.getId()){
            //拉黑
            case R.id.addblack_focus:
                addBlackList();
                mMoreDialog.dismiss();
                break;

            case R.id.rl_layout:
                mMoreDialog.dismiss();
                break;
            case R.id.chat_focus:          //进入会话
                mMoreDialog.dismiss();
                // A chat opens only when both uid and avatar are non-empty; otherwise a failure
                // toast is shown. The IM client is initialised with the user token, and the peer's
                // name and avatar are cached before the private conversation opens, so it can show
                // them.
                if (!TextUtils.isEmpty(mList.get(currentPosition).getUid())&& !TextUtils.isEmpty(mList.get(currentPosition).getAvatar())) {
                    //初始化融云
                    MainApplication.getInstance().initRongIm(AppState.getInstance().getUserToken());
                    //设置用户信息
                    UserInfo mUserInfo = new UserInfo(mList.get(currentPosition).getUid(), mList.get(currentPosition).getNickname(), Uri.parse(mList.get(currentPosition).getAvatar()));
                    RongIM.getInstance().refreshUserInfoCache(mUserInfo);

                    //打开会话
                    RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, mList.get(currentPosition).getUid(), mList.get(currentPosition).getNickname());
                } else {
                    ToastUtil.getInstance(getActivity()).shortToast("数据获取失败");
                }
                break;
            case R.id.check_focus:                  //查看
                Intent intent = new Intent(getActivity(), PersonalPage1Activity.class);
                intent.putExtra("data",""+mList.get(currentPosition).getUid());
                startActivity(intent);
                mMoreDialog.dismiss();
                break;
            case R.id.cancle_focus: //取消关注
                // cancleFocus only starts an asynchronous DELETE; the row is removed later, in its
                // success callback.
                cancleFocus();
                mMoreDialog.dismiss();
                break;
            case R.id.cancle_qui://取消
                mMoreDialog.dismiss();
                break;
            case R.id.submit_qui://提交
                mMoreDialog.dismiss();
                // The unfollow runs asynchronously, so this setmDataList call still passes the
                // list before the removal; the success callback refreshes the adapter again.
                cancleFocus();
                mAdapter.setmDataList(mList);
                break;
        }
    }

    /**
     * Posts the current user id and the tapped user's uid as userId and beUserId. Response code
     * "0" shows a success toast; a JSON parse error is only printed, and onError does nothing. The
     * list itself is not changed.
     */
    private void addBlackList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", AppState.getInstance().getUserId());
        params.put("beUserId",mList.get(currentPosition).getUid());
        OkHttpUtils.getInstance().post(Http.pullToBlack(), params, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getString("code").equals("0")) {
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

    /**
     * Sends a DELETE with userId and concernId. On code "0" it removes the row that was
     * unfollowed.
     */
    private void cancleFocus() {
        // The entry is captured before the request, so the later removal targets this object even
        // if currentPosition changes before the response arrives.
        final FouceItemBeen.DataBean.UserViewsBean item = mList.get(currentPosition);
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("userId", AppState.getInstance().getUserId());
        parmas.put("concernId",""+item.getUid());
        OkHttpUtils.getInstance().delete(Http.delAtten(), parmas, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");
                    if (code.equals("0")) {
                        Toast.makeText(getActivity(), "取消关注", Toast.LENGTH_SHORT).show();
                        isConcern = "1";
                        // Removal is by object rather than by index, so if the list was refreshed
                        // in the meantime and no longer holds this item, nothing is removed.
                        mList.remove(item);
                        mAdapter.setmDataList(mList);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure and a transport error show the same failure toast. A parsed
                    // response whose code is not "0" shows nothing.
                    Toast.makeText(getActivity(), "取消关注失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String code) {
                Toast.makeText(getActivity(), "取消关注失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This request is in addition to the one initData makes, and it uses whatever pageIndex
        // holds at that moment.
        if (isVisibleToUser){
            if (firstVisi){
                Log.d(TAG, "setUserVisibleHint: user can see");
                mPresenter.getMineFollowData(MinePartApi.SELECTEDFOUCESAPI,"1", AppState.getInstance().getUserId(),""+ pageIndex);
                firstVisi = false;
            }
        }

    }

    @Override
    public void goBackAct() {

    }

    //重新刷新数据
    public void reFreshData(){
        pageIndex = 1;
        //重新刷新数据
        mPresenter.getMineFollowData(MinePartApi.SELECTEDFOUCESAPI,"1", AppState.getInstance().getUserId(),""+ pageIndex);
    }

    @Override
    public void showMineFollowData(List<FouceItemBeen.DataBean.UserViewsBean> mList) {
        // A non-empty result hides the empty view; otherwise the "no follows" state is restored,
        // which also replaces a previous network-error image and text.
        if (mList.size() > 0 && mList != null){//数据不为空
            emptyViewLl.setVisibility(View.GONE);//不展示emptyView
        }else {
            emptyViewIv.setImageResource(R.drawable.no_fouces);
            emptyTv.setText("暂无关注");
            emptyTv.setVisibility(View.VISIBLE);
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        // The list is cleared and refilled rather than replaced, so the adapter's reference stays
        // the same list object.
        this.mList.clear();
        this.mList.addAll(mList);
        mAdapter.setmDataList(this.mList);
        refreshView.finishRefreshing();
        needShowEmpty = false;
        Log.d(TAG, "showMineFollowData: -------------");
    }

    @Override
    public void getMineFollowFailuer(String errorMsg) {
        // Only "0x000" switches the empty view to the network-error state. Any other message
        // leaves the screen as it was. A failed load-more page is asked for again next time.
        if (pageIndex > 1) pageIndex--;
        // An error message other than "0x000" changes no view here, and neither refresh animation
        // is stopped by this method.
        if (errorMsg.equals("0x000")){ //网络问题
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void netWorkError(String errorMsg) {
        // Unlike getMineFollowFailuer, this stops both the refresh and the load-more animations
        // for every message, and it leaves pageIndex unchanged.
        if (errorMsg.equals("0x000")){ //网络问题
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        refreshView.finishLoadmore();
        refreshView.finishRefreshing();
    }

    @Override
    public void cancleSuccess(AddressChangeBeen mBeen) {
        // Code 0 removes the entry at currentPosition by index. Any other code shows the server's
        // msg as a toast.
        if (mBeen.getCode() == 0){
            mList.remove(currentPosition);
            mAdapter.setmDataList(mList);
        }else{
            ToastUtil.getInstance(getContext()).shortToast(mBeen.getMsg());
        }
    }

    @Override
    public void cancleFailuer(String errorMsg) {

    }

    @Override
    public void setPresenter(MineFollowContact.MineFollowPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * A new bottom dialog is built on every call, and the item views are looked up from this
     * dialog's window. onClick dismisses mMoreDialog, so it must have been shown at least once before
     * those handlers run.
     */
    private void showMoreDialog() {
        // A fresh Dialog is built on every call, so the views and listeners below always belong to
        // the dialog currently shown.
        mMoreDialog = new Dialog(getActivity(), R.style.MyDialog);
        mMoreDialog.setContentView(R.layout.dialog_focus);
        Window dialogWindow = mMoreDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager)getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();//获取屏幕参数
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数
        // Makes the dialog as wide as the screen, and the bottom gravity that follows places it at
        // the bottom of the screen.
        p.width = d.getWidth()*1;//宽度
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        mMoreDialog.show();
        dialogWindow.setAttributes(lp);
        mMoreDialog.setCanceledOnTouchOutside(true);
        // The items are looked up from this dialog's window after show(). They overwrite the
        // fields set by moreDialogViewInit, so clicks route through onClick for the dialog on
        // screen.
        chat_focus = (TextView) dialogWindow.findViewById(R.id.chat_focus);
        check_focus = (TextView) dialogWindow.findViewById(R.id.check_focus);
        cancle_focus = (TextView) dialogWindow.findViewById(R.id.cancle_focus);
        addblack_focus = (TextView) dialogWindow.findViewById(R.id.addblack_focus); //拉黑
        // The rl_layout row only dismisses the dialog, through onClick.
        dismissRow = (RelativeLayout) dialogWindow.findViewById(R.id.rl_layout);
        dismissRow.setOnClickListener(this);
        chat_focus.setOnClickListener(this);
        check_focus.setOnClickListener(this);
        cancle_focus.setOnClickListener(this);
        addblack_focus.setOnClickListener(this);
    }

}
