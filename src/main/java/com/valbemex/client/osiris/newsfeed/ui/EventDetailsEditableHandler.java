/*
 * Sends a thanks request for one newsfeed event when the user submits text on the event details
 * screen. Each submit first swaps in a new observer on the view model's event state, wrapping a
 * ThanksSentHandler that holds the text, the event and the fragment. It then dims the screen,
 * shows the content view and calls sayThanks with the event's newsfeed id. Finally it keeps the
 * submitted text as the fragment's draft.
 */
package com.valbemex.client.osiris.newsfeed.ui;

import android.text.Editable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import app.newsfeed.actions.ThanksSentHandler;
import app.ui.binding.EventDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventDetailsEditableHandler extends Lambda<Unit> implements Function1<Editable, Unit> {
    public final NewsfeedEventUiData $eventData;
    public final EventDetailsFragment this$0;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one. The fragment and event are fixed
     * here, so every later submit acts on the same event.
     */
    public EventDetailsEditableHandler(EventDetailsFragment fragment, NewsfeedEventUiData eventData) {
        super(1);
        this.this$0 = fragment;
        this.$eventData = eventData;
    }

    @Override
    public final Unit invoke(Editable editable) {
        submit(editable);
        return Unit.INSTANCE;
    }

    public final void submit(Editable editable) {
        LiveData liveData = this.this$0.getNewsfeedViewModel().getEventState();
        LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
        // Every submit registers a fresh observer in place of earlier ones, tied to the view
        // lifecycle. It stops receiving results once the view is destroyed.
        liveData.removeObservers(viewLifecycleOwner);
        liveData.observe(viewLifecycleOwner, new EventDetailsFragment.LiveDataObserver(new ThanksSentHandler(editable, this.$eventData, this.this$0)));
        EventDetailsFragment.setDimVisibility(this.this$0, 0);
        EventDetailsBinding eventDetailsBinding = this.this$0.binding;
        // When the binding is already gone, null is passed in place of the content view.
        this.this$0.setViewVisibility(eventDetailsBinding != null ? eventDetailsBinding.contentView : null, 0);
        // This call comes after the observer is registered, so the event state it produces for
        // this newsfeed id reaches the ThanksSentHandler.
        this.this$0.getNewsfeedViewModel().sayThanks(this.$eventData.getNewsfeedId());
        this.this$0.draftText = editable;
    }
}
