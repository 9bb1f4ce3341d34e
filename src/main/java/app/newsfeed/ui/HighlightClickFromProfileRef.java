/*
 * A bound function reference to OsirisContainerViewModel that wraps a Celebration2 in a
 * ClickUpcomingHighlightFromProfile event and sets it as the value of the model's fontFlow.
 * Callers invoke it through O with exactly one argument, and the receiver is fixed at
 * construction.
 */
package app.newsfeed.ui;

import app.model3.Celebration2;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import highlights.HighlightEvent;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightClickFromProfileRef extends FunctionReference implements xq.l_2 {
    @Override
    public final Object O(Object obj) {
        Celebration2 upcomingCelebration = (Celebration2) obj;
        Intrinsics.checkNotNullParameter(upcomingCelebration, "p0");
        // The receiver comes from the constructor, so every call from this reference posts to the
        // same view model.
        OsirisContainerViewModel osirisContainerViewModel = (OsirisContainerViewModel) this.receiver;
        osirisContainerViewModel.getClass();
        HighlightEvent.ClickUpcomingHighlightFromProfile clickUpcomingHighlightFromProfile = new HighlightEvent.ClickUpcomingHighlightFromProfile(upcomingCelebration);
        osirisContainerViewModel.fontFlow.setValue(clickUpcomingHighlightFromProfile);
        return Unit.INSTANCE;
    }

    public HighlightClickFromProfileRef(OsirisContainerViewModel osirisContainerViewModel) {
        // Arity 1, the bound model, the owner class, the name and the signature string identify
        // this reference. Two references compare equal only when all of these match.
        super(1, osirisContainerViewModel, OsirisContainerViewModel.class, "emitClickHighlightFromProfile", "emitClickHighlightFromProfile(Lcom/valbemex/client/dto/newsfeed/UpcomingCelebration;)V", 0);
    }
}
