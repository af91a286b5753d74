/*
 * Creates a fresh fragment for a category by delegating to the enum constant.
 */
package ir.bridatix.hesabehamrah.navigation;

import android.support.v4.app.Fragment;

public class ContentFactory {

    public Fragment createFragment(CategoryType categoryType) {
        return categoryType.createFragment();
    }

}
