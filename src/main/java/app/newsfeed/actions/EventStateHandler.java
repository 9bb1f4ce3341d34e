/*
 * Reacts to an outcome observed by the event details screen. On Success it clears the comment
 * input when that binding exists. On a GenericFailure it turns the failure details into a message
 * using the fragment's resources and shows it as an error. Any other outcome type is ignored.
 */
package app.newsfeed.actions;

import android.content.res.Resources;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.osiris.OsirisUiUtils;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventStateHandler extends Lambda<Unit> implements Function1<Outcome<?>, Unit> {
    public final EventDetailsFragment fragment;

    @Override
    public final Unit invoke(final Outcome<?> outcome) {
        if (outcome instanceof Success) {
            final int companion = EventDetailsFragment.Companion;
            if (this.fragment.commentBinding != null) this.fragment.commentBinding.commentEditText.setText("");
        } else if (outcome instanceof GenericFailure) {
            // String.valueOf turns null details into the text "null", so extractErrorMessage
            // always receives a non-null string.
            final String string = String.valueOf(((GenericFailure) outcome).details);
            final Resources resources = this.fragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "resources");
            final String message = OsirisUiUtils.extractErrorMessage(resources, string);
            final int companion = EventDetailsFragment.Companion;
            this.fragment.showError(message, true);
        }
        return Unit.INSTANCE;
    }

    public EventStateHandler(final EventDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
