package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

/** Plain stand-in for ShareSDK's WechatMoments platform (see Platform: no client here). */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
