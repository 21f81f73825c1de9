/*
 * Holds one child view per adapter item and keeps only the selected child visible. setAdapter and
 * every adapter data change rebuild all children through populate. setSelection switches
 * visibility and tells the indicator. A horizontal swipe longer than a quarter of the width moves
 * one page. The indicator reads the page count back through getPageCount.
 */
package com.calsalio.share.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * A pager over an Adapter's views: one page shown at a time, a horizontal fling turns the page,
 * and the attached CircleFlowIndicator follows.
 */
public class ViewFlow extends FrameLayout {

    private Adapter adapter;
    private CircleFlowIndicator indicator;
    private int current;
    private float downX;
    /**
     * Rebuilds every page when the adapter reports a change, and keeps the selection while it is
     * still in range.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewFlow(Context context) {
        super(context);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        // Detaches from the old adapter first, so its later changes no longer rebuild this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        current = 0;
        populate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setFlowIndicator(CircleFlowIndicator indicator) {
        this.indicator = indicator;
        // A null indicator throws here; a non-null one is drawn against the current page at once.
        indicator.setViewFlow(this);
        indicator.onSwitched(current);
    }

    public int getPageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public int getSelection() {
        return current;
    }

    public void setSelection(int position) {
        // Out-of-range positions are ignored, so swiping past the first or last page does nothing
        // and the pages never wrap around.
        if (position < 0 || position >= getPageCount()) return;
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
        }
        if (indicator != null) indicator.onSwitched(current);
    }

    private void populate() {
        // Every item view is made fresh with no convertView, so the old views are discarded.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        // If the data shrank below the selection, for example page 4 of 5 with now 3 items, the
        // selection falls back to page 0.
        if (current >= adapter.getCount()) current = 0;
        setSelection(current);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f && getWidth() > 0) {
                // A leftward swipe (negative dx) goes to the next page and a rightward one to the
                // previous page; returning true takes the rest of the gesture away from the child.
                setSelection(current + (dx < 0 ? 1 : -1));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Runs the swipe check when no child consumed the down event; returning true keeps the
        // later up event coming here.
        onInterceptTouchEvent(ev);
        return true;
    }
}
