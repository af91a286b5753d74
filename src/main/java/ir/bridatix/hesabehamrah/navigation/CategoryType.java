/*
 * Enumerates the fragment categories, each pairing a numeric id from 1 to 5 with its own
 * createFragment, which builds a new fragment on every call. ContentFactory is the public entry
 * point for creating them.
 */
package ir.bridatix.hesabehamrah.navigation;

import android.support.v4.app.Fragment;

import ir.bridatix.hesabehamrah.ui.earnSkill.ArtSkillFragment;
import ir.bridatix.hesabehamrah.ui.earnSkill.CookingSkillFragment;
import ir.bridatix.hesabehamrah.ui.earnSkill.TricksSkillFragment;
import ir.bridatix.hesabehamrah.ui.search.SearchSeriesFragment;
import ir.bridatix.hesabehamrah.ui.search.SearchVideoFragment;

public enum CategoryType {
    FRAGMENT_ART(1) {
        @Override
        public Fragment createFragment() {
            return new ArtSkillFragment();
        }
    },
    FRAGMENT_COOKING(2) {
        @Override
        public Fragment createFragment() {
            return new CookingSkillFragment();
        }
    },
    FRAGMENT_TRICKS(3) {
        @Override
        public Fragment createFragment() {
            return new TricksSkillFragment();
        }
    },
    FRAGMENT_SERVICE(4) {
        @Override
        public Fragment createFragment() {
            return new SearchSeriesFragment();
        }
    },
    FRAGMENT_VIDEO(5) {
        @Override
        public Fragment createFragment() {
            return new SearchVideoFragment();
        }
    };

    private int id;

    CategoryType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Package-private, so code outside this package creates fragments through ContentFactory
     * rather than calling this directly.
     */
    abstract Fragment createFragment();
}
