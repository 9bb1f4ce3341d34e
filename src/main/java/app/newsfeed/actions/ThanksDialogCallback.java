package app.newsfeed.actions;

import android.text.Editable;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Send callback of the newsfeed's say-thanks sheet, bound to one event. The request carries only
 * the event's id; NewsfeedMessageHandler reports its result to the fragment, which then posts the
 * typed text as a comment on the event.
 */
public final class ThanksDialogCallback extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final NewsfeedBaseFragment fragment;
    public final NewsfeedEventUiData event;

    public ThanksDialogCallback(NewsfeedBaseFragment fragment, NewsfeedEventUiData event) {
        super(1);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final Unit invoke(Editable editable) {
        OsirisNewsfeedViewModel viewModel = this.fragment.getNewsfeedViewModel();
        // Every send registers a fresh observer in place of earlier ones, tied to the view lifecycle, as the event details
        // screen does.
        viewModel.getEventState().removeObservers(this.fragment.getViewLifecycleOwner());
        viewModel.getEventState().observe(this.fragment.getViewLifecycleOwner(), new NewsfeedMessageHandler(this.fragment)::O);
        // The typed text is the comment posted on the event once the thanks are sent.
        viewModel.inputText = editable;
        viewModel.sayThanks(this.event.getNewsfeedId());
        return Unit.INSTANCE;
    }
}
