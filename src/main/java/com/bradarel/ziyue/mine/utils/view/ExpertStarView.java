/*
 * Draws a score out of MAX as a star strip. A gray bar spans the full width, a red bar fills the
 * fraction score/MAX from the left, and the star bitmap, scaled to the view's width and centered
 * vertically, is drawn over both. Nothing is drawn until setScore replaces the initial -1.
 */
package com.bradarel.ziyue.mine.utils.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bradarel.ziyue.R;

public class ExpertStarView extends View{

    public static final float MAX = 10f;
    float score = -1;
    /**
     * Decoded once per view; the field initializer runs after the View constructor, so
     * getResources is usable here.
     */
    Bitmap starBm = BitmapFactory.decodeResource(getResources(), R.drawable.air_health_expert_stars);

    public ExpertStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setScore(float score){
        this.score = score;
        // postInvalidate lets the score be set from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (score == -1)
            return;
        float canvasWidth = getWidth();
        float canvasHeight = getHeight();
        float bmWidth = starBm.getWidth();
        float bmHeight = starBm.getHeight();
        float factor = canvasWidth/bmWidth;

        int scaledWidth = (int)(canvasWidth);
        int scaledHeight = (int)(bmHeight*factor);
        // A new scaled bitmap is created on every draw.
        Bitmap scaledBm = Bitmap.createScaledBitmap(starBm, scaledWidth, scaledHeight, true);
        float bmTop = (canvasHeight-scaledBm.getHeight())/2;
        // For example, a width of 200 and a score of 7.5 give starRight = 200 × 0.75 = 150.
        float starRight = (canvasWidth)*(score/MAX);
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        canvas.drawRect(0,bmTop+1,canvasWidth,scaledBm.getHeight()+bmTop-1,paint);

        paint.setColor(Color.RED);
        canvas.drawRect(0,bmTop+1,starRight,scaledBm.getHeight()+bmTop-1,paint);

        canvas.drawBitmap(scaledBm, 0,bmTop, paint);
    }
}
