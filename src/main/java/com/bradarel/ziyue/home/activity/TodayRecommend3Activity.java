/*
 * Shows a pull-to-refresh list of recommended videos and lets the user play one, follow or
 * unfollow it, add it to watch-later, mark it as not interesting, or share it through ShareSDK.
 * onCreate binds views and registers with EventBus. initView then builds the adapter around an
 * empty list, initData creates the four presenters and requests the first list, and initEvent
 * hooks a click listener onto that adapter, so the adapter must already exist. Presenter results
 * come back through the view callbacks, which rewrite rows in the adapter's data and redraw it.
 * Clicks store the chosen row and its index in fields that later callbacks, the share popup and
 * EventBus events read.
 */
package com.bradarel.ziyue.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.adapter.TodayRecommendAdapter;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenter;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenterImpl;
import com.bradarel.ziyue.home.presenter.NoInterestPresnter;
import com.bradarel.ziyue.home.presenter.NoInterestPresnterImpl;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenter;
import com.bradarel.ziyue.home.presenter.RecommendEveryPresenterImpl;
import com.bradarel.ziyue.home.presenter.SeeLaterPredenter;
import com.bradarel.ziyue.home.presenter.SeeLaterPresenterImpl;
import com.bradarel.ziyue.home.view.FocusOrCancleView;
import com.bradarel.ziyue.home.view.NoInterestView;
import com.bradarel.ziyue.home.view.RecommendEverydayView;
import com.bradarel.ziyue.home.view.SeeLaterView;
import com.bradarel.ziyue.mine.activitys.MineCollectionActivity;
import com.bradarel.ziyue.mine.activitys.MyFollowActivity;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.wight.PopWindowWight;
import com.llkj.tools.ClickUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for every presenter it creates, each built with this activity, and as the
 * list's refresh listener.
 */
