/*
 * Shows one circle topic with its comment list and lets the user comment or reply, like comments,
 * delete a comment or the topic, bookmark the topic, open user pages and share it. The presenter
 * drives loading: each detail result clears mObjectList, stores the topic as element 0 and then
 * asks for comment page 1; comment results are appended after it and the whole list is handed to
 * the adapter. Pull-to-refresh restarts at page 1, and load-more asks for the next page. Writes
 * such as comments, likes, deletes and bookmarks go straight through OkHttpUtils, and most of them
 * reload the detail on success. The delete dialog is shared by topic and comment deletion, and its
 * volume-stream value tells the two apart.
 */
package com.bradarel.ziyue.circle.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.AdapterCommentCricle;
import com.bradarel.ziyue.circle.bean.CircleCommentBeen;
import com.bradarel.ziyue.circle.bean.CircleDetialBeen;
import com.bradarel.ziyue.circle.contact.CircleDetialContact;
import com.bradarel.ziyue.circle.presenter.CircleDetialDetPresenter;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.activitys.MineCollectionActivity;
import com.bradarel.ziyue.mine.activitys.MyFollowActivity;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.utils.ChangeStringUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.bradarel.ziyue.other.utils.StatusBarUtil;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.llkj.tools.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 话题详情页
 */
public class CricleDetialActivity extends BaseActivity implements CircleDetialContact.CircleDetialView, CallBackListener, PlatformActionListener {


    private static final String TAG = "CricleDetialActivity";

    @BindView(R.id.activity_cricle_detial)
    RelativeLayout activityCricleDetial;
    @BindView(R.id.image_view_left)
    ImageView imageViewLeft;
    @BindView(R.id.text_view_center)
    TextView textViewCenter;
    @BindView(R.id.image_view_right)
    ImageView imageViewRight;
    @BindView(R.id.re_title_detial)
    RelativeLayout reTitleDetial;
    @BindView(R.id.lv_comment_detial)
    ListView lvCommentDetial;
    @BindView(R.id.et_comment_detail)
    EditText etCommentDetail;
    @BindView(R.id.iv_comment_detail)
    ImageView ivCommentDetail;
    @BindView(R.id.bottom_view)
    RelativeLayout bottomView;
    @BindView(R.id.refreshView)
    TwinklingRefreshLayout refreshView;
    @BindView(R.id.topBar_ll)
    LinearLayout topBarLl;

    /**
     * 分享标题
     */
    private String shareTitle = "";
    /**
     * 分享图片
     */
    private String shareImage = "";

    /**
     * 分享连接
     */
    private String shareUrl = "http://www.baidu.com";

    /**
     * 分享内容
     */
    private String shareContent = "";



    // 加载更多
    private int pageId = 1;

    /**
     * 存主界面数据容器
     */
    private List<Object> mObjectList = new ArrayList<>();

