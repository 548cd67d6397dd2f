/*
 * Shows one post from the square: a header with the author, text, pictures, follow button and like
 * and comment counts sits above a pull-to-refresh, paged list of comments, with an input bar for
 * new comments and replies. onCreate reads the post id, initialize asks the presenter for the post
 * detail and the first comment page and builds the header, and bindEvent wires the adapter,
 * refresh, text and keyboard listeners. Results return through the ISquareDetailView callbacks,
 * which redraw the header and commitList and post SquareBackBean events so any EventBus subscriber
 * can adjust its copy of the post. The callbacks and click handlers share wbid, uid, commitNum,
 * zanNum, mReId and mPage.
 */
package com.bradarel.ziyue.square.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.activitys.PersonalPage1Activity;
import com.bradarel.ziyue.circle.bean.SquareBackBean;
import com.bradarel.ziyue.home.widget.RoundAngleImageView;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.bradarel.ziyue.square.adapter.SquareDetailAdapter;
import com.bradarel.ziyue.square.bean.CommitBean;
import com.bradarel.ziyue.square.bean.SquareDetailBean;
import com.bradarel.ziyue.square.presenter.SquareDetailpresenter;
import com.bradarel.ziyue.square.view.ISquareDetailView;
import com.bradarel.ziyue.square.wights.SoftKeyboardSizeWatchLayout;
import com.bradarel.ziyue.square.wights.SquareListView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.tools.TimeUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情
 */

public class SquareDetailActivity extends CpBaseActivty implements ISquareDetailView, View.OnClickListener {

    /**
     * The ButterKnife fields are filled by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.detail_lv_all_commit)
    SquareListView detailLvAllCommit;
    @BindView(R.id.et_search_contacts)
    EditText etSearchContacts;
    @BindView(R.id.tv_send)
    ImageView tvSend;
    @BindView(R.id.ll_bottom_bar_pinglun)
    LinearLayout llBottomBarPinglun;
    @BindView(R.id.edittext_layout)
    RelativeLayout edittextLayout;
    @BindView(R.id.swipeLayout)
    TwinklingRefreshLayout swipeLayout;
    @BindView(R.id.soft_key_re_layout)
    SoftKeyboardSizeWatchLayout softKeyReLayout;
    SquareDetailpresenter squareDetailpresenter;
    /**
     * Last post detail received in setResult; it stays null until the first detail arrives and is
     * read by the follow click, refreshData and isCare.
     */
    SquareDetailBean.DataBean weBroadcast;//动态详情
    SquareDetailAdapter adapter;
    /**
     * Comments handed to the adapter; setCommitResult replaces it and setCommitResultMore appends
     * to it, and onCommitMessage indexes it by the adapter position.
     */
    List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> commitList = new ArrayList<>();//评论列表

    private RoundAngleImageView ivCommtiHeadBig;
    private TextView tvCommtiNameBig;
    private TextView tvCommtiNotifyBig;
    private TextView tvCommtiDeleteBig;//删除
    private TextView tvZanNumBig;//点赞数
    private ImageView ivZanBig;//点赞
    private TextView tvCommentNumBig;//评论数
    private TextView tvtime;
    private TextView tvText;
    private NineGridView nineGridView;
    private TextView tvCommtiNum;

