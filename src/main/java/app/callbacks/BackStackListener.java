/*
 * Rebuilds the approval container's filter, sub-header and toolbar from the fragments present each
 * time the back stack changes. Filter and sub-header are hidden first. Then three independent tag
 * lookups run in order. The item list brings back a label filter, the item action screen hides it
 * again and refreshes the toolbar, and the config screen resets the view model's tab counts.
 * Because the action check runs after the list check, a stack holding both fragments ends with the
 * filter hidden.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.approval.points.ApprovalMenuProvider;
import app.newsfeed3.LabelIndex;
import app.approvals.ApprovalsViewModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalConfigFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {

  public final ApprovalContainerActivity container;

  public BackStackListener(ApprovalContainerActivity approvalContainerActivity) {
    this.container = approvalContainerActivity;
  }

  @Override
  public final void onBackStackChanged() {
    ApprovalContainerActivity approvalContainerActivity = this.container;
    // Resetting first means a screen that matches none of the checks below keeps filter and
    // sub-header hidden; 8 is View.GONE.
    approvalContainerActivity.setFilterVisible(false);
    approvalContainerActivity.subHeader.setVisibility(8);
    FragmentManager supportFragmentManager = approvalContainerActivity.getSupportFragmentManager();
    // The filter returns only for the item list with at least two labels; with a single label it
    // stays hidden.
    if (supportFragmentManager
      .findFragmentByTag("com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment") instanceof ApprovalItemListFragment
      && approvalContainerActivity.filterLabels.size() > 1) {
      LabelIndex labelIndex = new LabelIndex();
      labelIndex.labels = approvalContainerActivity.filterLabels;
      labelIndex.firstIndex = 2131231242;
      labelIndex.lastIndex = R.color.grey40;
      approvalContainerActivity.filterState = labelIndex;
      approvalContainerActivity.subHeader.setVisibility(0);
      approvalContainerActivity.setFilterVisible(true);
      // Each return to the list resets the selection to the first filter key. This applies to the
      // filter state and to the menu provider's static, and selectedFilter goes back to 1, so an
      // earlier choice is not kept.
      approvalContainerActivity.filterState.count = approvalContainerActivity.getFirstFilterKey();
      ApprovalMenuProvider.lastSelectedId = approvalContainerActivity.getFirstFilterKey();
      approvalContainerActivity.selectedFilter = 1;
      approvalContainerActivity.bindSubHeader(approvalContainerActivity.filterState);
    }
    if (approvalContainerActivity.getSupportFragmentManager()
      .findFragmentByTag(ApprovalItemActionFragment.approvalConfigClassName) instanceof ApprovalItemActionFragment) {
      approvalContainerActivity.updateToolbar();
      approvalContainerActivity.subHeader.setVisibility(8);
      approvalContainerActivity.toolbarHelper.setMenuItemVisible(R.id.filter, false);
      approvalContainerActivity.toolbarHelper.setMenuItemEnabled(R.id.filter, false);
    }
    FragmentManager fragmentManager = approvalContainerActivity.getSupportFragmentManager();
    Consumer approvalConfigCallback = ApprovalConfigFragment.approvalConfigCallback;
    Fragment configFragment = fragmentManager
      .findFragmentByTag("com.valbemex.client.activity.approvals.ui.ApprovalConfigFragment");
    if (configFragment instanceof ApprovalConfigFragment && configFragment.isAdded()) {
      ApprovalsViewModel approvalsViewModel = approvalContainerActivity.viewModel;
      approvalsViewModel.getClass();
      // With the config fragment shown again, the view model's tab counts are replaced with a new
      // instance (not while it waits in the back stack: the chosen config's editable levels stay).
      approvalsViewModel.tabCounts = new MutableLiveData<>();
    }
  }
}
