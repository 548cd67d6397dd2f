// Stand-in (small working replacement) for the DanmakuFlameMaster library's DanmakuTimer: the
// DanmakuView's clock, in ms since start, as reported to DrawHandler.Callback.updateTimer.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
