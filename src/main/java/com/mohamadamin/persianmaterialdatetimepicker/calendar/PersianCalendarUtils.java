/*
 * Static arithmetic that converts between a Persian date and a single day count: toDayNumber turns
 * a year, zero-based month and day into a count, isLeapYear tests a year, and toPersianDate maps a
 * count back to a year, month and day packed into one long, calling toDayNumber to find where each
 * year and month begins.
 */
package com.mohamadamin.persianmaterialdatetimepicker.calendar;

public class PersianCalendarUtils {

    public static long toDayNumber(long year, int month, int day) {
        long epochBase = year - 474;
        long epochYear = floorMod(epochBase, 2820d) + 474;
        // Months 0 to 5 add 31 days each and later months 30 days each plus 6, so month 6 starts
        // 186 days in and month 7 starts 216 days in.
        return (epochYear - 1) * 365 +
                (long) Math.floor((682 * epochYear - 110) / 2816d) +
                1029983 * (long) Math.floor(epochBase / 2820d) +
                1948320
                + day + ((month < 7) ? (31 * month) : (30 * month + 6));
    }

    public static boolean isLeapYear(int year) {
        long epochYear = floorMod(year - 474, 2820d) + 474;
        return floorMod((epochYear + 38d) * 682, 2816d) < 682;
    }

    public static long toPersianDate(long dayNumber) {
        long y, m, d, n;
        n = (dayNumber) - toDayNumber(475, 0, 1);

        long x = floorMod(n, 1029983d);
        if (x != 1029982) {
            y = (long) Math.floor((2816d * x + 1031337d) / 1028522);
        } else {
            y = 2820;
        }

        y += 474 + 2820 * ((long) Math.floor(n / 1029983d));
        n = dayNumber + 1 - toDayNumber(y, 0, 1);

        // n is the one-based day of the year: n = 187 gives ceil(181/30) - 1 = 6 with day 1, and n
        // = 186 gives ceil(186/31) - 1 = 5 with day 31.
        m = (n > 186) ? (int) (Math.ceil((n - 6) / 30.0) - 1)
                : (int) Math.ceil(n / 31.0) - 1;

        d = (int) (dayNumber - (toDayNumber(y, (int) m, 1) - 1));
        // Year goes in bits 16 and up, month in bits 8 to 15 and day in the low 8 bits;
        // PersianDate.updateFields unpacks this layout.
        long date = ((y << 16) | (m << 8));
        date |= d;
        return date;
    }

    /**
     * Floored remainder whose sign follows y, so floorMod(-1, 2820) is 2819 where % would give -1;
     * the result is truncated to long.
     */
    public static long floorMod(double x, double y) {
        return (long) (x - y * Math.floor(x / y));
    }
}
