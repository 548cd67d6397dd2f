package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** Plain stand-in for ShareSDK's QQ platform (see Platform: no client here). */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
