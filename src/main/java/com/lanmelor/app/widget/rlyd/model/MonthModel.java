/*
 * An immutable year-month pair: both fields are set once in the constructor and have no setters.
 */
package com.lanmelor.app.widget.rlyd.model;

/**
 * 日历中的一个月, month 为 1..12
 */
public class MonthModel {

    private int year;
    private int month;

    public MonthModel(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
