/*
 * Clips an ImageView's drawing to a rounded rectangle that fills the whole view. The corner radii
 * come from radii(), so subclasses can round only some corners.
 */
package com.bradarel.ziyue.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (6 dp).
 */
public class RoundAngleImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    protected float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 dp to pixels; at density 3 the radius is 18 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Corner radii in the order top-left, top-right, bottom-right, bottom-left (x and y each).
     */
    protected float[] radii() {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused on every draw, so it is reset first; otherwise the old rounded
        // rectangles would pile up.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii(), Path.Direction.CW);
        // save and restore keep the clip limited to this view's own content.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
