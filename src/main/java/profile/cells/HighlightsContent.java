/*
 * Two-argument composable body for the highlights cell, called with a composer and an integer of
 * change flags. When the flags and composer allow skipping, it skips; otherwise it draws the
 * highlights events card from the held data and the holder's view model. Data and holder are fixed
 * at construction, so each bind creates a new instance.
 */
package profile.cells;

import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import app.newsfeed.ui.HighlightsComposables;

import q0.f0_2;
import q0.i_2;
import q0.p1_2;

import xq.p_2;

import kotlin.jvm.internal.Lambda;

public final class HighlightsContent extends Lambda implements p_2 {
    public final HighlightsEventsData data;
    public final HighlightsCellHolder holder;

    @Override
    public final Object r0(Object object, Object n) {
        i_2 composer = (i_2) object;
        // Skip the content when nothing changed and the composer allows skipping
        if ((((Number) n).intValue() & 11) == 2 && composer.u()) {
            composer.y();
        } else {
            p1_2 composedElse = f0_2.a;
            OsirisContainerViewModel viewModel = holder.viewModel;
            HighlightsComposables.highlightsEventsCard(data, viewModel, composer, 72);
        }
        return kotlin.Unit.INSTANCE;
    }

    public HighlightsContent(HighlightsEventsData data, HighlightsCellHolder highlightsCellHolder) {
        // The arity 2 passed to Lambda matches the two arguments r0 takes.
        super(2);
        this.data = data;
        this.holder = highlightsCellHolder;
    }
}
