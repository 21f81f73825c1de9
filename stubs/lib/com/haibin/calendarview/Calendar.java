// Stand-in for com.haibin:calendarview (CalendarView by huanghaibin), not served: one day of the
// calendar as the app's calendar screens use it (the members they call only).
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.GregorianCalendar;

/** One day: year, month (1-12), day, the marks ("scheme") set on it and its place in the view. */
public final class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean isCurrentMonth;
    private boolean isCurrentDay;
    private String lunar = "";
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public boolean isCurrentMonth() { return isCurrentMonth; }
    public void setCurrentMonth(boolean currentMonth) { isCurrentMonth = currentMonth; }
    public boolean isCurrentDay() { return isCurrentDay; }
    public void setCurrentDay(boolean currentDay) { isCurrentDay = currentDay; }
    public String getLunar() { return lunar; }
    public void setLunar(String lunar) { this.lunar = lunar; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }

    public boolean isWeekend() { return week == 0 || week == 6; }

    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    /** Copies the marks of a scheme day onto this day. */
    void mergeScheme(Calendar other) {
        scheme = other.scheme;
        schemeColor = other.schemeColor;
    }

    void clearScheme() {
        scheme = null;
        schemeColor = 0;
    }

    boolean sameDay(Calendar o) {
        return o != null && o.year == year && o.month == month && o.day == day;
    }

    @Override
    public int compareTo(Calendar o) {
        if (year != o.year) return Integer.compare(year, o.year);
        if (month != o.month) return Integer.compare(month, o.month);
        return Integer.compare(day, o.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && sameDay((Calendar) o);
    }

    @Override
    public int hashCode() { return (year * 100 + month) * 100 + day; }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
