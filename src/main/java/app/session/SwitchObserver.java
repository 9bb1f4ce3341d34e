/*
 * LiveData observer whose behaviour depends on kind: 0 starts the session retry for a passcode
 * fragment once the activity status is Completed, 1 updates one inbox message row, and any other
 * value drives a shop list's paging footer and product list. The constructor takes kind before
 * target, unlike the other kind-based classes here.
 */
package app.session;

import androidx.lifecycle.Observer;

import app.analytics.ViewUtils;
import app.api.ServiceLocator;
import app.media.upload.SessionRetryManager;
import app.network.Resource;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.notification.InboxMessageActivity;
import com.valbemex.client.activity.notification.MessageListAdapter;
import com.valbemex.client.activity.shop.ShopListActivity;

import featureflag.service.ActivityStatus;

import java.util.List;

import messages.Message2;
import messages.MessageListItem;

public final class SwitchObserver implements Observer {


    public final Object target;
    public final int kind;

    public SwitchObserver(  int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            case 0: {
                PasscodeFragment fragment = (PasscodeFragment) this.target;
                ActivityStatus status = (ActivityStatus) t;
                if (status == ActivityStatus.Completed) {
                    // The fragment must be hosted by a BaseActivity, or this cast fails.
                    ServiceLocator.getService(SessionRetryManager.class).start((BaseActivity) fragment.getActivity(), fragment);
                }
                return;
            }
            case 1: {
                InboxMessageActivity activity = (InboxMessageActivity) this.target;
                Resource resource = (Resource) t;
                // Only type 2 resources carry a message; null or other types leave the list
                // untouched.
                if (resource != null && resource.type == 2) {
                    Message2 message = (Message2) resource.value;
                    MessageListItem item = new MessageListItem(message, activity.getResources());
                    if (activity.isActivityAlive()) {
                        MessageListAdapter adapter = activity.adapter;
                        // Replace the matching item in place and refresh only that row
                        int indexOf = adapter.items.indexOf(item);
                        // indexOf uses MessageListItem equality, so the new item finds the row of
                        // the message it replaces; a message not in the list is ignored.
                        if (indexOf >= 0) {
                            adapter.items.set(indexOf, item);
                            adapter.notifyItemChanged(indexOf);
                        }
                    }
                }
                return;
            }
            default: {
                ShopListActivity activity = (ShopListActivity) this.target;
                Resource resource = (Resource) t;
                if (resource != null) {
                    int status = resource.type;
                    // The footer progress shows only for status 1 and is hidden for every other
                    // status.
                    ViewUtils.setVisible(activity.footerProgress, status == 1);
                    if (status != 2) {
                        if (status == 3) {
                            activity.showToast(R.string.SYSTEM_NETWORK_ERROR, 0);
                            // paginator.loading is cleared after data (2) or an error (3); other
                            // statuses leave it unchanged.
                            activity.paginator.loading = false;
                        }
                    } else {
                        // A type 2 resource's value must be a List of products for this cast.
                        activity.addProducts((List) resource.value);
                        activity.paginator.loading = false;
                    }
                }
                return;
            }
        }
    }
}
