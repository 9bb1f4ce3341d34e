/*
 * Holds a RecyclerView row whose root view is a single AppCompatTextView taken from a
 * TeamHeaderBinding, and exposes that text view for callers to fill.
 */
package app.recognition.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TeamHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionTipViewHolder extends RecyclerView.ViewHolder {
  public final AppCompatTextView descriptionView;

  public DescriptionTipViewHolder(TeamHeaderBinding teamHeaderBinding) {
    super((AppCompatTextView)teamHeaderBinding.root);
    // The same root view serves as both the row's itemView and descriptionView.
    AppCompatTextView descriptionTip = (AppCompatTextView)teamHeaderBinding.root;
    Intrinsics.checkNotNullExpressionValue(descriptionTip, "binding.descriptionTip");
    this.descriptionView = descriptionTip;
  }
}
