// Stand-in (small working replacement) for the Video++ (venvy) player SDK: called when JjVideoView stalls to buffer, with the buffered percentage.
package cn.com.video.venvy.param;

public interface OnJjBufferStartListener {
    void onJjBufferStartListener(int bufferValue);
}
