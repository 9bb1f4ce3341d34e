/*
 * Gives typed access to a boost sheet layout: text views for the award, calculation and title, a
 * Chip, a close icon, a comment preview, an inner ConstraintLayout, a comment entry component, a
 * divider and a mentions view. inflate creates the layout and passes the root to bind. bind
 * resolves ten children by id, throwing on the first one absent, and then builds the binding in
 * constructor order. Several fields are named after their role rather than their id, so the
 * mapping between ids and fields lives only in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView;
import com.valbemex.client.view.TintColourImageView;

/**
 * View binding of layout/osiris_boost_dialog_view, as the build generates it.
 * Constructor order as BoostDialogBindingFactory passes the views; the fields carry the names
 * that the boost sheet and its click listeners read.
 */
public final class BoostDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView boostAwardText;

    @NonNull
    public final Chip sendButton;

    @NonNull
    public final TintColourImageView closeButton;

    @NonNull
    public final AppCompatTextView commentPreview;

    /**
     * A second ConstraintLayout found by id below the root; it is a different view from rootView,
     * which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MaterialTextView boostCalculationText;

    @NonNull
    public final OsirisCommentComponentView commentComponentView;

    @NonNull
    public final View commentDivider;

    @NonNull
    public final CommentMentionsView commentMentionView;

    @NonNull
    public final MaterialTextView recognizedTitleText;

    /**
     * Parameter order must match the argument order used in bind; the types differ enough that
     * most swaps would not compile, but the four MaterialTextView parameters could be swapped
     * silently.
     */
    public BoostDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView boostAwardText, @NonNull Chip sendButton, @NonNull TintColourImageView closeButton, @NonNull AppCompatTextView commentPreview, @NonNull ConstraintLayout container, @NonNull MaterialTextView boostCalculationText, @NonNull OsirisCommentComponentView commentComponentView, @NonNull View commentDivider, @NonNull CommentMentionsView commentMentionView, @NonNull MaterialTextView recognizedTitleText) {
        this.rootView = rootView;
        this.boostAwardText = boostAwardText;
        this.sendButton = sendButton;
        this.closeButton = closeButton;
        this.commentPreview = commentPreview;
        this.container = container;
        this.boostCalculationText = boostCalculationText;
        this.commentComponentView = commentComponentView;
        this.commentDivider = commentDivider;
        this.commentMentionView = commentMentionView;
        this.recognizedTitleText = recognizedTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not applied until the view is placed in a
     * container.
     */
    @NonNull
    public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoostDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so inflate returns the layout's root rather than the
        // parent, which bind needs; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.osiris_boost_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoostDialogBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup; after a break it still holds the id that failed,
        // which the error message then names.
        int id;
        missingId: {
            // From here on, field and id names often differ: boost_amount_details feeds
            // boostAwardText, boostButtonChip feeds sendButton, boost_close_icon feeds
            // closeButton, boostCommentText feeds commentPreview and boost_layout feeds container.
            // Renaming an id means changing the R.id reference here, not the field.
            id = R.id.boost_amount_details;
            MaterialTextView boostAwardText = ViewBindings.findChildViewById(rootView, id);
            if (boostAwardText == null) {
                break missingId;
            }

            id = R.id.boostButtonChip;
            Chip sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.boost_close_icon;
            TintColourImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.boostCommentText;
            AppCompatTextView commentPreview = ViewBindings.findChildViewById(rootView, id);
            if (commentPreview == null) {
                break missingId;
            }

            id = R.id.boost_layout;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.boosting_details_text;
            MaterialTextView boostCalculationText = ViewBindings.findChildViewById(rootView, id);
            if (boostCalculationText == null) {
                break missingId;
            }

            id = R.id.commentComponentView;
            OsirisCommentComponentView commentComponentView = ViewBindings.findChildViewById(rootView, id);
            if (commentComponentView == null) {
                break missingId;
            }

            id = R.id.commentDivider;
            View commentDivider = ViewBindings.findChildViewById(rootView, id);
            if (commentDivider == null) {
                break missingId;
            }

            id = R.id.commentMentionView;
            CommentMentionsView commentMentionView = ViewBindings.findChildViewById(rootView, id);
            if (commentMentionView == null) {
                break missingId;
            }

            // recognized_text feeds the recognizedTitleText field, the last of the ten lookups.
            id = R.id.recognized_text;
            MaterialTextView recognizedTitleText = ViewBindings.findChildViewById(rootView, id);
            if (recognizedTitleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new BoostDialogBinding((ConstraintLayout) rootView, boostAwardText, sendButton, closeButton, commentPreview, container, boostCalculationText, commentComponentView, commentDivider, commentMentionView, recognizedTitleText);
        }
        // Reached only when a lookup broke out of the block; the resource name makes the failing
        // view identifiable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
