// Stand-in for the Android support library's Fragment (not served here): a piece of a FragmentActivity's screen whose lifecycle its FragmentManager runs.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    FragmentManager manager;
    private Bundle arguments;
    private View view;
    private boolean resumed;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public View getView() {
        return view;
    }

    public void startActivity(Intent intent) {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        host.startActivity(intent);
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Attach, create and create-view steps; the view goes into the container when there is one. */
    void performAdd(FragmentManager fm, ViewGroup container) {
        manager = fm;
        host = fm.host;
        onAttach(host);
        host.onAttachFragment(this);
        // Creation always gets a null saved state here. The library passes restored state and also
        // calls onViewCreated, onActivityCreated and onStart.
        onCreate(null);
        view = onCreateView(host.getLayoutInflater(), container, null);
        if (view != null && container != null) container.addView(view);
    }

    void performResume() {
        if (!resumed) {
            resumed = true;
            onResume();
        }
    }

    void performPause() {
        resumed = false;
    }

    /**
     * Removal calls none of the fragment's own callbacks here. The library runs its teardown
     * through onDestroyView, onDestroy and onDetach.
     */
    void performRemove() {
        resumed = false;
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        host = null;
        manager = null;
    }
}
