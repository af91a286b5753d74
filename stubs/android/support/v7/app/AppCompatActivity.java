// Stand-in for the Android support library's AppCompatActivity (not served here): a FragmentActivity; the screens draw their own toolbars.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
