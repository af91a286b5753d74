/*
 * Lists the services of the cooking skill category in a swipe-to-refresh RecyclerView, and opens
 * the video page for a tapped item. onCreateView inflates the binding and calls onStartData, which
 * creates the presenter, sets up the list and triggers the first load through onRefresh. Each
 * callback from EarnSkillPresenter, whether items, toast, error or progress, ends by stopping the
 * refresh spinner and hiding the shimmer placeholder.
 */
package ir.bridatix.hesabehamrah.ui.earnSkill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hesabehamrah.R;
import ir.bridatix.hesabehamrah.base.BaseFragment;
import ir.bridatix.hesabehamrah.base.ItemClickListener;
import ir.bridatix.hesabehamrah.binding.ServiceListBinding;
import ir.bridatix.hesabehamrah.model2.Service;
import ir.bridatix.hesabehamrah.navigation.ActivityRouter;
import ir.bridatix.hesabehamrah.navigation.CategoryType;
import ir.bridatix.hesabehamrah.navigation.ContentType;
import ir.bridatix.hesabehamrah.ui.adapter.ServiceAdapter;
import ir.bridatix.hesabehamrah.ui.decoration.ListItemDecoration;

import java.util.List;

public class CookingSkillFragment extends BaseFragment<ServiceListBinding, EarnSkillPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, EarnSkillContract.View {
    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(R.layout.fragment_general_recycler);
        // onStartData needs the binding inflated just before it, because it configures
        // binding.generalRv.
        onStartData();
        return binding.getRoot();
    }

    @Override
    public void showProgress () {
        super.showProgress();
        // The presenter calls showProgress when there is no internet. It still ends the spinner
        // and shimmer, so the list does not stay in a loading state.
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showError (String message) {
        super.showError(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showToast (String message) {
        super.showToast(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showItems (List<Service> serviceList) {
        // Each result replaces the whole adapter, so a pull-to-refresh shows only the newest list.
        binding.generalRv.setAdapter(new ServiceAdapter(serviceList, this));
        binding.swipeRefresh.setRefreshing(false);
        binding.shimmerLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onRefresh () {
        presenter.loadSkills(CategoryType.FRAGMENT_COOKING.getId());
    }

    @Override
    public void onStartData () {
        super.onStartData();
        // The presenter must exist before onRefresh is called on the last line of this method.
        presenter = new EarnSkillPresenter(this);
        binding.generalRv.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        binding.generalRv.setHasFixedSize(true);
        binding.generalRv.addItemDecoration(new ListItemDecoration());
        onRefresh();
    }

    @Override
    public void loadData () {
        super.loadData();
        // Pull-to-refresh reaches onRefresh only after loadData has registered this listener.
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public <E> void onItemClick (Enum type, E item, View view) {
        // item is cast to Service, and the routed activity receives "s#" followed by its service
        // id under "idContent".
        startActivity(new Intent(context, new ActivityRouter().getActivityClass(ContentType.VIDEO_PAGE))
                .putExtra("idContent", "s#"+((Service)item).getServiceId()));
    }
}
