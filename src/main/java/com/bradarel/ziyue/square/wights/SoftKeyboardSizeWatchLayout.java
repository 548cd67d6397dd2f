package com.bradarel.ziyue.square.wights;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RelativeLayout that tells its listeners when the soft keyboard opens (with its height) and
 * closes, judged from how much of the window stays visible.
 */
public class SoftKeyboardSizeWatchLayout extends RelativeLayout {

    private final List<OnResizeListener> listeners = new ArrayList<>();
    private int keyboardHeight = 0;

    public SoftKeyboardSizeWatchLayout(Context context) {
        this(context, null);
    }

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                getWindowVisibleDisplayFrame(visible);
                int screenHeight = getRootView().getHeight();
                int height = screenHeight - visible.bottom;
                // Less than a fifth of the screen hidden is the navigation bar, not a keyboard.
                if (height < screenHeight / 5) {
                    height = 0;
                }
                if (height == keyboardHeight) {
                    return;
                }
                keyboardHeight = height;
                for (OnResizeListener l : listeners) {
                    if (height > 0) {
                        l.OnSoftPop(height);
                    } else {
                        l.OnSoftClose();
                    }
                }
            }
        });
    }

    public void addOnResizeListener(OnResizeListener listener) {
        listeners.add(listener);
    }

    public interface OnResizeListener {
        void OnSoftPop(int height);

        void OnSoftClose();
    }
}
