/*
 * Draws the day cells of a single week row: a rounded rectangle over the whole item for a day with
 * a scheme, a circle for the selected day, and the day number with its lunar text beneath.
 * onPreviewHook sets the radius and creates the shared rectangle. It must run before onDrawScheme,
 * which otherwise dereferences a null mRect.
 */
package com.calsalio.family.sport.controller.ui.area.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomRangeWeekView extends WeekView {


   private static final String TAG = "CustomRangeWeekView";

    private int mRadius;
    /**
     * One rectangle is reused by every onDrawScheme call; each call moves it to the item's x and
     * keeps its top.
     */
    private RectF mRect;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mRect.offsetTo(x, mRect.top);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mSchemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // Centred vertically in the row: for an 80-pixel-high item the circle's centre is at y 40.
        int y = mItemHeight / 2;
        canvas.drawCircle(cx, y, mRadius, mSelectedPaint);
        Log.d(TAG, "onDrawSelected() cx = "+cx+", y = "+y+", hasScheme = "+hasScheme);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        Log.d(TAG, "onDrawText() calendar = "+calendar.toString()+", hasScheme = "+hasScheme +", isSelected = "+isSelected);

        int cx = x + mItemWidth / 2;

        // The day number is raised by an eighth of the item height and the lunar line lowered by a
        // tenth: height 80 puts them at baseline-10 and baseline+8.
        int top = -mItemHeight / 8;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSelectTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    mSchemeLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }

    }

    @Override
    public void onPreviewHook() {
        // Divides before doubling, so an 84-pixel side gives 84/5=16, then 32, not 33.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;

        // Width and height are only logged.
        int width = getWidth();
        int height= getHeight();
        mRect = new RectF(0, 0, mItemWidth , mItemHeight);

        Log.d(TAG, "onPreviewHook() width: "+width+", height: "+height);
    }


}
