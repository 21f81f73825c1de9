/*
 * Keeps max, progress and a subtitle, and each setter invalidates so onDraw repaints. onDraw fits
 * the ring in the largest centred square, strokes a grey full circle, then a coloured arc from the
 * top sized by progress/max, and finally the number and subtitle. setMax applies the current
 * progress again so it stays within the new range.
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
 * A round progress ring with the progress number in its middle and a subtitle (a unit such as
 * kcal) under it. Progress is clamped to 0..max.
 */
public class RoundProgressBar extends View {
    private final float density = getResources().getDisplayMetrics().density;
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;
    private String subTitle = "";

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(8 * density);
        ring.setStrokeCap(Paint.Cap.ROUND);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(max, 0);
        // Clamps progress again: lowering max from 100 to 50 while progress is 80 sets progress to
        // 50.
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle == null ? "" : subTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float half = ring.getStrokeWidth() / 2;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        ring.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, ring);
        ring.setColor(Color.parseColor("#F7567C"));
        // setMax allows 0, which would divide by zero here; otherwise progress 25 of 100 sweeps 90
        // degrees clockwise from -90, the top.
        float sweep = max == 0 ? 0 : 360f * progress / max;
        canvas.drawArc(oval, -90, sweep, false, ring);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        text.setColor(Color.parseColor("#333333"));
        // Text sizes follow the square: a 180 px side gives a 40 px number and an 18 px subtitle.
        text.setTextSize(size / 4.5f);
        // The y given to drawText is the baseline, so the number sits just above the centre and
        // the subtitle's baseline is one sixth of the side lower.
        canvas.drawText(String.valueOf(progress), cx, cy, text);
        text.setColor(Color.parseColor("#999999"));
        text.setTextSize(size / 10f);
        canvas.drawText(subTitle, cx, cy + size / 6f, text);
    }
}
