/*
 * Both gesture detectors get every touch event. The scale detector drives pinch zoom and the
 * gesture detector drives single and double taps, and both zoom paths go through zoomTo. zoomTo
 * keeps the scale field and the view's scaleX and scaleY in step, so the whole view is scaled
 * around its pivot rather than the image inside it.
 */
package com.bradarel.ziyue.square.wights;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView for previews: pinch to zoom between 1x and 3x, double tap to toggle 2x, and a
 * single tap goes to the ZoomOnclick listener.
 */
public class ZoomImageView extends ImageView {

    private ZoomOnclick zoomOnclick;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The pinch factor multiplies the current scale: at 1.5 a factor of 1.4 asks for
                // 2.1, and at 2.5 the same pinch asks for 3.5, which zoomTo clamps to 3.
                zoomTo(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (zoomOnclick != null) {
                    zoomOnclick.Onclick(ZoomImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any scale above 1 goes back to 1, and 1 goes to 2, so a double tap at 2.8 after
                // pinching resets rather than doubling.
                zoomTo(scale > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    private void zoomTo(float s) {
        // Clamped to [1, 3], so a pinch-in below 1x stays at 1 and scale never leaves that range.
        scale = Math.max(1f, Math.min(3f, s));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always returning true keeps the rest of each gesture coming to the detectors;
        // ImageView's own touch handling is never reached.
        return true;
    }

    public void setZoomOnclick(ZoomOnclick zoomOnclick) {
        this.zoomOnclick = zoomOnclick;
    }

    public interface ZoomOnclick {
        void Onclick(android.view.View view);
    }
}
