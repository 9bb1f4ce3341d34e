package app.callbacks;

import android.database.Cursor;

import androidx.compose.ui.platform.r2_2;
import androidx.transition.Transition;

import app.api.ServiceLocator;
import app.approvals.ApprovalsViewModel;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.ui.widgets.ScreenBoundsTransition;
import approvals.ApprovalEditDropDown;
import approvals.ApprovalRequest;
import codec.Encoding;
import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment;
import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import guard.SyncGuard;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.navigation.SentryNavigationListener;
import metrics.DroppedEvent;
import repository.ApprovalRepository;
import store.EventStorage;
import store.ProfileDirectory;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import transitions.DetailsReturnTransition;
import unnamed.ComposeUtils;
import util.TaskUtils;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * One class serves several interfaces, and each method casts owner to a different type. Owner must
 * match the interface the instance is called through.
 */
public final class ApprovalTaskHandler implements ItemClickListener, SyncGuard.Section, ProfileDirectory.ProfileListener,
        Continuation, ScopeCallback {
    public final Object owner;

    @Override
    public void onItemClick(Object p0) {
        ApprovalItemListFragment fragment = (ApprovalItemListFragment) owner;
        ApprovalRequest approval = (ApprovalRequest) p0;
        int i2 = ApprovalItemListFragment.initialPage;
        // Only unread approvals send a read-state update. Its errors go to a handler that ignores
        // them.
        if (!approval.getBoolean("isRead")) {
            ApprovalRepository repository = ServiceLocator.getService(ApprovalRepository.class);
            RequestDispatcher dispatcher = MainApplication.dispatcher;
            ComposeUtils callback = new ComposeUtils();
            NoOpResultCallback errorHandler = new NoOpResultCallback();
            // A non-numeric pk throws NumberFormatException here, before any transition is set up.
            int approvalPk = Integer.parseInt(approval.getPk());

            ApprovalRepository.updateReadState(dispatcher, callback, errorHandler, approvalPk, true);
        }

        Transition screenBoundsTransition = new ScreenBoundsTransition();
        screenBoundsTransition.setDuration(300L);
        Transition.EpicenterCallback epicenterCallback = new FragmentEpicenterCallback(fragment);
        com.valbemex.client.R = epicenterCallback;
        fragment.setExitTransition(screenBoundsTransition);
        fragment.setReenterTransition(null);

        String title = String.format(fragment.getString(R.string.approval_details_header),
                approval.getStringOrEmpty("approvalRequestID"));

        String searchQuery = fragment.searchQuery;
        int flags = fragment.configId;
        boolean isEditable = fragment.loadPending;
        ApprovalEditDropDown info = fragment.editDropDown;

        // The title is kept in a static field, shared by every details fragment.
        ApprovalItemDetailsFragment.listTitle = title;

        // Screen Transition Fragment
        ApprovalItemDetailsFragment detailsFragment = new ApprovalItemDetailsFragment();
        detailsFragment.approval = approval;
        detailsFragment.referenceContext = searchQuery;
        detailsFragment.flags = flags;
        detailsFragment.isEditable = isEditable;
        detailsFragment.info = info;
        Transition enterTransition = new androidx.transition.c_2(1);
        enterTransition.setStartDelay(200L);
        enterTransition.setDuration(300L);
        detailsFragment.setEnterTransition(enterTransition);
        DetailsReturnTransition returnTransition = new DetailsReturnTransition();
        detailsFragment.setReturnTransition(returnTransition);

        ApprovalsViewModel viewModel = fragment.viewModel;
        // The view model gets a new instance before the details fragment is shown.
        viewModel.lastResponse = new androidx.lifecycle.j0_2<>();

        r2_2.v(fragment.getFragmentManager(),
                detailsFragment,
                "com.valbemex.client.activity.approvals.ui.ApprovalItemDetailsFragment",
                true, null);
    }

    public ApprovalTaskHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object execute() {
        EventStorage channel = (EventStorage) owner;
        return channel.purge();
    }

    @Override
    public Object apply(Object o) {
        ProfileDirectory profileDirectory = (ProfileDirectory) owner;
        Cursor cursor = (Cursor) o;
        Encoding encoding = ProfileDirectory.DEFAULT_ENCODING;
        // Column 0 must be the profile id and column 1 the first name. Each row is recorded as
        // dropped with MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            int userProfileId = cursor.getInt(0);
            String firstName = cursor.getString(1);
            profileDirectory.recordDropped(userProfileId,
                    DroppedEvent.Reason.MAX_RETRIES_REACHED, firstName);
        }
        return null;
    }

    @Override
    public void run(Scope it) {
        Object owner = this.owner;
        SentryNavigationListener listener = (SentryNavigationListener) owner;
        // Check and clear run under transactionLock, so the transaction cannot change between
        // them. It is cleared only if it is still the listener's active one.
        synchronized (it.transactionLock) {
            if (Objects.equals(it.transaction, listener.activeTransaction)) {
                it.clearTransaction();
            }
        }
    }

    @Override
    public Object then(Task it) {
        CountDownLatch signal = (CountDownLatch) owner;
        ExecutorService executor = TaskUtils.EXECUTOR;
        // The latch counts down whatever the task outcome, so a waiter is released on failure too.
        signal.countDown();
        return null;
    }
}
