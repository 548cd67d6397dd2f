/*
 * Shows a user's profile page: header details, a paged list of that user's records, and buttons to
 * follow, chat with or blacklist them. onCreate reads the target user id from the launching intent
 * and binds views. initialize then sets up the list and, when signed in, fetches page 1, while
 * bindEvent wires pull-to-refresh and load-more to the same detail request. Every detail reply
 * goes through initHeader, which stores the follow and blacklist states that the click handlers
 * read and flip after the server confirms. A static field exposes the live instance to other
 * classes.
 */
package com.bradarel.ziyue.circle.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.Http;
import com.bradarel.ziyue.MainApplication;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.adapters.RecyclerMultyAdapter;
import com.bradarel.ziyue.circle.bean.MyPerPageInfo;
import com.bradarel.ziyue.circle.controller.CircleController;
import com.bradarel.ziyue.circle.widget.AdaScrollView;
import com.bradarel.ziyue.mine.fragments.MineFollowFragment;
import com.bradarel.ziyue.mine.utils.ToastUtil;
import com.bradarel.ziyue.other.base.CpBaseActivty;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.GlideUtils;
import com.bradarel.ziyue.other.utils.GsonUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.wight.LoadingView;
import com.bradarel.ziyue.other.wight.RefreshView;
import com.bradarel.ziyue.square.activity.SquareDetailActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalPageActivity extends CpBaseActivty {
    @BindView(R.id.activity_personal_page)
    RelativeLayout activityPersonalPage;
    @BindView(R.id.re_title_perpage)
    RelativeLayout reTitlePerpage;
    @BindView(R.id.re_name_perpage)
    RelativeLayout reNamePerpage;
    @BindView(R.id.re_atten_perpage)
    RelativeLayout reAttenPerpage;
    @BindView(R.id.re_icon_perpage)
    RelativeLayout reIconPerpage;
    @BindView(R.id.li_buttom_perpage)
    LinearLayout liButtomPerpage;
    @BindView(R.id.scrollview_perpage)
    AdaScrollView scrollviewPerpage;
    @BindView(R.id.lv_content_perpage)
    RecyclerView lvContentPerpage;
    @BindView(R.id.tv_atten_perpage)
    TextView tvAttenPerpage;
    @BindView(R.id.tv_line_perpage)
    TextView tvLinePerpage;
    @BindView(R.id.tv_fans_perpage)
    TextView tvFansPerpage;
    @BindView(R.id.iv_icon_perpage)
    ImageView ivIconPerpage;
    @BindView(R.id.ic_back_perpage)
    ImageView icBackPerpage;
    @BindView(R.id.tv_dyna_perpage)
    TextView tvDynaPerpage;
    @BindView(R.id.iv_homeicon_perpage)
    ImageView ivHomeiconPerpage;
    @BindView(R.id.tv_name_perpage)
    TextView tvNamePerpage;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_person_Sign)
    TextView tvPersonSign;
    @BindView(R.id.tv_atten_page)
    TextView tvAttenPage;
    @BindView(R.id.re_chat_perpage)
    RelativeLayout reChatPerpage;
    @BindView(R.id.re_black_perpage)
    RelativeLayout reBlackPerpage;
    @BindView(R.id.twinklingRefreshLayout)
    TwinklingRefreshLayout twinklingRefreshLayout;
    @BindView(R.id.tv_black_page)
    public TextView tvBlackPage;
    @BindView(R.id.tv_chat_page)
    TextView tvChatPage;

    private RecyclerMultyAdapter adapter;
    /**
     * Rows given to the adapter. A page-1 load replaces this list object, and later pages are
     * appended to whichever list is current.
     */
    private List<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> listRecord = new ArrayList<>();
    /**
     * Id of the profile being shown, read from the "data" extra. It is sent as the target of the
     * follow, blacklist and chat actions and is compared with the signed-in id in initialize.
     */
    public String userId = null;
    private static PersonalPageActivity mInstance = null;
    /**
     * Nickname and avatar URL are set only by a successful page-1 reply. The chat button refuses
     * to open while userHead is still empty.
     */
    private String userName;
    private String userHead;
    /**
     * Follow state from the server: 1 means already followed and 2 means not followed. It is
     * flipped locally after a follow or unfollow call succeeds.
     */
    private int conernState;
    /**
     * Blacklist state of this user as set by the viewer: 1 means blacklisted and 2 means not. It
     * is updated from initHeader and after a successful blacklist call.
     */
    public int isBlack1;
    /**
     * Any non-empty value of the "canRefresh" extra makes a successful follow or unfollow also
     * reload MineFollowFragment's data.
     */
    private String canRefresh;
    /**
     * Returns the most recently created instance that is not yet destroyed, or null when there is
     * none.
     */
    public static PersonalPageActivity getmInstance() {
        return mInstance;
    }

    @Override
    protected void onDestroy() {
        // Only clear the reference if it still points at this activity. A newer profile page may
        // already have replaced it, and clearing it here would lose that one.
        if (mInstance == this) {
            mInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_page);
        // getExtras() must be non-null, so callers have to start this activity with extras, and
        // "data" carries the profile's user id.
        userId = getIntent().getExtras().getString("data");
        canRefresh = getIntent().getExtras().getString("canRefresh");
        // The instance is published before views are bound, so getmInstance can return it while
        // its bound fields are still unset.
        mInstance = this;
        // Binding must come before initialize and bindEvent, which both use the bound views and
        // the refresh layout.
        ButterKnife.bind(this);
        initialize();
        bindEvent();
    }


    /**
     * Loads page pageId of the profile, normally "1". On success it hides the loading dialog, ends
     * the pull-to-refresh animation, fills the header and replaces the whole list. On failure it
     * only shows a toast.
     */
    private void requestData(final String pageId) {
        CircleController.getInstance().requestPersonDetail(userId, pageId, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                OkHttpUtils.getInstance().dismissDialog();
                twinklingRefreshLayout.finishRefreshing();
                MyPerPageInfo mMyPerPageInfo = GsonUtils.GsonToBean(data, MyPerPageInfo.class);
                // Kept for the chat button, which builds the chat user info from these two values.
                userName = mMyPerPageInfo.getData().getParams().getUser().getNickname();
                userHead = mMyPerPageInfo.getData().getParams().getUser().getAvatar();
                initHeader(mMyPerPageInfo);
                List<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> hisRecords = mMyPerPageInfo.getData().getParams().getHisRecords();
                // The reply's list becomes the list itself, so later load-more pages are appended
                // into this object.
                listRecord = hisRecords;
                adapter.setList(listRecord);
            }

            @Override
            public void onError(String code) {
                OkHttpUtils.getInstance().dismissDialog();
                twinklingRefreshLayout.finishRefreshing();
                showToask("获取数据失败");
            }
        });
        OkHttpUtils.getInstance().get(Http.checkBlackList(AppState.getInstance().getUserId()), new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String msg = jsonObject.getString("msg");
                    if (jsonObject.getString("code").equals("0")) {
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
     * Last page requested. Refresh resets it to 1 and load-more raises it before calling
     * requestDataMore.
     */
    int mPage = 1;

    /**
     * Fetches a further page and appends its rows. An empty page or a failed request undoes the
     * page increment made by onLoadMore.
     */
    private void requestDataMore(final String pageId) {
        CircleController.getInstance().requestPersonDetail(userId, pageId, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(final String data) {

                // The reply is handled 500 ms later, so the footer animation stays up briefly
                // before the rows appear.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        twinklingRefreshLayout.finishLoadmore();
                        MyPerPageInfo mMyPerPageInfo = GsonUtils.GsonToBean(data, MyPerPageInfo.class);
                        // Each extra page also rewrites the header, so follower counts and follow
                        // or blacklist states reflect the latest reply.
                        initHeader(mMyPerPageInfo);
                        List<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> hisRecords = mMyPerPageInfo.getData().getParams().getHisRecords();
                        // Example: mPage is 2 and page 3 comes back empty, so mPage returns to 2
                        // and the next load-more asks for page 3 again. The guard keeps mPage from
                        // dropping below 1.
                        if (hisRecords == null || hisRecords.size() == 0) {
                            showToask("没有更多");
                            if (mPage > 1) {
                                mPage--;
                            }
                        } else {
                            // Appends to the current list and hands it back to the adapter, so
                            // earlier pages stay on screen.
                            listRecord.addAll(hisRecords);
                            adapter.setList(listRecord);
                        }
                    }
                }, 500);
            }

            @Override
            public void onError(String code) {
                // A failed page is treated like an empty one, so the next load-more retries the
                // same page number.
                if (mPage > 1) {
                    mPage--;
                }
                showToask("获取数据失败");
            }
        });
    }

    @Override
    protected void initialize() {
        super.initialize();
        // On the user's own profile the bottom action bar is hidden. The refresh layout then fills
        // the parent with zero margins, so no gap is left where the bar was.
        if (userId.equals(AppState.getInstance().getUserId())) {
            liButtomPerpage.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0,0,0,0);
            twinklingRefreshLayout.setLayoutParams(layoutParams);
        } else {
            liButtomPerpage.setVisibility(View.VISIBLE);
        }
        // The adapter must exist before requestData runs, because the reply handler calls
        // adapter.setList.
        adapter = new RecyclerMultyAdapter(this);
        lvContentPerpage.setLayoutManager(new LinearLayoutManager(this));
        adapter.setList(listRecord);
        lvContentPerpage.setAdapter(adapter);
        // When signed out, no request is made and both gestures are disabled, so the page shows
        // only an empty list.
        if (AppState.getInstance().isLogin()) {
            requestData("1");
            twinklingRefreshLayout.setEnableRefresh(true);
            twinklingRefreshLayout.setEnableLoadmore(true);
        } else {
            twinklingRefreshLayout.setEnableRefresh(false);
            twinklingRefreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The login check repeats here because the login state may change while the page
                // is open. The animation is ended at once so the header does not stay stuck.
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                // A refresh starts paging over: page 1 replaces the list and load-more continues
                // from 2.
                mPage = 1;
                requestData("1");
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                if (!AppState.getInstance().isLogin()) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                // The footer is closed at once. requestDataMore calls finishLoadmore again once
                // its delayed handler runs.
                twinklingRefreshLayout.finishLoadmore();
                // The page number is raised before the request. requestDataMore lowers it again if
                // that page turns out empty or the request fails.
                mPage++;
                requestDataMore(mPage + "");
            }
        });
        // Custom header and footer views replace the layout's defaults for the pull and load-more
        // animations.
        RefreshView headerView = new RefreshView(this);
        twinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        twinklingRefreshLayout.setBottomView(loadingView);
        scrollviewPerpage.setOnScrollChanged(new AdaScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
            }
        });
        adapter.setOnAdaterCilck(new RecyclerMultyAdapter.OnAdaterCilck() {
            @Override
            public void OnSendClickListener(View v, MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean hisRecordsBean) {
                DebugUtils.prinlnLogRe("--->" + hisRecordsBean.toString());
                DebugUtils.prinlnLogRe("--getDiferenceType->" + hisRecordsBean.getDiferenceType());
                Bundle bundle = new Bundle();
                // The record id is passed as a string under "data". Concatenating a null id gives
                // the text "null".
                bundle.putString("data", hisRecordsBean.getWbId() + "");
                openActivity(SquareDetailActivity.class, bundle);
            }

            @Override
            public void OnAttenClickListener(View v, MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean hisRecordsBean) {
                // Opens HomePageActivity with the circle's photo, member count, description,
                // title, id and validation flag, each turned into a string.
                Intent intent = new Intent(PersonalPageActivity.this, HomePageActivity.class);
                intent.putExtra("url", hisRecordsBean.getCPhoto() + "");
                intent.putExtra("people", hisRecordsBean.getCPeople() + "");
                intent.putExtra("description", hisRecordsBean.getCDescription() + "");
                intent.putExtra("title", hisRecordsBean.getCTitle() + "");
                intent.putExtra("cid", hisRecordsBean.getCId() + "");
                intent.putExtra("isValidate", hisRecordsBean.getIsValidate() + "");
                startActivity(intent);
            }
        });
    }

    private String avatar;
    private int beIsBlack;
    /**
     * Copies one detail reply into the header views and into the state fields that the buttons
     * use. Codes outside the listed values leave the follow and blacklist labels unchanged.
     */
    private void initHeader(MyPerPageInfo mMyPerPageInfo) {
        MyPerPageInfo.DataBean.ParamsBean params = mMyPerPageInfo.getData().getParams();
        MyPerPageInfo.DataBean.ParamsBean.UserBean user = params.getUser();
        conernState = params.getConernState();
        isBlack1 = params.getIsBlack();
        beIsBlack = params.getBeIsBlack();
        avatar = user.getAvatar();
        GlideUtils.getInstance(activity).loadView(user.getAvatar(), ivIconPerpage);
        // A missing nickname shows the "not set" placeholder instead.
        if (user.getNickname() != null) {
            tvNamePerpage.setText(user.getNickname());
        } else {
            tvNamePerpage.setText("未设置");
        }
        // The follower and following counts are shown after fixed labels, for example "粉丝12".
        tvFansPerpage.setText("粉丝" + params.getConcernHim());
        tvAttenPerpage.setText("关注" + params.getHeConcern());
        // Sex code "1" shows the male icon and "2" shows the female icon. Any other code hides the
        // icon.
        if (user.getSex().equals("1")) {
            ivSex.setImageResource(R.mipmap.man);
            ivSex.setVisibility(View.VISIBLE);
        } else if (user.getSex().equals("2")) {
            ivSex.setImageResource(R.mipmap.woman);
            ivSex.setVisibility(View.VISIBLE);
        } else {
            ivSex.setVisibility(View.GONE);
        }
        String selfhoodSign = user.getSelfhoodSign();
        DebugUtils.prinlnLogRe("---selfhoodSign-" + selfhoodSign);
        if (!TextUtils.isEmpty(selfhoodSign)) {
            tvPersonSign.setText(selfhoodSign);
        } else {
            tvPersonSign.setText("暂无签名");
        }
        // Label shows "followed" for state 1 and "follow" for state 2.
        if (conernState == 1) {
            tvAttenPage.setText("已关注");
        } else if (conernState == 2) {
            tvAttenPage.setText("关注");
        }
        // Label offers "remove from blacklist" when the user is blacklisted (1) and "add to
        // blacklist" when not (2).
        if (isBlack1 == 1) {
            tvBlackPage.setText("移除黑名单");
        } else if (isBlack1 == 2) {
            tvBlackPage.setText("加入黑名单");
        }

    }

    private boolean isBlack = false;

    /**
     * Handles the header and bottom-bar taps. The follow and blacklist branches act on the states
     * last stored by initHeader, and both do nothing before any reply has set them.
     */
    @OnClick({R.id.iv_icon_perpage, R.id.ic_back_perpage, R.id.tv_atten_page, R.id.tv_chat_page, R.id.tv_black_page, R.id.iv_homeicon_perpage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon_perpage:
                Intent intent = new Intent(PersonalPageActivity.this, BigPicActivity.class);
                intent.putExtra("url", avatar);
                startActivity(intent);
                break;
            case R.id.ic_back_perpage:
                finish();
                break;
            case R.id.tv_atten_page:
                // beIsBlack 1 blocks following with a privacy-setting message and sends no
                // request. Only 2 lets a follow or unfollow go ahead.
                if (beIsBlack == 1) {
                    Toast.makeText(PersonalPageActivity.this, "由于用户的隐私设置，您的操作未成功", Toast.LENGTH_SHORT).show();
                } else if (beIsBlack == 2) {
                    // State 2 sends a POST to follow and state 1 sends a DELETE to unfollow. Both
                    // use the signed-in id as userId and this profile as concernId.
                    if (conernState == 2) {
                        HashMap<String, String> parmas = new HashMap<>();
                        parmas.put("userId", AppState.getInstance().getUserId());
                        parmas.put("concernId", userId);
                        OkHttpUtils.getInstance().post(Http.addAtten(), parmas, new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String msg = jsonObject.getString("msg");
                                    // The label and conernState change only when the server
                                    // replies with code "0". Other codes leave everything
                                    // unchanged.
                                    if (jsonObject.getString("code").equals("0")) {
                                        tvAttenPage.setText("已关注");
                                        toast("关注成功");
                                        conernState = 1;
                                        // This needs MineFollowFragment's instance to exist when
                                        // canRefresh is set, so its follow list picks up the
                                        // change.
                                        if (!TextUtils.isEmpty(canRefresh)) {
                                            MineFollowFragment.getMinstance().reFreshData();
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String code) {
                                Toast.makeText(PersonalPageActivity.this, code, Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else if (conernState == 1){
                        // The unfollow request carries the same two parameters as the follow
                        // request. On code "0" the state goes back to 2.
                        HashMap<String, String> parmas = new HashMap<>();
                        parmas.put("userId", AppState.getInstance().getUserId());
                        parmas.put("concernId", userId);
                        OkHttpUtils.getInstance().delete(Http.delAtten(), parmas, new OnBaseDataListener<String>() {
                            @Override
                            public void onNewData(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    String code = jsonObject.getString("code");
                                    String msg = jsonObject.getString("msg");
                                    if (code.equals("0")) {
                                        tvAttenPage.setText("关注");
                                        toast("取消关注");
                                        conernState = 2;
                                        if (!TextUtils.isEmpty(canRefresh)) {
                                            MineFollowFragment.getMinstance().reFreshData();
                                        }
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
                break;
            case R.id.tv_chat_page:
                // Chat needs the avatar from a successful page-1 load. Until then, a "data fetch
                // failed" toast is shown.
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userHead)) {
                    ToastUtil.getInstance(PersonalPageActivity.this).shortToast("数据获取失败");
                } else {
                    // The chat SDK is initialised with the user's token before each conversation
                    // is opened.
                    MainApplication.getInstance().initRongIm(AppState.getInstance().getUserToken());
                    UserInfo userInfo = new UserInfo(userId, userName, Uri.parse(userHead));
                    // The peer's name and avatar are cached first, so the conversation screen can
                    // show them.
                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                    RongIM.getInstance().startConversation(PersonalPageActivity.this, Conversation.ConversationType.PRIVATE, userId, userName);
                }
                break;
            case R.id.tv_black_page:
                // State 2 sends a POST to blacklist the user and state 1 sends a DELETE to remove
                // them. Both use userId and beUserId as the two parties.
                if (isBlack1 == 2) {
                    final HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("userId", AppState.getInstance().getUserId());
                    stringStringHashMap.put("beUserId", userId);
                    OkHttpUtils.getInstance().post(Http.pullToBlack(), stringStringHashMap, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                // Only code "0" flips the label and isBlack1 to 1. Any other reply
                                // or a JSON error leaves the state as it was.
                                if (code.equals("0")) {
                                    toast("成功拉入黑名单");
                                    tvBlackPage.setText("移除黑名单");
                                    isBlack1 = 1;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(String code) {

                        }
                    });
                } else if (isBlack1 == 1) {
                    // The remove request uses the same parameters. On code "0" the state returns
                    // to 2 and the button offers blacklisting again.
                    final HashMap<String, String> stringStringHashMap = new HashMap<>();
                    stringStringHashMap.put("userId", AppState.getInstance().getUserId());
                    stringStringHashMap.put("beUserId", userId);
                    OkHttpUtils.getInstance().delete(Http.delFromBlack(), stringStringHashMap, new OnBaseDataListener<String>() {
                        @Override
                        public void onNewData(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                String code = jsonObject.getString("code");
                                String msg = jsonObject.getString("msg");
                                if (code.equals("0")) {
                                    toast("成功移除黑名单");
                                    tvBlackPage.setText("加入黑名单");
                                    isBlack1 = 2;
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
        }
    }
}
