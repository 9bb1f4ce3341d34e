/*
 * Handles LiveData results for two screens chosen by caseId: the approve or deny response for
 * ApprovalItemActionFragment, which ClickListener case 0 registers on a fresh LiveData, and, for
 * any other value, the menu load for ProgramMenuSelectorActivity. The approval branch logs an
 * analytics event, then either shows the error and dismisses the progress dialog or pops back to
 * the approval list. The menu branch drives the swipe refresh spinner and the adapter's groups
 * from the Resource's type and value.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemActionFragment;
import com.valbemex.client.activity.programmenucontent.ProgramMenuSelectorActivity;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import analytics4.AnalyticsTracker;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.network.Resource;
import app.osiris.OsirisUiUtils;
import app.portal.MenuItem2;
import ui.programmenu.MenuExpandableAdapter;
import net.sydalor.ApiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultObserver2 implements Observer {
    public final int caseId;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // i stays 0 and serves as both the showMessage code and the popBackStack flags.
        int i = 0;
        switch (caseId) {
            case 0:
                ApprovalItemActionFragment approvalItemActionFragment = (ApprovalItemActionFragment) target;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i2 = approvalItemActionFragment.actionMode;
                // The event is chosen from actionMode alone, before success is checked, so a
                // failed submit is logged too; modes other than 1 and 2 log nothing.
                if (i2 == 2) {
                    ((AnalyticsTracker) ServiceLocator.getService(AnalyticsTracker.class)).logSimpleEvent("Approved");
                } else if (i2 == 1) {
                    ((AnalyticsTracker) ServiceLocator.getService(AnalyticsTracker.class)).logSimpleEvent("Denied");
                }
                // A null response only dismisses the dialog; a response without a true success
                // flag also shows its errorMessage first.
                if (apiResponse == null || !apiResponse.getBoolean("success")) {
                    if (apiResponse != null) {
                        approvalItemActionFragment.showMessage(i, apiResponse.getData().getString("errorMessage", true, true));
                    }
                    approvalItemActionFragment.progressDialog.dismiss();
                    return;
                }
                // With flags 0, entries above the ApprovalItemListFragment entry are popped and
                // that entry itself stays.
                approvalItemActionFragment.getActivity().getSupportFragmentManager().popBackStack("com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment", i);
                return;
            default:
                ProgramMenuSelectorActivity programMenuSelectorActivity = (ProgramMenuSelectorActivity) target;
                Resource resource = (Resource) obj;
                int i3 = ProgramMenuSelectorActivity.DEFAULT_STATE;
                programMenuSelectorActivity.getClass();
                if (resource != null) {
                    // Only types 2 and 3 change the screen; any other type sets refreshing and
                    // returns, leaving the spinner on.
                    int i4 = resource.type;
                    TestableSwipeRefreshLayout testableSwipeRefreshLayout = programMenuSelectorActivity.refreshLayout;
                    if (testableSwipeRefreshLayout != null) {
                        // Set on every non-null emission, before the type is checked.
                        testableSwipeRefreshLayout.setRefreshing(true);
                    }
                    if (i4 != 2) {
                        if (i4 == 3) {
                            // Type 3 shows the network error dialog, stops the spinner and
                            // refreshes the empty state.
                            programMenuSelectorActivity.showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
                            TestableSwipeRefreshLayout testableSwipeRefreshLayout2 = programMenuSelectorActivity.refreshLayout;
                            if (testableSwipeRefreshLayout2 != null) {
                                testableSwipeRefreshLayout2.setRefreshing(false);
                            }
                            programMenuSelectorActivity.updateEmptyState();
                            return;
                        }
                        return;
                    }
                    List list = (List) resource.value;
                    // With the new app bar, the settings' extraMenuItems are appended to the
                    // loaded list itself; a null setting adds nothing, and a null list receives no
                    // extras.
                    if (OsirisUiUtils.isNewAppBarEnabled()) {
                        List<MenuItem2> list2 = MainApplication.settings.extraMenuItems;
                        if (list2 == null) {
                            list2 = new ArrayList<>();
                        }
                        if (list != null) {
                            list.addAll(list2);
                        }
                    }
                    MenuExpandableAdapter menuExpandableAdapter = programMenuSelectorActivity.adapter;
                    if (list == null) {
                        menuExpandableAdapter.getClass();
                        list = Collections.emptyList();
                    }
                    // Example: 3 loaded groups plus 2 extra items give the adapter 5 groups; a
                    // null list gives it an empty list.
                    menuExpandableAdapter.groups = list;
                    programMenuSelectorActivity.adapter.notifyDataSetChanged();
                    TestableSwipeRefreshLayout testableSwipeRefreshLayout3 = programMenuSelectorActivity.refreshLayout;
                    if (testableSwipeRefreshLayout3 != null) {
                        testableSwipeRefreshLayout3.setRefreshing(false);
                    }
                    // Runs after the groups are set, so it sees the new list.
                    programMenuSelectorActivity.updateEmptyState();
                    return;
                }
                return;
        }
    }

    public ResultObserver2(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }
}
