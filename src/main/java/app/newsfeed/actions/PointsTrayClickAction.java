/*
 * Runs when the points tray summary is clicked. It tracks a CelebrationsEvent, then an
 * OpenedMarketplaceEvent whose source label depends on whether the new app bar is enabled. Finally
 * it posts a new Event carrying Unit to the container view model's pointsTrayEvents.
 */
package app.newsfeed.actions;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.CelebrationsEvent;
import app.analytics4.OpenedMarketplaceEvent;
import app.core.Event;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.jvm.internal.Lambda;

public final class PointsTrayClickAction extends Lambda implements xq.a_2 {
    public final NewsfeedBaseFragment fragment;

    public PointsTrayClickAction(NewsfeedBaseFragment newsfeedBaseFragment) {
        super(0);
        this.fragment = newsfeedBaseFragment;
    }

    @Override
    public final Object D() {
        Ampli ampli = Analytics.ampli;
        ampli.getClass();
        Ampli.track(ampli, new CelebrationsEvent(0));
        // The label is chosen per call: "AEXP (Android)" with the new app bar, "PFA (Android)"
        // otherwise. The location is always "Points tray".
        String str = OsirisUiUtils.isNewAppBarEnabled() ? "AEXP (Android)" : "PFA (Android)";
        Ampli.track(ampli, new OpenedMarketplaceEvent(str, "Points tray"));
        // A fresh Event object is created on each call, so every click posts a distinct value.
        NewsfeedBaseFragment.containerViewModelOf(this.fragment).pointsTrayEvents.setValue(new Event<>(kotlin.Unit.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
