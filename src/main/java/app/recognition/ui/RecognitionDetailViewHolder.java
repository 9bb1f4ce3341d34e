/*
 * Binds a row that shows a points-selection error message with an optional icon, plus two optional
 * points labels. The constructor looks up five child views by ID and builds a binding from them,
 * throwing if any one is absent. bind then sets the visibility and text of those children from a
 * RecognitionPointsSelectionError.
 */
package app.recognition.ui;

import android.view.View;
import android.widget.Space;

import adapter.BindingViewHolder;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import app.newsfeed.recognition.RecognitionPointsSelectionError;
import app.osiris.OsirisUiUtils;
import app.ui.binding.OsirisNewsfeedCommentViewBinding;

import com.valbemex.client.R;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionDetailViewHolder extends BindingViewHolder {
  public final OsirisNewsfeedCommentViewBinding binding;

  public RecognitionDetailViewHolder(View view) {
    super(view);

    // viewId is updated before each lookup, so when a lookup returns null the exception names that
    // ID and the later lookups are skipped.
    int viewId = R.id.eachRecipientPoints;
    MaterialTextView eachRecipientPoints = (MaterialTextView)o_2.l(view, viewId);
    if(eachRecipientPoints != null) {
      viewId = R.id.errorIcon;
      AppCompatImageView errorIcon = (AppCompatImageView)o_2.l(view, viewId);
      if(errorIcon != null) {
        viewId = R.id.errorText;
        MaterialTextView errorText = (MaterialTextView)o_2.l(view, viewId);
        if(errorText != null) {
          viewId = R.id.pointsForRecipients;
          MaterialTextView pointsForRecipients = (MaterialTextView)o_2.l(view, viewId);
          if(pointsForRecipients != null) {
            viewId = R.id.spaceBetween;
            Space spaceBetween = (Space)o_2.l(view, viewId);
            if(spaceBetween != null) {
              // The root is cast to ConstraintLayout, so this holder needs a ConstraintLayout as
              // its root view.
              this.binding = new OsirisNewsfeedCommentViewBinding((ConstraintLayout)view, eachRecipientPoints, errorIcon, errorText, pointsForRecipients, spaceBetween);
              return;
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the failing ID into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }

  @Override
  public final void bind(Object item) {
    RecognitionPointsSelectionError error = (RecognitionPointsSelectionError)item;
    String errorMessage = error.errorMessage;
    OsirisNewsfeedCommentViewBinding viewBinding = this.binding;
    // An empty message hides the text, the spacer and the icon together through
    // OsirisUiUtils.hide, and the error-icon flag is not read in this case.
    if(errorMessage.length() == 0) {
      MaterialTextView errorText = (MaterialTextView)viewBinding.errorText;
      Intrinsics.checkNotNullExpressionValue(errorText, "errorText");
      OsirisUiUtils.hide(errorText);
      Space spaceBetween = (Space)viewBinding.spaceBetween;
      Intrinsics.checkNotNullExpressionValue(spaceBetween, "spaceBetween");
      OsirisUiUtils.hide(spaceBetween);
      AppCompatImageView errorIcon = (AppCompatImageView) viewBinding.errorIcon;
      Intrinsics.checkNotNullExpressionValue(errorIcon, "errorIcon");
      OsirisUiUtils.hide(errorIcon);
    }
    else {
      MaterialTextView errorText = (MaterialTextView)viewBinding.errorText;
      Intrinsics.checkNotNullExpressionValue(errorText, "errorText");
      errorText.setVisibility(0);
      Space spaceBetween = (Space)viewBinding.spaceBetween;
      Intrinsics.checkNotNullExpressionValue(spaceBetween, "spaceBetween");
      spaceBetween.setVisibility(0);
      // The content description is set to the same text, so accessibility services read the
      // message shown.
      errorText.setText(((CharSequence)errorMessage));
      errorText.setContentDescription(((CharSequence)errorMessage));
      // 0 is View.VISIBLE; an unwanted icon gets 4 (View.INVISIBLE) rather than GONE, so it keeps
      // its space in the layout and the message does not shift.
      int iconVisibility = error.shouldShowErrorIcon ? 0 : 4;
      viewBinding.errorIcon.setVisibility(iconVisibility);
    }
    // The points labels are handled apart from the message branch above: when shown, both texts
    // come from the error object, and otherwise both are hidden.
    if(error.shouldShowPointsInput) {
      MaterialTextView pointsForRecipients = (MaterialTextView)viewBinding.pointsForRecipients;
      Intrinsics.checkNotNullExpressionValue(pointsForRecipients, "pointsForRecipients");
      pointsForRecipients.setVisibility(0);
      MaterialTextView eachRecipientPoints = (MaterialTextView)viewBinding.eachRecipientPoints;
      Intrinsics.checkNotNullExpressionValue(eachRecipientPoints, "eachRecipientPoints");
      eachRecipientPoints.setVisibility(0);
      ((MaterialTextView)viewBinding.pointsForRecipients).setText(error.pointsForRecipientsText);
      eachRecipientPoints.setText(error.eachRecipientPointsText);
      return;
    }
    MaterialTextView pointsForRecipients = (MaterialTextView)viewBinding.pointsForRecipients;
    Intrinsics.checkNotNullExpressionValue(pointsForRecipients, "pointsForRecipients");
    OsirisUiUtils.hide(pointsForRecipients);
    MaterialTextView eachRecipientPoints = (MaterialTextView)viewBinding.eachRecipientPoints;
    Intrinsics.checkNotNullExpressionValue(eachRecipientPoints, "eachRecipientPoints");
    OsirisUiUtils.hide(eachRecipientPoints);
  }
}
