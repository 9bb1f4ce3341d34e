/*
 * Reacts to each edit of a text field tied to one newsfeed event. It dismisses that event in the
 * fragment's newsfeed view model and hands the current Editable to the same view model as its
 * inputText.
 */
package app.profile.callbacks;

import android.text.Editable;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AboutMeTextChangeHandler extends Lambda implements Function1 {
    public final OsirisProfileFragment fragment;
    public final NewsfeedEventUiData event;

    public AboutMeTextChangeHandler(OsirisProfileFragment fragment, NewsfeedEventUiData event) {
        super(1);
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public Object invoke(Object obj) {
        Editable editText = (Editable) obj;
        List<String> eventTypes = OsirisProfileFragment.peerToPeerEventTypes;
        // This runs on every invocation, so the same newsfeed id is dismissed again for each
        // change.
        this.fragment.getNewsfeedViewModel().dismissEvent(this.event.getNewsfeedId());
        this.fragment.getNewsfeedViewModel().inputText = editText;
        return Unit.INSTANCE;
    }

}
