package cn.sharesdk.framework.authorize;

/** Plain stand-in for ShareSDK's authorize page adapter; no authorize page is shown here. */
public class AuthorizeAdapter {
    public void onCreate() {
    }
}
