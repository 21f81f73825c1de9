// Stand-in for com.haibin:calendarview (not served): the part month and week views share, the
// paints and item sizes subclasses draw with and the days they draw.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /** The days shown, row by row. */
    protected List<Calendar> mItems = new ArrayList<>();

    CalendarView mDelegate;
    private boolean previewed;

    public BaseView(Context context) {
        super(context);
        // The text size (14sp) and the colors are fixed here, while the library takes them from
        // the CalendarView's attributes.
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint,
                mSelectedLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint,
                mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
            p.setColor(0xFF333333);
        }
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mCurDayTextPaint.setColor(Color.RED);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(Color.WHITE);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF5542BB);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
    }

    /** Called once the item sizes are known, before the first draw of a size. */
    protected void onPreviewHook() {
    }

    /** Called before each day is drawn, with its left and top. */
    protected void onLoopStart(int x, int y) {
    }

    final void measureItems(int width, int height, int rows) {
        int w = width / 7;
        int h = rows == 0 ? height : height / rows;
        if (w != mItemWidth || h != mItemHeight || !previewed) {
            mItemWidth = w;
            mItemHeight = h;
            Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
            mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
            previewed = true;
            onPreviewHook();
        }
    }

    final boolean isSelected(Calendar c) {
        return mDelegate != null && mDelegate.isSelected(c);
    }

    final boolean hasScheme(Calendar c) {
        return c.hasScheme();
    }

    /** Rows of days this view shows. */
    abstract int rows();

    /**
     * Only a tap (ACTION_UP) on a day is handled. The library also reports long presses to its
     * long-click listener, and this stub has no such listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) measureItems(getWidth(), getHeight(), rows());
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = (int) (event.getX() / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + col;
            if (col >= 0 && col < 7 && index >= 0 && index < mItems.size() && mDelegate != null) {
                mDelegate.onDayClick(mItems.get(index));
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
