package ir.bridatix.hesabehamrah.utils;

import android.content.res.Resources;

/**
 * Uses the system display metrics, so it needs no Context and works in field initializers.
 */
public class DimensionUtils {

    public static int dpToPx(float dp) {
        // Rounded to whole pixels: 16dp at density 2.75 gives 44px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
