/*
 * Lists the videos uploaded by the user whose id arrives in the host activity's intent, and lets
 * the viewer play, share or delete them. The presenter created in the constructor fetches the data
 * and calls back getMineVideoSuccess or getMineVideoFailuer, which fill mList, the same list the
 * adapter displays. Item taps arrive through callBackAct: one type opens the player, and the other
 * copies the item into the share fields and opens a bottom dialog that leads to the share popup or
 * to deleteVideo. A successful delete reloads the list, and PlayBackBean events posted on EventBus
 * raise an item's click count in place.
 */
package com.bradarel.ziyue.circle.fragments;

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
import android.widget.LinearLayout;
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

import com.bradarel.ziyue.AppState;
import com.bradarel.ziyue.R;
import com.bradarel.ziyue.circle.bean.PlayBackBean;
import com.bradarel.ziyue.home.activity.PlayActivity;
import com.bradarel.ziyue.home.presenter.MvPresenter;
import com.bradarel.ziyue.home.view.MvView;
import com.bradarel.ziyue.mine.MinePartApi;
import com.bradarel.ziyue.mine.activitys.MineFollowActivity;
import com.bradarel.ziyue.mine.adapters.MineVideosAdapter;
import com.bradarel.ziyue.mine.beens.MineVideosBeen;
import com.bradarel.ziyue.mine.contacts.MineVideoContact;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.presenter_det.MineVideoDetPresenter;
import com.bradarel.ziyue.other.base.OnBaseDataListener;
import com.bradarel.ziyue.other.bean.FocusShareBean;
import com.bradarel.ziyue.other.bean.MvDetailBean;
import com.bradarel.ziyue.other.frame.BaseFragment;
import com.bradarel.ziyue.other.utils.DebugUtils;
import com.bradarel.ziyue.other.utils.OkHttpUtils;
import com.bradarel.ziyue.other.utils.ShareCallBack;
import com.llkj.v7widget.recycler.XRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PerVideoFragment extends BaseFragment implements CallBackListener, MineVideoContact.MineVideoView, MvView, View.OnClickListener, PlatformActionListener {
    @BindView(R.id.mineVideoRcView)
    XRecyclerView mineVideoRcView;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.emptyView_iv)
    ImageView emptyViewIv;
    @BindView(R.id.empty_view_ll)
    LinearLayout emptyViewLl;
    /**
     * Page number sent with each list request; the only value ever assigned is 1, so both result
     * callbacks take their refresh-complete branch.
     */
    private int pageIndex = 1;
    /**
     * Set by setPresenter when the constructor's presenter registers itself; it must be non-null
     * before initView or deleteVideo use it.
     */
    private MineVideoContact.MineVideoPresenter mPresenter;
    private String userId;
    private MineVideosAdapter mineVideosAdapter;
    private MvPresenter mvPresenter;
    private MvDetailBean mvDetailBean;
    private String shareTitle = "";
    private String shareImage = "";

    /**
     * Default share link, overwritten by callBackAct or showMvDetails with the tapped video's URL.
     */
    private String shareUrl = "http://www.baidu.com";

    private String shareContent = "";

    /**
     * mvid and url hold the id and video URL of the item last opened through callBackAct; the
     * follow-share intent and showMvDetails read them later.
     */
    private String mvid;
    private String url;
    private String hostId;

    /**
     * The adapter holds this same list by reference, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<MineVideosBeen.DataBean> mList = new ArrayList<>();

    public PerVideoFragment() {
        // the presenter registers itself through setPresenter
        new MineVideoDetPresenter(this);
    }

    @Override
    public View onCreateRootView(LayoutInflater inflater, ViewGroup container) {
        // Views are bound and initView runs right after inflation, so the bound fields are ready
        // before the first request is sent.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.pervideo_fragment, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    protected void initView() {
        super.initialize();
        // The list owner's id comes from the "data" extra; an intent without extras throws a
        // NullPointerException here.
        userId = getActivity().getIntent().getExtras().getString("data");
        mineVideoRcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineVideosAdapter = new MineVideosAdapter(getActivity());
        mineVideosAdapter.setmListener(this);
        mineVideosAdapter.setmDataList(mList);
        mineVideoRcView.setAdapter(mineVideosAdapter);
        // The server base comes from the ziyue.server system property, falling back to the
        // built-in default, and the page goes out as a string, e.g. "1".
        mPresenter.getMineVideoData(System.getProperty("ziyue.server", "http://video.example:8888/") + "qiniu-sdk/video/getLiveBroadByMyUpload", userId, "" + pageIndex);
        // Pull-to-refresh and load-more only end their indicators without sending a request, so
        // the list changes only on the first load, after a delete, or through click-count events.
        mineVideoRcView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mineVideoRcView.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                mineVideoRcView.loadMoreComplete();
            }
        });
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen; id is the tapped item's id
     * and is passed on to deleteVideo.
     */
    private void showVideoMoreDialog(int id) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_video_more);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams newParams = dialogWindow.getAttributes();
        newParams.width = display.getWidth() * 1;
        dialogWindow.setAttributes(newParams);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);

        TextView share = (TextView) dialogWindow.findViewById(R.id.dialog_share_tv);
        TextView delete = (TextView) dialogWindow.findViewById(R.id.dialog_delete_tv);
        // Delete is offered only when the signed-in user owns this list; AppState's user id must
        // be non-null for the equals call.
        if (AppState.getInstance().getUserId().equals(userId)) {
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSharePopup();
                dialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteVideo(id);
                dialog.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events stop arriving once the view
        // is gone.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Override
    public void callBackAct(int type, int position, String msg) {
        // Type -1 is a plain item tap and type 1 the item's more button; other types are ignored,
        // and position must be a valid index into mList.
        switch (type) {
            case -1:
                PlayActivity.actionStart(getActivity(), mList.get(position).getId() + "", mList.get(position).getVideoUrl());
                break;
            case 1:
                // The item is copied into the share fields before the dialog opens, so share and
                // the follow-share intent can still use it after the dialog has closed.
                shareTitle = mList.get(position).getName();
                shareContent = mList.get(position).getNote();
                shareImage = mList.get(position).getPicture();
                shareUrl = mList.get(position).getVideoUrl();
                mvid = mList.get(position).getId() + "";
                url = mList.get(position).getVideoUrl();
                showVideoMoreDialog(mList.get(position).getId());
                break;
        }

    }

    @Override
    public void getMineVideoSuccess(MineVideosBeen mBeen) {
        if (pageIndex == 1) {
            mineVideoRcView.refreshComplete();
        } else {
            mineVideoRcView.loadMoreComplete();
        }

        // Each response replaces the whole list; a missing or empty data array hides the list and
        // shows the no-videos view instead.
        if (mBeen.getData() != null && mBeen.getData().size() > 0) {
            emptyViewLl.setVisibility(View.GONE);
            mineVideoRcView.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(mBeen.getData());
        } else {
            emptyViewIv.setImageResource(R.drawable.empty_msg_m);
            emptyTv.setText("暂无视频");
            emptyViewLl.setVisibility(View.VISIBLE);
            mineVideoRcView.setVisibility(View.GONE);
        }
        mineVideosAdapter.setmDataList(mList);
    }

    @Override
    public void getMineVideoFailuer(String msg) {
        // Only this one failure code switches to the network-error view; any other message leaves
        // the current view unchanged, and the indicator is still ended below.
        if (msg.equals("0x000")) {
            emptyViewIv.setImageResource(R.drawable.neterror);
            emptyTv.setText("网络无法连接");
            emptyViewLl.setVisibility(View.VISIBLE);
            mineVideoRcView.setVisibility(View.GONE);
        }
        if (pageIndex == 1) {
            mineVideoRcView.refreshComplete();
        } else {
            mineVideoRcView.loadMoreComplete();
        }
    }

    @Override
    public void getMineVideoNoData(boolean noData) {
    }

    @Override
    public void setPresenter(MineVideoContact.MineVideoPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getMoreVideoData(MineVideosBeen mBeen) {
        // Extra pages are not merged into mList; this callback only ends the load-more indicator.
        mineVideoRcView.loadMoreComplete();
    }


    @Override
    public void goBackAct() {
        getActivity().finish();
    }


    /**
     * Shows the platform picker as a full-width popup at the bottom of the screen; each platform
     * button shares the current share fields and then closes the popup.
     */
    private void showSharePopup() {
        LayoutInflater inflater = (LayoutInflater) getActivity().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popup_play_share,
                (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // Giving the popup a background is what lets outside touches and the back key dismiss it
        // on older platform versions.
        window.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is shown; the dismiss listener
        // restores it to 1.0, so every path that closes the popup must go through dismiss.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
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
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });


        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(WechatMoments.NAME);
                window.dismiss();
            }
        });

        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(Wechat.NAME);
                window.dismiss();
            }
        });

        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(QQ.NAME);
                window.dismiss();
            }
        });

        wbIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });

        zoomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share(QZone.NAME);
                window.dismiss();
            }
        });

        // Unlike the platform buttons, this opens the follow-share screen with the saved item and
        // leaves the popup open.
        focusIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关注分享
                Intent mineFollowIntent = new Intent(getActivity(), MineFollowActivity.class);
                mineFollowIntent.putExtra("data", new FocusShareBean(1, shareTitle, shareContent, shareImage, mvid, url));
                startActivity(mineFollowIntent);

            }
        });
    }

    /**
     * Builds the platform-specific ShareParams from the share fields, then sets the common
     * web-page type, title and image before sharing through the platform looked up by type.
     */
    private void share(String type) {
        ShareSDK.initSDK(getActivity());
        Platform.ShareParams spWechat;
        // QQ and QZone also get a title URL; any name other than the first four falls through to
        // QZone params.
        if (Wechat.NAME.equals(type)) {
            spWechat = new Wechat.ShareParams();
            spWechat.setText(shareContent);
            spWechat.setUrl(shareUrl);
        } else if (WechatMoments.NAME.equals(type)) {
            spWechat = new WechatMoments.ShareParams();
            spWechat.setText(shareContent);
            spWechat.setUrl(shareUrl);
        } else if (SinaWeibo.NAME.equals(type)) {
            spWechat = new SinaWeibo.ShareParams();
            spWechat.setText(shareTitle + shareUrl);
        } else if (QQ.NAME.equals(type)) {
            spWechat = new QQ.ShareParams();
            spWechat.setText(shareContent);
            spWechat.setUrl(shareUrl);
            spWechat.setTitleUrl(shareUrl);
        } else {
            spWechat = new QZone.ShareParams();
            spWechat.setText(shareContent);
            spWechat.setUrl(shareUrl);
            spWechat.setTitleUrl(shareUrl);
        }
        spWechat.setShareType(Platform.SHARE_WEBPAGE);
        spWechat.setShareType(Platform.SHARE_WEBPAGE);
        spWechat.setTitle(shareTitle);
        spWechat.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(type);
        // Share results go to ShareCallBack's listener, not to this fragment's own onComplete,
        // onError and onCancel.
        p.setPlatformActionListener(new ShareCallBack(getContext()).listener); // 设置分享事件回调
        p.SSOSetting(true);
        // 执行图文分享
        p.share(spWechat);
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
    public void showProgress() {

    }

    /**
     * Takes title, text and image from the detail bean, but the link reuses url saved in
     * callBackAct.
     */
    @Override
    public void showMvDetails(MvDetailBean mvDetailBean) {
        this.mvDetailBean = mvDetailBean;
        shareTitle = mvDetailBean.name;
        shareContent = mvDetailBean.note;
        shareImage = mvDetailBean.picture;
        shareUrl = url;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void onClick(View v) {

    }

    private void deleteVideo(int videoId) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The request carries the signed-in user's id and the item id as the record id.
        hashMap.put("userId", AppState.getInstance().getUserId());
        hashMap.put("recordId", videoId + "");
        OkHttpUtils.getInstance().delete(MinePartApi.DELETEVIDEOUPLAOD, hashMap, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLog(data);
                try {
                    // A null body becomes an empty string, which JSONObject rejects, so it ends in
                    // the catch with no toast; a missing code or msg key ends there too.
                    JSONObject jsonObject = new JSONObject(data != null ? data : "");
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        // On success the list reloads from page 1 for the signed-in user, who
                        // matches userId because delete is only shown to the owner.
                        pageIndex = 1;
                        mPresenter.getMineVideoData(System.getProperty("ziyue.server", "http://video.example:8888/") + "qiniu-sdk/video/getLiveBroadByMyUpload", AppState.getInstance().getUserId(), "" + pageIndex);
                    } else {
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
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Receives every posted object, but acts only on a PlayBackBean whose click flag is set.
     */
    @Subscribe
    public void onEventMainThread(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof PlayBackBean) {
            PlayBackBean play = (PlayBackBean) object;
            if (play.isClickFlag()) {
                for (int i = 0; i < mList.size(); i++) {
                    // The event's message id is compared with each item id as a string; only the
                    // first match is updated, e.g. clickNum "12" becomes "13", and the adapter
                    // redraws. A non-numeric clickNum throws NumberFormatException.
                    if (play.getMsgId() != null && play.getMsgId().equals(String.valueOf(mList.get(i).getId()))) {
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
}
