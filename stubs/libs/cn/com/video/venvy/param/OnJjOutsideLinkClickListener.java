// Stand-in (small working replacement) for the Video++ (venvy) player SDK: the SDK service's link overlays (none here).
package cn.com.video.venvy.param;

public interface OnJjOutsideLinkClickListener {
    void onJjOutsideLinkClick(String url);

    void onJjOutsideLinkClose();
}
