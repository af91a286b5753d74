/*
 * Loads the services of one category for a skill fragment. loadSkills builds an ApiCallback around
 * the data manager's category request, which is inherited from BasePresenter. Its callbacks send
 * the service list, an error toast or a progress call to the attached view.
 */
package ir.bridatix.hesabehamrah.ui.earnSkill;

import ir.bridatix.hesabehamrah.base.BasePresenter;
import ir.bridatix.hesabehamrah.request.CategoryRequest;
import ir.bridatix.hesabehamrah.network.ApiCallback;
import ir.bridatix.hesabehamrah.model2.ServiceList;

public class EarnSkillPresenter extends BasePresenter<EarnSkillContract.View> {
    EarnSkillPresenter (EarnSkillContract.View view) {
        super.attachView(view);
    }

    public void loadSkills (int id) {
        new ApiCallback<ServiceList>(dataManager.getServicesByCategory(new CategoryRequest(id))) {
            @Override
            public void onSuccess (ServiceList result) {
                view.showItems(result.getServices());
            }

            @Override
            public void onError (String e) {
                view.showToast(e);
            }

            @Override
            public void onNoInternet () {
                // No connection is reported as showProgress, which the skill fragments use to stop
                // their loading indicators.
                view.showProgress();
            }
        };
    }
}
