/*
 * Draws a faint full circle, then over it an arc that sweeps progress / max of 360 degrees. setMax
 * and setProgress keep 0 ≤ progress ≤ max and redraw. The stroke is 4 dp wide with round caps.
 */
package com.calsalio.family.sport.controller.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring around the play button of the control screens: the remaining time as a share of the
 * content's duration (progress / max), drawn clockwise from the top.
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A negative max becomes 0, and the current progress is clamped again to the new max.
        this.max = Math.max(max, 0);
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values outside the range are clamped: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke width keeps the ring's outer edge inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#33FFFFFF"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#F7567C"));
        // The arc starts at -90 degrees, the top. Progress 25 of 100 sweeps 90 degrees, and max 0
        // draws no arc.
        canvas.drawArc(oval, -90, max == 0 ? 0 : 360f * progress / max, false, paint);
    }
}
