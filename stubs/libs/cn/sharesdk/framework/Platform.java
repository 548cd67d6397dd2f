package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for a ShareSDK platform. No client app or sign-in service is reachable here:
 * share() and showUser() report an error to the listener (on the main thread), nothing is ever
 * authorised and no client is valid.
 */
public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private final PlatformDb db = new PlatformDb();

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * The flag is ignored in this stub; in ShareSDK, passing true turns off sign-in through the
     * platform's client app (SSO), so authorisation goes through a web page instead.
     */
    public void SSOSetting(boolean disable) {
    }

    public boolean isClientValid() {
        return false;
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount() {
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, new IllegalStateException(getName() + " client is not available"));
            }
        });
    }

    public static class ShareParams {
        private String text, url, titleUrl, title, imageUrl;
        private android.graphics.Bitmap imageData;
        private int shareType;

        public void setText(String text) { this.text = text; }
        public void setUrl(String url) { this.url = url; }
        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
        public void setTitle(String title) { this.title = title; }
        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
        public void setImageData(android.graphics.Bitmap imageData) { this.imageData = imageData; }
        public void setShareType(int shareType) { this.shareType = shareType; }
    }
}
