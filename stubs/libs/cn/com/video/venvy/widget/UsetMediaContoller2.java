// Stand-in (small working replacement) for the Video++ (venvy) player SDK's UsetMediaContoller2:
// the control bar for live streams (play/pause only).
package cn.com.video.venvy.widget;

import android.content.Context;

public class UsetMediaContoller2 extends UsetMediaContoller {
    public UsetMediaContoller2(Context context) {
        super(context, true);
    }
}
