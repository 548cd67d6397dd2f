// Stand-in (small working replacement) for the DanmakuFlameMaster library's Danmakus: a list of
// comments ordered by their time.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Danmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public void addItem(BaseDanmaku danmaku) {
        items.add(danmaku);
        Collections.sort(items, new Comparator<BaseDanmaku>() {
            @Override
            public int compare(BaseDanmaku a, BaseDanmaku b) {
                return Long.compare(a.getTime(), b.getTime());
            }
        });
    }

    public List<BaseDanmaku> items() {
        return items;
    }
}
