package com.mohamadamin.persianmaterialdatetimepicker.calendar;

/**
 * Persian month names from Farvardin and week day names from Saturday.
 */
public class CalendarNames {
    /**
     * Twelve entries; index 0 is the first month, and lookups go by position, so keep the order.
     */
    public static final String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    public static final String[] weekDayNames = {"شنبه", "یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه",
            "پنجشنبه", "جمعه"};
}
