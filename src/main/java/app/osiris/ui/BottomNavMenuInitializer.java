/*
 * Kotlin lambda that, for each event it receives, rebuilds the container activity's bottom
 * navigation menu from the bottom_bar_menu resource.
 */
package app.osiris.ui;

import app.core.Event;

import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BottomNavMenuInitializer extends Lambda implements Function1 {
    public final OsirisContainerActivity activity;

    public BottomNavMenuInitializer(OsirisContainerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Event event = (Event) o;

        // Clearing first matters because inflateMenu adds items to the existing menu, so a second
        // event would otherwise duplicate every entry.
        activity.getBinding().osirisBottomBarLayout.bottomNavigationView.getMenu().clear();
        activity.getBinding().osirisBottomBarLayout.bottomNavigationView.inflateMenu(R.menu.bottom_bar_menu);

        return Unit.INSTANCE;
    }
}
