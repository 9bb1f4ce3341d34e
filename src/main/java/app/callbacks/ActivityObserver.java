/*
 * Relays LiveData emissions into one of four activities. The constructor's int picks the branch,
 * and the BaseActivity is cast to the type that branch needs, so a kind paired with the wrong
 * activity throws ClassCastException on the first emission. Kind 0 copies a toggle option into the
 * approval container's toolbar. Kind 1 feeds paged announcements into a list with a swipe-refresh
 * spinner. Kind 2 tracks loading of delivery custom fields and rebuilds the app-wide address keys.
 * Any other kind drives the shop list's cart button and opens the cart.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import approvals.ToggleOption;

import app.shop.model.AddressFields;
import app.model.Announcement2;
import app.feed.FeedPage;
import app.di2.MainApplication;
import app.analytics.AddressUtils;
import jsonmodel.JsonModel;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.network.Resource;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.paging.PagedData;
import app.shop3.Cart;
import app.shop3.CartItemRemover;
import app.ui.widgets.CartBadgeView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.activity.notification.MessageListAdapter;
import com.valbemex.client.activity.shop.DeliveryDetailsCartActivity;
import com.valbemex.client.activity.shop.ShopListActivity;
import com.valbemex.client.components.widget.TestableSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public final class ActivityObserver implements Observer {

  /**
   * Picks the branch in onChanged: 0, 1 and 2 have their own cases, and any other value takes the
   * shop-list branch.
   */
  public final int kind;
  public final BaseActivity activity;

  public ActivityObserver(BaseActivity baseActivity, int i) {
    this.kind = i;
    this.activity = baseActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.kind;
    BaseActivity baseActivity = this.activity;
    switch (i) {
      case 0:
        ApprovalContainerActivity approvalContainerActivity = (ApprovalContainerActivity) baseActivity;
        ToggleOption toggleOption = (ToggleOption) obj;
        approvalContainerActivity.getClass();
        // A null option leaves the title, filter and sub-header flags as they were; updateToolbar
        // runs only after all three are set.
        if (toggleOption != null) {
          approvalContainerActivity.title = toggleOption.text;
          approvalContainerActivity.showFilter = toggleOption.enabled;
          approvalContainerActivity.subHeaderVisible = toggleOption.visible;
          approvalContainerActivity.updateToolbar();
        }
        break;
      case 1:
        AnnouncementListActivity announcementListActivity = (AnnouncementListActivity) baseActivity;
        Resource<PagedData<FeedPage>> resource = (Resource) obj;
        int announcementRequestCode = AnnouncementListActivity.REQUEST_CODE;
        announcementListActivity.getClass();
        if (resource != null) {
          int type = resource.type;
          // Only type 1 shows the spinner; every other type, 2 and 3 included, turns it off, and a
          // missing swipe layout is skipped.
          boolean refreshing = type == 1;
          TestableSwipeRefreshLayout testableSwipeRefreshLayout = announcementListActivity.swipeRefresh;
          if (testableSwipeRefreshLayout != null) {
            testableSwipeRefreshLayout.setRefreshing(refreshing);
          }
          if (type != 2) {
            // Type 3 recomputes the empty view and hides the loader only when it still carries a
            // value; types other than 2 and 3 change only the spinner.
            if (type == 3 && resource.value != null) {
              announcementListActivity.updateEmptyState();
              announcementListActivity.hideLoading();
            }
          } else {
            PagedData<FeedPage> pagedResult = resource.value;
            if (pagedResult != null) {
              JsonModel jsonModel = (FeedPage) pagedResult.data;
              // Page 1 clears the adapter before appending, so a refresh replaces the list while
              // later pages extend it; the clear is skipped once the activity is no longer alive.
              if (pagedResult.pageNumber == 1 && announcementListActivity.isActivityAlive()) {
                MessageListAdapter messageListAdapter = announcementListActivity.adapter;
                messageListAdapter.getClass();
                messageListAdapter.items = new ArrayList();
                messageListAdapter.notifyDataSetChanged();
              }
              // A page without data still hides the loader; only its "items" array, read as
              // Announcement2 objects, is appended.
              if (jsonModel != null) {
                announcementListActivity.appendItems(jsonModel.getAJSONObjectArray(Announcement2.class, "items"));
              }
              announcementListActivity.hideLoading();
            }
          }
        }
        break;
      case 2:
        DeliveryDetailsCartActivity deliveryDetailsCartActivity = (DeliveryDetailsCartActivity) baseActivity;
        Outcome<List<AddressFields>> outcome = (Outcome) obj;
        deliveryDetailsCartActivity.getClass();
        // A null outcome fails both instanceof checks and takes the last branch, which hides
        // progress and clears the fields.
        if (outcome instanceof Loading) {
          deliveryDetailsCartActivity.setProgressVisible(true);
        } else if (outcome instanceof Success) {
          deliveryDetailsCartActivity.setProgressVisible(false);
          List<AddressFields> list = (List) ((Success) outcome).data;
          deliveryDetailsCartActivity.customFieldList = list;
          // The list is stored even when empty or null, but address keys are rebuilt only for a
          // non-empty list; otherwise the previous keys stay.
          if (list != null && !list.isEmpty()) {
            MainApplication.appCore.addressKeys =
              AddressUtils.buildPhysicalAddress(MainApplication.appCore.getDefaultPhysicalAddress(), deliveryDetailsCartActivity.customFieldList);
          }
        } else {
          deliveryDetailsCartActivity.setProgressVisible(false);
          deliveryDetailsCartActivity.customFieldList = null;
        }
        break;
      default:
        ShopListActivity shopListActivity = (ShopListActivity) baseActivity;
        Resource<Cart> resource2 = (Resource) obj;
        String shopListTag = ShopListActivity.TAG;
        shopListActivity.getClass();
        if (resource2 != null) {
          int type2 = resource2.type;
          CartItemRemover cartItemRemover = shopListActivity.cartItemRemover;
          // The values are View visibilities, 0 VISIBLE and 8 GONE. Type 1 gives progress 0,
          // content 8 and an unclickable button; any other type gives progress 8, content 0 and a
          // clickable button.
          int progressVisibility = 8;
          int contentVisibility;
          if (type2 != 1) {
            contentVisibility = 0;
          } else {
            contentVisibility = 8;
          }
          if (type2 == 1) {
            progressVisibility = 0;
          }
          CartBadgeView cartButton = cartItemRemover.cartCallback;
          View button = cartButton.rootView;
          // Without a root view the badge is left as it is, but the error dialog and navigation
          // below still run.
          if (button != null) {
            button.setClickable(progressVisibility == 0 ? false : true);
            cartButton.imageView.setVisibility(contentVisibility);
            cartButton.badgeView.setVisibility(contentVisibility);
            cartButton.progressBar.setVisibility(progressVisibility);
          }
          if (type2 != 2) {
            if (type2 == 3) {
              shopListActivity.showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
            }
          } else {
            // Type 2 with a cart opens the shopping cart screen and then pushes the cart to the
            // remover; type 2 without a cart does nothing more.
            Cart cart = resource2.value;
            if (cart != null) {
              ServiceLocator.getService(IntentNavigator.class).getClass();
              IntentNavigator.startShoppingCart(shopListActivity);
              shopListActivity.cartItemRemover.notifyCartChanged(cart, false);
            }
          }
        }
        break;
    }
  }
}
