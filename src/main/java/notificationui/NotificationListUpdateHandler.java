/*
 * Applies paged notification results to the fragment's list. Loading shows the pagination spinner.
 * A Success is applied only once initialLoadDone is set. It then either resubmits the stored items
 * when the page equals the last stored page, or appends a non-empty page, or shows the empty state
 * for an empty page when the adapter holds no rows. A GenericFailure appends the end-of-list
 * footer and clears hasMorePages. The fragment's items list is the shared accumulator handed to
 * the adapter each time.
 */
package notificationui;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;

import app.notifications2.NotificationInboxMessage;
import app.notifications2.PersonalNotificationResponse;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.PlatformNotificationsBinding;

import newsfeed.reactions.FooterData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationListUpdateHandler extends Lambda implements xq.l_2 {
    public final PlatformNotificationFragment fragment;

    public NotificationListUpdateHandler(PlatformNotificationFragment platformNotificationFragment) {
        super(1);
        this.fragment = platformNotificationFragment;
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        boolean isLoading = outcome instanceof Loading;
        PlatformNotificationFragment platformNotificationFragment = this.fragment;
        if (isLoading) {
            platformNotificationFragment.showPaginationSpinner();
        } else if (outcome instanceof Success) {
            // A Success that arrives before initialLoadDone is dropped entirely: the list is not
            // shown and nothing is stored.
            if (platformNotificationFragment.initialLoadDone) {
                PersonalNotificationResponse personalNotificationResponse = (PersonalNotificationResponse) ((Success) outcome).data;
                platformNotificationFragment.showNotificationList();
                List<NotificationInboxMessage> notificationList = personalNotificationResponse.notificationList;
                // A page counts as unchanged only when a stored page exists and equals the new
                // one, for example the same page delivered twice. An empty stored list never
                // matches, so the new page goes to the append branch.
                boolean unchanged = !platformNotificationFragment.notifications.isEmpty() && Intrinsics.areEqual(platformNotificationFragment.notifications, notificationList);
                // items accumulates every appended page plus any footers; it is mutated in place
                // and submitted again on each update.
                ArrayList arrayList = platformNotificationFragment.items;
                if (unchanged) {
                    ListAdapter listAdapter = platformNotificationFragment.notificationsAdapter;
                    if (listAdapter == null) {
                        // This call always throws; the following throw null only satisfies the
                        // compiler. The same pattern guards every adapter access below.
                        Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                        throw null;
                    }
                    // Submitting the same list instance again is treated by ListAdapter as no
                    // change, so notifyDataSetChanged is what forces the rows to rebind.
                    listAdapter.submitList(arrayList);
                    RecyclerView.Adapter recyclerAdapter = platformNotificationFragment.notificationsAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                        throw null;
                    }
                    recyclerAdapter.notifyDataSetChanged();
                } else {
                    if (!notificationList.isEmpty()) {
                        // Only the latest page is kept in notifications, for the duplicate check
                        // above, while items keeps all pages.
                        platformNotificationFragment.notifications = notificationList;
                        arrayList.addAll(notificationList);
                        // When the response reports no next page, paging is marked finished and a
                        // footer with the end-of-list label is appended after the last page.
                        if (!personalNotificationResponse.pagingInfo.getHasNextPage()) {
                            platformNotificationFragment.hasMorePages = false;
                            String string = platformNotificationFragment.getString(com.valbemex.client.R.string.notification_label_end_of_list);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notification_label_end_of_list)");
                            arrayList.add(new FooterData(string, 2, 0));
                        }
                        ListAdapter listAdapter2 = platformNotificationFragment.notificationsAdapter;
                        if (listAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                            throw null;
                        }
                        listAdapter2.submitList(arrayList);
                        RecyclerView.Adapter recyclerAdapter2 = platformNotificationFragment.notificationsAdapter;
                        if (recyclerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                            throw null;
                        }
                        recyclerAdapter2.notifyDataSetChanged();
                    } else {
                        ListAdapter listAdapter3 = platformNotificationFragment.notificationsAdapter;
                        if (listAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                            throw null;
                        }
                        // An empty page shows the empty state only when the adapter has no rows;
                        // an empty later page leaves the existing rows untouched.
                        if (listAdapter3.getItemCount() == 0) {
                            arrayList.clear();
                            PlatformNotificationsBinding platformNotificationsBinding = platformNotificationFragment.binding;
                            EmptyStateBinding emptyState;
                            View emptyStateView;
                            // The binding and its empty-state part may be null, so each view
                            // lookup is null-guarded and the step is skipped when either is
                            // missing.
                            if (platformNotificationsBinding != null && (emptyState = platformNotificationsBinding.emptyState) != null) {
                                emptyStateView = emptyState.contentLayout;
                            } else {
                                emptyStateView = null;
                            }
                            if (emptyStateView != null) {
                                // 0 is View.VISIBLE.
                                emptyStateView.setVisibility(0);
                            }
                            TextView textView = null;
                            PlatformNotificationsBinding platformNotificationsBinding2 = platformNotificationFragment.binding;
                            if (platformNotificationsBinding2 != null) {
                                EmptyStateBinding emptyState2 = platformNotificationsBinding2.emptyState;
                                if (emptyState2 != null) {
                                    textView = emptyState2.emptyStateText;
                                }
                            }
                            if (textView != null) {
                                String string2 = platformNotificationFragment.getString(com.valbemex.client.R.string.notification_list_empty);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.notification_list_empty)");
                                textView.setText(string2);
                            }
                        }
                    }
                }
            }
        } else if (outcome instanceof GenericFailure) {
            // On failure the footer is appended and hasMorePages is cleared, as on the last page,
            // and the list is shown instead of the spinner.
            ArrayList arrayList2 = platformNotificationFragment.items;
            String string3 = platformNotificationFragment.getString(com.valbemex.client.R.string.notification_label_end_of_list);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.notification_label_end_of_list)");
            arrayList2.add(new FooterData(string3, 2, 0));
            RecyclerView.Adapter recyclerAdapter3 = platformNotificationFragment.notificationsAdapter;
            if (recyclerAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationsAdapter");
                throw null;
            }
            recyclerAdapter3.notifyDataSetChanged();
            platformNotificationFragment.hasMorePages = false;
            platformNotificationFragment.showNotificationList();
        }
        return Unit.INSTANCE;
    }
}
