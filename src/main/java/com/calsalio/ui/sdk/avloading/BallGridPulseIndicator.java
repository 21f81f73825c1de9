/*
 * Draws four circles in a 2x2 grid, with a pulse that steps from one circle to the next. The
 * circle centers are computed once, on the first draw, in the order top-left, top-right,
 * bottom-right, bottom-left, so the indices run around the square. draw gives the circle at
 * ballInAnimator the scale and color in slot 0, and the circle after it slot 1. The other circles
 * use normalColor at full size. Four repeating animators write those slots and request redraws,
 * and each repeat of the shrinking animator moves the pulse on by one circle.
 */
package com.calsalio.ui.sdk.avloading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;

public class BallGridPulseIndicator extends Indicator {
    public static final float SCALE = 1.0f;
    public static final int HOP_DURATION = 500;
    /**
     * Index 0 to 3 of the circle that is shrinking now. It wraps back to 0 after 3.
     */
    private int ballInAnimator = 0;
    /**
     * Entry 0 colors the current circle and entry 1 the next one. They start as foreColor, and the
     * color animators then replace them with gray values.
     */
    public int[] colors;
    /**
     * Slot 0 is the scale of the current circle and slot 1 the scale of the next one. draw reads
     * no other slot.
     */
    public float[] scaleFloats = {SCALE, SCALE, SCALE, SCALE};
    private int primaryRadius = 15;
    private ArrayList<FloatPoint> centerOf4Circles = new ArrayList<>(4);
    private int lineSpacing = 21;

    public BallGridPulseIndicator() {
        colors = new int[]{foreColor, foreColor,
                foreColor, foreColor};
    }

    /**
     * Returns at once after the first call, so the centers come from the width seen on the first
     * draw. With width 100: lineSpacing / 2 is integer 10, so the first center is 50 - 25 = 25,
     * the second column is at 25 + 30 + 21 = 76, and the second row is at 76.
     */
    private void predictPosition() {
        if (!centerOf4Circles.isEmpty()) return;
        float firstCircleCenterX = getWidth() / 2 - (primaryRadius + lineSpacing / 2);//第一个小圈圈的中心X
        float firstCircleCenterY = getWidth() / 2 - (primaryRadius + lineSpacing / 2);//第一个小圈圈的中心Y
        for (int i = 0; i < 2; i++) {//第一行
            float x = firstCircleCenterX + i * primaryRadius * 2 + i * lineSpacing;
            FloatPoint point = new FloatPoint(x, firstCircleCenterY);
            centerOf4Circles.add(point);
        }
        // Runs right to left so the list goes on clockwise, not row by row.
        for (int i = 1; i >= 0; i--) {//第二行
            float x = firstCircleCenterX + i * primaryRadius * 2 + i * lineSpacing;
            FloatPoint point = new FloatPoint(x, firstCircleCenterY + primaryRadius * 2 + lineSpacing);
            centerOf4Circles.add(point);
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        predictPosition();
        // Example: current 3 gives next 0.
        int nextBallInAnimator = ballInAnimator + 1;
        if (nextBallInAnimator > 3) nextBallInAnimator = 0;
        // Takes exactly four points, which predictPosition always adds.
        Iterator<FloatPoint> iterator = centerOf4Circles.iterator();
        for (int i = 0; i < 4; i++) {
            // save and restore keep one circle's translate and scale from adding onto the next
            // circle's.
            canvas.save();
            FloatPoint point = iterator.next();
            canvas.translate(point.getX(), point.getY());
            if (i == ballInAnimator) {
                paint.setColor(colors[0]);
                canvas.scale(scaleFloats[0], scaleFloats[0]);
            } else if (i == nextBallInAnimator) {
                paint.setColor(colors[1]);
                canvas.scale(scaleFloats[1], scaleFloats[1]);
            } else {
                paint.setColor(normalColor);
            }
            canvas.drawCircle(0, 0, primaryRadius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {

        ArrayList<ValueAnimator> animators = new ArrayList<>();

        // Shrinks from 1.5 to 1 every 500 ms and repeats without end. scaleAnim2 grows the next
        // circle from 1 to 1.5 in the same time.
        ValueAnimator scaleAnim1 = ValueAnimator.ofFloat(SCALE + 0.5f, SCALE);
        scaleAnim1.setDuration(HOP_DURATION);
        scaleAnim1.setRepeatCount(-1);
        scaleAnim1.setStartDelay(0);
        addUpdateListener(scaleAnim1, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleFloats[0] = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        ValueAnimator scaleAnim2 = ValueAnimator.ofFloat(SCALE, SCALE + 0.5f);
        scaleAnim2.setDuration(HOP_DURATION);
        scaleAnim2.setRepeatCount(-1);
        scaleAnim2.setStartDelay(0);
        addUpdateListener(scaleAnim2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scaleFloats[1] = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // The circle that has just grown to 1.5 becomes current, and slot 0 starts again
                // at 1.5, so its size does not jump. This relies on both scale animators repeating
                // together.
                ballInAnimator++;
                if (ballInAnimator > 3) ballInAnimator = 0;
            }
        });
        float normalColorR = Color.red(normalColor);
        // Ratio of the two red channels. Example: fore red 200 and normal red 100 give 2.0, so
        // colorAnim1 fades the gray from 200 down to 100.
        final float animScale = (float) (1.0 * Color.red(foreColor) / normalColorR);
        ValueAnimator colorAnim1 = ValueAnimator.ofFloat(animScale, 1);
        colorAnim1.setDuration(HOP_DURATION);
        colorAnim1.setRepeatCount(-1);
        colorAnim1.setStartDelay(0);
        addUpdateListener(colorAnim1, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                float v = Color.red(normalColor) * animatedValue;
                // Only the red level is used, so the result is an opaque gray.
                colors[0] = Color.argb(255, (int) v, (int) v, (int) v);
                postInvalidate();
            }
        });
        // Runs the other way, so the next circle brightens toward foreColor's red level while the
        // current one fades.
        ValueAnimator colorAnim2 = ValueAnimator.ofFloat(1, animScale);
        colorAnim2.setDuration(HOP_DURATION);
        colorAnim2.setRepeatCount(-1);
        colorAnim2.setStartDelay(0);
        addUpdateListener(colorAnim2, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                float v = Color.red(normalColor) * animatedValue;
                colors[1] = Color.argb(255, (int) v, (int) v, (int) v);
                postInvalidate();
            }
        });
        animators.add(scaleAnim2);
        animators.add(scaleAnim1);
        animators.add(colorAnim1);
        animators.add(colorAnim2);
        return animators;
    }

    /**
     * Mutable x and y pair that holds one circle center.
     */
    public class FloatPoint {
        public float x, y;

        public FloatPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void set(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

    }
}
