package ir.bridatix.hesabehamrah.navigation;

import android.support.v4.app.g;

/**
 * Delegates fragment creation to the CategoryType constant.
 */
public class ContentFactory {

    /**
     * Each call returns a new fragment instance.
     */
    public g createFragment(CategoryType categoryType) {
        return categoryType.createFragment();
    }

}
