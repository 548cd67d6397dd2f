// Stand-in (small working replacement) for the DanmakuFlameMaster library's BaseDanmaku: one
// comment flying over the video, with its text, look and the time it appears.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Scrolls from right to left. */
    public static final int TYPE_SCROLL_RL = 1;
    /** Stands still at the top, centred. */
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public int padding;
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    /** Size on screen, set by the cache stuffer's measure. */
    public float paintWidth, paintHeight;
    /** Row it was given on screen, -1 until it is shown. */
    public int line = -1;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