public class TodayRecommend3Activity extends BaseActivity implements RecommendEverydayView, XRecyclerView.LoadingListener
        , FocusOrCancleView, SeeLaterView, NoInterestView {

    @BindView(R.id.recommend3_today_xrv)
    XRecyclerView recommend3TodayXrv;
    @BindView(R.id.view_title_top)
    TextView viewTitleTop;

    private RecommendEveryPresenter recommendEveryPresenter;

    private TodayRecommendAdapter recommend3Adapter;
    /**
     * Row from the most recent list click; the popup callbacks read it only when an item is
     * picked, so they act on whatever row was clicked last.
     */
    private MvDetailBean mvDetailBean;
    /**
     * Index of the row last opened for playback or followed; onEventMainThread patches this row
     * when a PlayBackBean arrives.
     */
    private int collectPos;
    /**
     * Row and index captured when follow is tapped, so focusMvOrCancle flips the flag on that same
     * row once the request succeeds.
     */
    private MvDetailBean focusBean;
    private int focusPos;
    //分享模块
    private String  shareTitle = "";
    private String shareImage = "";
    /**
     * Default share target, replaced by the row's videoUrl when share is chosen from the popup.
     */
    private String shareUrl = "http://www.baidu.com";
    private String shareContent = "";
    /**
     * Id of the row being shared, passed with the other share fields to MyFollowActivity.
     */
    private String vId;

    private FocusOrCanclePresenter focusOrCanclePresenter;
    private NoInterestPresnter noInterestPresnter;
    private SeeLaterPredenter seeLaterPredenter;

     @Override
     protected void onDestroy() {
         super.onDestroy();
         // Pairs with the register call in onCreate so the bus stops delivering events to a
         // finished activity.
         EventBus.getDefault().unregister(this);
     }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows on return, so flag or count changes made to the data while another screen
        // was in front become visible.
        if (recommend3Adapter != null){
            recommend3Adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_recommend3);
        // Binding must come before initView, which touches recommend3TodayXrv and viewTitleTop.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initView must run before initEvent, which attaches its listener to the adapter initView
        // creates, and before a list result can reach getRecommendMvs.
        initView();
        initData();
        initEvent();

    }

    private void initEvent() {
        recommend3Adapter.setOnClickListener(new ClickUtils.OnClickListener() {
            @Override
            public void onClick(View v, int tag, int position, int postion2) {
                // The row is read by position from the adapter's data before the tag is examined,
                // so every branch works on the same row.
                mvDetailBean = recommend3Adapter.data.get(position);
                // Tag 0 opens playback, 1 opens the more-actions popup and 10001 toggles follow;
                // any other tag does nothing.
                switch (tag) {
                    case 0://播放详情
                        // Remembered so that the PlayBackBean sent back from playback updates this
                        // row.
                        collectPos = position;
                        PlayActivity.actionStart(TodayRecommend3Activity.this,mvDetailBean.id + "",mvDetailBean.videoUrl);
                        break;
                    case 1://更多
                        // The three labels map in order to oneItem, twoItem and threeIrem.
                        PopWindowWight.getInstance(TodayRecommend3Activity.this).showMvPopup(getContentView(), "添加到稍后观看", "不感兴趣", "分享...", 0, new PopWindowWight.OnBaseDataListenerWithThree<String>() {
                            @Override
                            public void oneItem(String s) {
                                // Watch-later and not-interested both need the logged-in user id;
                                // without login only a toast is shown and no request is made.
                                if (!AppState.getInstance().isLogin()) {
                                    toast("请先登录");
                                } else {
                                    seeLaterPredenter.addToSeeLater(AppState.getInstance().getUserId(), mvDetailBean.id);
                                }
                            }

                            @Override
                            public void twoItem(String s) {
                                if (!AppState.getInstance().isLogin()) {
                                    toast("请先登录");
                                } else {
                                    noInterestPresnter.addToNoInterest(AppState.getInstance().getUserId(), mvDetailBean.id, mvDetailBean.videoType + "");
                                }
                            }

                            @Override
                            public void threeIrem(String s) {
                                // Copies the row into the share fields before the popup opens,
                                // because share() and the follow icon read these fields rather
                                // than the row.
                                shareTitle = mvDetailBean.name;
                                shareContent = mvDetailBean.note;
                                shareImage = mvDetailBean.picture;
                                shareUrl = mvDetailBean.videoUrl;
                                vId = mvDetailBean.id;
                                showSharePopup();
                            }
                        });
                        break;
                    case 10001://关注
                        if (!AppState.getInstance().isLogin()) {
                            toast("请先登录");
                        } else {
                            // Set only after the login check, so a logged-out tap leaves the saved
                            // row and index unchanged.
                            collectPos = position;
                            focusBean = mvDetailBean;
                            focusPos = position;
                            // isfocus "1" means already followed, so "0" is sent to unfollow; any
                            // other value, null included, sends "1" to follow.
                            if ("1".equals(mvDetailBean.isfocus)) {//点击取消该请求
                                focusOrCanclePresenter.focusOrCancle(mvDetailBean.id + "", "0");
                            } else {//请求添加关注
                                focusOrCanclePresenter.focusOrCancle(mvDetailBean.id + "", "1");
                            }
                        }
                        break;

                }

            }
        });
    }

    private void initData() {
        recommendEveryPresenter = new RecommendEveryPresenterImpl(this);
        // First load; onRefresh sends the same three arguments, so a pull refresh repeats exactly
        // this request.
        recommendEveryPresenter.getRecommendMvs("1","10","3");
        focusOrCanclePresenter = new FocusOrCanclePresenterImpl(this);
        seeLaterPredenter = new SeeLaterPresenterImpl(this);
        noInterestPresnter = new NoInterestPresnterImpl(this);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TodayRecommend3Activity.class);
        context.startActivity(intent);
    }

    /**
     * Pull refresh is on and load more is off, so only onRefresh reloads the list.
     */
    protected void initView() {
        super.initViews();
        viewTitleTop.setVisibility(View.GONE);
        setTopBar(getResources().getColor(R.color.colorTopBar));
        supportTitle(true);
        title.setLeftImage(R.mipmap.back);
        title.setTitleText("今日推荐");
        List<MvDetailBean> mvDetailBeanList = new ArrayList<>();
        recommend3Adapter = new TodayRecommendAdapter(this, mvDetailBeanList);
        recommend3TodayXrv.setAdapter(recommend3Adapter);
        recommend3TodayXrv.setPullRefreshEnabled(true);
        recommend3TodayXrv.setLoadingMoreEnabled(false);
        recommend3TodayXrv.setLoadingListener(this);
    }

    @Override
    public void getRecommendMvs(List<MvDetailBean> videoBeen) {
        // Called on success and on failure alike, so the refresh indicator stops either way.
        recommend3TodayXrv.refreshComplete();
        // Clears before adding, so each response replaces the whole list rather than appending to
        // it.
        this.recommend3Adapter.data.clear();
        recommend3Adapter.data.addAll(videoBeen);
        recommend3Adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        recommend3TodayXrv.refreshComplete();
        showDialogs(msg);
    }

    @Override
    public void onRefresh() {
        recommendEveryPresenter.getRecommendMvs("1","10","3");
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void focusMvOrCancle() {
        // Flips focusBean's flag after a successful request: "1" becomes "0", anything else
        // becomes "1". Only on unfollow, and only if a MineCollectionActivity instance exists with
        // a non-null entry at index 1 of fragMentList, that fragment is told to reload through
        // reFreshData(1).
        if ("1".equals(focusBean.isfocus)) {//取消关注了
            focusBean.isfocus = "0";
            if (MineCollectionActivity.getInstance() != null) {
                if (MineCollectionActivity.getInstance().fragMentList.get(1) != null) {
                    MineCollectionActivity.getInstance().fragMentList.get(1).reFreshData(1);
                }
            }
        } else {
            focusBean.isfocus = "1";
        }
        // Copies the new flag into the row at focusPos, which was set when the follow was
        // clicked.
        recommend3Adapter.data.get(focusPos).isfocus = focusBean.isfocus;
        recommend3Adapter.notifyDataSetChanged();
    }

    /**
     * 分享
     */
    private void showSharePopup() {
        // Opens a bottom sheet of share targets and dims the activity to alpha 0.5 while it shows.
        // Each platform icon shares with the current share fields and then dismisses; the follow
        // icon opens MyFollowActivity with those fields but leaves the popup open.
        LayoutInflater inflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_play_share, (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity window; only the dismiss listener below restores alpha 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        ImageView friend_iv = (ImageView) view.findViewById(R.id.share_friend_iv);
        ImageView wechat_iv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        ImageView qq_iv = (ImageView) view.findViewById(R.id.share_qq_iv);
        ImageView wb_iv = (ImageView) view.findViewById(R.id.share_wb_iv);
        ImageView zoom_iv = (ImageView) view.findViewById(R.id.share_zoom_iv);
        ImageView focus_iv = (ImageView) view.findViewById(R.id.share_focus_iv);

        TextView cancle_tv = (TextView) view.findViewById(R.id.cancle);
        // Runs on dismiss, whether from cancel or after a platform icon, so the dimming set above
        // is undone.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置alpha透明度
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        friend_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(WechatMoments.NAME);
                window.dismiss();
            }
        });
        wechat_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(Wechat.NAME);
                window.dismiss();
            }
        });
        qq_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QQ.NAME);
                window.dismiss();
            }
        });
        wb_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });
        zoom_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(QZone.NAME);
                window.dismiss();
            }
        });
        focus_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mineFollowIntent = new Intent(TodayRecommend3Activity.this,MyFollowActivity.class);
                // Packs the share fields filled by threeIrem into a FocusShareBean under the key
                // "data".
                mineFollowIntent.putExtra("data",new FocusShareBean(1,shareTitle,shareContent,shareImage,vId,shareUrl));
                startActivity(mineFollowIntent);
            }
        });
    }

    /**
     * Builds ShareParams for the named platform and shares through it. WeChat, Moments, QQ and
     * QZone get shareContent as text and shareUrl as link, QQ and QZone also as title link, while
     * Weibo gets title and link joined as text with no separate link. A name matching none of the
     * first four falls through to QZone params. All then get web-page type, shareTitle and
     * shareImage, and results go to the ShareCallBack listener. Example: share(SinaWeibo.NAME)
     * with title "A" and url "u" sends text "Au".
     */
    private void share(String name) {

        Platform.ShareParams sp;
        // 初始化ShareSDK
        ShareSDK.initSDK(this);

        if (Wechat.NAME.equals(name)) {              //微信好友
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(name)) {   //微信朋友圈
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(name)) {

            sp = new SinaWeibo.ShareParams();
            sp.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(name)) {
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);  //跳转url
        } else {
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        //ShareSDK支持类型设置
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);                             //分享标题
        sp.setImageUrl(shareImage);                        //分享图片
        // Looked up with the same name used to pick the params, so the platform and its params
        // agree.
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new ShareCallBack(this).listener);
        platform.SSOSetting(true);
        //调用ShareSDK的方式分享（单对单）
        platform.share(sp);
    }

    /**
     * The item stays in the list; success here and in seeLater only shows a toast.
     */
    @Override
    public void addToNoInterest() {
        toast("操作成功");
    }

    @Override
    public void seeLater() {
        toast("已添加至稍后观看列表");
    }

    /**
     * Receives every event posted to the bus but acts only on PlayBackBean, patching the row at
     * collectPos: the focus value is copied as a string when its focus flag is set, and clickNum
     * rises by one when the click flag is set, so 5 becomes 6. The list is redrawn for any
     * PlayBackBean.
     */
    @Subscribe
    public void onEventMainThread(Object event) {

        if (event != null && event instanceof PlayBackBean) {
            PlayBackBean playBackBean = (PlayBackBean) event;

            if (playBackBean.isFocusFlag()){
                recommend3Adapter.data.get(collectPos).isfocus = playBackBean.getIsfocus() + "";
            }
            if (playBackBean.isClickFlag()){
                recommend3Adapter.data.get(collectPos).clickNum++;
            }
            recommend3Adapter.notifyDataSetChanged();
        }
    }

}
