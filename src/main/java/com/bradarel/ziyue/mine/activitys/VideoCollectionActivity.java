/*
 * Shows the signed-in user's collected videos as a paged, pull-to-refresh list and lets each row
 * be played, shared or removed from the collection. Loading starts in onCreate, and each refresh
 * or load-more calls getVideoCollection, which fills mList, the same list the adapter holds. The
 * adapter reports row taps through callBackAct. That method either opens the player or copies the
 * row's fields into the share fields and mvid before it shows the more-options dialog. Removal
 * posts a PlayBackBean on EventBus, and onEventMainThread receives it and edits mList in place;
 * that handler is registered in onCreate and unregistered in onDestroy.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenter;
import com.bradarel.ziyue.home.presenter.FocusOrCanclePresenterImpl;
import com.bradarel.ziyue.home.view.FocusOrCancleView;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.VideoCollectionAdapter;
import com.bradarel.ziyue.mine.beens.VideoCollectionBean;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.FocusShareBean;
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoCollectionActivity extends BaseActivity implements FocusOrCancleView, CallBackListener, PlatformActionListener {

    @BindView(R.id.tv_video_size)
    TextView mTvVideoSize;
    @BindView(R.id.rcv_video_collection)
    XRecyclerView mRcvVideoCollection;
    /**
     * Next 1-based page to request: reset to 1 on refresh and after a delete, raised by load-more,
     * and lowered again if that load-more fails.
     */
    private int pageIndex = 1;
    private VideoCollectionAdapter mineVideosAdapter;
    /**
     * The adapter is built with this same list object, so any change here only shows after
     * notifyDataSetChanged.
     */
    private List<VideoCollectionBean.DataBean> mList = new ArrayList<>();
    /**
     * The four share fields keep these defaults until callBackAct type 1 overwrites them with a
     * row's name, note, picture and video url.
     */
    private String shareTitle = "精彩话题";
    private String shareImage = "";
    private String shareUrl = "http://www.baidu.com";
    private String shareContent = "";
    private String hostId;
    private String url;
    private FocusOrCanclePresenter focusOrCanclePresenter;
    /**
     * Id, as a string, of the row whose menu was opened last; the delete event and the
     * follow-share bean both use it.
     */
    private String mvid;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus drops its reference to this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_collection);
        // Binding must come before initView and initEvent, which both use the bound recycler view.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        focusOrCanclePresenter = new FocusOrCanclePresenterImpl(this);
        supportTitleStatus(true);
        title.setTitleText("收藏视频");
        title.setLeftImage(R.mipmap.cp_back);
        mRcvVideoCollection.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets this activity as its callback listener, so row taps arrive in
        // callBackAct.
        mineVideosAdapter = new VideoCollectionAdapter(mList, this, this);
        mineVideosAdapter.setmListener(this);
        mRcvVideoCollection.setAdapter(mineVideosAdapter);
    }

    private void initEvent() {
        mRcvVideoCollection.setPullRefreshEnabled(true);
        mRcvVideoCollection.setLoadingMoreEnabled(true);
        mRcvVideoCollection.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getVideoCollection(pageIndex);
            }


            @Override
            public void onLoadMore() {
                // Raised before the request, so page 2 is asked for after page 1; onFailuer steps
                // it back if that request fails.
                pageIndex++;
                getVideoCollection(pageIndex);
            }
        });
    }

    private void initData() {
        getVideoCollection(pageIndex);
    }

    /**
     * Requests one page of collected videos. Any answer stops the matching spinner; server code 0
     * shows the rows and any other code only toasts the message.
     */
    private void getVideoCollection(final int pageNo) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", AppState.getInstance().getUserId());
        map.put("pageId", "" + pageNo);
        OkGoUtils.methodGet(MinePartApi.MINECOLLECVIDEOSAPI, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLog(successData);
                VideoCollectionBean videoCollectionBean = new Gson().fromJson(successData, VideoCollectionBean.class);
                // Both spinners are stopped before the code check, so a non-zero code does not
                // leave one running.
                if (pageNo == 1) {
                    mRcvVideoCollection.refreshComplete();
                } else {
                    mRcvVideoCollection.loadMoreComplete();
                }
                if (videoCollectionBean.getCode() == 0) {
                    if (pageNo == 1) mList.clear();
                    // Page 1 replaces the whole list and later pages are appended. The header count
                    // below is the number of rows shown, for example 10 rows gives "10个视频".
                    if (mList != null) {
                        mList.addAll(videoCollectionBean.getData());
                    }
                    mineVideosAdapter.notifyDataSetChanged();
                    mTvVideoSize.setText(mList.size() + "个视频");
                } else {
                    toast(videoCollectionBean.getMsg());
                }
            }

            @Override
            public void onFailuer(String errorMsg) {
                if (pageNo == 1) {
                    mRcvVideoCollection.refreshComplete();
                } else {
                    mRcvVideoCollection.loadMoreComplete();
                    // Steps back only if no newer request has changed pageIndex. For example, if a
                    // load-more of page 3 fails while pageIndex is still 3, it returns to 2 and
                    // the next load-more asks for 3 again. If a refresh has reset it to 1 in the
                    // meantime, it is left alone.
                    if (pageIndex == pageNo) pageIndex--;
                }
                toast("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        // Type -1 opens the player for the row and type 1 opens its menu; other types do nothing.
        // position is used directly as an index into mList.
        switch (type) {
            case -1:
                PlayActivity.actionStart(this, "" + mList.get(position).getId(), mList.get(position).getVideoUrl());
                break;
            case 1:
                // share, the follow button and the delete event read these fields later, so they
                // must be set before the dialog opens.
                shareTitle = mList.get(position).getName();
                shareContent = mList.get(position).getNote();
                shareImage = mList.get(position).getPicture();
                shareUrl = mList.get(position).getVideoUrl();
                mvid = "" + mList.get(position).getId();
                showVideoMoreDialog(mList.get(position).getId());
                break;
        }
    }

    /**
     * Builds a full-width dialog at the bottom of the screen for the row with videoId. Its share
     * button calls showSharePopup and its delete button calls deleteVideo, and both buttons close
     * the dialog.
     */
    private void showVideoMoreDialog(final int videoId) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_video_more);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // Full display width with bottom gravity, so the dialog sits along the bottom edge of the
        // screen.
        p.width = display.getWidth() * 1;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);

        dialog.show();

        dialog.getWindow().setAttributes(lp);
        // Touching outside the dialog closes it with no action.
        dialog.setCanceledOnTouchOutside(true);

        TextView share = (TextView) dialogWindow.findViewById(R.id.dialog_share_tv);
        TextView delete = (TextView) dialogWindow.findViewById(R.id.dialog_delete_tv);
        TextView colltion = (TextView) dialogWindow.findViewById(R.id.dialog_add_collection_tv);
        TextView late = (TextView) dialogWindow.findViewById(R.id.dialog_add_late_tv);
        // Only share and delete stay visible in this dialog.
        colltion.setVisibility(View.GONE);
        late.setVisibility(View.GONE);

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSharePopup();
                dialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request uses the id passed in here, while the event that follows uses mvid;
                // callBackAct sets both from the same row.
                deleteVideo(videoId);
                dialog.dismiss();
            }
        });

    }

    private void deleteVideo(int videoId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", AppState.getInstance().getUserId());
        hashMap.put("videoId", "" + videoId);
        hashMap.put("focus", "" + 0);
        OkHttpUtils.getInstance().post(MinePartApi.DELETEDMINECOLLECVIDEOAPI, hashMap, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLog(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    // On success the list is reloaded from page 1, and the event below also
                    // removes the row at once, so the header count drops before the reload
                    // answers.
                    if (code == 0) {
                        pageIndex = 1;
                        getVideoCollection(pageIndex);
                    } else {
                        toast(msg);
                        return;
                    }
                    // The event is posted only when code is 0.
                    // This activity's own subscriber receives it and removes the row whose id
                    // equals mvid.
                    PlayBackBean play = new PlayBackBean();
                    play.setFocusFlag(true);
                    play.setIsfocus(0);
                    play.setMsgId(mvid);
                    EventBus.getDefault().post(play);
                } catch (JSONException e) {
                    // A reply that is not JSON or lacks code or msg ends here, with no toast and
                    // no event.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code) {

            }
        });
    }

    /**
     * Opens a bottom popup of share targets and a follow button, all of which read the share
     * fields set in callBackAct.
     */
    private void showSharePopup() {

        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_play_share, (ViewGroup) findViewById(android.R.id.content), false);

        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);

        // A background drawable is set so that touches outside this focusable popup dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is up. The dismiss listener restores
        // 1.0, so every way of closing the popup, including an outside tap, undims it.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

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
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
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
                // The two WeChat targets and QZone first check that the client is installed and
                // show a toast if not; QQ and Weibo share without a check. Every button dismisses
                // the popup either way.
                if (ShareSdkUtils.isWeixinAvilible(VideoCollectionActivity.this)) {
                    share(WechatMoments.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isWeixinAvilible(VideoCollectionActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });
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
        zoomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isQQClientAvailable(VideoCollectionActivity.this)) {
                    share(QZone.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装QQ");
                    window.dismiss();
                }
            }
        });
        focusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent mineFollowIntent = new Intent(VideoCollectionActivity.this, MyFollowActivity.class);
                // Type 1 and the current share fields, with mvid as the id, are passed to
                // MyFollowActivity under the key "data".
                mineFollowIntent.putExtra("data", new FocusShareBean(1, shareTitle, shareContent, shareImage, mvid, shareUrl));
                startActivity(mineFollowIntent);
            }
        });
    }

    /**
     * Shares the stored title, text, image and url to the platform whose name is given.
     */
    private void share(String name) {
        ShareSDK.initSDK(this);
        Platform.ShareParams sp;
        // Each platform gets its own params type. WeChat and QQ get text plus a url, while Weibo
        // only gets title and url joined into the text. Any name not matched before falls to the
        // QZone branch.
        if (Wechat.NAME.equals(name)) { // 微信好友
            sp = new Wechat.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(name)) {// 微信朋友圈
            sp = new WechatMoments.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(name)) { // 新浪微博
            sp = new SinaWeibo.ShareParams();
            sp.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(name)) { // qq
            sp = new QQ.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        } else { // QQ空间
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        // Common to every platform: a web-page share with the stored title and image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(name);
        // Share results go to ShareCallBack's listener, not to this activity's onComplete, onError
        // and onCancel.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        p.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void showLoadFailMsg(String msg) {
    }

    @Override
    public void focusMvOrCancle() {
    }

    /**
     * Runs for every object posted on the default bus while registered; only a PlayBackBean
     * changes anything.
     */
    @Subscribe
    public void onEventMainThread(Object message) {
        if (message != null) {
            if (message instanceof PlayBackBean) {
                PlayBackBean play = (PlayBackBean) message;
                // A click event adds one to the matching row's count, so "7" becomes "8".
                // Integer.parseInt throws if clickNum is not a decimal integer.
                if (play.isClickFlag()) {
                    // Each loop changes only the first row whose id matches msgId, then stops.
                    for ( int i = 0 ; i<mList.size() ; i++){
                        if (play.getMsgId() != null && play.getMsgId().equals(String.valueOf(mList.get(i).getId()))) {
                            int num = Integer.parseInt(mList.get(i).getClickNum());
                            num++;
                            mList.get(i).setClickNum(String.valueOf(num));
                            mineVideosAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // A focus event removes the matching row and updates the header count; this is how
                // deleteVideo's own post shrinks the list.
                if (play.isFocusFlag()) {
                    for ( int i = 0 ; i<mList.size() ; i++){
                        if (play.getMsgId() != null && play.getMsgId().equals("" + mList.get(i).getId())) {
                            mList.remove(i);
                            mTvVideoSize.setText(mList.size() + "个视频");
                            mineVideosAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }
}
