// Stand-in (small working replacement) for the Video++ (venvy) player SDK: called when JjVideoView's source can't be opened or played (MediaPlayer's what/extra).
package cn.com.video.venvy.param;

public interface OnJjOnOpenFailedListener {
    boolean onJjOpenFailed(int what, int extra);
}
