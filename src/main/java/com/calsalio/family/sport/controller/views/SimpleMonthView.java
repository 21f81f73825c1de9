/*
 * Draws each day cell of a month calendar grid. onDrawText paints a rounded purple highlight
 * behind today, then a sport or no-sport icon below the cell centre depending on whether the day
 * has a scheme, then the day number, or "今" for today. onPreviewHook creates mCurDayTextBgPaint
 * and sets up the other paints, so it must run before the first onDrawText. onDrawScheme draws the
 * sport icon at the same spot, and onDrawSelected draws no selection background.
 */
package com.calsalio.family.sport.controller.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.calsalio.family.sport.controller.R;
import com.calsalio.ui.sdk.avloading.util.DensityUtil;

/**
 * 日历月视图
 */
public class SimpleMonthView extends MonthView {

    /**
     * Both icons are decoded once per view instance; getResources() is usable here because field
     * initializers run after super(context).
     */
    public Bitmap noSportBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_scheme_no_sport);
    public Bitmap sportBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_scheme_sport);
    private final int picWidth = 28;
    /**
     * picWidth is used both as the source crop (the top-left 28x28 pixels of the bitmap) and as
     * the on-screen icon size in pixels.
     */
    private final Rect mSrcRect = new Rect(0, 0, picWidth, picWidth);

    public SimpleMonthView(Context context) {
        super(context);
    }

    private Paint mCurDayTextBgPaint;

    private int mRadius;

    /**
     * 绘制标记
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int corerLine = DensityUtil.dip2px(getContext(), 8);
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // The icon is centred horizontally on the cell and vertically a quarter of the cell height
        // below centre, plus 8dp; with mItemHeight 100 and y 0, it spans 61+8dp to 89+8dp.
        Rect rect = new Rect(cx - picWidth / 2, cy + mItemHeight / 4 - picWidth / 2 + corerLine, cx + picWidth / 2, cy + mItemHeight / 4 + picWidth / 2 + corerLine);
        canvas.drawBitmap(sportBitmap, mSrcRect, rect, mCurDayTextPaint);
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     canvas
     * @param calendar   日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        if (calendar.isCurrentDay()) {
            //绘制今天背景
            int radios = DensityUtil.dip2px(getContext(), 12);
            // The highlight is two thirds of the cell wide and two fifths tall, centred on the
            // cell; a 90x100 cell gets a 60x40 rectangle.
            RectF rect = new RectF(cx - mItemWidth / 3f, cy - mItemHeight / 5f,
                    cx + mItemWidth / 3f, cy + mItemHeight / 5f);
            canvas.drawRoundRect(rect, radios, radios, mCurDayTextBgPaint);
        }

        int corerLine = DensityUtil.dip2px(getContext(), 8);
        Rect rect = new Rect(cx - picWidth / 2, cy + mItemHeight / 4 - picWidth / 2 + corerLine, cx + picWidth / 2, cy + mItemHeight / 4 + picWidth / 2 + corerLine);
        if (hasScheme) {//绘制运动状态
            canvas.drawBitmap(sportBitmap, mSrcRect, rect, mCurDayTextPaint);
        } else {
            canvas.drawBitmap(noSportBitmap, mSrcRect, rect, mCurDayTextPaint);
        }

        // Today uses mCurDayTextPaint, which onPreviewHook turns white for contrast on the purple
        // background; other days use the current-month or other-month paint.
        String text = calendar.isCurrentDay() ? "今" : String.valueOf(calendar.getDay());
        canvas.drawText(text, cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return false;
    }

    @Override
    public void onPreviewHook() {
        // Integer division happens before the multiply, so a 98-pixel side gives 19*2 = 38 rather
        // than 39.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mCurDayTextPaint.setColor(Color.parseColor("#FFFFFF"));

        mCurDayTextBgPaint = new Paint();
        mCurDayTextBgPaint.setColor(Color.parseColor("#5542BB"));
    }

    @Override
    public void onLoopStart(int x, int y) {

    }
}
