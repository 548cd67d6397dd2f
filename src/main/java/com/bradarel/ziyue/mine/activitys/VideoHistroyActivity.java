/*
 * Shows the signed-in user's video watch history as a paged list with pull-to-refresh and
 * load-more. Each page comes from a GET request; page 1 replaces the list and later pages append
 * to it. Row callbacks either open the player or open a bottom dialog with share, delete, collect
 * and watch-later actions. The dialog's actions read the item fields that callBackAct stores just
 * before it opens the dialog. Play-back events from EventBus bump the click count of the matching
 * row.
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
import com.bradarel.ziyue.home.presenter.SeeLaterPredenter;
import com.bradarel.ziyue.home.presenter.SeeLaterPresenterImpl;
import com.bradarel.ziyue.home.view.FocusOrCancleView;
import com.bradarel.ziyue.home.view.SeeLaterView;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.adapters.VideoHistroyAdapter;
import com.bradarel.ziyue.mine.beens.VideoHistroyBean;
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

/**
 * 历史记录
 */
public class VideoHistroyActivity extends BaseActivity implements FocusOrCancleView, SeeLaterView, CallBackListener , PlatformActionListener {

    @BindView(R.id.rcv_video_histroy)
    XRecyclerView mRcvVideoHistroy;
    @BindView(R.id.tv_video_size)
    TextView mTvVideoSize;//视频数量

    private VideoHistroyAdapter mineVideosAdapter;

    /**
     * Current page number, 1-based; refresh resets it to 1 and load-more increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 2;
    /**
     * Handed to the adapter and changed only in place with clear and addAll, each time followed by
     * notifyDataSetChanged.
     */
    private List<VideoHistroyBean.DataBean> mList = new ArrayList<>();
    private SeeLaterPredenter seeLaterPredenter;
    private String url;
    private String hostId;
    private FocusOrCanclePresenter focusOrCanclePresenter;
    /**
     * Id of the item whose action dialog was opened last, kept as text for the collect,
     * watch-later and follow-share actions.
     */
    private String mvid;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity stops receiving
        // play-back events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_histroy);
        // Binding must come before initView, which uses the bound recycler view and count label.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        seeLaterPredenter = new SeeLaterPresenterImpl(this);
        focusOrCanclePresenter = new FocusOrCanclePresenterImpl(this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("历史记录");
        title.setLeftImage(R.mipmap.cp_back);
        mRcvVideoHistroy.setLayoutManager(new LinearLayoutManager(this));
        mineVideosAdapter = new VideoHistroyAdapter(mList, this, this);
        mineVideosAdapter.setmListener(this);
        mRcvVideoHistroy.setAdapter(mineVideosAdapter);
    }

