/*
 * Drives paged loading on the product list screen: the footer spinner shows only while type is 1,
 * type 2 appends the page's products and type 3 shows the network error dialog.
 */
package app.shop3;

import java.util.List;

import androidx.lifecycle.Observer;

import app.analytics.ViewUtils;
import app.network.Resource;
import com.valbemex.client.R;
import com.valbemex.client.activity.shop.TeyosProductListActivity;

public final class TeyosListStateObserver implements Observer {

    public final TeyosProductListActivity activity;

    public TeyosListStateObserver(TeyosProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource<?> result = (Resource<?>) o;
        if (result != null) {
            final int type = result.type;

            ViewUtils.setVisible(activity.footerProgress, type == 1);

            switch (result.type) {
                case 2:
                    // Appends rather than replaces, so earlier pages stay in the list.
                    activity.addProducts((List) result.value);
                    // Both end states clear paginator.loading; other types leave it unchanged.
                    activity.paginator.loading = false;
                    break;

                case 3:
                    activity.showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
                    activity.paginator.loading = false;
                    break;
            }
        }
    }
}
