/*
 * Runs on an AsyncTask: doInBackground saves the file from the first URL, and onPostExecute, on
 * the main thread, opens the installer for it.
 */
package ir.bridatix.hesabehamrah.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import ir.bridatix.hesabehamrah.utils.log.AppLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads an update APK into the app's files and hands it to the package installer.
 */
public class ApkDownloadTask extends AsyncTask<String, Void, File> {
    /**
     * Must be set through setContext before execute; both background and post-execute steps use
     * it.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected File doInBackground(String... urls) {
        // The file name is fixed, so each download overwrites the previous update.apk in the app's
        // external files directory.
        File apk = new File(context.getExternalFilesDir(null), "update.apk");
        try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return apk;
        } catch (Exception e) {
            AppLog.error("ApkDownloadTask", String.valueOf(e.getMessage()));
            return null;
        }
    }

    @Override
    protected void onPostExecute(File apk) {
        if (apk != null) {
            // FLAG_ACTIVITY_NEW_TASK lets the installer start even when the context held is not an
            // Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
