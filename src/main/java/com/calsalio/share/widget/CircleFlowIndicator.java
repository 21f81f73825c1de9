/*
 * Draws one dot per page of its ViewFlow in a centred row, with the selected page in the active
 * paint. ViewFlow supplies the page count through setViewFlow and each page change through
 * onSwitched, and both calls trigger a redraw.
 */
package com.calsalio.share.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewFlow, the current page's filled.
 */
public class CircleFlowIndicator extends View {

    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewFlow viewFlow;
    private int current;
    private float radius;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels, for example 8 px at density 2; it sets the dot size, the row height and
        // the spacing.
        radius = 4 * context.getResources().getDisplayMetrics().density;
        active.setColor(0xFF666666);
        inactive.setColor(0xFFCCCCCC);
    }

    public void setViewFlow(ViewFlow viewFlow) {
        this.viewFlow = viewFlow;
        invalidate();
    }

    public void onSwitched(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one dot plus vertical padding; the width is the parent's offered size,
        // whatever the measure mode.
        int h = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewFlow == null ? 0 : viewFlow.getPageCount();
        float spacing = radius * 3;
        // Centres the row. With width 300, radius 8 (so spacing 24) and 3 pages, start is (300 -
        // 48) / 2 = 126, giving dots at 126, 150 and 174.
        float start = (getWidth() - (count - 1) * spacing) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + i * spacing, getHeight() / 2f, radius, i == current ? active : inactive);
        }
    }
}
