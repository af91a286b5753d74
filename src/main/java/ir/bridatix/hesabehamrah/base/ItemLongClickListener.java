/*
 * Same shape as the click callback, fired for long clicks on an item.
 */
package ir.bridatix.hesabehamrah.base;

import android.view.View;

public interface ItemLongClickListener {
    <E> void onItemLongClick(Enum type, E data, View view);
}
