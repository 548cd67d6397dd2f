/*
 * Shows a bottom share panel listing five social platforms and sends a title, text, link and image
 * through ShareSDK to the platform the user taps. Construction stores the content, initializes the
 * SDK, settles which image to use and starts a background download of that image into thumbBmp.
 * showSharePanel creates the menu lazily, refills the platform list and binds a grid whose item
 * positions follow the list order. Each tap builds that platform's share parameters, attaches the
 * shared result listener and calls share.
 */
package com.bradarel.ziyue.home.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class ShareUtils {
    private Context mContext;
    private String mContent;
    /**
     * -1 marks that no drawable resource was given; initialize and setShareImage treat any value
     * at or below zero as absent, so 0 also falls back to a URL.
     */
    private int mImgRes = -1;
    private String mTitle;
    private String mImgUrl;
    private String mIntentUrl;
    private Bitmap thumbBmp;
    private BottomDownMenu mBottomDownMenu;
    private List<ShareIconBean> list=new ArrayList<>();

    private static final String DEFAULT_IMG_URL = "http://images.example/default_share.png";//默认图像url

    /**
     * Both public constructors funnel here with a single image source: the resource variant passes
     * a null URL, and the URL variant passes -1 as the resource.
     */
    private ShareUtils(Context context,String strContent,String strTitle,int imgRes,String strImgUrl,String strIntentUrl) {
        this.mContext = context;
        this.mContent = strContent;
        this.mTitle = strTitle;
        this.mImgRes = imgRes;
        this.mImgUrl = strImgUrl;
        this.mIntentUrl = strIntentUrl;

        initialize();

    }
    public ShareUtils(Context context,String strContent,String strTitle,int imgRes,String strIntentUrl) {
        this(context, strContent, strTitle, imgRes, null, strIntentUrl);
    }

    public ShareUtils(Context context,String strContent,String strTitle,String imgUrl,String strIntentUrl) {
        this(context, strContent, strTitle, -1, imgUrl, strIntentUrl);
    }

    /**
     * Opens a plain URLConnection and decodes the stream, blocking the calling thread; an
     * IOException is printed and yields null, and null also comes back when the bytes do not
     * decode to a bitmap.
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
    private void initialize() {
        ShareSDK.initSDK(mContext);
        // The default image is used only when there is no positive resource id and the URL is null
        // or empty. With a positive resource id, mImgUrl stays null, and each platform receives
        // the decoded resource as image data instead.
        if (mImgRes <= 0 && TextUtils.isEmpty(mImgUrl)) {
            mImgUrl = DEFAULT_IMG_URL;
        }
        // The download runs on its own thread because getBitMBitmap blocks on network I/O;
        // thumbBmp is assigned whenever that download ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                thumbBmp=getBitMBitmap(mImgUrl);
            }
        }).start();


    }

    /**
     * A resource wins over a URL: a positive id is decoded and sent as raw image data, while with
     * id -1 and an empty URL the default URL chosen in initialize is sent instead.
     */
    private void setShareImage(Platform.ShareParams sp) {
        if (mImgRes > 0) {
            sp.setImageData(BitmapFactory.decodeResource(mContext.getResources(), mImgRes));
        } else {
            sp.setImageUrl(mImgUrl);
        }
    }

    /**
     * One instance serves every platform, so each success, error or cancel shows the same short
     * toast in mContext, whichever platform reported it.
     */
    private class MyPlatformActionListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {//分享成功
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();


        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {//分享失败
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
        }
    }

    final MyPlatformActionListener listener=new MyPlatformActionListener();

    /**
     * The menu is built once and reused, but its content view is set again on every call, so the
     * grid, cancel and backdrop listeners are rewired each time the panel opens.
     */
    public void showSharePanel() {
        if (null == mBottomDownMenu) {
            mBottomDownMenu = new BottomDownMenu(mContext);
        }
        mBottomDownMenu.setContentView(R.layout.layout_share_utils);
        View view = mBottomDownMenu.getContentView();

        initShareContent();

        initCallingContent(view);
        mBottomDownMenu.showWithAnim();

    }

    private void initShareContent() {
        // Clearing first keeps repeated openings from doubling the list; the order here fixes the
        // positions that onItemClick switches on, 0 for Weibo through 4 for QZone.
        list.clear();
        list.add(new ShareIconBean("新浪微博", R.mipmap.share_weibo, SinaWeibo.NAME));
        list.add(new ShareIconBean("微信", R.mipmap.share_weixin, Wechat.NAME));
        list.add(new ShareIconBean("朋友圈", R.mipmap.share_friend, WechatMoments.NAME));
        list.add(new ShareIconBean("QQ", R.mipmap.share_qq, QQ.NAME));
        list.add(new ShareIconBean("QQ空间", R.mipmap.share_zoom, QZone.NAME));

    }

    private void initCallingContent(View rootView) {
        GridView gridView = (GridView) rootView.findViewById(R.id.grid_share);
        TextView cancle=(TextView)rootView.findViewById(R.id.delete);
        RelativeLayout relativeLayout=(RelativeLayout)rootView.findViewById(R.id.relative_share);

        // Both the cancel text and the surrounding layout dismiss the panel, and only while the
        // menu reports itself shown, so a tap on a hidden menu does nothing.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mBottomDownMenu && mBottomDownMenu.hasShown()) {
                    mBottomDownMenu.dismissWithAnim();
                }
            }
        });

        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mBottomDownMenu && mBottomDownMenu.hasShown()) {
                    mBottomDownMenu.dismissWithAnim();
                }
            }
        });

        //设置数据
        gridView.setAdapter(new ShareToPlatformAdapter(mContext, list));
        gridView.setOnItemClickListener(onClickListener);
    }

    AdapterView.OnItemClickListener onClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Weibo gets only title, text and image, with no link or share type; both WeChat
            // targets and both QQ targets share as a web page pointing at mIntentUrl, and the QQ
            // pair also set it as the title link. A position outside 0 to 4 matches no case and
            // shares nothing.
            switch (position) {
                case 0://新浪微博
                    SinaWeibo.ShareParams SinaWeibosp=new SinaWeibo.ShareParams();
                    SinaWeibosp.setTitle(mTitle);
                    SinaWeibosp.setText(mContent);
                    setShareImage(SinaWeibosp);

                    Platform weibo= ShareSDK.getPlatform(SinaWeibo.NAME);
                    weibo.setPlatformActionListener(listener);
                    weibo.share(SinaWeibosp);
                    break;
                case 1://微信
                    Wechat.ShareParams Wechatsp = new Wechat.ShareParams();
                    Wechatsp.setShareType(Platform.SHARE_WEBPAGE);
                    Wechatsp.setTitle(mTitle);
                    Wechatsp.setText(mContent);
                    Wechatsp.setUrl(mIntentUrl);
                    setShareImage(Wechatsp);

                    Platform wechat= ShareSDK.getPlatform(Wechat.NAME);
                    wechat.setPlatformActionListener(listener);
                    wechat.share(Wechatsp);
                    break;
                case 2://朋友圈
                    WechatMoments.ShareParams WechatMomentssp=new WechatMoments.ShareParams();
                    WechatMomentssp.setShareType(Platform.SHARE_WEBPAGE);
                    WechatMomentssp.setTitle(mTitle);
                    WechatMomentssp.setText(mContent);
                    WechatMomentssp.setUrl(mIntentUrl);
                    setShareImage(WechatMomentssp);

                    Platform wechatMoment=ShareSDK.getPlatform(WechatMoments.NAME);
                    wechatMoment.setPlatformActionListener(listener);
                    wechatMoment.share(WechatMomentssp);
                    break;
                case 3://QQ
                    QQ.ShareParams QQsp=new QQ.ShareParams();
                    QQsp.setShareType(Platform.SHARE_WEBPAGE);
                    QQsp.setTitle(mTitle);
                    QQsp.setText(mContent);
                    QQsp.setTitleUrl(mIntentUrl);
                    QQsp.setUrl(mIntentUrl);
                    setShareImage(QQsp);

                    Platform qq=ShareSDK.getPlatform(QQ.NAME);
                    qq.setPlatformActionListener(listener);
                    qq.share(QQsp);
                    break;
                case 4://QQ空间
                    QZone.ShareParams qzoom=new QZone.ShareParams();
                    qzoom.setShareType(Platform.SHARE_WEBPAGE);
                    qzoom.setTitle(mTitle);
                    qzoom.setText(mContent);
                    qzoom.setTitleUrl(mIntentUrl);
                    qzoom.setUrl(mIntentUrl);
                    setShareImage(qzoom);

                    Platform qz=ShareSDK.getPlatform(QZone.NAME);
                    qz.setPlatformActionListener(listener);
                    qz.share(qzoom);

                    break;

            }

        }
    };
}
