/*
 * Shows the user's "watch later" videos in a paged pull-to-refresh list that is loaded from the
 * server and merged into mList, which the adapter renders. Row callbacks either start playback or
 * open a bottom menu offering share, delete and a presenter call. Opening that menu copies the
 * chosen row into the share fields, and the share popup and share() read those fields later. A
 * successful delete reloads the list from page 1. EventBus play events raise a row's click count;
 * registration happens in onCreate and is undone in onDestroy.
 */
package com.bradarel.ziyue.mine.activitys;

import android.app.Dialog;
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
import com.bradarel.ziyue.mine.adapters.VideoLateWatchAdapter;
import com.bradarel.ziyue.mine.beens.VideoLateWatchBean;
import com.bradarel.ziyue.mine.listeners.CallBackListener;
import com.bradarel.ziyue.mine.listeners.OnOkGoCallBackListener;
import com.bradarel.ziyue.mine.utils.OkGoUtils;
import com.bradarel.ziyue.mine.utils.ToastUtil;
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
 * Serves as its own focus view, its own row-callback target and its own share listener; initView
 * hands this instance to the adapter as the row listener.
 */
public class VideolateWatchActivity extends BaseActivity implements FocusOrCancleView,CallBackListener, PlatformActionListener {

    @BindView(R.id.rcv_video_late)
    XRecyclerView mRcvVideoLate;
    @BindView(R.id.tv_video_late)
    TextView mTvVideoLate;

    private VideoLateWatchAdapter mineVideosAdapter;

    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 on refresh and after a
     * delete, is incremented on load-more, and is rolled back by one when a load-more request
     * fails.
     */
    private int pageIndex = 1;   //page 页码
    /**
     * The adapter holds this same list object, so it is changed in place (cleared and appended)
     * and never reassigned. Positions reported by row callbacks index into it.
     */
    private List<VideoLateWatchBean.DataBean> mList = new ArrayList<>(); //存储的集合

