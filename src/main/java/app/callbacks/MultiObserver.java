/*
 * Dispatches LiveData emissions on kind to one of four screens, casting the target to the type
 * each branch needs. Kind 0 rebinds the approval config list, and kind 1 follows order placement
 * on the delivery details screen. Kind 2 follows a cart change on the shop list, and any other
 * kind lets the splash screen continue once activation completes. Branches 1 and 2 key off the
 * resource type: 1 shows work in progress, 2 handles the result and 3 shows an error.
 */
package app.callbacks;

import android.content.res.Resources;
import android.text.Html;

import androidx.lifecycle.Observer;

import approvals.ApprovalConfig;

import featureflag.service.ActivityStatus;
import app.approval.points.ApprovalConfigAdapter;
import app.di2.MainApplication;
import app.analytics.ActivityDialogListener;
import app.analytics.DialogHelper;
import app.data.Order;
import app.data.Product;
import app.network.Resource;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalConfigFragment;
import com.valbemex.client.activity.shop.DeliveryDetailsCartActivity;
import com.valbemex.client.activity.shop.ShopListActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.view.ActionStateButton;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MultiObserver implements Observer {

  public final int kind;
  public final Object target;

  public MultiObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    switch (i) {
      case 0:
        ApprovalConfigFragment approvalConfigFragment = (ApprovalConfigFragment) obj2;
        List<ApprovalConfig> list = (List) obj;
        // Each emission builds a new adapter with the fragment's static callback and does not
        // update the old one, then stops the refresh spinner.
        approvalConfigFragment.configs = list;
        Consumer consumer = ApprovalConfigFragment.approvalConfigCallback;
        Resources resources = approvalConfigFragment.getResources();
        ApprovalConfigAdapter approvalConfigAdapter = new ApprovalConfigAdapter(resources, consumer);
        approvalConfigAdapter.submitList(approvalConfigFragment.configs);
        approvalConfigFragment.configList.setAdapter(approvalConfigAdapter);
        approvalConfigFragment.swipeRefresh.setRefreshing(false);
        break;
      case 1:
        DeliveryDetailsCartActivity deliveryDetailsCartActivity = (DeliveryDetailsCartActivity) obj2;
        Resource<Order> resource = (Resource) obj;
        deliveryDetailsCartActivity.getClass();
        if (resource != null) {
          final int i2 = resource.type;
          final Order order = resource.value;
          // Nothing happens when the resource carries no order, even for type 1, so an empty
          // progress state shows no dialog.
          if (order != null) {
            if (i2 == 1) {
              DialogHelper.showProgressDialog(deliveryDetailsCartActivity, false);
              deliveryDetailsCartActivity.actionButton.setState(ActionStateButton.ButtonState.working);
              // This break leaves the whole switch, not only the if.
              break;
            } else if (i2 == 2) {
              DialogHelper.runIfActivityActive(deliveryDetailsCartActivity);
              deliveryDetailsCartActivity.actionButton.setState(ActionStateButton.ButtonState.success);
              // The cart items are inserted into the order as "products" before the order is
              // passed to showOrderConfirmation.
              order.insert("products", MainApplication.appCore.getCart().getCartItems());
              deliveryDetailsCartActivity.showOrderConfirmation(order);
            } else if (i2 == 3) {
              DialogHelper.runIfActivityActive(deliveryDetailsCartActivity);
              deliveryDetailsCartActivity.actionButton.setState(ActionStateButton.ButtonState.enabled);
              // The order's "code" picks the message: codes 1 to 4, 10 and 28 have their own text,
              // and any other code gets the general error.
              int i3 = order.getInt("code");
              if (i3 == 1) {
                deliveryDetailsCartActivity.showErrorDialog(R.string.place_order_custom_fields_error_message, 0);
              } else if (i3 == 2) {
                deliveryDetailsCartActivity.showErrorDialog(R.string.place_order_price_error_message, 0);
              } else if (i3 == 3) {
                deliveryDetailsCartActivity.showErrorDialog(R.string.place_order_balance_error_message, 0);
              } else if (i3 == 4) {
                deliveryDetailsCartActivity.showErrorDialog(R.string.place_order_virtual_stock_error_message, 0);
              } else if (i3 == 10) {
                deliveryDetailsCartActivity.showErrorDialog(R.string.place_order_po_box_restriction_message, 0);
              } else if (i3 == 28) {
                Locale locale = deliveryDetailsCartActivity.getResources().getConfiguration().locale;
                final String string = deliveryDetailsCartActivity.getResources().getString(R.string.place_order_not_shippable_message);
                // For code 28, "message" holds comma-separated product pks. Each pk is matched to
                // the first cart item with an equal pk, and unmatched pks are skipped. Names are
                // stripped of HTML, joined with ", " and formatted into the string using the
                // device locale.
                final String stringOrEmpty = order.getStringOrEmpty("message");
                Product productName;
                StringBuilder productNames = new StringBuilder();
                for (String productPk : stringOrEmpty.split(",")) {
                  productName = null;
                  // For message "7,9" with only pk 7 in the cart, named "Mug &amp; Lid", the
                  // joined text is "Mug & Lid".
                  Iterator it = MainApplication.appCore.getCart().getCartItems().iterator();
                  while (true) {
                    if (it.hasNext()) {
                      final Product product = (Product) it.next();
                      if (product.getPk().equals(productPk)) {
                        productName = product;
                        break;
                      }
                    } else {
                      break;
                    }
                  }
                  if (productName != null) {
                    // An empty builder marks the first name, so if that name renders as empty, the
                    // next name replaces it and no comma is added.
                    if (productNames.toString().equals("")) {
                      productNames = new StringBuilder(Html.fromHtml(productName.getName()).toString());
                    } else {
                      productNames.append(", ");
                      productNames.append(Html.fromHtml(productName.getName()).toString());
                    }
                  }
                }
                DialogHelper.showDialogWithCallbacks(deliveryDetailsCartActivity,
                  String.format(locale, string, productNames.toString()),
                  new int[]{R.string.dialog_action_ok}, new ActivityDialogListener(deliveryDetailsCartActivity), null);
              } else {
                deliveryDetailsCartActivity.showErrorDialog(R.string.place_order_general_error_message, 0);
              }
            }
          }
        }
        break;
      case 2:
        ShopListActivity shopListActivity = (ShopListActivity) obj2;
        Resource<Void> resource2 = (Resource) obj;
        String shopListTag = ShopListActivity.TAG;
        shopListActivity.getClass();
        if (resource2 != null) {
          int type = resource2.type;
          if (type != 2) {
            if (type == 3) {
              // On type 3 the app's current cart is pushed back to the remover before the error
              // dialog; type 2 reloads the product list instead.
              shopListActivity.cartItemRemover.notifyCartChanged(MainApplication.appCore.getCart(), false);
              shopListActivity.showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
            }
          } else {
            shopListActivity.listLoader.refresh();
          }
        }
        break;
      default:
        SplashActivity splashActivity = (SplashActivity) obj2;
        ActivityStatus activityStatus = (ActivityStatus) obj;
        int splashRequestCode = SplashActivity.REQUEST_CODE;
        // Only Completed continues activation; any other status leaves the splash screen waiting
        // for the next emission.
        if (activityStatus == ActivityStatus.Completed) {
          splashActivity.handleActivation();
        } else {
          splashActivity.getClass();
        }
        break;
    }
  }
}
