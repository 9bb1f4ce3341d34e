/*
 * One-argument callback that forwards each changed text to
 * NewsfeedBaseFragment.onCommentTextChanged, along with the fragment and event data captured at
 * construction. It then returns Unit.
 */
package app.newsfeed.actions;

import android.text.Editable;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EventTextChangeListener extends Lambda implements xq.l_2 {
    public final NewsfeedEventUiData $eventData;
    public final NewsfeedBaseFragment $fragment;

    public EventTextChangeListener(NewsfeedBaseFragment newsfeedBaseFragment, NewsfeedEventUiData newsfeedEventUiData) {
        super(1);
        this.$fragment = newsfeedBaseFragment;
        this.$eventData = newsfeedEventUiData;
    }

    @Override
    public final Object O(Object o) {
        // The argument must be an Editable, or the cast throws ClassCastException.
        Editable it = (Editable) o;
        NewsfeedBaseFragment.onCommentTextChanged(this.$fragment, this.$eventData, it);
        return Unit.INSTANCE;
    }
}
