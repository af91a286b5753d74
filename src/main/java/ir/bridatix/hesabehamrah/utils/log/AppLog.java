package ir.bridatix.hesabehamrah.utils.log;

import android.util.Log;

import ir.bridatix.hesabehamrah.FeatureFlags;

public class AppLog {

    public static void info(String TAG, String msg) {
        if (FeatureFlags.enabled)
            Log.i("====" + TAG, msg);
    }

    public static void error(String TAG, String err) {
        if (FeatureFlags.enabled)
            Log.e("====" + TAG, err);
    }
}
