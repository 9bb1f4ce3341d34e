/*
 * Handles a Boolean scroll signal for the newsfeed. True jumps the RecyclerView to the first item
 * when the view exists, and false calls the fragment's resetScroll.
 */
package app.newsfeed.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NewsfeedBinding;

import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for newsfeed scroll to top. Scrolls to top when true.
 */
public final class NewsfeedScrollObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final NewsfeedBaseFragment fragment;

    public NewsfeedScrollObserver(final NewsfeedBaseFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Boolean shouldScrollToTop) {
        final NewsfeedBaseFragment fragment = this.fragment;
        // A null value throws on unboxing before either branch runs.
        if (shouldScrollToTop.booleanValue()) {
            final NewsfeedBinding fragmentBinding = fragment.binding;
            if (fragmentBinding != null) {
                final RecyclerView recyclerView = fragmentBinding.recyclerView;
                if (recyclerView != null) {
                    // scrollToPosition jumps without animation, and position 0 is the first item.
                    recyclerView.scrollToPosition(0);
                }
            }
        } else {
            // False does more than skip the scroll: the fragment's resetScroll is called instead.
            fragment.resetScroll();
        }
        return Unit.INSTANCE;
    }
}
