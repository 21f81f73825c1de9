/*
 * Shows a ProgressBar vertically, filling from bottom to top. onSizeChanged passes width and
 * height swapped, so the superclass lays out as if horizontal. onDraw then turns that horizontal
 * drawing upright.
 */
package com.calsalio.family.sport.controller.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 垂直位置的进度条
 */
public class VerticalProgressBar extends ProgressBar {
    public VerticalProgressBar(Context context) {
        super(context);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // Translating first and then rotating maps the superclass point (x, y) to screen (y, H -
        // x), so x = 0 lands at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }
}
