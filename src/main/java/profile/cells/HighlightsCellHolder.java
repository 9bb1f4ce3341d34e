/*
 * Hosts Compose content inside a list cell: the item view itself is a ComposeView. Each bind
 * replaces its content with a new HighlightsContent lambda built from the HighlightsEventsData
 * item and this holder, which supplies the view model.
 */
package profile.cells;

import android.view.View;

import adapter.BindingViewHolder;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

/**
 * ViewHolder for osiris_profile_highlights_cell.xml
 * <p/>
 */
public final class HighlightsCellHolder extends BindingViewHolder {
    public final OsirisContainerViewModel viewModel;
    public final ComposeView composeView;

    public HighlightsCellHolder(View itemView, OsirisContainerViewModel osirisContainerViewModel) {
        super(itemView);
        this.viewModel = osirisContainerViewModel;
        this.composeView = (ComposeView) itemView;
    }


    @Override
    public final void bind(Object item) {
        final HighlightsEventsData data = (HighlightsEventsData) item;
        // Keeps the composition until the lifecycle owner of the view tree is destroyed, rather
        // than disposing of it whenever the view is detached during scrolling.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((kotlin.jvm.functions.Function2) x0.b_2.c(-1583055607, new HighlightsContent(data, this), true));
    }
}
