// Stand-in (small working replacement) for the Video++ (venvy) player SDK: called as JjVideoView's buffered percentage grows.
package cn.com.video.venvy.param;

public interface OnJjBufferingUpdateListener {
    void onJjBufferingUpdate(int bufferValue);
}
