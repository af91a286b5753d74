// Stand-in for the Android support library's FragmentActivity (not served here): an Activity that hosts support Fragments and resumes them with itself.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** Called when a fragment attaches, after its onAttach and before its onCreate. */
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchPause();
    }
}
