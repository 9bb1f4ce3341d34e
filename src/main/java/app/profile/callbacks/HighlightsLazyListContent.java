/*
 * Fills a LazyColumn with two item blocks in order: upcoming highlights first, then past events
 * from paging data. Each block gets an item count and a per-item lambda, HighlightsItemContent or
 * NewsfeedItemContent, both sharing the same view model and sourceKey.
 */
package app.profile.callbacks;

import androidx.compose.foundation.lazy.LazyListScope;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HighlightsLazyListContent extends Lambda implements Function1 {
    public final HighlightsEventsData highlights;
    public final v4.a_2<NewsfeedEventUiData> eventItems;
    public final OsirisContainerViewModel viewModel;
    public final String sourceKey;

    public HighlightsLazyListContent(HighlightsEventsData highlightsEventsData, v4.a_2<NewsfeedEventUiData> pagingItems, OsirisContainerViewModel osirisContainerViewModel, String str) {
        super(1);
        this.highlights = highlightsEventsData;
        this.eventItems = pagingItems;
        this.viewModel = osirisContainerViewModel;
        this.sourceKey = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The count is the upcoming list's size, the same list that HighlightsItemContent indexes
        // into.
        a0.p0_2.b(LazyColumn, this.highlights.getUpcomingHighlights().size(), null, x0.b_2.c(-436287999, new HighlightsItemContent(this.highlights, this.viewModel, this.sourceKey), true), 6);
        v4.a_2<NewsfeedEventUiData> pagingItems = this.eventItems;
        // With no paging items this block has zero items; otherwise its count comes from
        // pagingItems.c().
        a0.p0_2.b(LazyColumn, pagingItems != null ? pagingItems.c() : 0, null, x0.b_2.c(325677432, new NewsfeedItemContent(pagingItems, this.viewModel, this.sourceKey), true), 6);
    }
}
