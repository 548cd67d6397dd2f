package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

/** Plain stand-in for ShareSDK's QZone platform (see Platform: no client here). */
public class QZone extends Platform {
    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
