/*
 * Function reference bound to the container view model. It turns a click on an upcoming
 * celebration into a ClickUpcomingHighlightFromList event. invoke does not call the named method;
 * it builds the event itself and sets it as the view model's font state value.
 */
package app.profile.callbacks;

import app.model3.Celebration2;
import highlights.HighlightEvent;

import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class UpcomingHighlightClickReference extends FunctionReference implements xq.l_2 {
    public UpcomingHighlightClickReference(OsirisContainerViewModel osirisContainerViewModel) {
        // Passes arity 1, the view model as bound receiver, and the referenced method's name and
        // JVM signature, which FunctionReference uses for its name and equality.
        super(1, osirisContainerViewModel, OsirisContainerViewModel.class, "emitClickHighlightFromList", "emitClickHighlightFromList(Lcom/valbemex/client/dto/newsfeed/UpcomingCelebration;)V", 0);
    }

    /** Function1's invoke under its minified name, which the highlight cards call */
    @Override
    public final Object O(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Celebration2 celebration = (Celebration2) obj;
        // A null celebration throws here before any event is built.
        Intrinsics.checkNotNullParameter(celebration, "p0");
        // receiver is the view model given to the constructor.
        OsirisContainerViewModel viewModel = (OsirisContainerViewModel) this.receiver;
        HighlightEvent.ClickUpcomingHighlightFromList event = new HighlightEvent.ClickUpcomingHighlightFromList(celebration);
        viewModel.getFontState().setValue(event);
        return Unit.INSTANCE;
    }
}
