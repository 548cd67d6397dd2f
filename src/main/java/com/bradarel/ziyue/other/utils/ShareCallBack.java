/*
 * Supplies a share-result listener that reports an error, a completion or a cancellation with a
 * short toast.
 */
package com.bradarel.ziyue.other.utils;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class ShareCallBack {

    private Context aContext;

    /**
     * Keeps the application context rather than the one passed in, so holding this object does not
     * hold an Activity.
     */
    public ShareCallBack(Context context) {
        aContext = context.getApplicationContext();
    }


    /**
     * The platform and int arguments are ignored; each of the three outcomes maps to one fixed
     * message.
     */
    public PlatformActionListener listener = new PlatformActionListener() {

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Toast.makeText(aContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Toast.makeText(aContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            Toast.makeText(aContext, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

}
