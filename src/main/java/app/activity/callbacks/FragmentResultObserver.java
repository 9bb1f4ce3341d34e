package app.activity.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalCountFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;

import app.approval.points.ApprovalCountAdapter;
import net.sydalor.ApiResponse;
import approvals.ApprovalComment;
import approvals.ApprovalCount;
import jsonmodel.JsonModel;

import java.util.ArrayList;

/**
 * Observer that handles a result for a fragment or activity chosen by a {@code kind} tag.
 *
 * <p>Kind 0: BaseActivity connectivity result.</p>
 * <p>Kind 1: ApprovalCountFragment category count load.</p>
 * <p>Other kinds: ApprovalItemListFragment response.</p>
 */
public final class FragmentResultObserver implements Observer {

	public final int    kind;
	public final Object target;

	public FragmentResultObserver(int kind, Object target) {
		this.kind   = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object data) {
		// The kind fixed at construction decides how both target and data are cast, so a kind
		// paired with the wrong types throws ClassCastException here.
		switch (kind) {

			default:
				// ApprovalItemListFragment: reload on success, otherwise show the error; then refresh the adapter and dismiss the loader.
				ApprovalItemListFragment frag = (ApprovalItemListFragment) target;
				ApiResponse response = (ApiResponse) data;
				int i = ApprovalItemListFragment.initialPage;
				// A null response skips both the reload and the error message, but the adapter
				// refresh and loader dismissal below still run.
				if (response != null && response.getBoolean("success")) {
					frag.loadApprovals(frag.approvalLevel);
				} else if (response != null) {
					frag.showMessage(0, response.getData().getString("errorMessage", true, true));
				}
				frag.adapter.notifyDataSetChanged();
				frag.loadingDialog.dismiss();
				break;

			case 1:
				// ApprovalCountFragment: populate the count list once the response arrives.
				String name = ApprovalCountFragment.CONFIG_FRAGMENT_NAME;
				final ApprovalCountFragment f = (ApprovalCountFragment) target;
				final JsonModel jsonModel = (ApprovalComment) data;
				// The list is built only while the fragment is attached and its view is resumed; a
				// response arriving at any other time is dropped and the refresh spinner is left
				// as it was.
				if (f.isAdded() && f.getViewLifecycleOwner().getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
					ArrayList targets = new ArrayList();
					// Pending and completed rows are always present; overdue, in-progress and
					// escalated rows are added only for counts above zero, so the list holds two
					// to five rows.
					targets.add(new ApprovalCount(f.getString(R.string.approval_pending_nomination), f.approvalConfigId));
					if (jsonModel.getInt("staleCount") > 0) targets.add(new ApprovalCount(f.getString(R.string.approval_overdue), f.approvalConfigId));
					if (jsonModel.getInt("inProcessCount") > 0) targets.add(new ApprovalCount(f.getString(R.string.approval_in_progress), f.approvalConfigId));
					if (jsonModel.getInt("superApproveCount") > 0) targets.add(new ApprovalCount(f.getString(R.string.approval_escalated), f.approvalConfigId));
					targets.add(new ApprovalCount(f.getString(R.string.approval_completed), f.approvalConfigId));
					ListAdapter adapter = new ApprovalCountAdapter(f.getResources(), ApprovalCountFragment.countCallback);
					adapter.submitList(targets);
					f.countList.setAdapter(adapter);
					f.swipeRefresh.setRefreshing(false);
				}
				break;

			case 0:
				// BaseActivity: show the offline dialog, or notify and request an award update when online.
				BaseActivity activity = (BaseActivity) target;
				// Unboxing throws NullPointerException if null is posted instead of a Boolean.
				boolean isSuccess = (Boolean) data;
				int i1 = BaseActivity.NO_VALUE;
				if (!isSuccess) {
					activity.showInternetErrorDialog();
				} else {
					// The first commit also told app.connection.ConnectionEvents here, a class
					// that does not stand in the tree and that nothing else names.
					activity.requestAwardUpdate();
				}
				break;
		}
	}
}
