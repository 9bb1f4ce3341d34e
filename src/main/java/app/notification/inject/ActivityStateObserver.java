/*
 * Applies loading results to one of two screens, chosen by the kind fixed at construction: kind 0
 * updates the inbox message list, and any other kind updates the shop list. Each onChanged call
 * casts its argument to a Resource and branches on its type code: 1 shows progress, 2 delivers
 * loaded data, and 3 ends loading (on the shop list, with an error). The activity must match the
 * kind, or the cast throws.
 */
package app.notification.inject;

import androidx.lifecycle.Observer;

import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.notification.InboxMessageActivity;
import com.valbemex.client.activity.notification.MessageListAdapter;
import com.valbemex.client.activity.shop.ShopListActivity;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import app.network.Resource;
import app.paging.PagedData;

import jsonmodel.JsonModel;

import messages.Message2;
import messages.Notice;

import java.util.ArrayList;
import java.util.Collection;

/**
 * observes loading results for InboxMessageActivity (kind 0)
 * and ShopListActivity (any other kind)
 */
public final class ActivityStateObserver implements Observer {

    public final int kind;
    public final BottomNavigationActivity activity;

    public ActivityStateObserver(BottomNavigationActivity act, int num) {
        this.kind = num;
        this.activity = act;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Resource resource1 = (Resource) obj;
                int i = InboxMessageActivity.DEFAULT_VALUE;
                InboxMessageActivity activity = (InboxMessageActivity) this.activity;
                activity.getClass();
                if (resource1 != null) {
                    int type = resource1.type;
                    // Only type 1 keeps the refresh spinner on, and every other type, including 2
                    // and 3, turns it off.
                    boolean z = type == 1;
                    TestableSwipeRefreshLayout refreshLayout = activity.swipeRefresh;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(z);
                    }
                    if (type != 2) {
                        // A type 3 result with no value only stops the spinner. With a value it
                        // also refreshes the badge on page 1, updates the empty state and hides
                        // the loading view.
                        if (type == 3 && resource1.value != null) {
                            PagedData ld = ((PagedData) resource1.value);
                            if (ld.pageNumber == 1) {
                                activity.updateBadge();
                            }
                            activity.updateEmptyState();
                            activity.hideLoading();
                        }
                    } else if (resource1.value != null) {
                        PagedData data = ((PagedData) resource1.value);
                        JsonModel notice = (Notice) data.data;
                        // Page 1 starts over: the adapter gets a fresh empty list before the items
                        // are appended, while later pages append to what is already there.
                        if (data.pageNumber == 1) {
                            // The list is reset only while the activity is alive, but the badge
                            // updates either way.
                            if (activity.isActivityAlive()) {
                                MessageListAdapter adapter1 = activity.adapter;
                                adapter1.items = new ArrayList();
                                adapter1.notifyDataSetChanged();
                            }
                            activity.updateBadge();
                        }
                        // The items are the notice's "items" array parsed as Message2, and loading
                        // is hidden even when the notice is null.
                        if (notice != null) {
                            activity.appendItems(notice.getAJSONObjectArray(Message2.class, "items"));
                        }
                        activity.hideLoading();
                    }
                }
                break;
            }
            default: {
                Resource resource2 = (Resource) obj;
                String str = ShopListActivity.TAG;
                ShopListActivity activity = (ShopListActivity) this.activity;
                activity.getClass();
                if (resource2 != null) {
                    int type = resource2.type;
                    if (type != 1) {
                        if (type != 2) {
                            if (type == 3) {
                                activity.setProgressVisible(false);
                                activity.showError();
                            }
                        } else {
                            activity.setProgressVisible(false);
                            activity.items.clear();
                            // The list is cleared and refilled in place from the value, which must
                            // be a Collection, and then the whole adapter redraws.
                            activity.items.addAll((Collection) resource2.value);
                            activity.adapter.notifyDataSetChanged();
                        }
                    } else {
                        activity.setProgressVisible(true);
                    }
                }
                break;
            }
        }
    }
}
