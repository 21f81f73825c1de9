// Stand-in for NoviceGuide's com.binioter.guideview.Guide (library not served): an overlay on the
// activity's content that dims the screen, cuts a rounded hole around the target and shows the
// components next to it.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder b;
    private MaskView mask;
    private boolean checkLocInWindow;

    Guide(GuideBuilder b) {
        this.b = b;
    }

    /** When true, the target's location is taken in its window rather than on the screen. */
    public void setShouldCheckLocInWindow(boolean b) {
        checkLocInWindow = b;
    }

    /**
     * The guide appears at once in this stub, while the library can play an enter animation set on
     * its builder before the mask shows.
     */
    public void show(Activity activity) {
        if (activity == null || mask != null || b.targetView == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        Rect target = new Rect();
        int[] loc = new int[2];
        if (checkLocInWindow) b.targetView.getLocationInWindow(loc); else b.targetView.getLocationOnScreen(loc);
        int[] parentLoc = new int[2];
        if (checkLocInWindow) content.getLocationInWindow(parentLoc); else content.getLocationOnScreen(parentLoc);
        int left = loc[0] - parentLoc[0];
        int top = loc[1] - parentLoc[1];
        target.set(left - b.paddingLeft, top - b.paddingTop,
                left + b.targetView.getWidth() + b.paddingRight, top + b.targetView.getHeight() + b.paddingBottom);
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : b.components) {
            View v = c.getView(inflater);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            int x;
            int y;
            switch (c.getAnchor()) {
                case Component.ANCHOR_TOP:
                    y = target.top - h;
                    x = fitX(c, target, w);
                    break;
                case Component.ANCHOR_LEFT:
                    x = target.left - w;
                    y = target.top;
                    break;
                case Component.ANCHOR_RIGHT:
                    x = target.right;
                    y = target.top;
                    break;
                case Component.ANCHOR_OVER:
                    x = fitX(c, target, w);
                    y = target.top;
                    break;
                case Component.ANCHOR_BOTTOM:
                default:
                    y = target.bottom;
                    x = fitX(c, target, w);
                    break;
            }
            lp.leftMargin = x + c.getXOffset();
            lp.topMargin = y + c.getYOffset();
            mask.addView(v, lp);
        }
        content.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.listener != null) b.listener.onShown();
    }

    private static int fitX(Component c, Rect target, int w) {
        switch (c.getFitPosition()) {
            case Component.FIT_END:
                return target.right - w;
            case Component.FIT_CENTER:
                return target.centerX() - w / 2;
            case Component.FIT_START:
            default:
                return target.left;
        }
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (b.listener != null) b.listener.onDismiss();
    }

    private final class MaskView extends FrameLayout {
        private final RectF hole;
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, Rect target) {
            super(context);
            hole = new RectF(target);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            dim.setColor(Color.argb(b.alpha, 0, 0, 0));
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            canvas.drawRoundRect(hole, b.corner, b.corner, clear);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean inTarget = hole.contains(event.getX(), event.getY());
            if (inTarget && b.overlayTarget) return false;
            if (event.getAction() == MotionEvent.ACTION_UP && !inTarget && b.outsideTouchable) dismiss();
            return true;
        }
    }
}
