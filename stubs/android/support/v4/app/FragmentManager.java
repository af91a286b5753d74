// Stand-in for the Android support library's FragmentManager (not served here): keeps an activity's fragments and moves each one to the activity's state when added.
package android.support.v4.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void add(Fragment fragment, ViewGroup container) {
        if (added.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
        added.add(fragment);
        fragment.performAdd(this, container);
        if (resumed) fragment.performResume();
    }

    void remove(Fragment fragment) {
        if (added.remove(fragment)) fragment.performRemove();
    }

    void dispatchResume() {
        resumed = true;
        for (Fragment fragment : new ArrayList<>(added)) fragment.performResume();
    }

    void dispatchPause() {
        resumed = false;
        for (Fragment fragment : new ArrayList<>(added)) fragment.performPause();
    }
}
