/*
 * A callback that takes no arguments. It calls EventDetailsFragment.setDimVisibility with the
 * fragment given to the constructor and the value 8, then returns Unit.
 */
package app.newsfeed.actions;

import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function0 {
    public final EventDetailsFragment fragment;

    public HideProgressAction(EventDetailsFragment eventDetailsFragment) {
        super(0);
        this.fragment = eventDetailsFragment;
    }

    @Override // Function0
    public final Object invoke() {
        EventDetailsFragment.setDimVisibility(this.fragment, 8);
        return Unit.INSTANCE;
    }
}
