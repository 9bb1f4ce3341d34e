/*
 * Binds a RecognitionAddPointsInfo item to a selectable points option row. Three labels are
 * formatted from the item's point amounts and recipient count, with numbers grouped for the locale
 * from LocaleManager. The row and its radio button are then either disabled and dimmed, or enabled
 * with click and checked-change listeners attached. Both branches end by passing the holder's
 * click handler to the cell.
 */
package app.recognition.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import adapter.BindingViewHolder;

import app.locale.LocaleManager;
import app.newsfeed.recognition.RecognitionAddPointsInfo;
import app.newsfeed4.DelegatingClickListener;
import app.newsfeed4.RecognitionPointsCheckedListener;
import app.profile.audio.ProfileClickListener;
import binding.RecognitionPointsSelectionItemBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.RecognitionPointsSelectionItemCell;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionPointsSelectionViewHolder extends BindingViewHolder {
  public final RecognitionPointsSelectionItemCell cell;

  public RecognitionPointsSelectionViewHolder(View view) {
    super(view);
    this.cell = (RecognitionPointsSelectionItemCell)view;
  }

  @Override
  public final void bind(Object item) {
    RecognitionAddPointsInfo info = (RecognitionAddPointsInfo)item;
    RecognitionPointsSelectionItemCell cell = this.cell;
    RecognitionPointsSelectionItemBinding cellBinding = cell.binding;
    TextView pointsEachText = cellBinding.addPointsText;
    String eachFormat = cell.getResources().getString(R.string.recognition_points_each_label);
    Intrinsics.checkNotNullExpressionValue(eachFormat, "resources.getString(R.st\u2026nition_points_each_label)");
    // The per-recipient amount is grouped for the current locale before it goes into the format
    // string; for example, 1500 becomes "1,500" in an English locale.
    String eachLabel = String.format(eachFormat,
        Arrays.copyOf(new Object[]{NumberFormat.getNumberInstance(LocaleManager.getLocale()).format(Integer.valueOf(info.pointsForEach))}, 1));
    Intrinsics.checkNotNullExpressionValue(eachLabel, "format(format, *args)");
    pointsEachText.setText(eachLabel);
    boolean showCrossRegionPoints = info.isDifferentRegion;
    int recipientCount = info.recipientsCount;
    // The cross-region label shows only when the item is marked as a different region and there is
    // more than one recipient; otherwise 8 (View.GONE) takes it out of the layout. With
    // isDifferentRegion true and 1 recipient, it stays hidden.
    int crossRegionVisibility = showCrossRegionPoints && recipientCount > 1 ? 0 : 8;
    MaterialTextView crossRegionPointsText = cellBinding.individualRecipientPoints;
    crossRegionPointsText.setVisibility(crossRegionVisibility);
    String crossRegionFormat = cell.getResources()
        .getString(R.string.recognition_points_each_cross_region_label);
    Intrinsics.checkNotNullExpressionValue(crossRegionFormat, "resources.getString(R.st\u2026_each_cross_region_label)");
    // The text is set even while the label is hidden, so it matches the current item whenever the
    // label is shown.
    String crossRegionLabel = String.format(crossRegionFormat,
        Arrays.copyOf(new Object[]{NumberFormat.getNumberInstance(LocaleManager.getLocale()).format(Integer.valueOf(info.pointToPass))}, 1));
    Intrinsics.checkNotNullExpressionValue(crossRegionLabel, "format(format, *args)");
    crossRegionPointsText.setText(crossRegionLabel);
    String recipientsFormat = cell.getResources()
        .getString(R.string.recognition_recipients_points_label);
    Intrinsics.checkNotNullExpressionValue(recipientsFormat, "resources.getString(R.st\u2026_recipients_points_label)");
    // The recipient count goes in as a raw Integer while the total is formatted for the locale;
    // with 3 recipients and a total of 4500, the arguments are 3 and "4,500" in an English locale.
    String recipientsLabel = String.format(recipientsFormat,
        Arrays.copyOf(new Object[]{Integer.valueOf(recipientCount),
        NumberFormat.getNumberInstance(LocaleManager.getLocale()).format(Integer.valueOf(info.totalPoints))}, 2));
    Intrinsics.checkNotNullExpressionValue(recipientsLabel, "format(format, *args)");
    TextView recipientsPointsText = cellBinding.addPointsWithRecipients;
    recipientsPointsText.setText(recipientsLabel);
    boolean isUnavailable = info.isNotSelectable;
    // The enabled state follows the item on every bind, so a recycled row that was disabled is
    // enabled again for a selectable item.
    cell.setEnabled(!isUnavailable);
    View selectionView = cellBinding.addPointsRadioButton;
    TextView eachLabelView = cellBinding.addPointsText;
    if(isUnavailable) {
      // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip an unavailable option;
      // the other branch sets 1 (YES).
      cell.setImportantForAccessibility(2);
      MaterialRadioButton button = (MaterialRadioButton)selectionView;
      button.setEnabled(false);
      // The checked-change listener is removed before unchecking, so clearing the button does not
      // report a change.
      button.setOnCheckedChangeListener(null);
      button.setChecked(false);
      Context context = cell.getContext();
      // In this branch the button tint and all three labels use the same dimmed colour resource.
      button.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
          R.color.odstTextColor1D)));
      eachLabelView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(cell.getContext(),
          R.color.odstTextColor1D)));
      recipientsPointsText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(cell.getContext(),
          R.color.odstTextColor1D)));
      crossRegionPointsText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(cell.getContext(),
          R.color.odstTextColor1D)));
    }
    else {
      cell.setImportantForAccessibility(1);
      // The row and the button each get their own listener, built from the cell and the item and
      // told apart by the integer argument, 1 or 2.
      cell.setOnClickListener(new DelegatingClickListener(cell, 1, info));
      MaterialRadioButton button = (MaterialRadioButton)selectionView;
      button.setOnClickListener(new ProfileClickListener(cell, 2, info));
      button.setEnabled(true);
      // The earlier change listener is cleared and the checked state is set before the new change
      // listener is attached, so this bind fires neither. Swapping the two steps would.
      button.setOnCheckedChangeListener(null);
      button.setChecked(info.isSelected);
      Context context = cell.getContext();
      button.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
          R.color.odstTextColorBtnSecondary)));
      eachLabelView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(cell.getContext(),
          R.color.odstTextColor1)));
      recipientsPointsText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(cell.getContext(),
          R.color.odstTextColor1)));
      crossRegionPointsText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(cell.getContext(),
          R.color.odstTextColor1)));
      button.setOnCheckedChangeListener(new RecognitionPointsCheckedListener(cell));
    }
    // Runs after either branch, so the cell gets the current click handler whatever the item's
    // state.
    cell.setOnItemClickEvent(this.clickHandler);
  }
}
