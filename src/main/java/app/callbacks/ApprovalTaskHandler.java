/*
 * Handles a tap on an approval in the list, where owner is an ApprovalItemListFragment. An unread
 * approval is first marked read on the server, with any error ignored and without waiting for the
 * reply. The list fragment then gets an exit transition, and a details fragment is built from the
 * list's current state. The view model's lastResponse is replaced before the details fragment is
 * handed to the fragment manager.
 */
package app.callbacks;

import androidx.compose.ui.platform.r2_2;
import androidx.transition.Transition;

import app.api.ServiceLocator;
import app.approvals.ApprovalsViewModel;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.ui.widgets.ScreenBoundsTransition;
import approvals.ApprovalEditDropDown;
import approvals.ApprovalRequest;
import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import repository.ApprovalRepository;
import transitions.DetailsReturnTransition;
import unnamed.ComposeUtils;

/**
 * Opens an approval's details from the approval list (owner is the ApprovalItemListFragment). R8
 * had merged library callbacks (Sentry's scope callback, a Play services task continuation, the
 * transport's event store and profile cleanup) into this class; nothing in the app called them,
 * so only the list's click stays.
 */
public final class ApprovalTaskHandler implements Consumer<ApprovalRequest> {
    /**
     * Held as Object and cast in onApprovalClicked, so anything other than an
     * ApprovalItemListFragment fails there with a ClassCastException.
     */
    public final Object owner;

    @Override
    public void accept(ApprovalRequest p0) {
        // Consumer entry point: the list passes the tapped ApprovalRequest here and all work
        // happens in onApprovalClicked.
        onApprovalClicked(p0);
    }

    public void onApprovalClicked(Object p0) {
        ApprovalItemListFragment fragment = (ApprovalItemListFragment) owner;
        ApprovalRequest approval = (ApprovalRequest) p0;
        int i2 = ApprovalItemListFragment.initialPage;
        // Only unread approvals cause a network call; approvals already read go straight to the
        // transition setup.
        if (!approval.getBoolean("isRead")) {
            ApprovalRepository repository = ServiceLocator.getService(ApprovalRepository.class);
            RequestDispatcher dispatcher = MainApplication.dispatcher;
            ComposeUtils callback = new ComposeUtils();
            NoOpResultCallback errorHandler = new NoOpResultCallback();
            // The pk is stored as a string but the update takes an int, so a non-numeric pk throws
            // NumberFormatException before any transition is set.
            int approvalPk = Integer.parseInt(approval.getPk());

            // Failures are routed to NoOpResultCallback and dropped, so the details screen opens
            // whether or not the read flag was saved.
            ApprovalRepository.updateReadState(dispatcher, callback, errorHandler, approvalPk, true);
        }

        // The list's exit runs for 300 ms, and its epicenter is taken from the adapter's bounds
        // when the transition asks for it.
        Transition screenBoundsTransition = new ScreenBoundsTransition();
        screenBoundsTransition.setDuration(300L);
        Transition.EpicenterCallback epicenterCallback = new FragmentEpicenterCallback(fragment);
        screenBoundsTransition.setEpicenterCallback(epicenterCallback);
        fragment.setExitTransition(screenBoundsTransition);
        // With no reenter transition, the list reappears without animation when details is popped.
        fragment.setReenterTransition(null);

        // Fills the header format with the request ID, or with an empty string when the approval
        // has no ID.
        String title = String.format(fragment.getString(R.string.approval_details_header),
                approval.getStringOrEmpty("approvalRequestID"));

        // These four values are read from the list at tap time: the search text, the config id,
        // and the edit state that SelectionStateObserver last set.
        String searchQuery = fragment.searchQuery;
        int flags = fragment.configId;
        boolean isEditable = fragment.loadPending;
        ApprovalEditDropDown info = fragment.editDropDown;

        // listTitle is static, so it is shared by every details fragment and holds the title of
        // the most recent tap.
        ApprovalItemDetailsFragment.listTitle = title;

        // Screen Transition Fragment
        ApprovalItemDetailsFragment detailsFragment = new ApprovalItemDetailsFragment();
        detailsFragment.approval = approval;
        detailsFragment.referenceContext = searchQuery;
        detailsFragment.flags = flags;
        detailsFragment.isEditable = isEditable;
        detailsFragment.info = info;
        Transition enterTransition = new androidx.transition.c_2(1);
        // Starting 200 ms in, the 300 ms enter overlaps the last 100 ms of the list's 300 ms exit.
        enterTransition.setStartDelay(200L);
        enterTransition.setDuration(300L);
        detailsFragment.setEnterTransition(enterTransition);
        DetailsReturnTransition returnTransition = new DetailsReturnTransition();
        detailsFragment.setReturnTransition(returnTransition);

        ApprovalsViewModel viewModel = fragment.viewModel;
        // A fresh LiveData means the details screen does not receive the previous response, which
        // a LiveData would otherwise deliver to a new observer.
        viewModel.lastResponse = new androidx.lifecycle.MutableLiveData<>();

        r2_2.v(fragment.getFragmentManager(),
                detailsFragment,
                "com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment",
                true, null);
    }

    public ApprovalTaskHandler(Object owner) {
        this.owner = owner;
    }
}