    private void initEvent() {
        mRcvVideoHistroy.setPullRefreshEnabled(true);
        mRcvVideoHistroy.setLoadingMoreEnabled(true);
        mRcvVideoHistroy.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page, which makes getVideoHistroy
                // clear the old rows.
                pageIndex = 1;
                getVideoHistroy(pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getVideoHistroy(pageIndex);
            }
        });
    }

    private void initData() {
        getVideoHistroy(pageIndex);
    }

    /**
     * The final pageNo is captured by the callbacks, so each response is handled as the page it
     * requested even if pageIndex has moved on since.
     */
    private void getVideoHistroy(final int pageNo) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", AppState.getInstance().getUserId());
        map.put("pageNo", pageNo + "");
        OkGoUtils.methodGet(MinePartApi.GETVIDEOHISTROY, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLog(successData);
                VideoHistroyBean videoHistroyBean = new Gson().fromJson(successData, VideoHistroyBean.class);
                // The spinner is stopped before the code is checked, so it also stops when the
                // server returns an error code.
                if (pageNo == 1) {
                    mRcvVideoHistroy.refreshComplete();
                } else {
                    mRcvVideoHistroy.loadMoreComplete();
                }
                if (videoHistroyBean.getCode() == 0) {
                    if (pageNo == 1) {
                        // Only page 1 clears, so a refresh replaces the rows while later pages
                        // append to them.
                        mList.clear();
                    }
                    if (mList != null) {
                        mList.addAll(videoHistroyBean.getData());
                    }
                    mineVideosAdapter.notifyDataSetChanged();
                    // Shows the number of rows loaded so far, not a server total. For example, two
                    // loaded pages of 10 rows each show "20个视频".
                    mTvVideoSize.setText(mList.size() + "个视频");
                } else {
                    toast(videoHistroyBean.getMsg());
                }

            }

            @Override
            public void onFailuer(String errorMsg) {
                if (pageNo == 1) {
                    mRcvVideoHistroy.refreshComplete();
                } else {
                    mRcvVideoHistroy.loadMoreComplete();
                    // Steps the counter back after a failed load-more, so the next pull asks for
                    // the same page again. For example, if onLoadMore raised pageIndex to 3 and
                    // page 3 failed, pageIndex becomes 2 and the next pull requests 3 again.
                    pageIndex = pageNo - 1;
                }
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }


    @Override
    public void callBackAct(int type, int position, String msg) {
        // Type -1 opens the player for the row. Type 1 stores the row's share fields and id before
        // showing the dialog, because the dialog and share popup read those fields and not the
        // position. Other types are ignored.
        switch (type) {
            case -1:
                //跳转 播放页
                PlayActivity.actionStart(this, mList.get(position).getId() + "", mList.get(position).getVideoUrl());
                break;
            case 1:
                //记录分享信息并弹出更多操作框
                shareTitle = mList.get(position).getName();
                shareContent = mList.get(position).getNote();
                shareImage = mList.get(position).getPicture();
                shareUrl = mList.get(position).getVideoUrl();
                mvid = mList.get(position).getId()+"";
                showVideoMoreDialog(mList.get(position).getId());
                break;
            default:
                break;
        }
    }

    private void showVideoMoreDialog(final int videoId) {
        // Builds a bottom-anchored dialog as wide as the screen, closable by touching outside it.
        // Each of its four actions dismisses it after starting its work.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_video_more);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1 leaves the full display width.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        TextView share = (TextView) dialogWindow.findViewById(R.id.dialog_share_tv);
        TextView delete = (TextView) dialogWindow.findViewById(R.id.dialog_delete_tv);
        TextView colltion = (TextView) dialogWindow.findViewById(R.id.dialog_add_collection_tv);
        TextView late = (TextView) dialogWindow.findViewById(R.id.dialog_add_late_tv);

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
                // The row id is sent to the server as the record id to delete.
                deleteVideo(videoId);
                dialog.dismiss();
            }
        });
        colltion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the stored mvid rather than videoId, so it relies on callBackAct having set
                // mvid for the same row.
                focusOrCanclePresenter.focusOrCancle(mvid+"","1");
                dialog.dismiss();
            }
        });
        late.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seeLaterPredenter.addToSeeLater(AppState.getInstance().getUserId(), mvid);
                dialog.dismiss();
            }
        });
    }

    private void deleteVideo(int videoId) {
        HashMap<String,String> hashMap = new HashMap<String, String>();
        hashMap.put("userId", AppState.getInstance().getUserId());
        hashMap.put("recordId", videoId+"");
        // On code 0 the history is reloaded from page 1 so the deleted row disappears and the
        // count label updates. Otherwise the server message is shown, and unparsable replies only
        // log the exception.
        OkHttpUtils.getInstance().delete(MinePartApi.DELETEVIDEOHISTROY, hashMap, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLog(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if(code == 0){
                        pageIndex = 1;
                        getVideoHistroy(pageIndex);
                    }else {
                        toast(msg);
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
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void seeLater() {

    }

    @Override
    public void focusMvOrCancle() {

    }
    @Subscribe
    public void onEventMainThread(Object object) {
        // Reacts only to PlayBackBean events whose click flag is set. It increments the click
        // count of the first row whose id, compared as text, equals the event's message id. For
        // example, a stored count of "12" becomes "13" and the list redraws once.
        if (object != null && object instanceof PlayBackBean) {
            PlayBackBean play = (PlayBackBean) object;
            if (play.isClickFlag()) {
                for(int i = 0; i < mList.size(); i++){
                    if(play.getMsgId() != null && play.getMsgId().equals(String.valueOf(mList.get(i).getId()))){
                        // parseInt throws NumberFormatException if the stored count text is not an
                        // integer.
                        int num = Integer.parseInt(mList.get(i).getClickNum());
                        num++;
                        mList.get(i).setClickNum(String.valueOf(num));
                        mineVideosAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Filled by callBackAct from the selected row and read by showSharePopup and share. They keep
     * their defaults until a row's dialog has been opened.
     */
    private String shareTitle = "";
    private String shareImage = "";
    private String shareUrl = "http://www.baidu.com";
    private String shareContent = "";

    //弹出分享框
    private void showSharePopup() {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popup_play_share, (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // The popup is given a background drawable so that, with focus set, touches outside it and
        // the back key can dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final ImageView friendIv, wechatIv, qqIv, wbIv, zoomIv, focusIv;
        final TextView cancleTv;
        friendIv = (ImageView) view.findViewById(R.id.share_friend_iv);
        wechatIv = (ImageView) view.findViewById(R.id.share_weixin_iv);
        qqIv = (ImageView) view.findViewById(R.id.share_qq_iv);
        wbIv = (ImageView) view.findViewById(R.id.share_wb_iv);
        zoomIv = (ImageView) view.findViewById(R.id.share_zoom_iv);
        focusIv = (ImageView) view.findViewById(R.id.share_focus_iv);
        cancleTv = (TextView) view.findViewById(R.id.cancle);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow()
                        .getAttributes();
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
                // Both WeChat targets check that the WeChat app is installed, QZone checks for the
                // QQ app, and QQ and Weibo are shared without a check. The popup closes either
                // way.
                if (ShareSdkUtils.isWeixinAvilible(VideoHistroyActivity.this)) {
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
                if (ShareSdkUtils.isWeixinAvilible(VideoHistroyActivity.this)) {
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
                if (ShareSdkUtils.isQQClientAvailable(VideoHistroyActivity.this)) {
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
                Intent mineFollowIntent = new Intent(VideoHistroyActivity.this, MyFollowActivity.class);
                // Passes the stored share fields and the item id to the follow list screen instead
                // of sharing to an outside platform.
                mineFollowIntent.putExtra("data",new FocusShareBean(1, shareTitle, shareContent, shareImage, mvid, shareUrl));
                startActivity(mineFollowIntent);
            }
        });

    }

    /**
     * Builds the share parameters for the named platform. WeChat, Moments, QQ and QZone get the
     * content text plus the link, with QQ and QZone also getting a title link. Weibo gets only
     * title and link joined as its text. Any name not matched above falls through to QZone
     * parameters.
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
            sp = new QZone.ShareParams();
            sp.setText(shareContent);
            sp.setUrl(shareUrl);
            sp.setTitleUrl(shareUrl);
        }
        // After the branch, every platform gets the same web-page share type, title and image.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(type);
        // Results of this share go to the listener held by a new ShareCallBack.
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
}
