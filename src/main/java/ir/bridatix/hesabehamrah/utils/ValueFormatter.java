package ir.bridatix.hesabehamrah.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats a value by mode: 1 groups the digits in thousands ("45000" or 45000L gives "45,000"),
 * 3 strips the separators back to digits, 4 turns a name into a URL slug (spaces become '-').
 * Any other mode, or mode 1 on a value that is not a number, returns the value as text.
 */
public class ValueFormatter {

    public static String format(Object value, int mode) {
        String text = String.valueOf(value).trim();
        switch (mode) {
            case 1:
                try {
                    // Commas are removed first, so grouped input regroups. Locale.US keeps ',' and
                    // ASCII digits on any device. At most two decimals are kept: "1234.567" gives
                    // "1,234.57".
                    return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(new BigDecimal(text.replace(",", "")));
                } catch (NumberFormatException e) {
                    // Not a number, such as "abc" or an empty string, gives the trimmed text back.
                    return text;
                }
            case 3:
                return text.replace(",", "");
            case 4:
                // Letters, digits, spaces and '-' are kept, and runs of spaces and dashes become
                // one '-': "a  b--c!" gives "a-b-c".
                return text.replaceAll("[^\\p{L}\\p{N}\\s-]", "").replaceAll("[\\s-]+", "-");
            default:
                return text;
        }
    }
}
