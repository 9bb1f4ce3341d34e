/*
 * Handles text entered in the boost award sheet. It shows the fragment's loading view, likes the
 * current event by its newsfeed id through the newsfeed view model, and then stores the Editable
 * as that view model's inputText.
 */
package app.profile.callbacks;

import android.text.Editable;

import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileTextChangeHandler extends Lambda implements Function1 {
    public final OsirisProfileFragment fragment;

    public ProfileTextChangeHandler(OsirisProfileFragment osirisProfileFragment) {
        super(1);
        this.fragment = osirisProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        invoke((Editable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Editable editable) {
        List<String> list = OsirisProfileFragment.peerToPeerEventTypes;
        OsirisProfileFragment osirisProfileFragment = this.fragment;
        osirisProfileFragment.setLoadingVisibility(0);
        // likeEvent runs before inputText is assigned; a null currentEvent throws here after the
        // loading view is already shown.
        osirisProfileFragment.getNewsfeedViewModel().likeEvent(osirisProfileFragment.currentEvent.getNewsfeedId());
        osirisProfileFragment.getNewsfeedViewModel().inputText = editable;
    }
}
