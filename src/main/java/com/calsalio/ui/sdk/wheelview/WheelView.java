/*
 * Draws a window of adapter rows around the current item. Each measure and draw rebuilds a small
 * LinearLayout of rows, and onDraw shifts it by the sub-row scrollingOffset. Drags reach doScroll
 * through the GestureDetector, and flings reach it through the Scroller via computeScroll.
 * doScroll turns whole rows of offset into current-item changes and keeps the remainder. When the
 * motion ends, a remainder over half a row moves one more item and the offset returns to zero.
 */
package com.calsalio.ui.sdk.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical picker wheel: shows visibleItems rows of its adapter around the current item (the
 * middle row); dragging or flinging moves the current item, which snaps to a row when the motion
 * ends. Changing listeners hear every change of the current item. With a gradient, the top and
 * bottom rows fade out.
 */
public class WheelView extends View {
    private static final int DEF_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int itemHeight = 0;
    private boolean setGradient = true;
    private boolean cyclic = false;
    /**
     * Drag not yet turned into a row change; positive means rows moved down, toward earlier items.
     * doScroll keeps it under one row height.
     */
    private float scrollingOffset = 0;
    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint shadePaint = new Paint();
    /**
     * Scroller position at the previous computeScroll, so each frame scrolls only by the
     * difference.
     */
    private int lastScrollY;
    /**
     * Rows above the current item that got no view in the last buildItems; onDraw shifts down by
     * that many rows to keep the current row centred.
     */
    private int skippedTop;

    /**
     * Any data change drops the built rows and requests a new measure and draw, which rebuild them
     * from the adapter.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the old position minus the new one, so it is negated: dragging down
                // gives a positive delta.
                doScroll(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The fling starts at 0 to match the reset lastScrollY, with the y range
                // effectively unbounded; computeScroll applies each step's difference.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The observer moves from the old adapter to the new one, so only the adapter being shown
        // triggers rebuilds.
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
        viewAdapter = adapter;
        if (viewAdapter != null) viewAdapter.registerDataSetObserver(dataObserver);
        invalidateWheel();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setGradient(boolean gradient) {
        setGradient = gradient;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidateWheel();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** An index out of range is ignored (wrapped when cyclic). */
    public void setCurrentItem(int index, boolean animated) {
        int count = count();
        if (count == 0) return;
        if (index < 0 || index >= count) {
            if (!cyclic) return;
            // Wraps negatives too: with 5 items, -1 becomes 4 and 7 becomes 2.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Zeroed because the offset belonged to the old row; doScroll restores its remainder
            // after this call.
            scrollingOffset = 0;
            // Iterates a copy, so a listener may add or remove listeners during its callback.
            for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidateWheel();
        }
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void invalidateWheel() {
        itemsLayout.removeAllViews();
        requestLayout();
        invalidate();
    }

    private void doScroll(float delta) {
        int h = getItemHeight();
        if (h == 0) return;
        scrollingOffset += delta;
        // The cast truncates toward zero: with 40px rows, 95 gives 2 steps leaving 15, and -95
        // gives -2 leaving -15.
        int steps = (int) (scrollingOffset / h);
        if (steps != 0) {
            int target = currentItem - steps;
            int count = count();
            if (!cyclic) {
                target = Math.max(0, Math.min(count - 1, target));
            }
            // Taken before setCurrentItem, which zeroes scrollingOffset.
            float rest = scrollingOffset - steps * h;
            setCurrentItem(target);
            scrollingOffset = rest;
            // At the first or last item the remainder is dropped, so the edge row stays centred.
            if (!cyclic && (target == 0 || target == count - 1)) scrollingOffset = 0;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                // Snaps to the nearest row when the fling ends: with 40px rows a leftover 25
                // exceeds 20, so the previous item becomes current.
                if (Math.abs(scrollingOffset) > getItemHeight() / 2f) {
                    setCurrentItem(currentItem + (scrollingOffset > 0 ? -1 : 1));
                }
                scrollingOffset = 0;
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) return true;
        boolean handled = gestureDetector.onTouchEvent(event);
        // Only when no fling is running; if this up event started one, computeScroll snaps when it
        // ends.
        if (event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            if (Math.abs(scrollingOffset) > getItemHeight() / 2f) {
                setCurrentItem(currentItem + (scrollingOffset > 0 ? -1 : 1));
            }
            scrollingOffset = 0;
            invalidate();
        }
        return handled || super.onTouchEvent(event);
    }

    private int getItemHeight() {
        // Cached; onMeasure overwrites it with the measured row height.
        if (itemHeight != 0) return itemHeight;
        if (itemsLayout.getChildCount() > 0 && itemsLayout.getChildAt(0).getHeight() > 0) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
        } else {
            // Before any row is laid out, an even share of the view height is used; max avoids
            // dividing by zero visible items.
            itemHeight = getHeight() / Math.max(1, visibleItems);
        }
        return itemHeight;
    }

    private void buildItems(int width) {
        itemsLayout.removeAllViews();
        // One row beyond each visible half: with 5 visible, half is 3 and rows current-3 to
        // current+3 are built, so partly scrolled-in rows show.
        int half = visibleItems / 2 + 1;
        skippedTop = 0;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view = itemView(i);
            if (view != null) {
                // A view can have one parent, and an adapter view may still sit in a layout.
                if (view.getParent() != null) ((LinearLayout) view.getParent()).removeView(view);
                itemsLayout.addView(view);
            } else if (i < currentItem) {
                skippedTop++;
            }
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
    }

    private View itemView(int index) {
        int count = count();
        if (count == 0) return null;
        if (index < 0 || index >= count) {
            // Out of range, a non-cyclic wheel asks the adapter for a filler row.
            if (!cyclic) return viewAdapter.getEmptyItem(null, itemsLayout);
            index = ((index % count) + count) % count;
        }
        return viewAdapter.getItem(index, null, itemsLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        buildItems(width);
        int rowHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
        itemHeight = rowHeight;
        // 40px rows, 5 visible and no padding ask for 200px; resolveSize then applies the parent's
        // limit.
        int desired = rowHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(desired, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count() == 0) return;
        buildItems(getWidth());
        int h = getItemHeight();
        int half = visibleItems / 2 + 1;
        // the current item sits in the middle row
        float top = getHeight() / 2f - h / 2f - half * h + skippedTop * h + scrollingOffset;
        canvas.save();
        canvas.translate(0, top);
        itemsLayout.draw(canvas);
        canvas.restore();
        if (setGradient && h > 0) {
            // Bands cover the rows above and below the middle: 40px rows with 5 visible give 80px,
            // from nearly opaque white at the edge to transparent inward.
            int fade = h * (visibleItems / 2);
            shadePaint.setShader(new LinearGradient(0, 0, 0, fade, 0xEEFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), fade, shadePaint);
            shadePaint.setShader(new LinearGradient(0, getHeight() - fade, 0, getHeight(), 0x00FFFFFF, 0xEEFFFFFF, Shader.TileMode.CLAMP));
            canvas.drawRect(0, getHeight() - fade, getWidth(), getHeight(), shadePaint);
        }
    }
}
