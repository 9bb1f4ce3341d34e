/*
 * Renders one upcoming highlight inside a lazy list. The generic invoke unboxes the item scope,
 * index, composer and flags and calls the typed invoke. That method may skip recomposition;
 * otherwise it draws the Celebration2 at that index with UpcomingEventHighlight, passing whether
 * sourceKey is the current user and a new UpcomingHighlightClickReference on the same view model.
 */
package app.profile.callbacks;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.w5_2;
import androidx.compose.runtime.Composer;

import app.model3.Celebration2;
import app.newsfeed.ui.HighlightsKt;

import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HighlightsItemContent extends Lambda implements Function4 {
    public final HighlightsEventsData highlights;
    public final OsirisContainerViewModel viewModel;
    public final String sourceKey;

    public HighlightsItemContent(HighlightsEventsData highlightsEventsData, OsirisContainerViewModel osirisContainerViewModel, String str) {
        super(4);
        this.highlights = highlightsEventsData;
        this.viewModel = osirisContainerViewModel;
        this.sourceKey = str;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Record whether the index changed, then skip when nothing needs recomposing.
        if ((i & 112) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the flags masked with 721 equal exactly 144. Incoming 128 with an
        // unchanged index becomes 144 and may skip; a changed index gives 160, which masks to 128
        // and renders.
        if ((i & 721) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // An index past the end of the upcoming list throws; the block's item count is this same
        // list's size.
        Object obj = this.highlights.getUpcomingHighlights().get(index);
        Intrinsics.checkNotNullExpressionValue(obj, "highlightsAvailable.upcomingHighlights[index]");
        HighlightsKt.UpcomingEventHighlight((Celebration2) obj, this.viewModel.isCurrentUser(this.sourceKey), new UpcomingHighlightClickReference(this.viewModel), w5_2.D(c1.f_2.a_2.y, 0.0f, 4, 1), 1, (q0.i_2) composer, 27656, 0);
    }
}
