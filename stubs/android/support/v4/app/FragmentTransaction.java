// Stand-in for the Android support library's FragmentTransaction (not served here): collects adds and runs them, in order, on commit.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Fragment> adds = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds a fragment with no container: its view is not placed in the activity (a DialogFragment shows it in its dialog). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        // The tag is ignored; the library keeps it for findFragmentByTag.
        adds.add(fragment);
        return this;
    }

    /** Runs at once (the library posts it to the main thread); returns -1, as with no back stack. */
    public int commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        for (Fragment fragment : adds) manager.add(fragment, null);
        return -1;
    }
}
