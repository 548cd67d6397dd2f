// Stand-in (small working replacement) for the DanmakuFlameMaster library's DanmakuContext: the
// settings a DanmakuView draws with, and the factory for new comments.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import java.util.HashMap;
import java.util.Map;

public class DanmakuContext {
    public static class DanmakuFactory {
        public BaseDanmaku createDanmaku(int type) {
            return new BaseDanmaku(type);
        }
    }

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** 0: plain text; otherwise the text gets an outline (BaseCacheStuffer.drawStroke). */
    public int style;
    /** Merging drops a comment whose text is already on screen. */
    public boolean duplicateMerging;
    public float scrollSpeedFactor = 1f, scaleTextSize = 1f;
    public BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    public BaseCacheStuffer.Proxy cacheStufferProxy;
    public Map<Integer, Integer> maximumLines = new HashMap<>();
    public Map<Integer, Boolean> preventOverlapping = new HashMap<>();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style) {
        this.style = style;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMerging = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        cacheStufferProxy = proxy;
        return this;
    }

    /** Most rows a comment type may use. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        maximumLines = maxLines;
        return this;
    }

    /** Types whose comments wait for a free row rather than cover another one. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        preventOverlapping = prevent;
        return this;
    }
}