    /**
     * These share fields are filled from the row chosen in callBackAct and read later by
     * showSharePopup and share. They keep the last chosen row's values until another row's menu is
     * opened.
     */
    private String shareTitle = "";
    private String shareImage = "";
    private String shareUrl = "http://www.baidu.com";
    private String shareContent = "";
    private String hostId;
    private String mvid;
    private String url;
    //对接API,创建P对象
    private FocusOrCanclePresenter focusOrCanclePresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 使用完毕记得解除注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_late_watch);
        // Binding must come before initView, which uses the bound list view. initData runs last,
        // so the first page is requested only after the adapter and the loading listener are
        // attached.
        ButterKnife.bind(this);
        // 注册EventBus
        EventBus.getDefault().register(this);
        // The presenter is given this activity as its view.
        focusOrCanclePresenter=new FocusOrCanclePresenterImpl(VideolateWatchActivity.this);
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        supportTitleStatus(true);
        title.setTitleText("稍后观看");
        title.setLeftImage(R.mipmap.cp_back);
        //RecycleView
        mRcvVideoLate.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds mList itself, so the notifyDataSetChanged calls below show whatever
        // was added to or cleared from the list.
        mineVideosAdapter = new VideoLateWatchAdapter(mList, this, this);
        mineVideosAdapter.setmListener(this);
        mRcvVideoLate.setAdapter(mineVideosAdapter);
    }

    private void initEvent() {
        //XRecyclerView上拉加载，下拉刷新
        mRcvVideoLate.setPullRefreshEnabled(true);
        mRcvVideoLate.setLoadingMoreEnabled(true);
        mRcvVideoLate.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                getVideoLateWatch(pageIndex);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                getVideoLateWatch(pageIndex);
            }
        });
    }

    private void initData() {
        getVideoLateWatch(pageIndex);
    }

    /**
     * Requests one page for the current user. pageNo is captured as final, so the callback can
     * tell a page-1 refresh from a load-more even if pageIndex changes before the reply arrives.
     */
    private void getVideoLateWatch(final int pageNo) {
        //查询参数
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", AppState.getInstance().getUserId());
        map.put("pageNo", pageNo + "");   //页码

        OkGoUtils.methodGet(MinePartApi.GETVIDEOLATE, map, new OnOkGoCallBackListener() {
            @Override
            public void onSuccess(String successData) {
                DebugUtils.prinlnLog(successData);
                VideoLateWatchBean bean = new Gson().fromJson(successData, VideoLateWatchBean.class);
                //刷新完成，加载更多完成
                if(pageNo==1){
                    mRcvVideoLate.refreshComplete();
                }else{
                    mRcvVideoLate.loadMoreComplete();
                }
                if(bean.getCode()==0){
                    // Page 1 replaces the list and later pages append to it. For example, pages 1
                    // and 2 of 10 rows each leave 20 rows and set the count label to "20个视频".
                    if (pageNo == 1) {
                        mList.clear();
                    }
                    if (mList != null) {
                        mList.addAll(bean.getData());
                    }
                    mineVideosAdapter.notifyDataSetChanged();
                    mTvVideoLate.setText(mList.size()+"个视频");
                }else {
                    toast(bean.getMsg());
                }
            }

            @Override
            public void onFailuer(String errorMsg) {
                // A failed load-more undoes the increment made in onLoadMore. For example, a
                // failed request for page 3 sets pageIndex back to 2, so the next scroll asks for
                // page 3 again.
                if (pageNo == 1) {
                    mRcvVideoLate.refreshComplete();
                } else {
                    mRcvVideoLate.loadMoreComplete();
                    pageIndex = pageNo - 1;
                }
                toast("网络或服务器错误");
            }

            @Override
            public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

            }
        });
    }



    //列表项的点击回调：-1 播放，1 更多
    @Override
    public void callBackAct(int type, int position, String data) {

        // type selects the action (-1 play, 1 more) and position is the row index into mList.
        switch (type) {
            // Opens the player with the row's id and video address.
            case -1:
                ToastUtil.getInstance(VideolateWatchActivity.this).shortToast(position+"");
                PlayActivity.actionStart(VideolateWatchActivity.this,""+mList.get(position).getId(),mList.get(position).getVideoUrl());
                break;
            // Copies the row into the share fields and into mvid/url before opening the menu,
            // because the menu and popup handlers read those fields rather than the row.
            case 1:
                shareTitle = mList.get(position).getName();
                shareContent = mList.get(position).getNote();
                shareImage = mList.get(position).getPicture();
                shareUrl = mList.get(position).getVideoUrl();
                url = mList.get(position).getVideoUrl();
                mvid = mList.get(position).getId()+"";
                showVideoMoreDialog(mList.get(position).getId());
                break;
            default:
                break;
        }
    }

    //视频更多按钮功能提供   menu
    private void showVideoMoreDialog(final int videoId) {

        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        // 填充对话框的布局
        dialog.setContentView(R.layout.dialog_video_more);
        // 初始化界面控件
        final Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager wm = (WindowManager) getSystemService(this.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Full display width combined with bottom gravity makes the menu a full-width sheet along
        // the bottom of the screen; these attributes are set before show().
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        TextView shareTv = (TextView) dialogWindow.findViewById(R.id.dialog_share_tv);
        TextView deleteTv = (TextView) dialogWindow.findViewById(R.id.dialog_delete_tv);
        TextView lateTv = (TextView) dialogWindow.findViewById(R.id.dialog_add_late_tv);
        TextView colltionTv = (TextView) dialogWindow.findViewById(R.id.dialog_add_collection_tv);
        // Hides the entry that would add a video to this same list.
        lateTv.setVisibility(View.GONE);
        //分享
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share popup is opened from the dialog's click, and the dialog is then
                // closed.
                showSharePopup();
                dialog.dismiss();
            }
        });
        //删除
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Uses the video id captured when the menu was opened, not the current share
                // fields.
                deleteVideo(videoId);
                dialog.dismiss();
            }
        });
        colltionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mvid was set in callBackAct from the row whose menu is open.
                focusOrCanclePresenter.focusOrCancle(""+mvid,"1");

                dialog.dismiss();
            }
        });



    }
    /**
     * Sends a delete request with the user id and the record id. When the reply's code is 0, it
     * reloads from page 1 so the rows and the count label drop the removed record; any other code
     * shows the server's msg. A reply that is not JSON, or that lacks code or msg, is only printed
     * by the catch.
     */
    private void deleteVideo(final int videoId) {
        HashMap<String, String> hostMap = new HashMap<>();
        hostMap.put("userId", AppState.getInstance().getUserId());  //用户id
        hostMap.put("recordId", videoId+"");  //观看记录id (视频的id)
        OkHttpUtils.getInstance().delete(MinePartApi.DELETEVIDEOLATE, hostMap, new OnBaseDataListener<String>() {
            @Override
            public void onNewData(String data) {
                DebugUtils.prinlnLog(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    String msg = jsonObject.getString("msg");
                    if (code == 0) {
                        pageIndex = 1;
                        getVideoLateWatch(pageIndex);
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String data) {

            }
        });
    }

    private void showSharePopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated against the content root without attaching it, so the root's layout params
        // apply while the PopupWindow owns the view.
        View view = inflater.inflate(R.layout.popup_play_share, (ViewGroup) findViewById(android.R.id.content), false);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // Together with setFocusable, a background drawable lets touches outside the popup and the
        // back key close it.
        window.setBackgroundDrawable(new BitmapDrawable());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity to half opacity while the popup is open. The dismiss listener
        // below restores alpha 1, so every path that closes the popup goes through dismiss().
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
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //取消
        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

        //朋友圈
        friendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs WeChat installed; when it is missing, the user is told so. The
                // popup closes either way.
                if (ShareSdkUtils.isWeixinAvilible(VideolateWatchActivity.this)) {
                    share(WechatMoments.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });

        //微信好友
        wechatIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareSdkUtils.isWeixinAvilible(VideolateWatchActivity.this)) {
                    share(Wechat.NAME);
                    window.dismiss();
                } else {
                    toast("请先安装微信");
                    window.dismiss();
                }
            }
        });

        //qq好友
        qqIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ friends and Weibo are shared without any client check.
                share(QQ.NAME);
                window.dismiss();
            }
        });

        // 新浪微博
        wbIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SinaWeibo.NAME);
                window.dismiss();
            }
        });

        // qq空间
        zoomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QZone sharing checks for the QQ client first.
                if (ShareSdkUtils.isQQClientAvailable(VideolateWatchActivity.this)) {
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
                // Passes the share fields to MyFollowActivity as a FocusShareBean with type 1 and
                // the row's id and video address.
                Intent mineFollowIntent = new Intent(VideolateWatchActivity.this, MyFollowActivity.class);

                mineFollowIntent.putExtra("data", new FocusShareBean
                        (1, shareTitle, shareContent, shareImage, mvid, url));
                startActivity(mineFollowIntent);
            }
        });


    }
    //分享到指定平台

    private void share(String type) {
        // Builds the parameters for each platform. The WeChat, Moments, QQ and QZone branches set
        // the content text and the link. The Weibo branch puts the title and link together into
        // the text. The common title, image and webpage type are then added to every branch.
        ShareSDK.initSDK(this);
        Platform.ShareParams sp = null;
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
            sp.setTitleUrl(shareUrl); //QQ空间
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(shareTitle);
        sp.setImageUrl(shareImage);
        Platform p = ShareSDK.getPlatform(type);
        // The share's outcome goes to a ShareCallBack listener, not to the empty
        // onComplete/onError/onCancel methods of this activity.
        p.setPlatformActionListener(new ShareCallBack(this).listener);
        p.SSOSetting(true);
        // 执行图文分享
        p.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {}

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {}

    @Override
    public void onCancel(Platform platform, int i) {}

    @Override
    public void showLoadFailMsg(String failString) {

    }

    @Override
    public void focusMvOrCancle() {

    }
    //接收播放回调，更新对应视频的播放次数
    @Subscribe
   public void onEventMainThread(Object obj){
        // Only a PlayBackBean with its click flag set counts. The first row whose id string equals
        // msgId gets its clickNum raised by one, for example "12" becomes "13", and the method
        // returns without looking at later rows.
        if(obj!=null&&obj instanceof PlayBackBean){
            PlayBackBean playBackBean= (PlayBackBean) obj;
            if(playBackBean.isClickFlag()){
                for(int i=0;i<mList.size();i++){
                    if(playBackBean.getMsgId()!=null&&playBackBean.getMsgId().equals(String.valueOf(mList.get(i).getId()))){
                        int num=Integer.parseInt(mList.get(i).getClickNum());
                        num++;
                        mList.get(i).setClickNum(String.valueOf(num));
                        mineVideosAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
}
