/*
 * Turns a click on a past highlight card into a view-model event. The view model is the bound
 * receiver. Both invoke and O cast the argument to NewsfeedEventUiData and reach
 * emitClickHighlightFromList, which wraps it in a ClickPastHighlightFromList event and sets it on
 * the view model's getFontState() holder.
 */
package app.profile.callbacks;

import highlights.HighlightEvent;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightClickReference extends FunctionReferenceImpl implements xq.l_2 {
    public HighlightClickReference(OsirisContainerViewModel viewModel) {
        // Arity 1; the view model given here is the receiver that emitClickHighlightFromList reads
        // back from this.receiver.
        super(1, viewModel, OsirisContainerViewModel.class, "emitClickHighlightFromList", "emitClickHighlightFromList(Lcom/valbemex/client/osiris/newsfeed/dto/NewsfeedEventUiData;)V", 0);
    }

    /** Function1's invoke under its minified name, which the highlight cards call */
    @Override
    public final Object O(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException; the result is always
        // Unit.
        emitClickHighlightFromList((NewsfeedEventUiData) obj);
        return Unit.INSTANCE;
    }

    public final void emitClickHighlightFromList(NewsfeedEventUiData p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        OsirisContainerViewModel viewModel = (OsirisContainerViewModel) this.receiver;
        // Each click replaces the flow's current value with a new ClickPastHighlightFromList event.
        HighlightEvent.ClickPastHighlightFromList event = new HighlightEvent.ClickPastHighlightFromList(p0);
        viewModel.getFontState().setValue(event);
    }
}
