// Stand-in for the Android support library's ActivityCompat (not served here): ContextCompat's helpers, reached through this class as in the library.
package android.support.v4.app;

import android.support.v4.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    protected ActivityCompat() {
    }
}