    /**
     * Id of the comment being replied to; it is only sent when mReId is non-null, so its stale
     * value after a reply does nothing.
     */
    int commitId = -1;//回复的评论id
    /**
     * Post id as it comes back in the detail, set in setResult; like and delete taps are ignored
     * while it is null, which is before the first detail and after a comment delete until the next
     * detail reload.
     */
    String wbid = null;//动态id
    /**
     * One-based page of comments that getPage hands out; load more raises it before asking, a
     * refresh sets it back to 1.
     */
    private int mPage = 1;//默认从第一页
    String uid = null;//发布者id
    /**
     * Post id from the launching intent, sent with every detail and comment request; unlike wbid
     * it is never changed.
     */
    String broId;//动态id
    /**
     * Set from the tapped comment when replying, null for a plain comment; toResult clears it
     * after each send.
     */
    String mReId = null;//回复的评论
    /**
     * Local counts shown in the header; they change on this screen's comment, delete and like
     * results and are overwritten by every detail load.
     */
    int commitNum = 0;
    int zanNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_detail);
        ButterKnife.bind(this);
        // The intent must carry extras with a "data" string; it is read before initialize because
        // the first requests there send broId.
        broId = getIntent().getExtras().getString("data");
        squareDetailpresenter = new SquareDetailpresenter(this);
        // initialize creates the adapter that bindEvent attaches its click listener to, so the two
        // calls must keep this order.
        initialize();
        bindEvent();
    }

    @Override
    protected void initialize() {
        super.initialize();
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("详情");
        squareDetailpresenter.requestDetail(broId);
        OkHttpUtils.getInstance().showDialog(activity);
        squareDetailpresenter.broCommit(broId);
        // The header is inflated by hand and its views kept as fields so setResult and refreshData
        // can fill them; its clickable views all route to this activity's onClick.
        View layout = View.inflate(this, R.layout.item_commit_head, null);
        ivCommtiHeadBig = (RoundAngleImageView) layout.findViewById(R.id.detail_item_user_icon);
        tvCommtiNameBig = (TextView) layout.findViewById(R.id.detail_item_user_name);
        tvCommtiNotifyBig = (TextView) layout.findViewById(R.id.detail_item_notify);
        tvCommtiDeleteBig = (TextView) layout.findViewById(R.id.detail_tv_circle_delete);
        ivZanBig = (ImageView) layout.findViewById(R.id.detail_pinglun_pic);
        tvZanNumBig = (TextView) layout.findViewById(R.id.detail_pinglunNum);
        tvCommentNumBig = (TextView) layout.findViewById(R.id.detail_pinglun_comment);
        tvCommtiNum = (TextView) layout.findViewById(R.id.detail_tv_commit_num);
        tvtime = (TextView) layout.findViewById(R.id.detail_tv_circle_time);
        tvText = (TextView) layout.findViewById(R.id.detail_item_content_text);
        nineGridView = (NineGridView) layout.findViewById(R.id.detail_item_allPic);
        ivCommtiHeadBig.setOnClickListener(this);
        tvCommtiNameBig.setOnClickListener(this);
        tvCommtiNotifyBig.setOnClickListener(this);
        tvCommtiDeleteBig.setOnClickListener(this);
        ivZanBig.setOnClickListener(this);
        tvZanNumBig.setOnClickListener(this);
        // The header is added before setAdapter, since ListView on older Android versions rejects
        // headers added after an adapter is set.
        detailLvAllCommit.addHeaderView(layout);
        squareDetailpresenter.requestData();
        adapter = new SquareDetailAdapter(this);
        detailLvAllCommit.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        adapter.setDeTailCommitClickListener(new SquareDetailAdapter.DeTailCommitClickListener() {
            @Override
            public void onHeadPic(View v, String tempUid) {
                Bundle bundle = new Bundle();
                bundle.putString("data", tempUid);
                openActivity(PersonalPage1Activity.class, bundle);
            }

            @Override
            public void onCommitName(View v, String tempUid) {
                Bundle bundle = new Bundle();
                bundle.putString("data", tempUid);
                openActivity(PersonalPage1Activity.class, bundle);
            }

            //评论对话显示点击
            @Override
            public void onCommitMessage(View v, final String re, final int bcid, int pos) {
                // pos is an index into commitList, the list last given to the adapter; the reply
                // target and its comment id are stored so the send button posts a reply instead of
                // a new comment.
                etSearchContacts.setHint("回复:" + commitList.get(pos).getComment().getNickname());
                mReId = re;
                commitId = bcid;
                etSearchContacts.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // showSoftInput opens the keyboard and leaves it open when it is already shown.
                // focus alone would not open it.
                inputManager.showSoftInput(etSearchContacts, 0);
            }

            @Override
            public void onCommitMessageSub(View v) {
            }

            @Override
            public void onDeleteMessage(View v, final int cbid, final int pos) {
                //评论列表中删除某个评论
                PopWindowWight.getInstance(activity).showPopwindowDelete(v, "删除", 0, new PopWindowWight.OnBaseDataListener<String>() {
                    @Override
                    public void oneItem(String data) {
                        squareDetailpresenter.deleteCommit(cbid + "", pos);
                    }

                    @Override
                    public void twoItem(String code) {

                    }
                });
            }
        });

        detailLvAllCommit.setmOnListViewClickListener(new SquareListView.OnListViewClickListener() {
            @Override
            public void onListViewClickListener(View v) {

            }

            @Override
            public void onListMoveStopListener(View v) {
            }

            @Override
            public void onListMoveStartListener(View v) {

            }
        });

        etSearchContacts.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The send icon follows the field content: an empty field shows the inactive icon,
                // any text the active one; the send click itself does not check for empty text.
                if (TextUtils.isEmpty(etSearchContacts.getText().toString())) {
                    tvSend.setImageResource(R.mipmap.send_inactive);
                } else {
                    tvSend.setImageResource(R.mipmap.send_active);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        swipeLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //下拉刷新
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishRefreshing();
                } else
                    squareDetailpresenter.broCommit(broId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishLoadmore();
                } else {
                    // The page is raised before asking, so getPage already returns the next page;
                    // setCommitResultMore lowers it again if that page is empty.
                    mPage += 1;
                    squareDetailpresenter.broCommitMore(broId);
                }
            }
        });
        // The custom header and footer replace the refresh layout's own pull and load indicators.
        RefreshView headerView = new RefreshView(this);
        swipeLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        swipeLayout.setBottomView(loadingView);

        softKeyReLayout.addOnResizeListener(new SoftKeyboardSizeWatchLayout.OnResizeListener() {
            @Override
            public void OnSoftPop(int height) {
                // While the keyboard is up the comment bar's bottom margin equals the keyboard
                // height, lifting the bar above it; OnSoftClose puts the margin back to 0.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBottomBarPinglun.getLayoutParams();
                params.bottomMargin = height;
                llBottomBarPinglun.setLayoutParams(params);
            }

            @Override
            public void OnSoftClose() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llBottomBarPinglun.getLayoutParams();
                params.bottomMargin = 0;
                llBottomBarPinglun.setLayoutParams(params);
            }
        });
    }

    //点击事件处理
    @Override
    public void onClick(View v) {
        // Only the header views registered in initialize reach this handler; the send button has
        // its own ButterKnife click method below.
        switch (v.getId()) {
            case R.id.detail_item_user_icon://头像
                Bundle bundle = new Bundle();
                bundle.putString("data", uid);
                openActivity(PersonalPage1Activity.class, bundle);
                break;
            case R.id.detail_item_user_name://名字
                bundle = new Bundle();
                bundle.putString("data", uid);
                openActivity(PersonalPage1Activity.class, bundle);
                break;
            case R.id.detail_item_notify://关注
                // A follow request is only sent when the loaded detail says the author is not yet
                // followed; tapping "已关注" does nothing, and isCare redraws the button once the
                // presenter answers.
                if (!weBroadcast.isConcern()) {
                    squareDetailpresenter.addCare(uid, "0");
                }
                break;
            case R.id.detail_pinglun_pic://点赞
                // The like icon is disabled until the like animation in zanOrCancle ends, so
                // repeated taps cannot send several like requests at once.
                if (wbid != null) {
                    squareDetailpresenter.zanBro(wbid);
                    ivZanBig.setEnabled(false);
                }
                break;
            // The delete text is only visible on the user's own post (see setResult); the popup's
            // first item confirms and sends wbid to the presenter.
            case R.id.detail_tv_circle_delete://删除动态，仅自己有
                PopWindowWight.getInstance(this).showPopwindowDelete(v, "删除", 0, new PopWindowWight.OnBaseDataListener<String>() {
                    @Override
                    public void oneItem(String data) {
                        if (wbid != null)
                            squareDetailpresenter.deleteWb(wbid);
                    }

                    @Override
                    public void twoItem(String code) {

                    }
                });
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_send)
    public void onClick() {
        // With no reply target the comment goes to the post alone; with one, the reply id and the
        // comment id as a string are sent as well, for example "42" for comment 42.
        if (mReId == null) {
            squareDetailpresenter.goToCommit(broId, etSearchContacts.getText().toString(), null, null);
        } else {
            squareDetailpresenter.goToCommit(broId, etSearchContacts.getText().toString(), mReId, commitId + "");
        }
    }

    @Override
    public void toResult(int code) {
        super.toResult(code);
        // The keyboard, field, reply target and hint are reset whatever the result, so a failed
        // send also loses the typed text.
        hideSoftKeyboard();
        etSearchContacts.setText("");
        mReId = null;
        etSearchContacts.setHint("我来说一说");
        if (code == 0) {
            // Example: a count of 3 becomes 4 and shows as "(4)" in the list title and "4" beside
            // the comment icon.
            if (commitNum > -1) {
                commitNum += 1;
            }
            tvCommtiNum.setText("(" + commitNum + ")");
            tvCommentNumBig.setText(commitNum + "");
            if (squareDetailpresenter != null) {
                DebugUtils.prinlnLogRe("bundle====" + broId);
                // Reloading page one of the comments also reloads the detail, because
                // setCommitResult ends by asking for it, so the counts are corrected from the
                // server.
                squareDetailpresenter.broCommit(broId);
            }
            //评论成功后，列表数据修改
            SquareBackBean squareBackBean = new SquareBackBean();
            squareBackBean.setWbId(wbid);
            squareBackBean.setCommentFlag(true);
            // CommentNum is a marker here, 1 for an added comment, where deleteResultData sends 2
            // for a removed one.
            squareBackBean.setCommentNum(1);
            EventBus.getDefault().post(squareBackBean);
        } else {
            showToask("评论失败");
        }
    }

    @Override
    public void setResult(SquareDetailBean result) {
        // Saves the detail and the author and post ids as strings; uid is what the avatar, name
        // and follow clicks use.
        weBroadcast = result.getData();
        uid = weBroadcast.getWbUser() + "";
        wbid = weBroadcast.getWbId() + "";
        List<SquareDetailBean.DataBean.BroadcastCommentListBean> broadcastCommentList = weBroadcast.getBroadcastCommentList();
        GlideUtils.getInstance(activity).loadCircle(weBroadcast.getSendUser() == null ? "" : weBroadcast.getSendUser().getAvatar(), ivCommtiHeadBig);
        tvCommtiNameBig.setText(weBroadcast.getSendUser() == null ? "" : weBroadcast.getSendUser().getNickname() + "");
        if (weBroadcast.isConcern()) {
            tvCommtiNotifyBig.setText("已关注");
            tvCommtiNotifyBig.setTextColor(getResources().getColor(R.color.white));
            tvCommtiNotifyBig.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_bg1));
        } else {
            tvCommtiNotifyBig.setText("关注");
            tvCommtiNotifyBig.setTextColor(getResources().getColor(R.color.theme_focus));
            tvCommtiNotifyBig.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_bg));
        }
        // The follow button is hidden when the current user id equals the post's author id.
        if (AppState.getInstance().getUserId().equals(weBroadcast.getWbUser())) {
            tvCommtiNotifyBig.setVisibility(View.GONE);
        } else {
            tvCommtiNotifyBig.setVisibility(View.VISIBLE);
        }
        zanNum = weBroadcast.getLikeNum();
        tvZanNumBig.setText(zanNum + "");
        commitNum = weBroadcast.getCommentNum();
        // The comment counts are only written when the detail includes a comment list; otherwise
        // the previous text stays.
        if (broadcastCommentList != null) {
            tvCommtiNum.setText("(" + commitNum + ")");
            tvCommentNumBig.setText(commitNum + "");
        }
        tvtime.setText(TimeUtils.converTime(weBroadcast.getWbDate()));
        tvText.setText(weBroadcast.getWbContent());
        String bigPic = weBroadcast.getWbPicture();
        String sPic = weBroadcast.getWbThumb();
        List<ImageInfo> imglist = new ArrayList<>();
        List<String> small_pic = new ArrayList<>();
        List<String> big_pic = new ArrayList<>();
        // Full-size and thumbnail URLs are comma lists paired by index, and a missing thumbnail
        // falls back to the full-size URL. Example: pictures "a,b,c" and thumbs "x,y" give
        // thumbnails x, y, c and big images a, b, c.
        if (!TextUtils.isEmpty(bigPic)) {
            String[] picStrs = bigPic.split(",");
            String[] sPicStrs = null;
            if(!TextUtils.isEmpty(sPic))
                sPicStrs= sPic.split(",");
            if (bigPic.length() > 0) {
                for (int i = 0; i < picStrs.length; i++) {
                    big_pic.add(picStrs[i]);
                    if (sPicStrs != null && i < sPicStrs.length)
                        small_pic.add(sPicStrs[i]);
                    else
                        small_pic.add(picStrs[i]);
                }
            }
            for (int i = 0; i < small_pic.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(small_pic.get(i));
                imageInfo.setBigImageUrl(big_pic.get(i));
                imglist.add(imageInfo);
            }
        }
        // A new adapter is set even when there are no pictures, so an empty list clears any
        // pictures from an earlier load.
        nineGridView.setAdapter(new NineGridViewClickAdapter(getApplicationContext(), imglist));
        // A missing sender compares as an empty string, so the delete text is then hidden unless
        // the current user id is also empty.
        if ((weBroadcast.getSendUser() == null ? "" : weBroadcast.getSendUser().getUid()).equals(AppState.getInstance().getUserId())) {
            //删除按钮只对自己有
            tvCommtiDeleteBig.setVisibility(View.VISIBLE);
        } else {
            tvCommtiDeleteBig.setVisibility(View.GONE);
        }
        // The icon shows the server's liked state; the later like toggles change it in
        // zanOrCancle.
        if (weBroadcast.isLiked()) {
            ivZanBig.setImageResource(R.mipmap.sp_recommond3_active);
        } else {
            ivZanBig.setImageResource(R.mipmap.sp_recommond2_inative);
        }
    }

    //点赞动画
    private void cancleAnimation(ImageView iv, final OnBaseDataListener<String> listener) {
        // Runs both effects together for 200 ms: the icon grows to 1.5 times its size around its
        // centre while fading out. With no fill-after set, the icon returns to its normal look
        // when the set ends.
        AnimationSet animationSet = new AnimationSet(false);
        //利用ScaleAnimation 做缩放动画效果
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.f, 1.5f, 1.f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        //透明度动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The caller's onNewData runs only when the animation ends, so the count, icon and
                // event in zanOrCancle wait for it.
                listener.onNewData("");
            }
        });
        iv.startAnimation(animationSet);
    }

    //刷新data
    public void refreshData() {
        // Redraws the header from the saved weBroadcast without a new request, so setResult must
        // have run first; unlike setResult it uses each full-size URL as its own thumbnail.
        uid = weBroadcast.getWbUser() + "";
        wbid = weBroadcast.getWbId() + "";
        List<SquareDetailBean.DataBean.BroadcastCommentListBean> broadcastCommentList = weBroadcast.getBroadcastCommentList();
        GlideUtils.getInstance(activity).loadCircle(weBroadcast.getSendUser() == null ? "" : weBroadcast.getSendUser().getAvatar(), ivCommtiHeadBig);
        tvCommtiNameBig.setText(weBroadcast.getSendUser() == null ? "" : weBroadcast.getSendUser().getNickname() + "");
        if (weBroadcast.isConcern()) {
            tvCommtiNotifyBig.setText("已关注");
            tvCommtiNotifyBig.setTextColor(getResources().getColor(R.color.white));
            tvCommtiNotifyBig.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_bg1));
        } else {
            tvCommtiNotifyBig.setText("关注");
            tvCommtiNotifyBig.setTextColor(getResources().getColor(R.color.theme_focus));
            tvCommtiNotifyBig.setBackground(getResources().getDrawable(R.drawable.shape_guanzhu_bg));
        }
        if (AppState.getInstance().getUserId().equals(weBroadcast.getWbUser())) {
            tvCommtiNotifyBig.setVisibility(View.GONE);
        } else {
            tvCommtiNotifyBig.setVisibility(View.VISIBLE);
        }
        zanNum = weBroadcast.getLikeNum();
        tvZanNumBig.setText(zanNum + "");
        commitNum = weBroadcast.getCommentNum();
        if (broadcastCommentList != null) {
            tvCommtiNum.setText("(" + commitNum + ")");
            tvCommentNumBig.setText(commitNum + "");
        }
        tvtime.setText(TimeUtils.converTime(weBroadcast.getWbDate()));
        tvText.setText(weBroadcast.getWbContent());
        String bigPic = weBroadcast.getWbPicture();
        List<ImageInfo> imglist = new ArrayList<>();
        List<String> small_pic = new ArrayList<>();
        List<String> big_pic = new ArrayList<>();
        if (!TextUtils.isEmpty(bigPic)) {
            String[] picStrs = bigPic.split(",");
            if (bigPic.length() > 0) {
                for (int i = 0; i < picStrs.length; i++) {
                    small_pic.add(picStrs[i]);
                    big_pic.add(picStrs[i]);
                }
            }
            for (int i = 0; i < small_pic.size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(small_pic.get(i));
                imageInfo.setBigImageUrl(big_pic.get(i));
                imglist.add(imageInfo);
            }
        }
        nineGridView.setAdapter(new NineGridViewClickAdapter(getApplicationContext(), imglist));
        if ((weBroadcast.getSendUser() == null ? "" : weBroadcast.getSendUser().getUid()).equals(AppState.getInstance().getUserId())) {
            //删除按钮只对自己有
            tvCommtiDeleteBig.setVisibility(View.VISIBLE);
        } else {
            tvCommtiDeleteBig.setVisibility(View.GONE);
        }
        if (weBroadcast.isLiked()) {
            ivZanBig.setImageResource(R.mipmap.sp_recommond3_active);
        } else {
            ivZanBig.setImageResource(R.mipmap.sp_recommond2_inative);
        }
    }

    //删除评论
    @Override
    public void deleteResultData(String result, String pos) {
        // Nothing is updated when the local comment list is empty; otherwise the count drops by
        // one and page one of the comments is reloaded.
        if (commitList == null || commitList.size() == 0) {
        } else {
            SquareBackBean squareBackBean = new SquareBackBean();
            squareBackBean.setWbId(wbid);
            squareBackBean.setCommentFlag(true);
            // ZanNum-style marker: 2 tells subscribers a comment was removed, where 1 means added.
            squareBackBean.setCommentNum(2);
            EventBus.getDefault().post(squareBackBean);
            // The count stops at 0, so a count of 1 becomes 0 and a count of 0 stays 0.
            if (commitNum > 0) {
                commitNum -= 1;
            }
            tvCommtiNum.setText("(" + commitNum + ")");
            tvCommentNumBig.setText(commitNum + "");
            // wbid is cleared after being sent in the event; the reload below ends in
            // requestDetail, whose setResult sets it again.
            wbid = null;
            if (squareDetailpresenter != null) {
                DebugUtils.prinlnLogRe("bundle====" + broId);
                squareDetailpresenter.broCommit(broId);
            }
        }
    }

    //点赞或取消点赞之后数据处理
    @Override
    public void zanOrCancle(final  String code) {
        // Only "1" means the post is now liked; any other code is treated as a removed like, and
        // the count moves by one each way.
        if (code.equals("1")) {
            //点赞成功
            zanNum += 1;
            // The count and icon change and the event is posted only after the animation ends,
            // which is also when the like icon is enabled again.
            cancleAnimation(ivZanBig, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String result) {
                    ivZanBig.setEnabled(true);
                    tvZanNumBig.setText(zanNum + "");
                    ivZanBig.setImageResource(R.mipmap.sp_recommond3_active);
                    //点赞成功后，列表数据修改
                    SquareBackBean squareBackBean = new SquareBackBean();
                    squareBackBean.setWbId(wbid);
                    squareBackBean.setZanFlag(true);
                    // 1 marks a new like for subscribers; the unlike branch sends 2 with the same
                    // flag.
                    squareBackBean.setZanNum(1);
                    EventBus.getDefault().post(squareBackBean);
                }

                @Override
                public void onError(String code) {

                }
            });
        } else {
            //取消赞成功
            zanNum -= 1;
            // Same flow as a like, but the icon goes back to the inactive one and the event
            // carries the marker 2.
            cancleAnimation(ivZanBig, new OnBaseDataListener<String>() {
                @Override
                public void onNewData(String result) {
                    ivZanBig.setEnabled(true);
                    tvZanNumBig.setText(zanNum + "");
                    ivZanBig.setImageResource(R.mipmap.sp_recommond2_inative);
                    //取消赞成功后，列表数据修改
                    SquareBackBean squareBackBean = new SquareBackBean();
                    squareBackBean.setWbId(wbid);
                    squareBackBean.setZanFlag(true);
                    squareBackBean.setZanNum(2);
                    EventBus.getDefault().post(squareBackBean);
                }

                @Override
                public void onError(String code) {

                }
            });
        }
    }

    //下拉刷新数据成功之后评论列表数据处理
    @Override
    public void setCommitResult(String result) {
        // A refresh always starts paging over, so the next load more asks for page 2.
        swipeLayout.finishRefreshing();
        mPage = 1;
        CommitBean commitBean = GsonUtils.GsonToBean(result, CommitBean.class);
        List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> broadcastCommentBeans = commitBean.getData().getParams().getBroadcastComment();
        // A response with no comment list keeps the comments already shown instead of clearing
        // them.
        if (broadcastCommentBeans != null)
            commitList = broadcastCommentBeans;
        adapter.setList(commitList);
        // The detail is asked for again after each comment reload, so the header counts and like
        // state follow the server.
        squareDetailpresenter.requestDetail(broId);
    }

    //加载更多数据成功之后评论列表数据处理
    @Override
    public void setCommitResultMore(String result) {
        // Load more appends to commitList; the adapter receives the same list again with the new
        // items added.
        swipeLayout.finishLoadmore();
        CommitBean commitBean = GsonUtils.GsonToBean(result, CommitBean.class);
        List<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> broadcastCommentBeans = commitBean.getData().getParams().getBroadcastComment();
        // An empty page gives a "no more" toast and lowers the page, for example from 2 back to 1,
        // so the next load more asks for the same page again.
        if (broadcastCommentBeans == null || broadcastCommentBeans.size() == 0) {
            showToask("没有更多");
            if (mPage > 1) {
                mPage--;
            }
            return;
        } else
            commitList.addAll(broadcastCommentBeans);
        adapter.setList(commitList);
    }

    @Override
    public String getPage() {
        // The page goes out as a decimal string, for example "2" after one load more.
        return mPage + "";
    }

    @Override
    public void isCare(boolean cared, String msg) {
        // Only the follow flag of the saved detail changes; refreshData then redraws the whole
        // header from it, turning the button into "已关注" when cared is true.
        weBroadcast.setConcern(cared);
        refreshData();
    }
}
