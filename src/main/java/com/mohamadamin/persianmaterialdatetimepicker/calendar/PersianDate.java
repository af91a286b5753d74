/*
 * A GregorianCalendar pinned to GMT that caches the Persian year, zero-based month and day of its
 * current instant. The overrides of set, setTimeInMillis and setTimeZone each call updateFields,
 * which turns the millisecond time into a day count and unpacks the result of
 * PersianCalendarUtils.toPersianDate. setPersianDate goes the other way, through toDayNumber and
 * dayCountToMillis. The getters and formatters only read the cached fields.
 */
package com.mohamadamin.persianmaterialdatetimepicker.calendar;

import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianDate extends GregorianCalendar {
    private int year;
    private int month;
    private int day;
    private String separator = "/";

    public PersianDate() {
        setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    // 210866803200000 ms is the offset between the Julian day epoch and the Unix epoch
    private long dayCountToMillis(long dayCount) {
        // Gives the instant of the day's GMT midnight plus the time of day already held, so a date
        // set while the calendar reads 10:00 keeps its 36,000,000 ms past midnight.
        return dayCount * (1000 * 60 * 60 * 24) - 210866803200000L + PersianCalendarUtils.floorMod(getTimeInMillis() + 210866803200000L, 1000d * 60 * 60 * 24);
    }

    protected void updateFields() {
        // Shifts the time by the epoch offset and then divides by the 86,400,000 ms in a day,
        // giving the day count that toPersianDate expects.
        long date = PersianCalendarUtils.toPersianDate((long) Math.floor((getTimeInMillis() + 210866803200000L)) / (1000 * 60 * 60 * 24));
        long y = date >> 16;
        int m = (int) (date & 0xff00) >> 8;
        int d = (int) (date & 0xff);

        // Year 0 is skipped: a computed 0 becomes -1, and setPersianDate adds 1 to any
        // non-positive year before converting back.
        year = (int) (y > 0 ? y : y - 1);
        month = m;
        day = d;
    }

    public void setPersianDate(int y, int m, int d) {
        year = y;
        // Month is stored one-based here, but setTimeInMillis below calls updateFields, which
        // overwrites year, month and day with the zero-based values derived from the new time.
        month = m + 1;
        day = d;
        long dayCount = PersianCalendarUtils.toDayNumber(year > 0 ? year : year + 1, month - 1, day);
        setTimeInMillis(dayCountToMillis(dayCount));
    }


    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getMonthName() {
        return CalendarNames.monthNames[month];
    }

    public int getDay() {
        return day;
    }

    public String getDayName() {
        // Re-indexes Java's day-of-week so that Saturday is 0 and Friday, which falls to the
        // default branch, is 6.
        switch (get(DAY_OF_WEEK)) {
            case SATURDAY:
                return CalendarNames.weekDayNames[0];
            case SUNDAY:
                return CalendarNames.weekDayNames[1];
            case MONDAY:
                return CalendarNames.weekDayNames[2];
            case TUESDAY:
                return CalendarNames.weekDayNames[3];
            case WEDNESDAY:
                return CalendarNames.weekDayNames[4];
            case THURSDAY:
                return CalendarNames.weekDayNames[5];
            default:
                return CalendarNames.weekDayNames[6];
        }
    }

    public String getFullDescription() {
        return getDayName() + "  " + day + "  " + getMonthName() + "  " + year;
    }


    public String formatDate() {
        // Month is kept zero-based, so 1 is added for display; zero-based month 2 on day 5 of 1402
        // prints as 1402/03/05.
        return padTwoDigits(year) + separator + padTwoDigits(getMonth() + 1) + separator + padTwoDigits(day);
    }

    private String padTwoDigits(int i) {
        return i < 10 ? "0" + String.valueOf(i) : String.valueOf(i);
    }

    @Override
    public String toString() {
        String calendarStr = super.toString();
        // Drops the closing bracket of the GregorianCalendar string so the Persian date is
        // appended inside it.
        return calendarStr.substring(0, calendarStr.length() - 1) + ",PersianDate=" + formatDate() + "]";
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void set(int field, int value) {
        super.set(field, value);
        // Recomputes the Persian fields after each field change, so the getters reflect the new
        // time.
        updateFields();
    }

    @Override
    public void setTimeInMillis(long updatedTime) {
        super.setTimeInMillis(updatedTime);
        updateFields();
    }

    @Override
    public void setTimeZone(TimeZone zone) {
        super.setTimeZone(zone);
        updateFields();
    }
}
