package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/** Plain stand-in for ShareSDK's SinaWeibo platform (see Platform: no client here). */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
