// Stand-in (small working replacement) for the Video++ (venvy) player SDK: called when JjVideoView starts opening a source, with a loading text.
package cn.com.video.venvy.param;

public interface OnJjOpenStartListener {
    void onJjOpenStart(String text);
}
