/*
 * Kotlin lambda that, for each event, selects the shop_compose_graph item in the container
 * activity's bottom navigation. Selecting it this way fires the view's item selection listeners.
 */
package app.osiris.ui;

import app.core.Event;

import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShopTabSelector extends Lambda implements Function1 {
    public final OsirisContainerActivity activity;

    public ShopTabSelector(OsirisContainerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Event it = (Event) o;


        activity.getBinding().osirisBottomBarLayout.bottomNavigationView.setSelectedItemId(R.id.shop_compose_graph);
        return Unit.INSTANCE;
    }
}
