// Stand-in (small working replacement) for the Video++ (venvy) player SDK: called when JjVideoView has buffered enough to go on, with the buffered percentage.
package cn.com.video.venvy.param;

public interface OnJjBufferCompleteListener {
    void onJjBufferCompleteListener(int bufferValue);
}
