/*
 * Builds a bottom share panel offering five platforms and sends a webpage share through ShareSDK
 * to whichever one the user taps. A constructor stores content, title, image source and target
 * URL, initialises the SDK and starts a background download of the share image. showSharePanel
 * inflates the panel, fills the icon list and wires the grid, whose item position picks a platform
 * branch in onClickListener. Each branch builds that platform's ShareParams from the stored fields
 * and fixed templates. The shared listener reports the outcome through mHandler, which shows a
 * toast and closes the panel.
 */
package com.bradarel.ziyue.home.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bradarel.ziyue.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FootMarkShareUtils {
    /**
     * -1 marks "no drawable resource"; every check below treats only values above zero as a
     * resource id, so 0 also counts as none.
     */
    private int mImgRes = -1;
    private Context mContext;
    private String mContent;
    private String mTitle;
    private String mImgUrl;
    private String mIntentUrl;
    private BottomDownMenu mBottomDownMenu;
    /**
     * Built with the Looper of the thread running the constructor, so construction needs a thread
     * that has one; share callbacks post here so the toast and the panel dismissal run on that
     * thread.
     */
    private Handler mHandler;
    /**
     * Message codes posted by MyPlatformActionListener and handled by the callback created in the
     * constructor.
     */
    public static final int MSG_SHARE_OK = 0;
    public static final int MSG_SHARE_FAILED = 1;
    public static final int MSG_SHARE_CANCEL = 2;

    private static final String DEFAULT_IMG_URL="http://cdn.example/default_share.png";

    /**
     * Default body text for WeChat, and for QQ and QZone when no content was given; it has no
     * %1$s, so the format branches that test for one take the plain-string path.
     */
    private static final String mShareContent = "全球大学生旅游达人评选活动开始啦！一万元现金大奖你值得拥有~【示例旅行App】";

    /**
     * Template whose %1$s is filled with the app name; it is the Weibo text when no content is
     * set, and the title for the other platforms when shareType is 0.
     */
    private static final String mShareTitleTypeSina = "全球大学生旅游达人评选活动开始啦！%1$s 提供了最高达一万元的奖项，只需要发布游记+图片，就有机会赢取现金大奖。来吧，你值得拥有~ 活动时间：2017年1月1日-16日 ";

    /**
     * Title template used when shareType is not 0; the Weibo branch never reads it.
     */
    private static final String mShareTitleType2 = "我在 %1$s 里，发布了游记+美图，快用洪荒之力帮我点赞获得一万元现金大奖吧！";

    private Bitmap thumbBmp;

    private static final String mShareUrl = "";
    private static final String mShareIconUrl = "";

    /**
     * Icons shown in the grid; their order must match the position cases in onClickListener, where
     * position 0 is Weibo, 1 WeChat, 2 Moments, 3 QQ and 4 QZone.
     */
    private List<ShareIconBean> list = new ArrayList<>();

    /**
     * Read only when a grid item is clicked, so assigning it after the delegated constructor has
     * finished is enough.
     */
    private int shareType = 0;

    /**
     * Every public constructor funnels here; imgRes and imgUrl are alternatives, with callers
     * passing -1 or null for whichever is unused.
     */
    private FootMarkShareUtils(Context context, String content, String title, int imgRes, String imgUrl, String intentUrl) {
        // The callback returns false, so Handler.handleMessage still runs after it; any what other
        // than the three codes is ignored.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SHARE_OK:
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                        closeSharePanel();
                        break;
                    case MSG_SHARE_FAILED:
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                        closeSharePanel();
                        break;
                    case MSG_SHARE_CANCEL:
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                        closeSharePanel();
                        break;
                }
                return false;
            }
        });
        mContext = context;
        mContent = content;
        mTitle = title;
        mImgRes = imgRes;
        mImgUrl = imgUrl;
        mIntentUrl = intentUrl;
        // Runs last so initialize sees the stored image fields and context.
        initialize();
    }

    public FootMarkShareUtils(Context context, String content, String title, int imgRes, String intentUrl) {
        this(context, content, title, imgRes, null, intentUrl);
    }

    public FootMarkShareUtils(Context context, String content, String title, String imgUrl, String intentUrl) {
        this(context, content, title, -1, imgUrl, intentUrl);
    }

    /**
     * 分享网页
     *
     * @param shareType 为 0 时使用活动标题，否则使用点赞标题
     */
    public FootMarkShareUtils(Context context, String imgUrl, String intentUrl, int shareType) {
        // Empty content and title make Weibo fall back to its template, and QQ and QZone fall back
        // to mShareContent.
        this(context, "", "", -1, imgUrl, intentUrl);
        // Assigned after this(...) returns; initialize does not read it.
        this.shareType = shareType;
    }

    /**
     * 分享网页
     *
     * @param shareInfo 分享的正文内容
     * @param shareType 为 0 时使用活动标题，否则使用点赞标题
     */
    public FootMarkShareUtils(Context context, String imgUrl, String intentUrl, String shareInfo, int shareType) {
        // shareInfo becomes mContent, which Weibo, QQ and QZone use as text; the WeChat branches
        // do not read it.
        this(context,shareInfo, "", -1, imgUrl, intentUrl);
        this.shareType = shareType;
    }

    /**
     * Opens the URL, decodes the stream into a Bitmap and returns it. It returns null when an
     * IOException, including a malformed URL, is thrown, or when the data cannot be decoded. It
     * blocks on the network, which is why initialize calls it from a worker thread.
     */
    public static Bitmap getBitMBitmap(String urlpath) {
        Bitmap map = null;
        try {
            URL url = new URL(urlpath);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            map = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return map;
    }


    /**
     * Initialises ShareSDK with the context. When no positive resource id was given, a null or
     * empty image URL is replaced with DEFAULT_IMG_URL, so URL-based shares carry an image; with a
     * resource id the URL stays as passed, possibly null. The download then runs on a new thread
     * and stores its result in thumbBmp.
     */
    private void initialize() {
        ShareSDK.initSDK(mContext);
        if (mImgRes > 0) {
        } else if (TextUtils.isEmpty(mImgUrl)) {
            mImgUrl=DEFAULT_IMG_URL;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                thumbBmp=getBitMBitmap(mImgUrl);
            }
        }).start();
    }

    /**
     * Reuses one BottomDownMenu across calls but sets its content view every time, so the
     * listeners and the adapter are rebound on the fresh view. The icon list must be filled before
     * initCallingContent builds the adapter from it.
     */
    public void showSharePanel() {
        if (mBottomDownMenu == null) {
            mBottomDownMenu = new BottomDownMenu(mContext);
        }
        mBottomDownMenu.setContentView(R.layout.layout_share_utils);
        View view = mBottomDownMenu.getContentView();
        initShareContent();
        initCallingContent(view);
        mBottomDownMenu.showWithAnim();
    }

    /**
     * Does nothing when the panel was never created or is already hidden, so the handler can call
     * it after any outcome.
     */
    public void closeSharePanel() {
        if (mBottomDownMenu != null && mBottomDownMenu.hasShown()) {
            mBottomDownMenu.dismissWithAnim();

        }
    }

    public boolean isSharePanelShow() {
        return mBottomDownMenu != null && mBottomDownMenu.hasShown();
    }

    /**
     * Each entry pairs a label, a drawable and the SDK platform name; the adapter takes this same
     * list instance.
     */
    private void initShareContent() {
        // 面板可多次打开，避免重复添加图标
        list.clear();
        list.add(new ShareIconBean("新浪微博", R.mipmap.share_weibo, SinaWeibo.NAME));
        list.add(new ShareIconBean("微信", R.mipmap.share_weixin, Wechat.NAME));
        list.add(new ShareIconBean("朋友圈", R.mipmap.share_friend, WechatMoments.NAME));
        list.add(new ShareIconBean("QQ", R.mipmap.share_qq, QQ.NAME));
        list.add(new ShareIconBean("QQ空间", R.mipmap.share_zoom, QZone.NAME));
    }

    /**
     * Both the cancel text and the outer layout dismiss the panel if it is shown. Tapping a grid
     * item instead starts a share and leaves closing to mHandler once the outcome arrives.
     */
    private void initCallingContent(View rootView) {
        GridView gridView = (GridView) rootView.findViewById(R.id.grid_share);
        TextView cancel = (TextView) rootView.findViewById(R.id.delete);
        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.relative_share);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomDownMenu != null && mBottomDownMenu.hasShown()) {
                    mBottomDownMenu.dismissWithAnim();
                }
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBottomDownMenu != null && mBottomDownMenu.hasShown()) {
                    mBottomDownMenu.dismissWithAnim();
                }
            }
        });

        gridView.setAdapter(new ShareToPlatformAdapter(mContext, list));
        gridView.setOnItemClickListener(onClickListener);
    }

    /**
     * Switches on the grid position, not on the platform name stored in the icon bean, so
     * reordering the list changes which platform a tap shares to. Each case builds fresh params,
     * attaches the shared listener and calls share, which reports back later.
     */
    public AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            switch (position) {
                case 0:  //微博
                    SinaWeibo.ShareParams SinaWeibosp = new SinaWeibo.ShareParams();
                    // Weibo takes a single text field, so the target URL is appended to it with no
                    // separator; for example, mContent "Trip" and mIntentUrl "u" give the text
                    // "Tripu".
                    if (!TextUtils.isEmpty(mContent))
                        SinaWeibosp.setText(mContent + mIntentUrl);
                    else {
                        if (mShareTitleTypeSina.contains("%1$s"))
                            SinaWeibosp.setText(String.format(mShareTitleTypeSina, "示例旅行App") + mIntentUrl);
                        else
                            SinaWeibosp.setText(mShareTitleTypeSina + mIntentUrl);
                    }
                    SinaWeibosp.setImageUrl(mImgUrl);
                    // A positive resource id adds decoded bitmap data on top of the image URL; the
                    // same rule repeats in every branch.
                    if (mImgRes > 0) SinaWeibosp.setImageData(BitmapFactory.decodeResource(mContext.getResources(), mImgRes));
                    Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                    weibo.setPlatformActionListener(listener);
                    weibo.share(SinaWeibosp);
                    break;
                case 1:  //微信好友
                    Wechat.ShareParams Wechatsp = new Wechat.ShareParams();
                    // The title is chosen by shareType with the URL appended, and the text is
                    // always mShareContent plus the URL, so mContent plays no part here.
                    Wechatsp.setShareType(Platform.SHARE_WEBPAGE);
                    if (shareType == 0) {
                        if (mShareTitleTypeSina.contains("%1$s"))
                            Wechatsp.setTitle(String.format(mShareTitleTypeSina, "示例旅行App") + mIntentUrl);
                        else
                            Wechatsp.setTitle(mShareTitleTypeSina + mIntentUrl);
                    } else {
                        if (mShareTitleType2.contains("%1$s"))
                            Wechatsp.setTitle(String.format(mShareTitleType2, "示例旅行App") + mIntentUrl);
                        else
                            Wechatsp.setTitle(mShareTitleType2 + mIntentUrl);
                    }
                    if (mShareContent.contains("%1$s"))
                        Wechatsp.setText(String.format(mShareContent, "示例旅行App") + mIntentUrl);
                    else
                        Wechatsp.setText(mShareContent + mIntentUrl);
                    Wechatsp.setUrl(mIntentUrl);
                    Wechatsp.setImageUrl(mImgUrl);
                    if (mImgRes > 0) Wechatsp.setImageData(BitmapFactory.decodeResource(mContext.getResources(), mImgRes));
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(listener);
                    wechat.share(Wechatsp);
                    break;
                case 2:  //朋友圈
                    WechatMoments.ShareParams WechatMomentssp = new WechatMoments.ShareParams();
                    // Moments gets only a title, without the URL appended, plus the page URL and
                    // the image; no text is set.
                    WechatMomentssp.setShareType(Platform.SHARE_WEBPAGE);
                    if (shareType == 0) {
                        if (mShareTitleTypeSina.contains("%1$s"))
                            WechatMomentssp.setTitle(String.format(mShareTitleTypeSina, "示例旅行App"));
                        else
                            WechatMomentssp.setTitle(mShareTitleTypeSina);
                    } else {
                        if (mShareTitleType2.contains("%1$s"))
                            WechatMomentssp.setTitle(String.format(mShareTitleType2, "示例旅行App"));
                        else
                            WechatMomentssp.setTitle(mShareTitleType2);
                    }
                    WechatMomentssp.setUrl(mIntentUrl);
                    WechatMomentssp.setImageUrl(mImgUrl);
                    if (mImgRes > 0) WechatMomentssp.setImageData(BitmapFactory.decodeResource(mContext.getResources(), mImgRes));
                    Platform wechatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatMoment.setPlatformActionListener(listener);
                    wechatMoment.share(WechatMomentssp);
                    break;
                case 3:  //QQ好友
                    QQ.ShareParams QQsp = new QQ.ShareParams();
                    QQsp.setShareType(Platform.SHARE_WEBPAGE);
                    if (shareType == 0) {
                        if (mShareTitleTypeSina.contains("%1$s"))
                            QQsp.setTitle(String.format(mShareTitleTypeSina, "示例旅行App"));
                        else
                            QQsp.setTitle(mShareTitleTypeSina);
                    } else {
                        if (mShareTitleType2.contains("%1$s"))
                            QQsp.setTitle(String.format(mShareTitleType2, "示例旅行App"));
                        else
                            QQsp.setTitle(mShareTitleType2);
                    }
                    // Caller content takes priority over the default text; an empty or null
                    // mContent falls back to mShareContent.
                    if (TextUtils.isEmpty(mContent)) {
                        if (mShareContent.contains("%1$s"))
                            QQsp.setText(String.format(mShareContent, "示例旅行App"));
                        else
                            QQsp.setText(mShareContent);
                    } else {
                        QQsp.setText(mContent);
                    }
                    // The same target URL serves as both the title link and the page URL.
                    QQsp.setTitleUrl(mIntentUrl);
                    QQsp.setUrl(mIntentUrl);
                    QQsp.setImageUrl(mImgUrl);
                    if (mImgRes > 0) QQsp.setImageData(BitmapFactory.decodeResource(mContext.getResources(), mImgRes));
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    qq.setPlatformActionListener(listener);
                    qq.share(QQsp);
                    break;
                case 4:  //QQ空间
                    QZone.ShareParams qzoom = new QZone.ShareParams();
                    // Built field for field the same way as the QQ branch above.
                    qzoom.setShareType(Platform.SHARE_WEBPAGE);
                    if (shareType == 0) {
                        if (mShareTitleTypeSina.contains("%1$s"))
                            qzoom.setTitle(String.format(mShareTitleTypeSina, "示例旅行App"));
                        else
                            qzoom.setTitle(mShareTitleTypeSina);
                    } else {
                        if (mShareTitleType2.contains("%1$s"))
                            qzoom.setTitle(String.format(mShareTitleType2, "示例旅行App"));
                        else
                            qzoom.setTitle(mShareTitleType2);
                    }
                    if (TextUtils.isEmpty(mContent)) {
                        if (mShareContent.contains("%1$s"))
                            qzoom.setText(String.format(mShareContent, "示例旅行App"));
                        else
                            qzoom.setText(mShareContent);
                    } else {
                        qzoom.setText(mContent);
                    }
                    qzoom.setTitleUrl(mIntentUrl); // 标题的超链接
                    qzoom.setUrl(mIntentUrl);
                    qzoom.setImageUrl(mImgUrl); //网络图片url
                    if (mImgRes > 0) qzoom.setImageData(BitmapFactory.decodeResource(mContext.getResources(), mImgRes));
                    Platform qz = ShareSDK.getPlatform(QZone.NAME);
                    qz.setPlatformActionListener(listener);
                    qz.share(qzoom);
                    break;
            }
        }
    };

    /**
     * Ignores the platform, action code and result data. It maps the three outcomes to message
     * codes and posts them with a 20 ms delay, which moves the handling onto mHandler's thread.
     */
    private class MyPlatformActionListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mHandler.sendEmptyMessageDelayed(MSG_SHARE_OK, 20);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.sendEmptyMessageDelayed(MSG_SHARE_FAILED, 20);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.sendEmptyMessageDelayed(MSG_SHARE_CANCEL, 20);
        }
    }

    /**
     * A single instance serves every platform, so the posted message does not say which platform
     * finished.
     */
    final MyPlatformActionListener listener = new MyPlatformActionListener();

}
