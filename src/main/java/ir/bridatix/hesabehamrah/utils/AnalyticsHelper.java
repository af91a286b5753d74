/*
 * Records a verified login as an info log entry tagged Analytics, carrying the app's package name.
 */
package ir.bridatix.hesabehamrah.utils;

import android.content.Context;

import ir.bridatix.hesabehamrah.utils.log.AppLog;

public class AnalyticsHelper {

    public static void logVerified(Context context) {
        AppLog.info("Analytics", "login_verified " + context.getPackageName());
    }
}
