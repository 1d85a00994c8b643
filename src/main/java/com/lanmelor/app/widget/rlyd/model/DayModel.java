/*
 * A Serializable value for one calendar cell. The constructor sets day, month, year and
 * monthPosition. dayPosition is set only through its setter and stays 0 until then. Every field
 * has a public getter and setter.
 */
package com.lanmelor.app.widget.rlyd.model;

import java.io.Serializable;

/**
 * 日历中的一天: day 为 0 时是月初的空白格; monthPosition 是所在月份的位置, dayPosition 是在该月中的格子位置
 */
public class DayModel implements Serializable {

    private int day;
    private int month;
    private int year;
    private int monthPosition;
    /**
     * Not set by the constructor, so 0 until setDayPosition is called.
     */
    private int dayPosition;

    public DayModel(int day, int month, int year, int monthPosition) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.monthPosition = monthPosition;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonthPosition() {
        return monthPosition;
    }

    public void setMonthPosition(int monthPosition) {
        this.monthPosition = monthPosition;
    }

    public int getDayPosition() {
        return dayPosition;
    }

    public void setDayPosition(int dayPosition) {
        this.dayPosition = dayPosition;
    }
}
