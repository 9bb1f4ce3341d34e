/*
 * One object that implements several callback interfaces, where owner, and for two methods mode,
 * decides which screen or service a callback serves. Each entry point casts owner to the type it
 * expects, so an instance must be built with an owner that matches the callback it is registered
 * as. The entry points cover analytics connector setup, task completion, tab labels, network
 * responses, menu clicks and dialog buttons. They share no state beyond the two final fields.
 */
package app.media.upload;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.j1_2;
import androidx.fragment.app.Fragment;

import analytics2.BreadcrumbEventListener;
import analytics2.EventLatchWaiter;
import app.analytics.ButtonClickListener;
import app.di2.MainApplication;
import app.model.JsonModelD;
import app.osiris.OsirisUiUtils;
import app.portal.ProgramInfo;
import app.update.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.valbemex.client.R;
import com.valbemex.client.activity.login.LoginWebActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment;
import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;
import com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel;
import com.valbemex.client.osiris.profile.ui.RecognitionMomentsFragment;
import com.valbemex.client.osiris.settings.ui.TimeZoneSettingFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import common.IdGenerator;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import crash.AnalyticsProxy;
import crashanalytics.ConnectorListener;
import common.BreadcrumbHandler;
import org.greenrobot.eventbus.EventBus;
import loggers.ConnectorEventLogger;
import messaging.MessagingService;
import androidx.navigation.ActionOnlyNavDirections;
import net.sydalor.ApiResponse;
import newsfeed.presenter.NewsfeedPresenter;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.android.volley.Response;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class MultiEventListener implements Response.Listener, BaseFragmentDialog.ButtonClickListener, j1_2.b_2, TabLayoutMediator.TabConfigurationStrategy, ButtonClickListener, Deferred.DeferredHandler, OnCompleteListener {
    public final int mode;
    public final Object owner;

    public MultiEventListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void handle(Provider deferred) {
        AnalyticsProxy bridge = (AnalyticsProxy) this.owner;
        bridge.getClass();
        // The deferred provider hands over the AnalyticsConnector only once it is available, so
        // the wiring below may run after startup.
        AnalyticsConnector analytics = (AnalyticsConnector) deferred.get();
        ConnectorEventLogger timer = new ConnectorEventLogger(3, analytics);
        ConnectorListener connectorListener = new ConnectorListener();
        // Registration is tried under "clx" first and then under "crash"; when the fallback
        // succeeds it only logs a warning, and setup continues with that handle.
        AnalyticsConnector.AnalyticsConnectorHandle crashlyticsListener = analytics.registerAnalyticsConnectorListener("clx", connectorListener);
        if (crashlyticsListener == null) {
            crashlyticsListener = analytics.registerAnalyticsConnectorListener("crash", connectorListener);
            if (crashlyticsListener != null) {
                AppUtils.logWarning("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // When both registrations return null, nothing is wired, and the bridge keeps whatever
        // listener and logger fields it already had.
        if (crashlyticsListener == null) {
            AppUtils.logWarning("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        BreadcrumbEventListener listener = new BreadcrumbEventListener();
        EventLatchWaiter waiter = new EventLatchWaiter(timer, TimeUnit.MILLISECONDS);
        // The bridge is locked while its pending handlers are read and its two fields are
        // replaced, so no other block synchronized on the bridge sees a half-updated state.
        synchronized (bridge) {
            Iterator iterator = bridge.pendingHandlers.iterator();
            while (iterator.hasNext()) {
                // Each pass assigns breadcrumbSink, leaving it set to the last pending handler;
                // with no pending handlers it is not assigned here.
                listener.breadcrumbSink = (BreadcrumbHandler) iterator.next();
            }
            // The connector listener and the bridge end up sharing one BreadcrumbEventListener and
            // one EventLatchWaiter instance.
            connectorListener.breadcrumbListener = listener;
            connectorListener.eventWaiter = waiter;
            bridge.breadcrumbSource = listener;
            bridge.eventLogger = waiter;
        }
    }

    @Override
    public void onComplete(Task configResult) {
        MessagingService.IntentHandlerEntry entry = (MessagingService.IntentHandlerEntry) this.owner;
        // The task's outcome is not inspected; success or failure, the entry's completion is given
        // a null result.
        entry.completion.trySetResult(null);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = (RecognitionMomentsFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Positions 0 to 3 get the tab_all, tab_sent, tab_received and tab_favorites titles in the
        // same custom layout; any other position leaves the tab unconfigured.
        if (position == 0) {
            tab.setCustomView(R.layout.reco_moments_tab_item);
            TextView textView = (TextView) tab.view.findViewById(R.id.reco_moments_tab_title);
            textView.setText(fragment.getString(R.string.tab_all));
        } else if (position == 1) {
            tab.setCustomView(R.layout.reco_moments_tab_item);
            TextView textView2 = (TextView) tab.view.findViewById(R.id.reco_moments_tab_title);
            textView2.setText(fragment.getString(R.string.tab_sent));
        } else if (position == 2) {
            tab.setCustomView(R.layout.reco_moments_tab_item);
            TextView textView3 = (TextView) tab.view.findViewById(R.id.reco_moments_tab_title);
            textView3.setText(fragment.getString(R.string.tab_received));
        } else if (position == 3) {
            tab.setCustomView(R.layout.reco_moments_tab_item);
            TextView textView4 = (TextView) tab.view.findViewById(R.id.reco_moments_tab_title);
            textView4.setText(fragment.getString(R.string.tab_favorites));
        }
    }

    /**
     * In mode 0, program info and token are stored only on success, but requestFingerprint runs
     * either way so the sequence continues. Any other mode enables announcements, hands the
     * response to the presenter and posts an IdGenerator event.
     */
    @Override
    public void onResponse(Object obj) {
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                SessionRetryManager manager = (SessionRetryManager) owner;
                ApiResponse apiResponse = (ApiResponse) obj;
                manager.getClass();
                if (apiResponse.isSuccess()) {
                    // The program info combines the response data with the current domain, and the
                    // token is then taken from that same data.
                    MainApplication.apiClient.setProgramInfo(new ProgramInfo(apiResponse.getData(), MainApplication.apiClient.getDomain()));
                    MainApplication.apiClient.setPfaToken(apiResponse.getData());
                }
                manager.requestFingerprint();
                return;
            }
            default: {
                NewsfeedPresenter presenter = (NewsfeedPresenter) owner;
                ApiResponse apiResponse = (ApiResponse) obj;
                // The flag is written before the presenter receives the announcement, and the
                // IdGenerator event is posted only after both.
                MainApplication.settings.insert("isAnnouncementEnabled", true);
                presenter.setAnnouncement(new JsonModelD(apiResponse));
                EventBus.getDefault().post(new IdGenerator());
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int mode = this.mode;
        Object owner = this.owner;
        // Here mode 1 selects the member-list fragment and every other mode the notification
        // fragment, whereas onResponse treats 0 as its explicit case.
        switch (mode) {
            case 1: {
                OsirisMemberListFragment fragment = (OsirisMemberListFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (item.getItemId() == R.id.remove_all_members_action) {
                    // Members are cleared and the result is sent first; the adapter then gets a
                    // new list from toList, because ListAdapter ignores a submit of the list
                    // instance it already holds.
                    fragment.getMembers().clear();
                    fragment.sendMemberListResult();
                    androidx.recyclerview.widget.ListAdapter listAdapter = fragment.memberListAdapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(CollectionsKt.toList(fragment.getMembers()));
                    } else {
                        // By the time this throws, the members have already been cleared and the
                        // result has already been sent.
                        Intrinsics.throwUninitializedPropertyAccessException("memberListAdapter");
                        throw null;
                    }
                }
                // True is returned for every item id, matched or not.
                return true;
            }
            default: {
                PlatformNotificationFragment fragment = (PlatformNotificationFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The two ids are checked separately; markAllRead sets the allRead trigger on the
                // activity-scoped NotificationViewModel, so any observer of that view model in the
                // same activity sees true.
                if (item.getItemId() == R.id.markAllRead) {
                    new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(NotificationViewModel.class).getAllReadTrigger().setValue(Boolean.TRUE);
                }
                if (item.getItemId() == R.id.PlatformNotificationSettings) {
                    OsirisUiUtils.removeMenuItem(androidx.appcompat.widget.l_2.n(fragment), new ActionOnlyNavDirections(R.id.notificationSettingsFragment));
                }
                return true;
            }
        }
    }

    @Override
    public void onButtonClicked(BaseFragmentDialog dialog, int actionId, String text) {
        ((LoginWebActivity.LoginWebClient) this.owner).getClass();
        // Only the OK action dismisses the dialog; other action ids leave it open, and the cast
        // above throws if owner is not a LoginWebClient.
        if (actionId == R.string.dialog_action_ok) {
            dialog.dismissInternal(false, false);
        }
    }

    @Override
    public void onClick2(DialogInterface dialogInterface, int which) {
        TimeZoneSettingFragment fragment = (TimeZoneSettingFragment) this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The dialog is dismissed before the back stack is popped for the fragment.
        dialogInterface.dismiss();
        androidx.appcompat.widget.l_2.n(fragment).popBackStack();
    }
}
