/*
 * Callback for an item click, carrying an enum type, data and the clicked view.
 */
package ir.bridatix.hesabehamrah.base;

import android.view.View;

public interface ItemClickListener {
    <E> void onItemClick(Enum type, E data, View view);
}