    /**
     * Topic id of the comment being replied to, taken from the adapter's reply callback and sent
     * as ctId when the reply is posted.
     */
    private int circleId;
    /**
     * Id of the comment being replied to, sent as commentId when reback is 1.
     */
    private int commentId;
    /**
     * Assigned only in setPresenter; initView calls it during onCreate, so setPresenter must
     * already have run by then.
     */
    private CircleDetialContact.CircleDetialPresenter mPresenter;
    private boolean isFirst = true;
    /**
     * Guard against repeated like taps: cleared when a like request starts, set again when the
     * detail reloads or the request is refused or fails.
     */
    private boolean canLike = true;
    private AdapterCommentCricle adapter;
    private LinearLayout headContentLl;
    private TextView commentNumTv;
    private TextView fouceNumTv;
    /**
     * Reply mode for the next send: 1 posts a reply to a comment, 0 posts a top-level topic
     * comment; it is reset to 0 after every send attempt.
     */
    private int reback;
    /**
     * User value passed as replyUser when sending a reply.
     */
    private String itemreply;
    /**
     * Latest detail result; null until the first getCircleDetialSuccess, and read when the topic
     * author's avatar is tapped.
     */
    private CircleDetialBeen dataBeen;
    /**
     * Topic id from the launching intent's "ctId" extra; used in every detail, comment, share and
     * bookmark request.
     */
    private String ctId;
    /**
     * Mirrors the input box text, updated in afterTextChanged, and sent as tcContent.
     */
    private String comment;
    private TextView creatDateTv;
    private ImageView iv_collect_titledetial;
    /**
     * Last bookmark state reported by the adapter: "2" means not bookmarked, "1" means bookmarked.
     */
    private String collectState;
    private TextView tv_del_title_detial;
    /**
     * Inflated once in initView and reused as the content of the single delete dialog.
     */
    private View delView;
    private View tvDel;
    private View tvCan;
    /**
     * Created lazily on the first showMyDialog call and reused afterwards.
     */
    private Dialog mDialog;
    /**
     * Comment id waiting for confirmation in the delete dialog.
     */
    private int tcIdToDelete;
    /**
     * Not real audio streams: these two values are stored on the dialog so the delete button knows
     * whether it should remove a comment or the topic.
     */
    private static final int DELETECOMMENT = 1001;
    private static final int DELETETITLE = 1002;

    /**
     * The presenter is created here, before onCreate, so it can hand itself back through
     * setPresenter before initView uses it.
     */
    public CricleDetialActivity() {

        // presenter 通过 setPresenter 回传
        new CircleDetialDetPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife binds views from it.
        setContentView(R.layout.activity_cricle_detial);
        ButterKnife.bind(this);

        // initView must run first, because initEvent registers listeners on the adapter that
        // initView creates.
        initView();
        initEvent();
    }

