/*
 * Manages the overlay and follow-up work around an animation in the event details screen. Starting
 * the animation makes the overlay visible. Ending it hides the overlay and the comment container,
 * submits any non-empty draft text for the current event, and then asks the fragment's review
 * requester for a review. Repeat and cancel only check their argument; the Animator framework
 * still delivers end after a cancel.
 */
package app.newsfeed.actions;

import android.animation.Animator;
import android.view.View;

import app.core.ReviewRequester;
import app.ui.binding.EventDetailsBinding;
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EventAnimatorListener implements Animator.AnimatorListener {
    public final EventDetailsFragment fragment;

    public EventAnimatorListener(final EventDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final EventDetailsBinding binding = this.fragment.binding;
        final View overlay = binding != null ? binding.overlay : null;
        if (overlay != null) {
            // 8 is View.GONE, so the overlay also stops taking layout space.
            overlay.setVisibility(8);
        }
        final EventDetailsBinding binding2 = this.fragment.binding;
        if (binding2 != null) {
            this.fragment.setViewVisibility(binding2.commentContainer, 8);
        }
        final CharSequence draftText = this.fragment.draftText;
        // A null or empty draft skips the submit. The field is read again for the call instead of
        // reusing the checked local.
        if (draftText != null && draftText.length() != 0) {
            this.fragment.submitComment(this.fragment.eventData, this.fragment.draftText);
        }
        final ReviewRequester inAppReview = this.fragment.inAppReview;
        // A missing review requester throws an uninitialized-property exception. By then the
        // overlay is already hidden and any draft already submitted.
        if (inAppReview != null) {
            inAppReview.requestReview();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("inAppReview");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final EventDetailsBinding binding = this.fragment.binding;
        final View overlay = binding != null ? binding.overlay : null;
        if (overlay != null) {
            // 0 is View.VISIBLE.
            overlay.setVisibility(0);
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
