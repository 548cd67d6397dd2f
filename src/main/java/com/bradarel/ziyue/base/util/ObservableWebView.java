/*
 * Extends the X5 WebView so that one registered callback hears every change of scroll offset. A
 * screen calls setOnScrollChangedCallback once. Each later onScrollChanged passes the new and old
 * offsets to that callback unchanged.
 */
package com.bradarel.ziyue.base.util;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/** An X5 WebView that reports its scrolling to a callback (the circle page fades its title by it). */
public class ObservableWebView extends WebView {
    /**
     * Holds at most one listener. A later set replaces it, and setting null turns reporting off.
     */
    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The base class handles the change first. The callback then gets l and t as the new
        // horizontal and vertical offsets, and oldl and oldt as the previous ones.
        if (onScrollChangedCallback != null) onScrollChangedCallback.onScroll(l, t, oldl, oldt);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        onScrollChangedCallback = callback;
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
