// Stand-in (small working replacement) for the DanmakuFlameMaster library's DrawHandler: the
// frame clock of a DanmakuView (redraws it every 16 ms while comments are due), and the Callback
// the view reports to.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }

    private static final int FRAME = 1;
    private final Runnable frame;

    public DrawHandler(Runnable frame) {
        super(Looper.getMainLooper());
        this.frame = frame;
    }

    /** Runs the frame now and keeps running it every 16 ms until stop. */
    public void tick() {
        if (!hasMessages(FRAME)) sendEmptyMessage(FRAME);
    }

    public void stop() {
        removeMessages(FRAME);
    }

    @Override
    public void handleMessage(Message msg) {
        sendEmptyMessageDelayed(FRAME, 16);
        frame.run();
    }
}
