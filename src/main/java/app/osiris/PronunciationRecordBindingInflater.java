/*
 * Builds the binding for the pronunciation recording dialog. It inflates the layout detached from
 * its parent, then makes thirteen lookups one after another, each only if the one before returned
 * non-null. When all succeed it returns an AudioRecordingBinding with the root and eleven of those
 * views. The horizontal and vertical seams must be present but are not kept. On the first null the
 * chain stops and a NullPointerException names that view. Any view added to the binding needs its
 * own step in this chain, placed in the constructor's argument order.
 */
package app.osiris;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AudioRecordingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the pronunciation recording dialog layout and binds its views.
 */
public final class PronunciationRecordBindingInflater extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every dialog.
     */
    public static final PronunciationRecordBindingInflater INSTANCE;

    static {
        INSTANCE = new PronunciationRecordBindingInflater();
    }

    public PronunciationRecordBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parent) {
        LayoutInflater inflater = (LayoutInflater) inflaterObject;
        ViewGroup root = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated detached; the parent only supplies layout parameters and may be null.
        final View v = inflater.inflate(R.layout.pronunciation_record_dialog, root, false);
        // viewId always holds the ID about to be checked, so a failed check names that view. For
        // example, if everything through guidelineLink is found but horizontalSeam is not, the
        // message names horizontalSeam.
        int viewId = R.id.animationCardView;
        MaterialCardView animationCardView = (MaterialCardView) o_2.l(v, R.id.animationCardView);
        if (animationCardView != null) {
            viewId = R.id.buttonsAndSeamGroup;
            Group buttonsAndSeamGroup = (Group) o_2.l(v, R.id.buttonsAndSeamGroup);
            if (buttonsAndSeamGroup != null) {
                viewId = R.id.displayTimer;
                AppCompatTextView displayTimer = (AppCompatTextView) o_2.l(v, R.id.displayTimer);
                if (displayTimer != null) {
                    viewId = R.id.guidelineLink;
                    MaterialButton guidelineLink = (MaterialButton) o_2.l(v, R.id.guidelineLink);
                    if (guidelineLink != null) {
                        viewId = R.id.horizontalSeam;
                        // The horizontal seam is only checked for presence; the binding has no
                        // field for it, so its value is not kept.
                        if (o_2.l(v, R.id.horizontalSeam) != null) {
                            viewId = R.id.pronunciationDialogDimView;
                            // Kept as a plain View with no cast, so the dim overlay can be any
                            // view type.
                            View dimView = o_2.l(v, R.id.pronunciationDialogDimView);
                            if (dimView != null) {
                                viewId = R.id.recordingInstruction;
                                // From here to the voice animation, each button and text view is
                                // cast to its Material or AppCompat type; a layout element of
                                // another type throws ClassCastException rather than reaching the
                                // error below.
                                AppCompatTextView recordingInstruction = (AppCompatTextView) o_2.l(v,
                                        R.id.recordingInstruction);
                                if (recordingInstruction != null) {
                                    viewId = R.id.recordingModalClose;
                                    MaterialButton recordingModalClose = (MaterialButton) o_2.l(v,
                                            R.id.recordingModalClose);
                                    if (recordingModalClose != null) {
                                        viewId = R.id.recordingOrPreviewButton;
                                        MaterialButton recordingOrPreviewButton = (MaterialButton) o_2.l(v,
                                                R.id.recordingOrPreviewButton);
                                        if (recordingOrPreviewButton != null) {
                                            viewId = R.id.retakeButton;
                                            MaterialButton retakeButton = (MaterialButton) o_2.l(v,
                                                    R.id.retakeButton);
                                            if (retakeButton != null) {
                                                viewId = R.id.saveDeleteButton;
                                                MaterialButton saveDeleteButton = (MaterialButton) o_2.l(v,
                                                        R.id.saveDeleteButton);
                                                if (saveDeleteButton != null) {
                                                    viewId = R.id.verticalSeam;
                                                    // Like the horizontal seam, the vertical seam must
                                                    // exist but is dropped once found.
                                                    if (o_2.l(v, R.id.verticalSeam) != null) {
                                                        viewId = R.id.voiceAnimation;
                                                        LottieAnimationView voiceAnimation = (LottieAnimationView) o_2.l(v,
                                                                R.id.voiceAnimation);
                                                        if (voiceAnimation != null) {
                                                            // Arguments must follow the binding constructor's
                                                            // order, with the root as a ConstraintLayout.
                                                            // Swapping two same-typed buttons here would compile
                                                            // but wire the wrong views.
                                                            return new AudioRecordingBinding((ConstraintLayout) v,
                                                                    animationCardView, buttonsAndSeamGroup,
                                                                    displayTimer, guidelineLink, dimView,
                                                                    recordingInstruction, recordingModalClose,
                                                                    recordingOrPreviewButton, retakeButton,
                                                                    saveDeleteButton, voiceAnimation);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; every success path has already returned.
        String resourceName = v.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
