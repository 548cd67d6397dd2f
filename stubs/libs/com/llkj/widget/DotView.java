package com.llkj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small replacement for the llkj widget DotView (not served anywhere): a row of page dots, the
 * checked one drawn white, the others grey.
 */
public class DotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotNum;
    private int checked;
    private float radius;

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setDotNum(int dotNum) {
        this.dotNum = dotNum;
        invalidate();
    }

    public void setChecked(int position) {
        this.checked = position;
        invalidate();
    }

    /** The dot radius in dp. */
    public void setDotRadius(float dp) {
        this.radius = dp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = radius * 4;
        float x = (getWidth() - step * (dotNum - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < dotNum; i++) {
            paint.setColor(i == checked ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
