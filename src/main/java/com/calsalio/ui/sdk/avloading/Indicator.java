/*
 * Base for loading animations drawn as a Drawable. Subclasses paint with the shared paint in
 * draw(Canvas, Paint) and build their animators in onCreateAnimators(), which start() calls only
 * once. Because stop() strips listeners from running animators, listeners passed to
 * addUpdateListener are kept in a map and put back by each start(). Bounds are copied on each
 * change, so getWidth and getHeight give subclasses the current drawing area.
 */
package com.calsalio.ui.sdk.avloading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A loading animation drawn by a drawable: subclasses draw with the given paint and create the
 * value animators that drive it; start/stop run them. foreColor is the highlighted ball colour,
 * normalColor the resting one (both grey levels).
 */
public abstract class Indicator extends Drawable implements Animatable {
    protected int foreColor = Color.rgb(0x55, 0x55, 0x55);
    protected int normalColor = Color.rgb(0xC8, 0xC8, 0xC8);

    /**
     * Maps each animator to the listener start() re-attaches; registering the same animator again
     * replaces its listener.
     */
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    /**
     * Null until the first start(), then kept, so later starts replay the same animators.
     */
    private ArrayList<ValueAnimator> animators;
    private int alpha = 255;
    private final Paint paint = new Paint();
    private Rect drawBounds = new Rect();

    public Indicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    @Override
    public void start() {
        if (animators == null) {
            animators = onCreateAnimators();
        }
        // Checked after the lazy creation so the first call still builds the list; a start() while
        // already started returns here instead of restarting the animations.
        if (isStarted()) return;
        for (ValueAnimator animator : animators) {
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                // Removing before adding keeps the listener attached once even if the animator
                // still holds it.
                animator.removeUpdateListener(listener);
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) return;
        for (ValueAnimator animator : animators) {
            if (animator != null && animator.isStarted()) {
                // Removes every update listener, including ones added straight on the animator;
                // only those remembered through addUpdateListener return on the next start().
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    private boolean isStarted() {
        if (animators == null) return false;
        for (ValueAnimator animator : animators) {
            // Reports the first animator's state; an empty list gives false.
            return animator.isStarted();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        if (animators == null) return false;
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    /** Remembers the listener so start() can re-add it after stop() removed it. */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.put(animator, listener);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // A copy, so later changes to the caller's Rect do not alter getWidth or getHeight.
        drawBounds = new Rect(bounds);
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    public int getWidth() {
        return drawBounds.width();
    }

    public int getHeight() {
        return drawBounds.height();
    }
}
