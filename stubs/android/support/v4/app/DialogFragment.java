// Stand-in for the Android support library's DialogFragment (not served here): a Fragment whose view is shown in a dialog while it is added.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;

public class DialogFragment extends Fragment {
    private Dialog dialog;
    private boolean dismissed;

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the default dialog theme; the library passes getTheme(), which setStyle can change.
        return new Dialog(getActivity());
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) dialog.dismiss();
        if (manager != null) manager.remove(this);
    }

    @Override
    void performAdd(FragmentManager fm, ViewGroup container) {
        super.performAdd(fm, container);
        if (container != null) return;
        dismissed = false;
        dialog = onCreateDialog(null);
        if (getView() != null) dialog.setContentView(getView());
        dialog.setOwnerActivity(getActivity());
        // Back or a tap outside closes the dialog; the fragment then goes too.
        dialog.setOnDismissListener(d -> dismiss());
    }

    @Override
    void performResume() {
        if (dialog != null && !dismissed && !dialog.isShowing()) dialog.show();
        super.performResume();
    }
}
