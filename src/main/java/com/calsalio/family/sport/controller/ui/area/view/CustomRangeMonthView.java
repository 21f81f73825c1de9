/*
 * Draws the day cells of a month grid whose days carry one of three scheme strings: a flat band
 * across the cell, a rounded square centred in it, or both together. onPreviewHook sizes the
 * square from the current item size and stores the radius, size and centring offsets. onDrawScheme
 * reads those values, so the hook has to run before any scheme is drawn. onDrawScheme paints the
 * background for a day, and onDrawText then writes the day's number over it, choosing its paint
 * from the same scheme string.
 */
package com.calsalio.family.sport.controller.ui.area.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomRangeMonthView extends MonthView {


    private static final String TAG = "CustomRangeMonthView";

    /**
     * Each constant is matched by equals against Calendar.getScheme(). A null or any other scheme
     * falls through to the final else branch in both draw methods.
     */
    public static final String SCHEME_SELECTED = "0";
    public static final String SCHEME_SELECTED_HAS_DATA = "1";
    public static final String SCHEME_HAS_DATA = "2";


    private final Paint bgPaint = new Paint();
    private final Paint selectedPaint = new Paint();
    private final Paint selectedSchemeTextPaint = new Paint();

    /**
     * Set only in onPreviewHook and zero before it; mSize is the side of the largest square that
     * fits the item.
     */
    private int mRadius;
    private int mSize;
    /**
     * Offsets that centre the mSize square in the item.
     */
    private int mLeft;
    private int mTop;

    public CustomRangeMonthView(Context context) {
        super(context);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(0xfff4f6f8);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xfff7567c);


        selectedSchemeTextPaint.setAntiAlias(true);
        selectedSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedSchemeTextPaint.setColor(0xffffffff);
        selectedSchemeTextPaint.setFakeBoldText(true);
        // The text size is copied once here, so later changes to mCurMonthTextPaint's size do not
        // reach this paint.
        selectedSchemeTextPaint.setTextSize(mCurMonthTextPaint.getTextSize());

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        final int sx = x + mLeft;
        // Only the vertical offset changes y; the band branches still start at the unshifted x so
        // they cover the whole item width.
        y += mTop;
        if (SCHEME_SELECTED.equals(calendar.getScheme())) {
            // The band spans the full item width, not just the centred square: for a 100x80 item
            // it runs from x to x+100 and from y+10 to y+70.
            canvas.drawRect(x, y + mSize / 8, x + mItemWidth, y + mSize * 7 / 8, bgPaint);
        } else if (SCHEME_HAS_DATA.equals(calendar.getScheme())) {
            // Inset by mSize/8 on every side of the centred square: a 100x80 item gives a square
            // from x+20 to x+80 and from y+10 to y+70.
            canvas.drawRoundRect(sx + mSize/8, y + mSize / 8, sx + mSize * 7 / 8, y + mSize * 7 / 8, mRadius, mRadius, mSchemePaint);
        } else if (SCHEME_SELECTED_HAS_DATA.equals(calendar.getScheme())) {
            canvas.drawRect(x, y + mSize / 8, x + mItemWidth, y + mSize * 7 / 8, bgPaint);

            // Drawn after the band so the rounded square sits on top of it.
            canvas.drawRoundRect(sx + mSize/8, y + mSize / 8, sx + mSize * 7 / 8, y + mSize * 7 / 8, mRadius, mRadius, selectedPaint);
        } else {
            canvas.drawRoundRect(sx + mSize/8, y + mSize / 8, sx + mSize * 7 / 8, y + mSize * 7 / 8, mRadius, mRadius, bgPaint);
        }

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Centred in the item, as the squares above are: width 100 gives x+50.
        final int cx = x + mItemWidth / 2;
        if (SCHEME_SELECTED.equals(calendar.getScheme())) {
            // On the current day a fixed label replaces the day number. The paint is chosen in
            // order: current day first, then current month, otherwise other month.
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else if (SCHEME_HAS_DATA.equals(calendar.getScheme())) {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        } else if (SCHEME_SELECTED_HAS_DATA.equals(calendar.getScheme())) {
            // Current-day and current-month text both use selectedSchemeTextPaint over the filled
            // square; days of other months keep mOtherMonthTextPaint.
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? selectedSchemeTextPaint : calendar.isCurrentMonth() ? selectedSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }

    @Override
    public void onPreviewHook() {
        // Corner radius is a fifth of the shorter side. For a 100x80 item the radius is 16 and
        // mSize is 80.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5;
        mSize = Math.min(mItemWidth, mItemHeight);
        // Integer halving: a 101x80 item gives mLeft 10 and mTop 0, leaving the odd pixel on the
        // right.
        mLeft = (mItemWidth - mSize) / 2;
        mTop = (mItemHeight - mSize) / 2;
        Log.d(TAG, "Item width = "+mItemWidth +", Item height = "+mItemHeight);
    }

}
