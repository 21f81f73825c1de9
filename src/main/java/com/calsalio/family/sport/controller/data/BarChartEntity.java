/*
 * Holds the data for one chart bar: an x label, an array of y values and their total, plus text
 * fields for dates, a start and end date, duration and calorie totals, a count and sport days, all
 * set by callers. Only the two-argument constructor and setyValue add values to sum; getSum
 * returns that running total and has no setter.
 */
package com.calsalio.family.sport.controller.data;

import java.util.Arrays;

public class BarChartEntity {


    private String xLabel;
    private Float[] yValue;
    private float sum;
    private String date;

    private String DurationSum;
    private String CalorieSum;
    private String count;
    private String sportDays;

    public String getSportDays() {
        return sportDays;
    }

    public void setSportDays(String sportDays) {
        this.sportDays = sportDays;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private String startDate;

    private String endDate;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDurationSum() {
        return DurationSum;
    }

    public void setDurationSum(String durationSum) {
        DurationSum = durationSum;
    }

    public String getCalorieSum() {
        return CalorieSum;
    }

    public void setCalorieSum(String calorieSum) {
        CalorieSum = calorieSum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Totals yValue into sum, so {1.5, 2.0, 0.5} gives 4.0. A null array, or a null element when
     * it is unboxed, throws NullPointerException.
     */
    public BarChartEntity(String xLabel, Float[] yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
        for (float v : yValue) {
            sum += v;
        }
    }

    public BarChartEntity() {
    }

    /**
     * Stores the array without adding it to sum, so getSum returns 0 until setyValue is called.
     */
    public BarChartEntity(Float[] yValue) {
        this.yValue = yValue;

    }

    public String getxLabel() {
        return xLabel;
    }

    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    public Float[] getyValue() {
        return yValue;
    }

    /**
     * Adds the new values to the existing sum instead of resetting it. Calling this twice with {2,
     * 3} leaves sum at 10, and values given to the constructor stay counted.
     */
    public void setyValue(Float[] yValue) {
        this.yValue = yValue;
        for (float v : yValue) {
            sum += v;
        }
    }

    public float getSum() {
        return sum;
    }

    @Override
    public String toString() {
        return "BarChartEntity{" +
                "xLabel='" + xLabel + '\'' +
                ", yValue=" + Arrays.toString(yValue) +
                ", sum=" + sum +
                ", date='" + date + '\'' +
                ", DurationSum='" + DurationSum + '\'' +
                ", CalorieSum='" + CalorieSum + '\'' +
                ", count='" + count + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                '}';
    }
}
