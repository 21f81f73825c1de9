// Stand-in for com.haibin:calendarview (not served): a month grid of 6 rows of 7 days drawn by
// the subclass's hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    int rows() {
        // The row count follows the days built, 4 to 6 weeks, while the library's default
        // all-month mode always shows 6 rows. A 28-day February that starts on the first weekday
        // gives 28 days, which is 4 rows.
        return (mItems.size() + 6) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        measureItems(getWidth(), getHeight(), rows());
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = isSelected(c);
            boolean hasScheme = hasScheme(c);
            if (isSelected) {
                boolean drawSchemeToo = onDrawSelected(canvas, c, x, y, hasScheme);
                if (hasScheme && drawSchemeToo) onDrawScheme(canvas, c, x, y);
            } else if (hasScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    /** @return true to draw the scheme as well */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
