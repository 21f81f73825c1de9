// Stand-in for com.haibin:calendarview (CalendarView by huanghaibin), not served: a month
// calendar with scheme marks, a selectable range of dates, a single or range selection, month
// paging and the select / intercept / month-change listeners (the members the app calls only).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;

    private int shownYear;
    private int shownMonth;
    /** 1 = Sunday first, 2 = Monday first (java.util.Calendar day numbers). */
    private int weekStart = java.util.Calendar.SUNDAY;

    private Calendar minDate;
    private Calendar maxDate;

    private final Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    private final MonthView monthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        minDate = day(1971, 1, 1);
        maxDate = day(2055, 12, 31);
        monthView = new DefaultMonthView(context);
        monthView.mDelegate = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        buildMonth();
    }

    public int getCurYear() { return curYear; }

    public int getCurMonth() { return curMonth; }

    public int getCurDay() { return curDay; }

    /**
     * This stays null until a day is selected, while the library starts with today selected.
     */
    public Calendar getSelectedCalendar() { return selected; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        buildMonth();
    }

    public void setWeekStarWithSun() {
        weekStart = java.util.Calendar.SUNDAY;
        buildMonth();
    }

    /** Marks days: the map's keys are Calendar.toString() (yyyyMMdd), its values carry the marks. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) schemes.putAll(schemeDates);
        applySchemes();
        monthView.invalidate();
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    /**
     * Limits the dates that can be shown and selected; the month shown (moved into the range if
     * needed) is reported to the month-change listener.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = day(minYear, minYearMonth, minYearDay);
        maxDate = day(maxYear, maxYearMonth, maxYearDay);
        int year = shownYear, month = shownMonth;
        if (monthKey(shownYear, shownMonth) < monthKey(minDate.getYear(), minDate.getMonth())) {
            year = minDate.getYear();
            month = minDate.getMonth();
        } else if (monthKey(shownYear, shownMonth) > monthKey(maxDate.getYear(), maxDate.getMonth())) {
            year = maxDate.getYear();
            month = maxDate.getMonth();
        }
        // The month pages are rebuilt for the new range, and the page shown is reported again.
        shownYear = year;
        shownMonth = month;
        buildMonth();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** Selects the days from start to end (inclusive). */
    public void setSelectCalendarRange(Calendar start, Calendar end) {
        // This stub has no select mode, so a range is kept beside any single selection and both
        // are drawn as selected. The library accepts a range only in its range select mode.
        if (start == null || end == null || start.compareTo(end) > 0) return;
        rangeStart = day(start.getYear(), start.getMonth(), start.getDay());
        rangeEnd = day(end.getYear(), end.getMonth(), end.getDay());
        monthView.invalidate();
    }

    /** The selected range, day by day; empty when no range is selected. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> list = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) return list;
        GregorianCalendar g = new GregorianCalendar(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
        while (true) {
            Calendar c = day(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1, g.get(java.util.Calendar.DAY_OF_MONTH));
            if (c.compareTo(rangeEnd) > 0) break;
            list.add(c);
            g.add(java.util.Calendar.DATE, 1);
        }
        return list;
    }

    public void scrollToPre() { scrollToPre(false); }

    /**
     * smoothScroll is ignored here and in the other scroll methods: the grid is rebuilt for the
     * new month at once. The library pages its month view instead, animated when smoothScroll is
     * true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear;
        int m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (monthKey(y, m) < monthKey(minDate.getYear(), minDate.getMonth())) return;
        moveTo(y, m);
    }

    public void scrollToNext() { scrollToNext(false); }

    public void scrollToNext(boolean smoothScroll) {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear;
        int m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (monthKey(y, m) > monthKey(maxDate.getYear(), maxDate.getMonth())) return;
        moveTo(y, m);
    }

    public void scrollToCurrent() { scrollToCurrent(false); }

    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = day(curYear, curMonth, curDay);
        if (!inRange(today)) return;
        moveTo(curYear, curMonth);
        selected = today;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(today, false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = day(year, month, day);
        if (!inRange(c)) return;
        moveTo(year, month);
        selected = c;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(c, false);
    }

    /** A tap on a day of the grid. */
    void onDayClick(Calendar c) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        if (!inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        selected = c;
        if (!c.isCurrentMonth()) moveTo(c.getYear(), c.getMonth());
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(c, true);
    }

    boolean isSelected(Calendar c) {
        if (selected != null && selected.sameDay(c)) return true;
        return rangeStart != null && rangeEnd != null && c.compareTo(rangeStart) >= 0 && c.compareTo(rangeEnd) <= 0;
    }

    private boolean inRange(Calendar c) {
        return c.compareTo(minDate) >= 0 && c.compareTo(maxDate) <= 0;
    }

    private void moveTo(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        buildMonth();
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /** Fills the grid: the shown month with the days before and after it up to whole weeks. */
    private void buildMonth() {
        List<Calendar> items = new ArrayList<>();
        GregorianCalendar g = new GregorianCalendar(shownYear, shownMonth - 1, 1);
        int offset = (g.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        g.add(java.util.Calendar.DATE, -offset);
        int daysInMonth = new GregorianCalendar(shownYear, shownMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int count = ((offset + daysInMonth + 6) / 7) * 7;
        for (int i = 0; i < count; i++) {
            int y = g.get(java.util.Calendar.YEAR);
            int m = g.get(java.util.Calendar.MONTH) + 1;
            int d = g.get(java.util.Calendar.DAY_OF_MONTH);
            Calendar c = day(y, m, d);
            c.setWeek(g.get(java.util.Calendar.DAY_OF_WEEK) - 1);
            c.setCurrentMonth(y == shownYear && m == shownMonth);
            c.setCurrentDay(y == curYear && m == curMonth && d == curDay);
            items.add(c);
            g.add(java.util.Calendar.DATE, 1);
        }
        monthView.mItems = items;
        applySchemes();
        monthView.invalidate();
    }

    private void applySchemes() {
        for (Calendar c : monthView.mItems) {
            Calendar s = schemes.get(c.toString());
            if (s != null) c.mergeScheme(s);
            else c.clearScheme();
        }
    }

    private static int monthKey(int year, int month) {
        return year * 12 + month;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    /** The grid drawn when no custom month view is set: day numbers, marked and selected days. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2.5f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            Paint p = mSchemePaint;
            if (calendar.getSchemeColor() != 0) {
                p = new Paint(mSchemePaint);
                p.setColor(calendar.getSchemeColor());
            }
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, Math.max(2f, mItemHeight / 16f), p);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            // Only the day number is drawn, while the library's default month view also draws the
            // lunar text and the scheme text.
            Paint p = calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, p);
        }
    }
}
