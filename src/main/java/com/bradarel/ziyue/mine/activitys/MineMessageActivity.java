/*
 * Shows the signed-in user's messages in a pull-to-refresh, load-more list, with a header row that
 * leads to the chat list and to comments and shows an unread chat count. The presenter is made in
 * the constructor, mPresenter is assigned only through setPresenter, and its success, failure and
 * delete callbacks fill two lists. mDataList holds every row received, while mShownList holds the
 * rows the adapter draws, leaving out mdType 5, 6 and 7. Row actions come back from the adapter
 * through callBackAct with a position into mShownList; deleting goes through a confirmation dialog
 * built once in findViews. Leaving posts a MessageBackBean on EventBus, which this activity also
 * listens to between onCreate and onDestroy to update the badge.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.MessageBackBean;
import com.bradarel.ziyue.common.Common;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.MineMsgAdapter;
import com.bradarel.ziyue.mine.beens.AddressChangeBeen;
import com.bradarel.ziyue.mine.beens.MineMsgBeen;
import com.bradarel.ziyue.mine.contacts.MineMessageContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineMessageDetPresenter;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.square.activity.SquareDetailActivity;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//消息界面
public class MineMessageActivity extends BaseActivity implements CallBackListener, MineMessageContact.MineMessageView, View.OnClickListener {

    @BindView(R.id.mineMsgRecyclerView)
    XRecyclerView mineMsgRecyclerView;
    @BindView(R.id.back_Ll)
    LinearLayout backLl;
    @BindView(R.id.acBarTitle_Tv)
    TextView acBarTitleTv;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.acBarRight_Tv)
    TextView acBarRightTv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    /**
     * Page number of the last page taken in; starts at 1, is reset to 1 by refresh and after a
     * successful join check, and rises only when a load-more page with rows arrives.
     */
    private int pageIndex = 1;
    private MineMsgAdapter mAdapter;
    /**
     * Every row received, unfiltered, in server order across all loaded pages.
     */
    private List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mDataList = new ArrayList<>();
    /**
     * Rows the adapter displays; adapter positions and currentPosition index this list, not
     * mDataList.
     */
    private List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> mShownList = new ArrayList<>();
    private MineMessageContact.MineMessagePresenter mPresenter;
    private Dialog mDialog;
    private View dialogView;
    private TextView dialogContext;
    private Button cancleBtn;
    private Button submitBtn;
    /**
     * Row chosen for deletion; set by callBackAct type -1 and read by the dialog's submit button
     * and by deletedMsgSuccess.
     */
    private int currentPosition;
    private boolean isLogin = false;

    /**
     * The presenter is built with this view; mPresenter stays null until setPresenter runs, so it
     * must be set before initialize sends the first request.
     */
    public MineMessageActivity() {
        new MineMessageDetPresenter(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minemsg);
        ButterKnife.bind(this);
        // Registration lasts until onDestroy; while registered, onEventMainThread receives every
        // posted object.
        EventBus.getDefault().register(this);
        // findViews builds the delete dialog, bindEvent installs the loading listener, and
        // initialize creates mAdapter, which that listener dereferences only when the user pulls
        // or scrolls.
        findViews();
        bindEvent();
        initialize();

    }

    @Override
    protected void findViews() {
        super.findViews();
        isLogin = AppState.getInstance().isLogin();
        setTopBar(getResources().getColor(R.color.colorTopBar));
        // Inflated once with no parent and reused by creatDialog for every delete confirmation.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qui, null);
        dialogContext = (TextView) dialogView.findViewById(R.id.contentText_tv);
        cancleBtn = (Button) dialogView.findViewById(R.id.cancle_qui);
        submitBtn = (Button) dialogView.findViewById(R.id.submit_qui);
        dialogContext.setText("删除该消息");
        cancleBtn.setText("否");
        submitBtn.setText("是");
        // "否" only closes the dialog; no request is sent and currentPosition keeps its value.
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
                // The id comes from the shown row (mShownList) at currentPosition, which callBackAct sets (type -1)
                // before the dialog is shown.
                mPresenter.deletedMessage(MinePartApi.DELETEDMINEMESSAGEAPI,
                        AppState.getInstance().getUserId(),
                        "" + mShownList.get(currentPosition).getMdId());
            }
        });
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        mineMsgRecyclerView.setLoadingMoreEnabled(true);
        mineMsgRecyclerView.setPullRefreshEnabled(true);
        mineMsgRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and empties the shown rows at once, so the list is
                // blank until the reply; mDataList is left for getMineMessageDataSuccess to
                // replace.
                pageIndex = 1;
                mShownList.clear();
                mAdapter.setmList(mShownList);
                mPresenter.getMineMessageData(MinePartApi.SELECTEDMINEMESSAGEAPI,
                        AppState.getInstance().getUserId(),
                        "" + pageIndex, "2");

            }

            @Override
            public void onLoadMore() {
                // The next page is requested; pageIndex is advanced only when that page
                // arrives.
                mPresenter.getMoreMineMessageData(MinePartApi.SELECTEDMINEMESSAGEAPI,
                        AppState.getInstance().getUserId(),
                        "" + (pageIndex + 1), "2");
            }
        });
    }


    @Override
    protected void initialize() {
        super.initialize();
        acBarTitleTv.setText("我的消息");
        acBarRightTv.setVisibility(View.GONE);
        // Both the layout manager and the adapter are set here, after the page-1 request has been
        // made possible by setPresenter.
        mineMsgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
        mAdapter = new MineMsgAdapter(this);
        mAdapter.setmListener(this);
        // The adapter shows mShownList, the filtered rows, not mDataList.
        mAdapter.setmList(mShownList);
        mineMsgRecyclerView.setAdapter(mAdapter);
        // The header is inflated with no parent and added as a list header; its rows route clicks
        // to onClick(View), and mTv_msg_count is kept so the badge can change later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_mymsg_rcv_header, null);
        RelativeLayout rl_chat = (RelativeLayout) view.findViewById(R.id.rl_mychat);
        RelativeLayout rl_comment = (RelativeLayout) view.findViewById(R.id.rl_comment);
        RelativeLayout rl_zan = (RelativeLayout) view.findViewById(R.id.rl_zan);
        mTv_msg_count = (TextView) view.findViewById(R.id.tv_msg_count);
        mineMsgRecyclerView.addHeaderView(view);
        rl_chat.setOnClickListener(this);
        rl_comment.setOnClickListener(this);
        rl_zan.setOnClickListener(this);
        // First load always asks for pageIndex 1 with the same trailing "2" argument used by every
        // list request.
        mPresenter.getMineMessageData(MinePartApi.SELECTEDMINEMESSAGEAPI,
                AppState.getInstance().getUserId(),
                "" + pageIndex, "2");
        // Cleared when the first request succeeds or fails.
        setLoading(true);
        // Runs after the header is inflated so mTv_msg_count already exists when the badge is set.
        initMessage();
    }

    private void initData() {
    }

    /**
     * Handles actions raised by the adapter: -1 remembers the row and asks to confirm deletion; 0
     * and 1 send checkToJoin with the row's mdId and recordId plus "1" or "2" and toast msg; 2
     * opens a detail screen chosen by mdType; 3 only toasts.
     */
    @Override
    public void callBackAct(int type, int position, String msg) {
        switch (type) {
            case -1:
                currentPosition = position;
                creatDialog();
                break;
            case 0:
                mPresenter.checkToJoin(MinePartApi.CHECKTOJOINCIRCLEAPI,
                        "" + mShownList.get(position).getMdId(),
                        "" + mShownList.get(position).getRecordId(),
                        AppState.getInstance().getUserId(), "1");
                ToastUtil.getInstance(this).shortToast(msg);
                break;
            case 1:
                mPresenter.checkToJoin(MinePartApi.CHECKTOJOINCIRCLEAPI,
                        "" + mShownList.get(position).getMdId(),
                        "" + mShownList.get(position).getRecordId(),
                        AppState.getInstance().getUserId(), "2");
                ToastUtil.getInstance(this).shortToast(msg);
                break;
            case 2:
                // mdType 5 opens the square detail with weId as "data", 6 starts playback with
                // weId and mdUrl, and 9 opens the cash status screen with type 1; other types do
                // nothing.
                switch (mShownList.get(position).getMdType()) {
                    case 5://广场
                        Intent broadCastIntent = new Intent(this, SquareDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("data", "" + mDataList.get(position).getWeId());
                        broadCastIntent.putExtras(bundle);
                        startActivity(broadCastIntent);
                        break;
                    case 6:
                        PlayActivity.actionStart(this, mDataList.get(position).getWeId(), mDataList.get(position).getMdUrl());
                        break;
                    case 9://现金流
                        Intent intent = new Intent(this, CashStatusActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", mShownList.get(position).getWeId());
                        startActivity(intent);
                        break;
                    default:

                        break;
                }
                break;
            case 3:
                ToastUtil.getInstance(this).shortToast(msg);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back_Ll})
    public void onClick() {
        goBackAct();
    }

    /**
     * The dialog is created on first use and then reused; back and outside touches cannot close
     * it, so only the two buttons do.
     */
    public void creatDialog() {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(dialogView);
        }
        mDialog.show();
    }

    /**
     * Applies only when code is 0 and the page is not empty; an empty page keeps the current rows.
     * mDataList gets every row, mShownList only rows whose mdType is not 5, 6 or 7, e.g. types
     * 1,5,9,7 give 1,9.
     */
    @Override
    public <T> void getMineMessageDataSuccess(T t) {
        mineMsgRecyclerView.refreshComplete();
        if (t instanceof MineMsgBeen) {
            MineMsgBeen mineMsgBeen = (MineMsgBeen) t;
            if (mineMsgBeen.getCode() == 0) {
                if (mineMsgBeen.getData().getParams().getMessageDetails().size() > 0) {
                    mDataList.clear();
                    mShownList.clear();
                    mDataList.addAll(mineMsgBeen.getData().getParams().getMessageDetails());
                    for (int i = 0; i < mDataList.size(); i++) {
                        DebugUtils.prinlnLog("" + mDataList.size());
                        if (mDataList.get(i).getMdType() != 5
                                && mDataList.get(i).getMdType() != 6
                                && mDataList.get(i).getMdType() != 7
                                ) {
                            mShownList.add(mDataList.get(i));
                        }
                    }
                    DebugUtils.prinlnLog("" + mShownList.size());
                    // The adapter is handed the same mShownList instance, now holding the new page
                    // 1 rows.
                    mAdapter.setmList(mShownList);
                }
            }
        }

        mineMsgRecyclerView.refreshComplete();
        // The loading indicator shown in initialize is cleared whatever the response code was.
        setLoading(false);
    }

    /**
     * This page is appended to mDataList; its filtered part is appended to mShownList and passed to
     * setMoreList, which adds it to the shown rows.
     */
    @Override
    public <T> void getMoreMineMessageDataSuccess(T t) {
        mineMsgRecyclerView.loadMoreComplete();
        if (t instanceof MineMsgBeen) {
            MineMsgBeen mineMsgBeen = (MineMsgBeen) t;
            if (mineMsgBeen.getCode() == 0) {
                if (mineMsgBeen.getData().getParams().getMessageDetails().size() > 0) {
                    // An empty page leaves pageIndex as it is, so the next load-more asks for the
                    // same page again; e.g. at pageIndex 2 a request for page 3 with rows sets it
                    // to 3, and an empty reply keeps it at 2.
                    pageIndex++;
                    List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> pageList = mineMsgBeen.getData().getParams().getMessageDetails();
                    List<MineMsgBeen.DataBean.ParamsBean.MessageDetailsBean> moreList = new ArrayList<>();
                    mDataList.addAll(pageList);
                    for (int i = 0; i < pageList.size(); i++) {
                        DebugUtils.prinlnLog("" + mDataList.size());
                        if (pageList.get(i).getMdType() != 5
                                && pageList.get(i).getMdType() != 6
                                && pageList.get(i).getMdType() != 7
                                ) {
                            moreList.add(pageList.get(i));
                        }
                    }
                    DebugUtils.prinlnLog("" + moreList.size());
                    mShownList.addAll(moreList);
                    // Only the new filtered rows are passed; mShownList already has them appended
                    // so later positions resolve to the right rows.
                    mAdapter.setMoreList(moreList);
                }
            }
        }
        mineMsgRecyclerView.loadMoreComplete();
    }

    @Override
    public void getMoreMessageFailuer(String msg) {
        if (msg.equals("0x000")) {
        }
        mineMsgRecyclerView.refreshComplete();
        mineMsgRecyclerView.loadMoreComplete();
    }

    @Override
    public void getMineMessageDataFailuer(String msg) {
        if (msg.equals("0x000")) {
        }
        mineMsgRecyclerView.refreshComplete();
        mineMsgRecyclerView.loadMoreComplete();
        setLoading(false);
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
        goback();
    }

    /**
     * Removes the row at currentPosition from the shown list and rebinds the adapter to it.
     */
    @Override
    public void deletedMsgSuccess(boolean isSuccess, String msg) {
        if (isSuccess) {
            mShownList.remove(currentPosition);
            mAdapter.setmList(mShownList);
        }
        ToastUtil.getInstance(this).shortToast(msg);
    }

    @Override
    public void reqCheckToJoin(AddressChangeBeen mBeen) {
        if (mBeen.getCode() == 0) {
            pageIndex = 1;
            mPresenter.getMineMessageData(MinePartApi.SELECTEDMINEMESSAGEAPI,
                    AppState.getInstance().getUserId(),
                    "" + pageIndex, "2");
            ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
        } else {
            ToastUtil.getInstance(this).shortToast(mBeen.getMsg());
        }
    }

    @Override
    public void onNetOrServiceError(String errorMsg) {
        mineMsgRecyclerView.refreshComplete();
        mineMsgRecyclerView.loadMoreComplete();
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }



    private TextView mTv_msg_count;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_mychat:
                MainApplication.getInstance().initRongIm(AppState.getInstance().getUserToken());
                Map<String, Boolean> map = new HashMap<String, Boolean>();
                map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                map.put(Conversation.ConversationType.GROUP.getName(), false);
                map.put(Conversation.ConversationType.SYSTEM.getName(), false);
                RongIM.getInstance().startConversationList(this, map);
                break;
            case R.id.rl_comment:
                openActivity_(CommentActivity.class);
                break;
        }
    }

    /**
     * Accepts any posted object but acts only on a MessageBackBean for the current user: a count
     * of 3 shows "3" on the badge, and 0 hides it.
     */
    @Subscribe
    public void onEventMainThread(Object object) {
        if (object != null && object instanceof MessageBackBean) {
            MessageBackBean message = (MessageBackBean) object;
            if (!TextUtils.isEmpty(message.getUserId()) &&
                    message.getUserId().equals(AppState.getInstance().getUserId())) {
                String num = String.valueOf(message.getImMessageNum());
                if (!TextUtils.isEmpty(num) && !num.equals("0")) {
                    if (mTv_msg_count != null) {
                        mTv_msg_count.setText(num);
                        mTv_msg_count.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mTv_msg_count != null) {
                        mTv_msg_count.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts a MessageBackBean carrying the flag true, a message count of "0", the current IM count
     * and the user id, then finishes.
     */
    private void goback() {
        MessageBackBean messageBackBean = new MessageBackBean();
        messageBackBean.setGetMessageFlag(true);
        messageBackBean.setGetMessageNum("0");
        messageBackBean.setImMessageNum(Common.imMessageCount);
        messageBackBean.setUserId(AppState.getInstance().getUserId());
        EventBus.getDefault().post(messageBackBean);
        finish();
    }


    /**
     * Sets the badge from Common.imMessageCount when the screen opens; 0 hides it with INVISIBLE,
     * which keeps its space in the header row.
     */
    private void initMessage() {
        if (Common.imMessageCount == 0) {
            if (mTv_msg_count != null) {
                mTv_msg_count.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mTv_msg_count != null) {
                mTv_msg_count.setText(Common.imMessageCount + "");
                mTv_msg_count.setVisibility(View.VISIBLE);
            }
        }
    }
}
