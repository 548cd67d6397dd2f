/*
 * Shows the signed-in user's uploaded videos as a paged, pull-to-refresh list, with a header of
 * links to the history, collection and watch-later screens, and lets each entry be played, shared
 * or deleted. A presenter fetches pages and reports back through getMineVideoSuccess or
 * getMineVideoFailuer, which refill mList and switch the empty view. An MvPresenter loads the
 * video named in the launch intent and seeds the share fields. Adapter callbacks, the more-actions
 * dialog, the share popup and EventBus click events all read or change the shared mList, pageIndex
 * and share fields.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.presenter.MvPresenter;
import com.bradarel.ziyue.home.presenter.MvPresenterImpl;
import com.bradarel.ziyue.home.view.MvView;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.MineVideosAdapter;
import com.bradarel.ziyue.mine.beens.MineVideosBeen;
import com.bradarel.ziyue.mine.contacts.MineVideoContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineVideoDetPresenter;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseActivity;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.bradarel.ziyue.other.utils.ShareSdkUtils;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineVideoActivity extends BaseActivity implements CallBackListener, MineVideoContact.MineVideoView, MvView, View.OnClickListener, PlatformActionListener {


    private static final String TAG = "MineVideoActivity";
    /**
     * The base address comes from the ziyue.server system property, with a fixed fallback, and is
     * read once when the class loads.
     */
    private static final String MINE_VIDEO_URL = System.getProperty("ziyue.server", "http://www.video.example:8888/") + "qiniu-sdk/video/getLiveBroadByMyUpload";
    @BindView(R.id.mineVideoRcView)
    XRecyclerView mineVideoRcView;
    @BindView(R.id.rl_upload_video)
    RelativeLayout mRlUploadVideo;
    /**
     * Backing list for the adapter; positions reported through callBackAct index straight into it.
     */
    private List<MineVideosBeen.DataBean> mList;
    /**
     * In this class it is assigned only through setPresenter, and every page fetch goes through
     * it.
     */
    private MineVideoContact.MineVideoPresenter mPresenter;
    /**
     * Page to request, starting at 1: refresh and reloads reset it and load-more raises it, so
     * after two load-mores the request sends "3". The success and failure handlers also read it to
     * tell a refresh from a load-more.
     */
    private int pageIndex = 1;
    private MineVideosAdapter mineVideosAdapter;
    /**
     * These empty-state views live in the list header inflated in initialize, not in the activity
     * layout.
     */
    ImageView emptyViewIv;
    TextView emptyTv;
    LinearLayout emptyViewLl;
    /**
     * Video id handed to the follow screen; it starts from the intent and is replaced whenever an
     * entry's more-actions menu opens.
     */
    private String mvid;
    private String url;
    private MvDetailBean mvDetailBean;
    private MvPresenter mvPresenter;

    /**
     * The presenter is built with this view but not kept by the constructor; the only assignment
     * to mPresenter in this class is setPresenter.
     */
    public MineVideoActivity() {
        mList = new ArrayList<MineVideosBeen.DataBean>();
        //创建presenter
        new MineVideoDetPresenter(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minevideos);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // getStringExtra returns null when an extra is absent, so mvid and url may start null.
        mvid = getIntent().getStringExtra("mvId");
        url = getIntent().getStringExtra("liveUrl");
        mvPresenter = new MvPresenterImpl(this);
        // The result arrives in showMvDetails, which overwrites the share title, text, image and
        // link.
        mvPresenter.loadMv(mvid);
        // findViews sets up the title bar, bindEvent attaches the refresh listeners, and
        // initialize sets the adapter and issues the first page request.
        findViews();
        bindEvent();
        initialize();
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Shows the inherited title bar with a back arrow and the "My videos" heading.
        supportTitleStatus(true);
        title.setLeftImage(R.mipmap.cp_back);
        title.setTitleText("我的视频");
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        // Pulling down resets to page 1; reaching the end requests the next page number.
        mineVideoRcView.setPullRefreshEnabled(true);
        mineVideoRcView.setLoadingMoreEnabled(true);
        mineVideoRcView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mPresenter.getMineVideoData(MINE_VIDEO_URL, AppState.getInstance().getUserId(), pageIndex + "");
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                mPresenter.getMineVideoData(MINE_VIDEO_URL, AppState.getInstance().getUserId(), pageIndex + "");
            }
        });

    }

    @Override
    protected void initialize() {
        super.initialize();
        mineVideoRcView.setLayoutManager(new LinearLayoutManager(this));
        mineVideosAdapter = new MineVideosAdapter(this);
        // The adapter reports taps on entries back through callBackAct.
        mineVideosAdapter.setmListener(this);
        mineVideosAdapter.setmDataList(mList);
        mineVideoRcView.setAdapter(mineVideosAdapter);
        // First load, page 1.
        mPresenter.getMineVideoData(MINE_VIDEO_URL, AppState.getInstance().getUserId(), pageIndex + "");
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_myvideo_rcv_header, null);
        RelativeLayout histroy = (RelativeLayout) headerView.findViewById(R.id.rl_video_histroy);
        RelativeLayout collection = (RelativeLayout) headerView.findViewById(R.id.rl_video_colltion);
        RelativeLayout later = (RelativeLayout) headerView.findViewById(R.id.rl_video_later);
        emptyViewIv = (ImageView) headerView.findViewById(R.id.emptyView_iv);
        emptyTv = (TextView) headerView.findViewById(R.id.empty_tv);
        emptyViewLl = (LinearLayout) headerView.findViewById(R.id.empty_view_ll);
        histroy.setOnClickListener(this);
        collection.setOnClickListener(this);
        later.setOnClickListener(this);
        // The header sits above the video rows and holds the three navigation rows and the empty
        // view.
        mineVideoRcView.addHeaderView(headerView);

        //设置空页面，默认隐藏
        emptyViewIv.setImageResource(R.drawable.no_videos);
        emptyTv.setText("暂无视频");
        // Stays hidden until a response with no items, or the network-failure message, shows it.
        emptyViewLl.setVisibility(View.GONE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 1001 is the request code onViewClicked uses for the upload screen; a RESULT_OK
            // return reloads page 1 so the new upload appears. Other codes and results are
            // ignored.
            case 1001:
                if (resultCode == RESULT_OK) {
                    pageIndex = 1;
                    mPresenter.getMineVideoData(MINE_VIDEO_URL, AppState.getInstance().getUserId(), pageIndex + "");
                }
                break;
        }
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        // Type -1 is a tap on an entry and opens the player with its id and video URL; type 1 is
        // the entry's more-actions button; other types do nothing.
        switch (type) {
            //点击回调
            case -1:
                PlayActivity.actionStart(this, mList.get(position).getId() + "", mList.get(position).getVideoUrl());
                break;
            //相关操作
            case 1:
                // Copying the entry into the share fields makes the popup opened from the dialog
                // share this entry, replacing whatever showMvDetails loaded.
                shareTitle = mList.get(position).getName();
                shareContent = mList.get(position).getNote();
                shareImage = mList.get(position).getPicture();
                shareUrl = mList.get(position).getVideoUrl();
                mvid = mList.get(position).getId() + "";
                showVideoMoreDialog(mList.get(position).getId(), position);
                break;
        }

    }

    /**
     * Opens a bottom dialog for one uploaded video with the watch-later and collection rows
     * hidden, so only share and delete remain. Share opens the share popup and delete calls
     * deleteVideo, and each then closes the dialog.
     */
    private void showVideoMoreDialog(final int videoId, final int position) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_video_more);

        final Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取窗口的属性
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);// 获取屏幕宽高
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Sets the width to the full display width, so the bottom-anchored dialog spans the
        // screen.
        params.width = display.getWidth() * 1;
        dialogWindow.setAttributes(params);
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);

        TextView late = (TextView) dialogWindow.findViewById(R.id.dialog_add_late_tv);
        TextView collection = (TextView) dialogWindow.findViewById(R.id.dialog_add_collection_tv);
        TextView share = (TextView) dialogWindow.findViewById(R.id.dialog_share_tv);
        TextView delete = (TextView) dialogWindow.findViewById(R.id.dialog_delete_tv);
        late.setVisibility(View.GONE);
        collection.setVisibility(View.GONE);
        //分享
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePopup();
                dialog.dismiss();
            }
        });
        //删除
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteVideo(videoId, position);
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends a DELETE with userId and recordId. A response code of 0 reloads page 1 so the removed
     * entry disappears; any other code toasts the server's msg. JSON that cannot be parsed is only
     * logged, and a request error shows a generic toast.
     */
    private void deleteVideo(int videoId, int pos) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", AppState.getInstance().getUserId());
        params.put("recordId", videoId + "");
        OkHttpUtils.getInstance().delete(MinePartApi.DELETEVIDEOUPLAOD, params, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLog(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        pageIndex = 1;
                        mPresenter.getMineVideoData(MINE_VIDEO_URL, AppState.getInstance().getUserId(), pageIndex + "");
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                toast("网络或服务器错误");
            }
        });
    }

    /**
     * Ends whichever spinner matches the request: pageIndex 1 means refresh, and any higher value
     * means load-more.
     */
    @Override
    public void getMineVideoSuccess(MineVideosBeen mBeen) {
        if (pageIndex == 1) {
            mineVideoRcView.refreshComplete();
        } else {
            mineVideoRcView.loadMoreComplete();
        }
        // Every successful response clears mList and refills it with that response's items,
        // whatever the page. An empty or null data list also shows the empty view.
        if (mBeen.getData() != null && mBeen.getData().size() > 0) {
            emptyViewLl.setVisibility(View.GONE);
            mList.clear();
        } else {
            mList.clear();
            emptyViewIv.setImageResource(R.drawable.no_videos);
            emptyTv.setText("暂无视频");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        // With null data the list stays empty after the clear above.
        if (mBeen.getData() != null) {
            mList.addAll(mBeen.getData());
        }
        mineVideosAdapter.setmDataList(mList);
    }

    @Override
    public void getMineVideoFailuer(String msg) {
        // Only this one failure message switches the empty view to the network-error image and
        // text; other messages only stop the spinner.
        if (msg.equals("0x000")) {
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
        }
        if (pageIndex == 1) {
            mineVideoRcView.refreshComplete();
        } else {
            mineVideoRcView.loadMoreComplete();
        }
    }

    /**
     * Left empty; the empty state is handled in getMineVideoSuccess instead.
     */
    @Override
    public void getMineVideoNoData(boolean isEmpty) {

    }

    @Override
    public void setPresenter(MineVideoContact.MineVideoPresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Only stops the load-more spinner; the beans passed in are not added to mList.
     */
    @Override
    public void getMoreVideoData(MineVideosBeen mBeen) {
        mineVideoRcView.loadMoreComplete();
    }

    @Override
    public void goBackAct() {
        finish();
    }

    /**
     * Handles taps on the three header rows, each opening its own screen; other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_video_histroy:
                //观看记录
                openActivity_(VideoHistroyActivity.class);
                break;
            case R.id.rl_video_colltion:
                openActivity_(VideoCollectionActivity.class);
                break;
            case R.id.rl_video_later:
                openActivity_(VideolateWatchActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the upload screen with request code 1001, which onActivityResult checks before
     * reloading.
     */
    @OnClick(R.id.rl_upload_video)
    public void onViewClicked() {
        Intent intent = new Intent(this, SendMvActivity.class);
        startActivityForResult(intent, 1001);
    }


    /**
     * Shows a bottom share sheet and dims the activity window to half opacity while it is open;
     * the dismiss listener restores full opacity, which is why every button ends by dismissing the
     * window. Each target shares the current share fields.
     */
    private void showSharePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popup_play_share,
                (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        ImageView friend, wechat, qq, wb, zoom, focus;
        friend = (ImageView) view.findViewById(R.id.share_friend_iv);
        wechat = (ImageView) view.findViewById(R.id.share_weixin_iv);
        qq = (ImageView) view.findViewById(R.id.share_qq_iv);
        wb = (ImageView) view.findViewById(R.id.share_wb_iv);
        zoom = (ImageView) view.findViewById(R.id.share_zoom_iv);
        focus = (ImageView) view.findViewById(R.id.share_focus_iv);
        TextView cancleTv = (TextView) view.findViewById(R.id.cancle);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //取消
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        //朋友圈
        friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both WeChat targets check that WeChat is installed and toast otherwise; the QQ
                // zone target checks the QQ client, while the QQ and Weibo buttons share without a
                // check.
                if (ShareSdkUtils.isWeixinAvilible(MineVideoActivity.this)) {
                    share(WechatMoments.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        //微信
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareSdkUtils.isWeixinAvilible(MineVideoActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        //QQ
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(QQ.NAME);
                window.dismiss();

            }
        });
        //微博
        wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });
        //QQ空间
        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ShareSdkUtils.isQQClientAvailable(MineVideoActivity.this)) {
                    share(QZone.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装QQ");
                    window.dismiss();
                }

            }
        });
        //关注
        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                Intent mineFollowIntent = new Intent(MineVideoActivity.this, MyFollowActivity.class);
                // The bean carries type 1 with the current share fields, mvid and the liveUrl
                // extra from the intent.
                mineFollowIntent.putExtra("data", new FocusShareBean(1, shareTitle, shareContent, shareImage, mvid, url));
                startActivity(mineFollowIntent);
            }
        });
    }

    private String shareTitle = "", shareImage = "", shareUrl = "http://www.baidu.com", shareContent = "";

    /**
     * Builds platform parameters for the given name. WeChat and Moments get text and link; Weibo
     * gets the title followed by the link as its text; QQ and the fallback branch also get a title
     * link. All of them then get the web-page type, the title and the image.
     */
    private void share(String type) {
        ShareSDK.initSDK(this);
        Platform.ShareParams sp;
        if (Wechat.NAME.equals(type)) {
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(type)) {
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(type)) {
            sp = new SinaWeibo.ShareParams();
            sp.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(type)) {
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        } else {
            // Any name not matched above, including QZone.NAME, lands here.
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);

        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(type);
        // Share results go to the ShareCallBack's listener, not to this activity's own onComplete,
        // onError and onCancel.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        //分享
        p.share(sp);

    }

    /**
     * Left empty, because share() registers a different listener.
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


    /**
     * The progress hooks and showLoadFailMsg do nothing, so a failed loadMv leaves the share
     * fields as they were.
     */
    @Override
    public void showProgress() {

    }

    /**
     * Fills the share fields from the loaded video and builds the share link from its id; it
     * overwrites entry-specific fields if it arrives after callBackAct set them.
     */
    @Override
    public void showMvDetails(MvDetailBean mvDetailBean) {
        this.mvDetailBean = mvDetailBean;
        shareTitle = mvDetailBean.name;
        shareContent = mvDetailBean.note;
        shareImage = mvDetailBean.picture;
        shareUrl = "http://www.video.example/webapp/share/video.html?videoId=" + mvDetailBean.id;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String errorMsg) {

    }

    /**
     * When a PlayBackBean with its click flag set names an id present in mList, that entry's click
     * count string is parsed and increased by one (for example "41" becomes "42"), and the adapter
     * is refreshed. Only the first match is updated. Other event types, an unset flag or a null id
     * change nothing.
     */
    @Subscribe
    public void onEventMainThread(final Object event) {
        if (event != null && event instanceof PlayBackBean) {
            final PlayBackBean para = (PlayBackBean) event;
            if (para.isClickFlag()) {
                for (int i = 0; i < mList.size(); i++) {
                    if (para.getMsgId() != null && para.getMsgId().equals(String.valueOf(mList.get(i).getId()))) {
                        int num = Integer.parseInt(mList.get(i).getClickNum());
                        num = num + 1;
                        mList.get(i).setClickNum(String.valueOf(num));
                        mineVideosAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
}
