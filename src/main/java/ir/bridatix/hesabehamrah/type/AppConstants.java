package ir.bridatix.hesabehamrah.type;

import android.Manifest;

/**
 * Mutable fields are process-wide static state that every caller shares.
 */
public class AppConstants {

    public static int screenWidth = 0;
    public static int requestCount = 0;
    public static final String prefix = "";
    // Derived from the web service address: ws.<host>/api/ becomes www.<host>/mobile/
    public static final String baseUrl = "http://ws.service.example/api/".replace("api", "mobile").replace("ws.", "www.");


    /**
     * Permissions asked for together through checkPermissions; all of them must be granted.
     */
    public static final String[] requiredPermissions = {
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

}
