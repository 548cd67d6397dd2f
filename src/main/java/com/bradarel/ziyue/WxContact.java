package com.bradarel.ziyue;

/**
 * Compile-time constants are inlined into readers, so changing APP_ID requires recompiling them.
 */
public class WxContact {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 填移动应用(App)的 AppId，非开放平台的 AppId，不是公众帐号的 AppID
}
