// Stand-in for com.haibin:calendarview (not served): one row of 7 days drawn by the subclass's
// hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    int rows() {
        return 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(getWidth(), getHeight(), rows());
        for (int i = 0; i < mItems.size() && i < 7; i++) {
            Calendar c = mItems.get(i);
            int x = i * mItemWidth;
            onLoopStart(x, 0);
            boolean isSelected = isSelected(c);
            boolean hasScheme = hasScheme(c);
            if (isSelected) {
                boolean drawSchemeToo = onDrawSelected(canvas, c, x, hasScheme);
                if (hasScheme && drawSchemeToo) onDrawScheme(canvas, c, x);
            } else if (hasScheme) {
                onDrawScheme(canvas, c, x);
            }
            onDrawText(canvas, c, x, hasScheme, isSelected);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
