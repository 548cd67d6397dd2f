/*
 * Shows the comment list for one video inside PlayActivity, loads it in pages through a presenter,
 * and sends new comments or replies through the activity's input box. onCreateView binds the
 * views, registers on EventBus, builds the list with a header row and three presenters, and then
 * wires the item and send clicks. Pull-to-refresh resets pageNo to 1 and load-more raises it, and
 * addContentList uses pageNo to decide whether to replace or append. isReplay and replayId are set
 * by a comment's reply click and cleared by MvCommentEvent; they choose whether send posts a
 * top-level comment or a reply.
 */
package com.bradarel.ziyue.home.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.adapter.PlayListAdapter;
import com.bradarel.ziyue.home.event.ContentEvent;
import com.bradarel.ziyue.home.event.MvCommentEvent;
import com.bradarel.ziyue.home.presenter.CommentPrizePresenter;
import com.bradarel.ziyue.home.presenter.CommentPrizePresenterImpl;
import com.bradarel.ziyue.home.presenter.MvChatPresenter;
import com.bradarel.ziyue.home.presenter.MvChatPresenterImpl;
import com.bradarel.ziyue.home.presenter.MvContentListPresenter;
import com.bradarel.ziyue.home.presenter.MvContentListPresenterImpl;
import com.bradarel.ziyue.home.view.CommentPrizeView;
import com.bradarel.ziyue.home.view.ContentListView;
import com.bradarel.ziyue.home.view.MvChatView;
import com.bradarel.ziyue.other.bean.MvContentBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PlayFragment extends BaseFragment implements CommentPrizeView, ContentListView, MvChatView {

    @BindView(R.id.square_lv_list)
    XRecyclerView squareLvList;
    private Unbinder unbinder;


    TextView playMvTitleTv;
    TextView playMvTitleContentTv;
    TextView playAllCommentNameTv;
    private String videoId;
    /**
     * Index of the item whose like request is pending; prizeOrCancle updates that item when the
     * presenter calls back.
     */
    private int listPos;
    private boolean isReplay; //是否为回复评论，区别于评论帖子
    PlayListAdapter playListAdapter;
    List<MvContentBean> squareLists;
    private CommentPrizePresenter commentPrizePresenter;
    private MvContentListPresenter mvContentListPresenter;
    private MvChatPresenter mvChatPresenter;
    /**
     * Kept as a String because the presenter takes every paging value as text.
     */
    private String pageSize = "10";
    private int pageNo = 1;  //无限加载事件使用
    /**
     * Set in onCreate, so getInstance returns the PlayFragment created most recently, or null
     * before any has been created.
     */
    private static PlayFragment playFragment;
    /**
     * Id of the comment being replied to; it is only sent when isReplay is true.
     */
    private int replayId;

    /**
     * The id travels in the arguments under "mvId" and is read back in initialize with
     * getArguments(), so the fragment must be created here and not with the bare constructor.
     */
    public static PlayFragment newInstance(String mvId) {

        Bundle args = new Bundle();
        args.putString("mvId", mvId);
        PlayFragment fragment = new PlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PlayFragment getInstance(){
        return playFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playFragment = this;
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before initialize, which uses squareLvList. The EventBus
        // registration is paired with unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initialize();
        bindEvent();
        return rootView;
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_base_play, container, false);
        return rootView;
    }

    @Subscribe
    public void onEventMainThread(ContentEvent contentEvent) {
        playMvTitleTv.setText(contentEvent.title);
        playMvTitleContentTv.setText(contentEvent.content);
    }

    @Subscribe
    public void onEventMainThread(MvCommentEvent mvCommentEvent) {
        PlayActivity.getInstance().sendEt.setHint("我来说一说");
        isReplay = false;
    }

    @Override
    protected void initialize() {
        videoId = getArguments().getString("mvId");
        playListAdapter = new PlayListAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Inflated with attachToRoot false so the view stays detached and addHeaderView can add it
        // as a row above the adapter's items.
        View vHead = LayoutInflater.from(getContext()).inflate(R.layout.head_play_comment, (ViewGroup) findViewById(android.R.id.content), false);
        playMvTitleTv = (TextView) vHead.findViewById(R.id.play_mv_title_tv);
        playMvTitleContentTv = (TextView) vHead.findViewById(R.id.play_mv_title_content_tv);
        playAllCommentNameTv = (TextView) vHead.findViewById(R.id.play_all_comment_name_tv);

        squareLvList.addHeaderView(vHead);
        squareLvList.setPullRefreshEnabled(true);
        squareLvList.setLoadingMoreEnabled(true);
        squareLvList.setLayoutManager(linearLayoutManager);
        squareLvList.setAdapter(playListAdapter);

        // An empty list is installed first, so the adapter has data before the first page arrives.
        squareLists = new ArrayList<>();
        playListAdapter.setList(squareLists);
        commentPrizePresenter = new CommentPrizePresenterImpl(this);
        mvContentListPresenter = new MvContentListPresenterImpl(this);
        mvChatPresenter = new MvChatPresenterImpl(this);
        // Requests page 1 at once; the result comes back through addContentList.
        mvContentListPresenter.addContentList(videoId + "", pageNo + "", pageSize);
        squareLvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Clearing the no-more flag lets load-more fire again after an earlier page came
                // back empty.
                squareLvList.setNoMore(false);
                pageNo = 1;
                mvContentListPresenter.addContentList(videoId + "", pageNo + "", pageSize);
            }

            @Override
            public void onLoadMore() {
                // pageNo is raised before the request, so addContentList sees a page above 1 and
                // appends. For example, after a refresh pageNo is 1 and the first load-more asks
                // for page 2.
                mvContentListPresenter.addContentList(videoId + "", ++pageNo + "", pageSize);
            }
        });
    }

    @Override
    protected void bindEvent() {
        playListAdapter.setOnItemClickListener(new PlayListAdapter.OnItemClickListener() {
            @Override
            public void onNickClick(View view, int childPosition) {

            }

            @Override
            public void onHeadClick(View view, int listPos) {

            }

            @Override
            public void onPingLunClick(View view, int listPos) {
                isReplay = true;
                PlayActivity.getInstance().llBottomBarPinglun.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Shown, not toggled: a keyboard already open for the input stays open.
                PlayActivity.getInstance().sendEt.requestFocus();
                imm.showSoftInput(PlayActivity.getInstance().sendEt, 0);
                // A comment without weUser cannot be addressed, so only a toast is shown and
                // replayId keeps its earlier value.
                if (playListAdapter.list.get(listPos).weUser != null) {
                    PlayActivity.getInstance().sendEt.setHint("回复" + playListAdapter.list.get(listPos).weUser.username + ":");
                    replayId = playListAdapter.list.get(listPos).id;
                } else {
                    Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onZanClick(View view, int position) {
                // Without a login only a dialog appears and no request is made. Otherwise the
                // position is remembered in listPos for the callback, and the flag sent is the
                // opposite of isPrize: "1" to like when it is 0, "0" to cancel otherwise.
                if (!AppState.getInstance().isLogin()) {
                    showDialogs(R.string.no_login);
                } else {
                    MvContentBean contentBean = playListAdapter.list.get(position);
                    listPos = position;
                    if (contentBean.isPrize == 0) {

                        commentPrizePresenter.prizeOrCancle(videoId + "", "1", contentBean.id + "");
                    } else {
                        commentPrizePresenter.prizeOrCancle(videoId + "", "0", contentBean.id + "");
                    }
                }

            }
        });
        // Empty input only triggers a toast. With text, a logged-in user posts a reply carrying
        // replayId or a top-level comment with an empty reply id. The box is cleared and the
        // keyboard hidden even when the login dialog was shown instead.
        PlayActivity.getInstance().sendIv.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View mView, int position, int type, int imgPos) {

                if (PlayActivity.getInstance().sendEt.getText().toString().length() > 0) {
                    if (!AppState.getInstance().isLogin()) {
                        showDialogs(R.string.no_login);
                    } else {
                        if (isReplay) {
                            mvChatPresenter.sendChat(videoId + "", PlayActivity.getInstance().sendEt.getText().toString(), replayId + "");
                        } else {
                            mvChatPresenter.sendChat(videoId + "", PlayActivity.getInstance().sendEt.getText().toString(), "");
                        }
                    }
                    PlayActivity.getInstance().sendEt.setText("");
                    hideSoftKeyboard();
                } else {
                    toast("请输入内容");
                }

            }

        });
    }

    @Override
    public void prizeOrCancle() {
        // XOR with 1 flips isPrize between 0 and 1, and the count follows. For example, isPrize 0
        // with praiseNum 5 becomes 1 and 6, and a second toggle returns to 0 and 5.
        playListAdapter.list.get(listPos).isPrize ^= 1;
        playListAdapter.list.get(listPos).praiseNum = playListAdapter.list.get(listPos).isPrize == 1 ? playListAdapter.list.get(listPos).praiseNum + 1 : playListAdapter.list.get(listPos).praiseNum - 1;
        playListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailMsg(String s) {
        showDialogs(s);
    }

    @Override
    public void addContentList(List<MvContentBean> mvContentBeen) {
        // Returns quietly when the adapter or list is absent, for example for a response that
        // arrives after unbinding cleared squareLvList.
        if (playListAdapter == null || squareLvList == null) {
            return;
        }

        // pageNo 1 means a first load or a refresh, so the page replaces the list. A later page is
        // appended with setList_one, and an empty page sets no-more so scrolling stops asking.
        if (pageNo == 1) {
            playListAdapter.setList(mvContentBeen);
            squareLvList.refreshComplete();
        } else {
            playListAdapter.setList_one(mvContentBeen);
            squareLvList.loadMoreComplete();
            if (mvContentBeen.size() == 0) {
                squareLvList.setNoMore(true);
            }
        }
    }

    @Override
    public void addChat() {
        // After a send, reloads from page 1 so the new comment appears. It then posts a
        // PlayBackBean for this video with commentFlag true and commentNum 1 to any subscriber of
        // that type.
        pageNo = 1;
        mvContentListPresenter.addContentList(videoId + "", pageNo + "", pageSize);
        PlayBackBean playBackBean= new PlayBackBean();
        playBackBean.setCommentFlag(true);
        playBackBean.setCommentNum(1);
        playBackBean.setMsgId(videoId);
        EventBus.getDefault().post(playBackBean);
    }

    @Override
    public void onDestroyView() {
        // Undoes the two registrations made in onCreateView. Without unregister, events would keep
        // reaching header views that are no longer shown.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
