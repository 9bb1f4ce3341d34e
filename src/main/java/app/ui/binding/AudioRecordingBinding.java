/*
 * Gives typed access to the views of a recording dialog layout: a card holding a Lottie animation,
 * a timer and instruction text, a dim view, a ConstraintLayout Group and five Material buttons.
 * inflate creates the layout and passes its root to bind. bind finds eleven children by id in a
 * fixed order and stops at the first one absent, naming it in a NullPointerException. Only when
 * all eleven are found does it call the constructor, which stores them unchanged, so callers can
 * read any field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valbemex.client.R;

/**
 * View binding of layout/pronunciation_record_dialog, as the build generates it.
 */
public final class AudioRecordingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView animationCardView;

    /**
     * A ConstraintLayout Group draws nothing itself; visibility or elevation set on it is applied
     * to every view it references, so toggling this one field can show or hide several of the
     * buttons at once.
     */
    @NonNull
    public final Group buttonsAndSeamGroup;

    @NonNull
    public final AppCompatTextView displayTimer;

    @NonNull
    public final MaterialButton guidelineLink;

    @NonNull
    public final View dimView;

    @NonNull
    public final AppCompatTextView recordingInstruction;

    @NonNull
    public final MaterialButton recordingModalClose;

    @NonNull
    public final MaterialButton recordingOrPreviewButton;

    @NonNull
    public final MaterialButton retakeButton;

    @NonNull
    public final MaterialButton saveDeleteButton;

    @NonNull
    public final LottieAnimationView voiceAnimation;

    public AudioRecordingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView animationCardView, @NonNull Group buttonsAndSeamGroup, @NonNull AppCompatTextView displayTimer, @NonNull MaterialButton guidelineLink, @NonNull View dimView, @NonNull AppCompatTextView recordingInstruction, @NonNull MaterialButton recordingModalClose, @NonNull MaterialButton recordingOrPreviewButton, @NonNull MaterialButton retakeButton, @NonNull MaterialButton saveDeleteButton, @NonNull LottieAnimationView voiceAnimation) {
        this.rootView = rootView;
        this.animationCardView = animationCardView;
        this.buttonsAndSeamGroup = buttonsAndSeamGroup;
        this.displayTimer = displayTimer;
        this.guidelineLink = guidelineLink;
        this.dimView = dimView;
        this.recordingInstruction = recordingInstruction;
        this.recordingModalClose = recordingModalClose;
        this.recordingOrPreviewButton = recordingOrPreviewButton;
        this.retakeButton = retakeButton;
        this.saveDeleteButton = saveDeleteButton;
        this.voiceAnimation = voiceAnimation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root are not turned into layout
     * params until the view is added to a container.
     */
    @NonNull
    public static AudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned and bound;
        // attaching is done by the separate addView call.
        View root = inflater.inflate(R.layout.pronunciation_record_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioRecordingBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so that, after a break, the error names exactly the view
        // that was absent.
        int id;
        missingId: {
            // Lookups run in field order; if several views are missing, only the first in this
            // sequence is reported, so fixing one may reveal the next on the following run.
            id = R.id.animationCardView;
            MaterialCardView animationCardView = ViewBindings.findChildViewById(rootView, id);
            if (animationCardView == null) {
                break missingId;
            }

            id = R.id.buttonsAndSeamGroup;
            // A Group is a child view of the ConstraintLayout like any other, so it is found by id
            // just as the buttons are.
            Group buttonsAndSeamGroup = ViewBindings.findChildViewById(rootView, id);
            if (buttonsAndSeamGroup == null) {
                break missingId;
            }

            id = R.id.displayTimer;
            AppCompatTextView displayTimer = ViewBindings.findChildViewById(rootView, id);
            if (displayTimer == null) {
                break missingId;
            }

            id = R.id.guidelineLink;
            MaterialButton guidelineLink = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLink == null) {
                break missingId;
            }

            id = R.id.dimView;
            View dimView = ViewBindings.findChildViewById(rootView, id);
            if (dimView == null) {
                break missingId;
            }

            id = R.id.recordingInstruction;
            AppCompatTextView recordingInstruction = ViewBindings.findChildViewById(rootView, id);
            if (recordingInstruction == null) {
                break missingId;
            }

            id = R.id.recordingModalClose;
            MaterialButton recordingModalClose = ViewBindings.findChildViewById(rootView, id);
            if (recordingModalClose == null) {
                break missingId;
            }

            id = R.id.recordingOrPreviewButton;
            MaterialButton recordingOrPreviewButton = ViewBindings.findChildViewById(rootView, id);
            if (recordingOrPreviewButton == null) {
                break missingId;
            }

            id = R.id.retakeButton;
            MaterialButton retakeButton = ViewBindings.findChildViewById(rootView, id);
            if (retakeButton == null) {
                break missingId;
            }

            id = R.id.saveDeleteButton;
            MaterialButton saveDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (saveDeleteButton == null) {
                break missingId;
            }

            id = R.id.voiceAnimation;
            LottieAnimationView voiceAnimation = ViewBindings.findChildViewById(rootView, id);
            if (voiceAnimation == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout, before any binding is returned.
            return new AudioRecordingBinding((ConstraintLayout) rootView, animationCardView, buttonsAndSeamGroup, displayTimer, guidelineLink, dimView, recordingInstruction, recordingModalClose, recordingOrPreviewButton, retakeButton, saveDeleteButton, voiceAnimation);
        }
        // Reached only by a break from the block above; it converts the id into its resource name
        // so the message reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
