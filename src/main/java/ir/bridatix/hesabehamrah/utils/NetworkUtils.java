package ir.bridatix.hesabehamrah.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * The active network's type name ("WIFI", "MOBILE", ...), or "NONE" without a connection.
     */
    public static String getNetworkType() {
        // Needs AppController.onCreate to have run; before that getInstance() returns null.
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "NONE" : info.getTypeName();
    }
}
