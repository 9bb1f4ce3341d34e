/*
 * Reacts to edited input text in the newsfeed fragment. It calls onProgressChanged with 0, makes
 * the container visible, calls likeEvent on the view model with the current event's newsfeed id,
 * and finally stores the input text on the view model.
 */
package app.newsfeed.actions;

import android.text.Editable;
import android.view.View;

import app.ui.binding.NewsfeedBinding;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final NewsfeedBaseFragment fragment;

    @Override
    public final Unit invoke(final Editable inputText) {
        NewsfeedBaseFragment.onProgressChanged(this.fragment, 0);
        final NewsfeedBinding binding = this.fragment.binding;
        final View container = binding != null ? binding.container : null;
        if (container != null) {
            container.setVisibility(0);
        }
        this.fragment.getNewsfeedViewModel()
                .likeEvent(this.fragment.currentEvent.getNewsfeedId());
        // The text is stored after the likeEvent call, so that call runs before the view model
        // holds the new input.
        this.fragment.getNewsfeedViewModel().inputText = inputText;
        return Unit.INSTANCE;
    }

    public SearchQueryHandler(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
