package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** Plain stand-in for ShareSDK's Wechat platform (see Platform: no client here). */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
