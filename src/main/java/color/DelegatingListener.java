/*
 * Adapts one stored target to three callbacks, each of which casts target to its own type: a
 * piecewise transfer curve with offsets, a sort menu handler for a shop list, and a dialog button
 * handler for an event report fragment. An instance serves only the callback that matches its
 * target.
 */
package color;

import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.MutableLiveData;

import app.analytics.ButtonClickListener;
import app.data.Product;
import app.network.Resource;
import app.shop3.ProductListViewModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.ShopListActivity;
import com.valbemex.client.osiris.contentflagging.ui.EventReportFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingListener implements TransferFunction, j1_2.b_2, ButtonClickListener {
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    /**
     * Same piecewise curve as the variant without offsets, with two added: from e upward (b*x +
     * c)^a + f, below e d*x + g. With a=2, b=1, c=0, d=0.5, e=0.1, f=0.1 and g=0, x=0.5 gives
     * 0.35.
     */
    @Override // color.TransferFunction
    public final double transform(double x) {
        ServerUrlProvider serverUrlProvider = (ServerUrlProvider) this.target;
        Intrinsics.checkNotNullParameter(serverUrlProvider, "$function");
        if (x >= serverUrlProvider.e) {
            return Math.pow((serverUrlProvider.b * x) + serverUrlProvider.c, serverUrlProvider.a) + serverUrlProvider.f;
        }
        return (serverUrlProvider.d * x) + serverUrlProvider.g;
    }

    @Override // androidx.appcompat.widget.j1_2.b_2
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ShopListActivity shopListActivity = (ShopListActivity) this.target;
        String tag = ShopListActivity.TAG;
        shopListActivity.getClass();
        int itemId = menuItem.getItemId();
        androidx.appcompat.view.menu.MenuPopupHelper popupHelper = shopListActivity.sortPopupMenu.c;
        // Closes the sort popup if it is still open, then restarts paging before the new sort is
        // applied.
        if (popupHelper.isShowing()) {
            popupHelper.dismiss();
        }
        shopListActivity.listLoader.resetPaging();
        shopListActivity.updateSortSelection(itemId);
        // Any item other than name or value falls back to POPULARITY.
        ShopListActivity.SortType selectedSort = ShopListActivity.SortType.POPULARITY;
        if (itemId == R.id.menu_item_name) {
            selectedSort = ShopListActivity.SortType.NAME;
        } else if (itemId == R.id.menu_item_value) {
            selectedSort = ShopListActivity.SortType.VALUE;
        }
        shopListActivity.sortType = selectedSort.toString();
        ProductListViewModel productListViewModel = shopListActivity.viewModel;
        List<Product> products = shopListActivity.getProducts();
        String sortType = shopListActivity.sortType;
        String filter = shopListActivity.filter;
        int size = shopListActivity.getProducts().size();
        MutableLiveData liveData = productListViewModel.productsLiveData;
        // Publishes a loading state that still carries the current products, then starts a search
        // with 0, the current product count, the new sort and the filter.
        liveData.setValue(Resource.loading(products));
        productListViewModel.searchProducts(liveData, 0, size, sortType, filter);
        return true;
    }

    @Override // app.analytics.ButtonClickListener
    public final void onClick2(DialogInterface dialog, int which) {
        EventReportFragment eventReportFragment = (EventReportFragment) this.target;
        int unsetIndex = EventReportFragment.$UNSET_INDEX;
        Intrinsics.checkNotNullParameter(eventReportFragment, "this$0");
        // -2 is DialogInterface.BUTTON_NEGATIVE and only dismisses a non-null dialog; -1 is
        // BUTTON_POSITIVE and navigates up; any other value does nothing.
        if (which != -2) {
            if (which == -1) {
                androidx.appcompat.widget.l_2.n(eventReportFragment).navigateUp();
            }
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }
}
