/*
 * Drives the full product list on the product list screen: type 1 shows progress, type 2 replaces
 * the activity's products with the result and refreshes the adapter, and type 3 hides progress and
 * shows the network error dialog.
 */
package app.shop3;

import java.util.Collection;

import androidx.lifecycle.Observer;

import app.network.Resource;
import com.valbemex.client.R;
import com.valbemex.client.activity.shop.TeyosProductListActivity;

public final class TeyosProductsObserver implements Observer {

    public final TeyosProductListActivity activity;

    public TeyosProductsObserver(final TeyosProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource<?> result = (Resource<?>) o;
        if (result != null) {
            final int type = result.type;

            switch (type) {
                case 1:
                    activity.setProgressVisible(true);
                    break;

                case 2:
                    activity.setProgressVisible(false);
                    // Clearing before addAll replaces the list in place, so the adapter, notified
                    // next, sees only the new products.
                    activity.products.clear();
                    activity.products.addAll((Collection) result.value);
                    activity.adapter.notifyDataSetChanged();
                    break;

                case 3:
                    activity.setProgressVisible(false);
                    activity.showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
                    break;
            }
        }
    }
}
