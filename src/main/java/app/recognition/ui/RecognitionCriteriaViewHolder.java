/*
 * Binds one recognition module criterion to a criteria row. The row shows the name, a description
 * parsed from HTML with clickable links, optional point text, the radio button state, and enabled
 * or disabled styling. The constructor wraps the item view in a NewsfeedItemBinding whose
 * alternateView is the criteria view, and bind reads that view back from it. Each branch sets
 * every colour, the enabled flag and the overlay itself, so a recycled row keeps no styling from
 * its previous criterion.
 */
package app.recognition.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import adapter.BindingViewHolder;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.newsfeed.recognition.RecognitionModuleCriteria;

import app.osiris.OsirisUiUtils;

import app.osiris.ui.SwitchClickListener;

import app.recognition2.PointValueConfig;

import app.recognition2.PointValueRange;

import app.ui.binding.ModuleCriteriaBinding;

import app.ui.binding.NewsfeedItemBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.LinkClickMovementMethod;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleCriteriaView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RecognitionCriteriaViewHolder extends BindingViewHolder {

    public final NewsfeedItemBinding binding;

    public RecognitionCriteriaViewHolder(View itemView) {
        super(itemView);
        OsirisRecognitionModuleCriteriaView criteriaView = (OsirisRecognitionModuleCriteriaView) itemView;
        // The same criteria view fills both view slots of the binding, and bind later casts
        // alternateView back to it.
        binding = new NewsfeedItemBinding(criteriaView, criteriaView, 2);
    }

    @Override
    public final void bind(Object recognitionCriteria) {
        RecognitionModuleCriteria criteria = (RecognitionModuleCriteria) recognitionCriteria;
        OsirisRecognitionModuleCriteriaView criteriaView = (OsirisRecognitionModuleCriteriaView) binding.alternateView;
        ModuleCriteriaBinding criteriaBinding = criteriaView.binding;
        TextView nameView = criteriaBinding.moduleCriteriaName;
        PointValueConfig criterion = criteria.criteria;
        String name = criterion.getStringOrEmpty("name");
        nameView.setText(name);
        String description = criterion.getStringOrEmpty("description");
        // Flag 0 is the legacy HTML mode, and the resulting spans keep any links from the
        // description.
        Spanned spanned = HtmlCompat.fromHtml(description, 0);
        TextView descriptionView = criteriaBinding.moduleCriteriaDescription;
        descriptionView.setText(spanned);
        // This movement method makes link spans react to touches and routes them through the
        // view's linkHandler.
        descriptionView.setMovementMethod(new LinkClickMovementMethod(criteriaView.linkHandler, criteriaView.getContext()));
        boolean showPoints = criteria.isPointBased;
        MaterialTextView pointValueView = criteriaBinding.moduleCriteriaPointValue;
        if (showPoints) {
            // The PPP range is used unless it lists no values, then the plain range applies.
            PointValueRange range;
            if (criterion.getPointValueInfoPPP().getValues().isEmpty()) {
                range = criterion.getPointValueInfo();
            } else {
                range = criterion.getPointValueInfoPPP();
            }
            String pointsText;
            // Compared with equals, so the texts match by value. For example, min 50 and max 50
            // use the single-points string, while 10 and 50 use the range string.
            if (Intrinsics.areEqual(range.getMin(), range.getMax())) {
                String format = criteriaView.getResources()
                        .getString(R.string.recognition_module_criteria_points);
                // The single-points string gets one argument, the max, so min 50 and max 50 show
                // the 50 once.
                pointsText = String.format(format, Arrays.copyOf(new Object[]{range.getMax()}, 1));
            } else {
                String format = criteriaView.getResources()
                        .getString(R.string.recognition_module_criteria_multi_points);
                // The range string gets min then max in that order, for example 10 then 50.
                pointsText = String.format(format, Arrays.copyOf(new Object[]{range.getMin(), range.getMax()}, 2));
            }
            pointValueView.setText(pointsText);
            pointValueView.setVisibility(View.VISIBLE);
        } else {
            // Criteria that are not point based hide the point text.
            OsirisUiUtils.hide(pointValueView);
        }
        String id = criterion.getId();
        MaterialRadioButton radioButton = criteriaBinding.radioButton;
        // The criterion id is stored as the radio button's tag, so it travels with the button to
        // whatever reads it on a click.
        radioButton.setTag(id);
        // The disabled branch below overrides this and always unchecks the button.
        radioButton.setChecked(criteria.isCriteriaSelected);
        boolean isDisabled = criteria.isNotSelectable;
        View disabledOverlay = criteriaBinding.moduleCriteriaError;
        TextView titleView = criteriaBinding.moduleCriteriaName;
        int hidden = View.GONE;
        if (isDisabled) {
            // A disabled row can still hide its error when shouldShowError is false.
            disabledOverlay.setVisibility(criteria.shouldShowError ? View.VISIBLE : hidden);
            radioButton.setEnabled(false);
            // A disabled criterion is never shown as checked, even when isCriteriaSelected is
            // true.
            radioButton.setChecked(false);
            Context context = criteriaView.getContext();
            // The button tint, point text, description and title all get the same dimmed colour.
            radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.odstTextColor1D)));
            pointValueView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(criteriaView.getContext(),
                    R.color.odstTextColor1D)));
            descriptionView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(criteriaView.getContext(),
                    R.color.odstTextColor1D)));
            titleView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(criteriaView.getContext(),
                    R.color.odstTextColor1D)));
        } else {
            // The enabled branch restores the enabled flag, the tint and all three text colours,
            // and it hides the overlay, undoing anything a disabled bind left on the recycled
            // view.
            radioButton.setEnabled(true);
            Context context = criteriaView.getContext();
            radioButton.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.odstTextColorBtnSecondary)));
            pointValueView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(criteriaView.getContext(),
                    R.color.odstTextColor1)));
            descriptionView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(criteriaView.getContext(),
                    R.color.odstTextColor1)));
            titleView.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(criteriaView.getContext(),
                    R.color.odstTextColor1)));
            disabledOverlay.setVisibility(View.GONE);
            // A new SwitchClickListener is attached on every enabled bind, with action 4 and this
            // criteria view.
            radioButton.setOnClickListener(new SwitchClickListener(4, criteriaView));
        }

        ((OsirisRecognitionModuleCriteriaView) binding.alternateView).setOnItemClickEvent(clickHandler);
    }

}
