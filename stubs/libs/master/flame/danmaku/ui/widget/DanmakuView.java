// Stand-in (small working replacement) for the DanmakuFlameMaster library's DanmakuView: draws the
// comments over the video. Each comment shows from its time on its own clock (started by start,
// held by pause): a scrolling one crosses the view from right to left in 3.8 s (divided by the
// scroll speed factor), a top one stands centred as long; each gets a free row within the type's
// maximum rows, and waits for one where overlapping is prevented.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {
    private static final long DURATION = 3800;
    private final List<BaseDanmaku> pending = new ArrayList<>();
    private final List<BaseDanmaku> showing = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DrawHandler handler = new DrawHandler(new Runnable() {
        @Override
        public void run() {
            frame();
        }
    });
    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private boolean prepared, started, paused;
    private long base, pausedAt;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's comments and the settings, then reports prepared (on the main thread). */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        pending.addAll(parser.getDanmakus().items());
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (callback != null) callback.prepared();
            }
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        base = SystemClock.uptimeMillis();
        handler.tick();
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (!started || paused) return;
        pausedAt = getCurrentTime();
        paused = true;
        handler.stop();
    }

    public void resume() {
        if (!paused) return;
        base = SystemClock.uptimeMillis() - pausedAt;
        paused = false;
        handler.tick();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        started = false;
        prepared = false;
        for (BaseDanmaku d : showing) {
            if (config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(d);
        }
        showing.clear();
        pending.clear();
        invalidate();
    }

    /** Milliseconds on this view's clock (0 before start). */
    public long getCurrentTime() {
        if (!started) return 0;
        return paused ? pausedAt : SystemClock.uptimeMillis() - base;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        pending.add(danmaku);
        if (started && !paused) handler.tick();
    }

    /** Draws through a hardware layer when enabled. */
    public void enableDanmakuDrawingCache(boolean enable) {
        // Switches the View's layer type. The library's flag instead turns on its own cached
        // bitmaps for each comment and leaves the layer alone.
        setLayerType(enable ? LAYER_TYPE_HARDWARE : LAYER_TYPE_NONE, null);
    }

    /**
     * Works through the View's visibility here. The library's show and hide leave the View visible
     * and only resume or stop drawing the comments.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    private long duration(BaseDanmaku d) {
        return d.type == BaseDanmaku.TYPE_SCROLL_RL ? (long) (DURATION / config.scrollSpeedFactor) : DURATION;
    }

    private float left(BaseDanmaku d, long now) {
        if (d.type != BaseDanmaku.TYPE_SCROLL_RL) return (getWidth() - d.paintWidth) / 2;
        return getWidth() - (now - d.getTime()) * (getWidth() + d.paintWidth) / duration(d);
    }

    private void setPaint(BaseDanmaku d) {
        paint.setTextSize(d.textSize * config.scaleTextSize);
        paint.setColor(d.textColor);
    }

    /** A row no comment of the same type still occupies at its start, or -1. */
    private int freeRow(BaseDanmaku d, long now) {
        Integer max = config.maximumLines.get(d.type);
        int rows = max != null ? max : Math.max(1, (int) (getHeight() / Math.max(1, d.paintHeight)));
        for (int row = 0; row < rows; row++) {
            boolean free = true;
            for (BaseDanmaku o : showing) {
                if (o.type == d.type && o.line == row
                        && (d.type != BaseDanmaku.TYPE_SCROLL_RL || left(o, now) + o.paintWidth > getWidth())) {
                    free = false;
                }
            }
            if (free) return row;
        }
        return -1;
    }

    private void frame() {
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        for (Iterator<BaseDanmaku> it = showing.iterator(); it.hasNext(); ) {
            BaseDanmaku d = it.next();
            if (now - d.getTime() > duration(d)) {
                it.remove();
                if (config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(d);
            }
        }
        for (Iterator<BaseDanmaku> it = pending.iterator(); it.hasNext(); ) {
            BaseDanmaku d = it.next();
            if (d.getTime() > now) continue;
            if (config.duplicateMerging && onScreen(d.text)) {
                it.remove();
                continue;
            }
            setPaint(d);
            config.cacheStuffer.measure(d, paint, false);
            int row = freeRow(d, now);
            if (row < 0 && Boolean.TRUE.equals(config.preventOverlapping.get(d.type))) continue; // wait for a row
            it.remove();
            d.line = Math.max(row, 0);
            d.setTime(now); // starts from the right edge when it actually appears
            if (config.cacheStufferProxy != null) config.cacheStufferProxy.prepareDrawing(d, false);
            showing.add(d);
            if (callback != null) callback.danmakuShown(d);
        }
        if (showing.isEmpty() && pending.isEmpty()) {
            handler.stop();
            if (callback != null) callback.drawingFinished();
        }
        invalidate();
    }

    private boolean onScreen(CharSequence text) {
        for (BaseDanmaku o : showing) {
            if (String.valueOf(o.text).equals(String.valueOf(text))) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = getCurrentTime();
        for (BaseDanmaku d : showing) {
            setPaint(d);
            float left = left(d, now), top = d.line * d.paintHeight;
            float baseline = top + d.padding - paint.getFontMetrics().ascent;
            String text = String.valueOf(d.text);
            config.cacheStuffer.drawBackground(d, canvas, left, top);
            if (config.style != 0) config.cacheStuffer.drawStroke(d, text, canvas, left + d.padding, baseline, paint);
            config.cacheStuffer.drawText(d, text, canvas, left + d.padding, baseline, paint);
        }
    }
}
