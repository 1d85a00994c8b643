/*
 * Labels a Gregorian date with a short Chinese calendar name. The checks run in a fixed order:
 * lunar festival first, then 除夕 on the last day before the lunar new year, then a solar festival,
 * and finally the lunar day name from DAYS. All lunar values come from android.icu
 * ChineseCalendar. In a leap month the lunar festival and 除夕 checks are skipped.
 */
package com.lanmelor.app.utils;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * 农历: 节日名称, 否则农历日(初一..三十)
 */
public class LunarUtil {

    /**
     * There are 30 names, indexed by lunarDay - 1, because a lunar month has at most 30 days.
     */
    private static final String[] DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /** month 为 1..12 */
    public static String getLunarString(int year, int month, int day) {
        // GregorianCalendar months are 0-based, so a caller's month 3 becomes 2 here.
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day);
        ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
        // ChineseCalendar MONTH is 0-based. Adding 1 lets lunarFestival compare against 1..12.
        int lunarMonth = lunar.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // In a leap month, for example the leap fifth month day 5, no lunar festival name such as
        // 端午节 is returned.
        boolean leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        if (!leap) {
            String festival = lunarFestival(lunarMonth, lunarDay);
            if (festival != null) {
                return festival;
            }
            // Works on a copy so that solar keeps the queried date.
            GregorianCalendar next = (GregorianCalendar) solar.clone();
            next.add(Calendar.DAY_OF_MONTH, 1);
            // When the next day is lunar month 0, day 1, today is the last day of the twelfth
            // month. This holds whether that month has 29 or 30 days, so today returns 除夕.
            if (new ChineseCalendar(next.getTime()).get(ChineseCalendar.MONTH) == 0
                    && new ChineseCalendar(next.getTime()).get(ChineseCalendar.DAY_OF_MONTH) == 1) {
                return "除夕";
            }
        }
        // Solar festivals are checked only after the lunar checks. If a lunar festival falls on
        // the same day, the lunar name wins.
        String festival = solarFestival(month, day);
        // Example: a non-festival date on lunar day 21 returns DAYS[20], which is 廿一.
        return festival != null ? festival : DAYS[lunarDay - 1];
    }

    private static String lunarFestival(int month, int day) {
        if (month == 1 && day == 1) return "春节";
        if (month == 1 && day == 15) return "元宵节";
        if (month == 5 && day == 5) return "端午节";
        if (month == 7 && day == 7) return "七夕节";
        if (month == 8 && day == 15) return "中秋节";
        if (month == 9 && day == 9) return "重阳节";
        if (month == 12 && day == 8) return "腊八节";
        return null;
    }

    private static String solarFestival(int month, int day) {
        if (month == 1 && day == 1) return "元旦节";
        if (month == 5 && day == 1) return "劳动节";
        if (month == 10 && day == 1) return "国庆节";
        if (month == 12 && day == 25) return "圣诞节";
        return null;
    }
}
