/*
 * Wraps Android's Log so info and error messages appear only in debug builds, with every tag
 * prefixed by "====".
 */
package ir.bridatix.hesabehamrah.utils.log;

import android.util.Log;

import ir.bridatix.hesabehamrah.BuildConfig;

public class AppLog {

    public static void info(String TAG, String msg) {
        if (BuildConfig.DEBUG)
            Log.i("====" + TAG, msg);
    }

    public static void error(String TAG, String err) {
        if (BuildConfig.DEBUG)
            Log.e("====" + TAG, err);
    }
}
