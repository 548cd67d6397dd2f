// Stand-in (small working replacement) for the Video++ (venvy) player SDK: called when JjVideoView's source is open and playing.
package cn.com.video.venvy.param;

public interface OnJjOpenSuccessListener {
    void onJjOpenSuccess();
}
