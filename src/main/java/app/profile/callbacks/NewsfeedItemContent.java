/*
 * Renders one past event from paged newsfeed data inside a lazy list. The generic invoke unboxes
 * its four arguments and calls the typed invoke. That method may skip recomposition; otherwise it
 * reads the NewsfeedEventUiData at the index and, if one is present, draws it with
 * PastEventHighlight, passing whether sourceKey is the current user.
 */
package app.profile.callbacks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.w5_2;
import androidx.compose.runtime.Composer;

import app.newsfeed.ui.HighlightsKt;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedItemContent extends Lambda implements Function4 {
    public final v4.a_2<NewsfeedEventUiData> eventItems;
    public final OsirisContainerViewModel viewModel;
    public final String sourceKey;

    public NewsfeedItemContent(v4.a_2<NewsfeedEventUiData> pagingItems, OsirisContainerViewModel osirisContainerViewModel, String str) {
        super(4);
        this.eventItems = pagingItems;
        this.viewModel = osirisContainerViewModel;
        this.sourceKey = str;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int i) {
        NewsfeedEventUiData newsfeedEventUiData;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Record whether the index changed, then skip when nothing needs recomposing.
        if ((i & 112) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the flags masked with 721 to equal 144. For example, incoming 128 plus 16
        // for an unchanged index skips, while 128 plus 32 for a changed index masks to 128 and
        // renders.
        if ((i & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        v4.a_2<NewsfeedEventUiData> pagingItems = this.eventItems;
        if (pagingItems != null) {
            // The index is handed to pagingItems.c.b before the snapshot held in d_4 is read at
            // that same index.
            pagingItems.c.b(index);
            newsfeedEventUiData = (NewsfeedEventUiData) ((androidx.paging.ItemSnapshotList) pagingItems.d_4.getValue()).get(index);
        } else {
            newsfeedEventUiData = null;
        }
        // A null item, or no paging items at all, emits nothing for this slot.
        if (newsfeedEventUiData != null) {
            // Clicks go to HighlightClickReference, which sets a ClickPastHighlightFromList event on
            // the view model.
            HighlightsKt.PastEventHighlight(newsfeedEventUiData, this.viewModel.isCurrentUser(this.sourceKey), new HighlightClickReference(this.viewModel), w5_2.D(c1.f_2.a_2.y, 0.0f, 4, 1), 1, (q0.i_2) composer, 27656, 0);
        }
    }
}
