/*
 * Static entry points that return Glide's request manager for a context or view, cast to
 * ComponentRequestManager.
 */
package ir.bridatix.hesabehamrah.component;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    public static ComponentRequestManager with(Context context) {
        // The cast throws ClassCastException if Glide returns a manager of another type.
        return (ComponentRequestManager) Glide.with(context);
    }

    public static ComponentRequestManager with(View view) {
        return (ComponentRequestManager) Glide.with(view);
    }
}
