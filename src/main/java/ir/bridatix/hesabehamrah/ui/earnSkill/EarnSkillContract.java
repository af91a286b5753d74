/*
 * Declares the single callback the skill fragments implement to receive a loaded service list.
 */
package ir.bridatix.hesabehamrah.ui.earnSkill;

import ir.bridatix.hesabehamrah.base.BaseView;
import ir.bridatix.hesabehamrah.model2.Service;

import java.util.List;

public interface EarnSkillContract {
    interface View extends BaseView {
        void showItems (List<Service> services);
    }
}
