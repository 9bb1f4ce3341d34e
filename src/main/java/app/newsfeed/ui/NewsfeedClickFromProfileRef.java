/*
 * A bound function reference to OsirisContainerViewModel that wraps a NewsfeedEventUiData in a
 * ClickPastHighlightFromProfile event and sets it as the value of the model's fontFlow. Callers
 * invoke it through O with exactly one argument, and the receiver is fixed at construction.
 */
package app.newsfeed.ui;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import highlights.HighlightEvent;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedClickFromProfileRef extends FunctionReference implements xq.l_2 {
    @Override
    public final Object O(Object obj) {
        NewsfeedEventUiData newsfeedEventUiData = (NewsfeedEventUiData) obj;
        Intrinsics.checkNotNullParameter(newsfeedEventUiData, "p0");
        // The receiver comes from the constructor, so every call from this reference posts to the
        // same view model.
        OsirisContainerViewModel osirisContainerViewModel = (OsirisContainerViewModel) this.receiver;
        osirisContainerViewModel.getClass();
        HighlightEvent.ClickPastHighlightFromProfile clickPastHighlightFromProfile = new HighlightEvent.ClickPastHighlightFromProfile(newsfeedEventUiData);
        osirisContainerViewModel.fontFlow.setValue(clickPastHighlightFromProfile);
        return Unit.INSTANCE;
    }

    public NewsfeedClickFromProfileRef(OsirisContainerViewModel osirisContainerViewModel) {
        // The name matches the one HighlightClickFromProfileRef uses, but the signature string
        // differs. The two references therefore identify different functions and never compare
        // equal.
        super(1, osirisContainerViewModel, OsirisContainerViewModel.class, "emitClickHighlightFromProfile", "emitClickHighlightFromProfile(Lcom/valbemex/client/osiris/newsfeed/dto/NewsfeedEventUiData;)V", 0);
    }
}
