// Stand-in (small working replacement) for the DanmakuFlameMaster library's BaseDanmakuParser:
// supplies the comments a DanmakuView starts with (parse), e.g. none for a live show.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    protected abstract Danmakus parse();

    public Danmakus getDanmakus() {
        Danmakus danmakus = parse();
        return danmakus == null ? new Danmakus() : danmakus;
    }
}