    private void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.color1c12fa);

        textViewCenter.setText("详情");
        /*头部*/
        View headView = LayoutInflater.from(this).inflate(R.layout.head_cricle_comment,null);
        headContentLl = (LinearLayout) headView.findViewById(R.id.head_content_ll);
        commentNumTv = (TextView) headView.findViewById(R.id.commentNum_tv);
        fouceNumTv = (TextView) headView.findViewById(R.id.tv_num_detial);
        creatDateTv = (TextView) headView.findViewById(R.id.tv_time_detail);
        tv_del_title_detial = (TextView) headView.findViewById(R.id.tv_del_title_detial);
        iv_collect_titledetial = (ImageView) headView.findViewById(R.id.iv_collect_titledetial);

        // The adapter shows mObjectList, with the topic at index 0 and comments after it.
        adapter = new AdapterCommentCricle(this);


        // Routes bookmark, topic-delete and author-avatar taps to callBackAct.
        adapter.setmListener(this);

        lvCommentDetial.setAdapter(adapter);

        // shareUrl starts with only the topic id; share() and the follow-share button rebuild it
        // with the user id added.
        ctId = getIntent().getStringExtra("ctId");
        shareUrl = "http://www.share-host.example/webapp/share/index.html?id=" + ctId;

        // First load: asks for the detail with page 1, and its success handler then loads the
        // first comment page.
        mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());


        // One dialog view is shared by both kinds of delete; the button handlers are wired once
        // here.
        delView = View.inflate(this, R.layout.del_dialog, null);
        tvDel = delView.findViewById(R.id.delete);
        tvCan = delView.findViewById(R.id.cancle);

        tvDel.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                // Reads back the type that showMyDialog stored, to choose between deleting the
                // topic and deleting the comment in tcIdToDelete.
                switch (mDialog.getVolumeControlStream()) {
                    case DELETETITLE:
                        mDialog.dismiss();
                        delTitle();
                        break;
                    case DELETECOMMENT:
                        /*调用删除评论接口*/
                        delComment(tcIdToDelete);
                        mDialog.dismiss();
                        break;
                }
            }
        });
        tvCan.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int type, int pos, int child) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 删除话题
     */
    private void delTitle() {
        // Reads the topic id from the intent again, so the delete always targets the topic this
        // screen was opened for.
        ctId = getIntent().getStringExtra("ctId");
        HashMap<String, String> params = new HashMap<>();
        params.put("ctId",ctId);
        params.put("userId",AppState.getInstance().getUserId());
        AppState.getInstance().getUserId();

        // Sends a DELETE with ctId and userId; the server message is shown whatever the code is.
        OkHttpUtils.getInstance().delete(Http.deleteTitle(), params, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    String msg = object.getString("msg");
                    String code = object.getString("code");
                    Toast.makeText(CricleDetialActivity.this,msg,Toast.LENGTH_SHORT).show();
                    // Only code "0" closes the screen with RESULT_OK and an empty intent; any
                    // other code leaves it open after the toast.
                    if (code.equals("0")){
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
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

    private void initEvent() {
        // Only afterTextChanged does work: it keeps the comment field current and switches the
        // send icon between its inactive and active images.
        etCommentDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                comment = etCommentDetail.getText().toString();
                // An empty box shows the inactive send icon; any other text shows the active one.
                if (TextUtils.isEmpty(comment))
                    ivCommentDetail.setImageResource(R.mipmap.send_inactive);
                else
                    ivCommentDetail.setImageResource(R.mipmap.send_active);

            }
        });


        // Per-comment actions from the adapter: avatar, reply, like and delete.
        adapter.setOnItemClickListener(new AdapterCommentCricle.OnItemClickListener() {
            @Override
            public void onHeadClick(View view, int groupPos,String uid) {
                    // Opens the commenter's personal page, passing the uid under the "data" extra.
                    Intent personIntent = new Intent(CricleDetialActivity.this, PersonalPage1Activity.class);
                    personIntent.putExtra("data",uid);
                    startActivity(personIntent);
            }

            @Override
            public void onNickClick(View view, int groupPos) {

            }

            @Override
            public void onPingLunClick(View view, int position,int tcId,String commentUser ,int id) {
                // Marks the next send as a reply and records its target. The keyboard is shown
                // once the input has focus, and stays open when it already is.
                reback = 1;
                etCommentDetail.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etCommentDetail,0);

                itemreply = commentUser;
                commentId = tcId;
                circleId = id;
            }

            @Override
            public void onZanClick(View view, int position,final int likeState,int tcid) {
                // A tap while a like request is still pending is ignored.
                if (canLike){
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tcId", "" + tcid);
                    map.put("userId", AppState.getInstance().getUserId());
                    // getCircleDetialSuccess sets this back to true after the detail reloads; a
                    // refused or failed like sets it back at once.
                    canLike = false;
                    // The same endpoint is used for like and unlike; likeState only chooses the
                    // toast text.
                    OkHttpUtils.getInstance().post(Http.addCommentLike(), map, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                if (code.equals("0")){
                                    // likeState 1 means the comment was liked before, so the call
                                    // removed the like; 2 means it has now been liked. Both reload
                                    // the detail, which turns canLike back on.
                                    if (likeState==1){
                                        toast("取消点赞");

                                        mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());

                                    }else if (likeState==2){
                                        toast("点赞成功");

                                        mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());

                                    }
                                } else {
                                    // A non-zero code means the server refused, so tapping is
                                    // allowed again without a reload.
                                    canLike = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String code) {
                            // Network failure also turns tapping back on.
                            canLike = true;
                        }
                    });
                }
            }

            @Override
            public void onDeleteClick(View v,int groupPos, int tcId) {
                showMyDialog(DELETECOMMENT);
                // tcIdToDelete is set after the dialog is shown. It is still in place before the delete
                // button can be tapped, because that tap is handled later on the same UI thread.
                tcIdToDelete = tcId;
            }
        });
        // Refresh reloads from page 1; load-more fetches the next comment page and appends it.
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
                // After the first load pageId is 1, so the first load-more asks for page "2" and
                // the next for page "3".
                pageId++;
                mPresenter.getMoreComment(MinePartApi.MORETOPICCOMMENTAPI, ctId, pageId + "", AppState.getInstance().getUserId());
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the reload; getCircleDetialSuccess resets it again before loading
                // the first comment page.
                pageId = 1;
                mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());

            }
        });

        // Custom header and footer views for the pull and load-more animations.
        refreshView.setHeaderView(new RefreshView(this));
        refreshView.setBottomView(new LoadingView(this));

    }

    /**
     * 删除评论
     *
     * @param tcId
     */
    private void delComment(int tcId) {
        // Deletes one comment by id for the current user, then reloads everything from page 1 on
        // success.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tcId + "");
        map.put("userId", AppState.getInstance().getUserId());
        OkHttpUtils.getInstance().delete(Http.delTitleComment(), map, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.getString("code");
                    String msg = jsonObject.getString("msg");

                    // Any code other than "0" is ignored without a message.
                    if (code.equals("0")) {
                        pageId = 1;

                        Toast.makeText(CricleDetialActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // The list is emptied at once; the reload posted below refills it with the
                        // topic and comment page 1.
                        mObjectList.clear();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());
                            }
                        });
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

    @Override
    public void getCircleDetialSuccess(CircleDetialBeen mBeen) {
        // Ends the refresh animation; a detail result marks the end of a pull-to-refresh.
        refreshView.finishRefreshing();

        // Each detail result starts a new list, so comments from earlier pages are dropped here.
        mObjectList.clear();


        dataBeen = mBeen;
        // The topic detail always goes in as element 0; share() and the follow-share button read
        // it back from that position.
        mObjectList.add(mBeen.getData());
        //先获取详情  然后获取评论
        pageId = 1;
        mPresenter.getMoreComment(MinePartApi.MORETOPICCOMMENTAPI, ctId, pageId + "", AppState.getInstance().getUserId());

        // ctTime is parsed as a long and shown as friendly time, but only when both the data and
        // ctTime are non-null.
        if (mBeen.getData() != null && mBeen.getData().getCircleTopic().getCtTime() != null) {
            creatDateTv.setText(ChangeStringUtils.getFriendlytime(Long.parseLong(mBeen.getData().getCircleTopic().getCtTime())));
            Log.d(TAG, "getCircleDetialSuccess: " + mBeen.toString());
        }

        // A finished detail reload ends the like lock set in onZanClick.
        canLike = true;
    }

    @Override
    public void getMoreCommentSuccess(CircleCommentBeen mBeen) {
        // Stops the load-more footer for both the first comment page and later pages.
        refreshView.finishLoadmore();
        if (mBeen.getCode() == 0) {
            // Comments are added only when the code is 0 and the page is not empty; an empty page
            // adds nothing.
            if (mBeen.getData().getParams().getTopicCommentList().size() > 0) {
                for (CircleCommentBeen.DataBean.ParamsBean.TopicCommentListBean dataBeen :
                        mBeen.getData().getParams().getTopicCommentList()) {
                    mObjectList.add(dataBeen);
                }
            }
        }
        // The adapter gets the list again even when nothing was added, so it always reflects the
        // current mObjectList.
        adapter.setmList(mObjectList);
    }

    @Override
    public void error(String errorMsg) {
        // Any presenter error stops both animations, whichever request failed, and shows the
        // message.
        refreshView.finishLoadmore();
        refreshView.finishRefreshing();
        ToastUtil.getInstance(this).shortToast(errorMsg);
    }

    @Override
    public void setPresenter(CircleDetialContact.CircleDetialPresenter mPresenter) {
        // Called back by the presenter created in the constructor; this is the only place
        // mPresenter is set.
        this.mPresenter = mPresenter;
    }

    @Override
    public void goBackAct() {

    }

    @OnClick({R.id.image_view_left, R.id.image_view_right, R.id.iv_comment_detail, R.id.tv_del_title_detial,
            R.id.iv_collect_titledetial})
    public void onClick(View view) {
        // Back, share and send are handled here; the delete-title and bookmark ids are bound too
        // but have no case, so they fall to default.
        switch (view.getId()) {

            case R.id.image_view_left:
                // Result code 20 is what both back paths return to the caller, unlike the
                // RESULT_OK returned after deleting the topic.
                setResult(20);
                finish();
                hideSoftKeyboard();
                break;
            case R.id.image_view_right:
                showSharePopup();
                break;
            case R.id.iv_comment_detail:
                // Joining state comes from the launching intent: "1" allows sending, "2" shows a
                // not-joined toast, and any other value does nothing.
                String joinState = getIntent().getStringExtra("joinState");

                if (joinState.equals("1")) {
                    // reback 1 sends a reply built from the fields stored by onPingLunClick;
                    // reback 0 sends a top-level comment on this topic.
                    if (reback==1){
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("commentUser", AppState.getInstance().getUserId());
                        map1.put("replyUser", itemreply);
                        map1.put("tcContent", comment);
                        // The reply is sent with the topic id from the tapped comment, not with
                        // this screen's ctId.
                        map1.put("ctId", circleId + "");
                        map1.put("commentId", commentId + "");
                        OkHttpUtils.getInstance().post(Http.addTitleComment(), map1, new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.getString("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code.equals("0")) {
                                        toast("评论成功");
                                        etCommentDetail.setText("");

                                        // On success the box and list are cleared, and the full
                                        // reload from page 1 shows the new reply.
                                        mObjectList.clear();

                                        pageId = 1;
                                        mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());
                                        hideSoftKeyboard();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String code) {

                            }
                        });

                    }else if (reback==0){
                        /*评论话题*/
                        HashMap<String, String> map = new HashMap<>();
                        map.put("commentUser", AppState.getInstance().getUserId());
                        // A top-level comment sends null replyUser and commentId, with this
                        // screen's ctId as the topic.
                        map.put("replyUser", null);
                        map.put("tcContent", comment);
                        map.put("ctId", ctId);
                        map.put("commentId", null);
                        OkHttpUtils.getInstance().post(Http.addTitleComment(), map, new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.getString("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code.equals("0")) {
                                        Toast.makeText(CricleDetialActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                                        etCommentDetail.setText("");
                                        pageId = 1;

                                        mObjectList.clear();
                                        mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());
                                        hideSoftKeyboard();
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

                    // Runs as soon as the request is sent, before any response, so the next send
                    // is a top-level comment unless reply is tapped again.
                    reback = 0;
                } else if (joinState.equals("2")) {
                    toast("您尚未加入圈子，不能发表评论");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        // Adapter callback: type 0 is the bookmark tap with the current state in msg, type 1 asks
        // to delete the topic, type 2 is the author's avatar.
        collectState = msg;
        switch (type) {
            case 0://收藏点击
                //2 代表没有收藏，收藏
                if (collectState.equals("2")) {
                    // Bookmarking sends the topic id as "tId"; removing a bookmark below sends it
                    // as "id".
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tId", ctId);
                    map.put("userId", AppState.getInstance().getUserId());
                    OkHttpUtils.getInstance().post(Http.likedTitle(), map, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject object = new JSONObject(data);
                                String msg = object.getString("msg");
                                String code = object.getString("code");
                                if (code.equals("0")){
                                    Toast.makeText(CricleDetialActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                    iv_collect_titledetial.setImageResource(R.drawable.like_ac);

                                    // Refreshes the bookmark screen if it is open, then reloads
                                    // this topic at the current pageId.
                                    reFreshMineCollection();

                                    mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());
                                }
                                else if (code.equals("784")){
                                    Toast.makeText(CricleDetialActivity.this,msg,Toast.LENGTH_SHORT).show();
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
                //1代表已经收藏，取消收藏
                else if (collectState.equals("1")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", ctId);
                    map.put("userId", AppState.getInstance().getUserId());
                    OkHttpUtils.getInstance().delete(Http.unlikedTitle(), map, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject object = new JSONObject(data);
                                String msg = object.getString("msg");
                                String code = object.getString("code");
                                if (code.equals("0")){
                                    reFreshMineCollection();
                                    Toast.makeText(CricleDetialActivity.this, "取消收藏", Toast.LENGTH_SHORT).show();
                                    iv_collect_titledetial.setImageResource(R.drawable.like_un);

                                    mPresenter.getCircleDetialData(MinePartApi.SELECTEDHUATIDETIALAPI, ctId, pageId + "", AppState.getInstance().getUserId());
                                }
                                else if(code.equals("784")){
                                    Toast.makeText(CricleDetialActivity.this,msg,Toast.LENGTH_SHORT).show();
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
                break;
            case 1:
                // Confirmation is needed first; the dialog's delete button calls delTitle.
                showMyDialog(DELETETITLE);
                break;
            case 2:/*点击头像*/
                Intent personIntent = new Intent(this, PersonalPage1Activity.class);
                Bundle bundle = new Bundle();
                // dataBeen is filled only by a detail result, so this depends on the detail having
                // loaded.
                bundle.putString("data",dataBeen.getData().getCircleTopic().getWeUser().getUid());
                personIntent.putExtras(bundle);
                startActivity(personIntent);
                break;
        }

    }
    // Dialog 宽度铺满屏幕
    public void setWidth(Dialog dialog){
        // Copies the default display width into the dialog's window attributes so the dialog spans
        // the full screen width.
        WindowManager m = getWindowManager();
        Display display = m.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
    }
    private void showMyDialog(int type){
        // The dialog is built once and then reused, so each call only changes the stored type and
        // shows it again.
        if(mDialog == null){
            mDialog = new Dialog(this, R.style.mCustomDialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(delView);
        }
        // 借用音量流类型记录要删除的对象（话题或评论）
        mDialog.setVolumeControlStream(type);
        mDialog.show();
        // Width is applied after show() so it is set on the dialog's window as shown.
        setWidth(mDialog);
    }
    @Override
    public void onBackPressed() {
        // Returns the same result code 20 as the back icon.
        setResult(20);
        super.onBackPressed();
        finish();
    }

    //###########收藏后刷新收藏页面##############
    public void reFreshMineCollection() {
        // Reloads fragment 2 of the bookmark screen with argument 2, only when that screen's
        // instance and fragment exist.
        if (MineCollectionActivity.getInstance() != null) {
            if (MineCollectionActivity.getInstance().fragMentList.get(2) != null) {
                MineCollectionActivity.getInstance().fragMentList.get(2).reFreshData(2);
            }
        }

    }

    private void showSharePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated against the content view for layout parameters but not attached, because the
        // PopupWindow hosts it.
        View view = inflater.inflate(R.layout.popup_play_share, (ViewGroup) findViewById(android.R.id.content), false);

        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // The popup is focusable and given a background drawable.
        window.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is shown; the dismiss listener
        // restores full opacity.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        window.showAtLocation(view,
                Gravity.BOTTOM, 0, 0);


        ImageView friendIv = (ImageView) view.findViewById(R.id.share_friend_iv);
        ImageView wechatIv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        ImageView qqIv = (ImageView) view.findViewById(R.id.share_qq_iv);
        ImageView wbIv = (ImageView) view.findViewById(R.id.share_wb_iv);
        ImageView zoomIv = (ImageView) view.findViewById(R.id.share_zoom_iv);
        ImageView focusIv = (ImageView) view.findViewById(R.id.share_focus_iv);
        TextView cancleTv = (TextView) view.findViewById(R.id.cancle);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup, including the platform buttons, comes through
                // here and undoes the dimming.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both WeChat targets check that WeChat is installed first; if not, a toast is
                // shown and the popup still closes.
                if (ShareSdkUtils.isWeixinAvilible(CricleDetialActivity.this)) {
                    share(WechatMoments.NAME);
                    window.dismiss();
                }else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isWeixinAvilible(CricleDetialActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                }else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        // QQ and Weibo share without an install check.
        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QQ.NAME);
                window.dismiss();
            }
        });
        wbIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });

        // QZone sharing needs the QQ client, so this button checks for QQ rather than a separate
        // app.
        zoomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isQQClientAvailable(CricleDetialActivity.this)) {
                    share(QZone.NAME);
                    window.dismiss();
                }else{
                    toast("请先安装QQ");
                    window.dismiss();
                }

            }
        });
        focusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share data the same way as share(), then opens the follow screen with
                // it instead of a platform share.
                shareUrl = "http://www.share-host.example/webapp/share/index.html?id=" + ctId + "&userId=" + AppState.getInstance().getUserId();
                // Title, image and content are filled only when element 0 holds the topic;
                // otherwise the previous or initial values are used.
                if (!mObjectList.isEmpty() && mObjectList.get(0) instanceof CircleDetialBeen.DataBean) {
                    CircleDetialBeen.DataBean mBeen = (CircleDetialBeen.DataBean) mObjectList.get(0);
                    shareImage = getIntent().getStringExtra("icon");
                    shareContent = "http://www.share-host.example/webapp/share/index.html?id=" +ctId + "&userId=" + AppState.getInstance().getUserId();
                    shareTitle = mBeen.getCircleTopic().getCtTitle();



                }
                window.dismiss();

                Intent mineFollowIntent = new Intent(CricleDetialActivity.this, MyFollowActivity.class);

                // Type 2 plus the share fields and topic id go to the follow screen; ctId is also
                // passed on its own.
                mineFollowIntent.putExtra("data", new FocusShareBean(2, shareTitle, shareContent, shareImage,ctId,shareUrl));
                mineFollowIntent.putExtra("ctId", ctId);
                startActivity(mineFollowIntent);

            }
        });
    }
    //分享到第三方平台
    private void share(String type) {
        // The link always includes the current user id; content is the same link, the title is the
        // topic title, and the image is the intent's "icon" extra.
        shareUrl = "http://www.share-host.example/webapp/share/index.html?id=" + ctId + "&userId=" + AppState.getInstance().getUserId();
        if (!mObjectList.isEmpty() && mObjectList.get(0) instanceof CircleDetialBeen.DataBean) {
            CircleDetialBeen.DataBean mBeen = (CircleDetialBeen.DataBean) mObjectList.get(0);
            shareImage = getIntent().getStringExtra("icon");
            shareContent = "http://www.share-host.example/webapp/share/index.html?id=" +ctId + "&userId=" + AppState.getInstance().getUserId();
            shareTitle = mBeen.getCircleTopic().getCtTitle();

        }
        ShareSDK.initSDK(this);

        Platform.ShareParams sp;
        // Picks the platform's parameter class by name; any name not matched falls through to
        // QZone.
        if (Wechat.NAME.equals(type)) {
            //微信好友
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(type)) {
            //微信朋友圈
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(type)) {
            //微博
            sp = new SinaWeibo.ShareParams();
            // Weibo gets title plus link as its text and no separate URL.
            sp.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(type)) {
            //QQ
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        } else {
            //QQ空间
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }

        // Every platform is shared as a web page with the same title and image.
        sp.setShareType(Platform.SHARE_WEBPAGE);

        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);

        Platform p = ShareSDK.getPlatform(type);
        // Results go to a ShareCallBack listener, not to this activity's PlatformActionListener
        // methods below.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        // 关闭sso授权
        p.SSOSetting(true);

        // 执行图文分享
        p.share(sp);
    }

    /**
     * Left empty; share() does not register this activity as the platform listener, so these
     * methods are not called for shares made there.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

}
