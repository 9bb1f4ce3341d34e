/*
 * Builds a scrolling form from the FormField objects in fields, turning each one into an Android
 * view by its type and appending a submit button at the end. onCreateView inflates the frame and
 * loads assets and the toolbar. onActivityCreated then fetches the inflater, builds the field
 * views in list order and sets the button state, so fields must be filled before then. Edits flow
 * from listeners into the fields' values, and notifyChanged tells formListener and re-runs
 * validation, which enables the button only while every field is valid. A click on the button
 * hands the same fields list to formListener.onSubmit, and the locked flag freezes the button
 * state.
 */
package com.valbemex.client.activity;

import app.analytics.ViewUtils;
import app.activity.callbacks.CheckedChangeListener;
import app.activity.callbacks.DeferredActionRunnable;
import app.activity.callbacks.EditorActionListener;
import app.activity.callbacks.FormNavigationListener;
import app.activity.callbacks.RangeTextWatcher;
import app.activity.callbacks.SeekProgressListener;
import app.activity.callbacks.SpinnerItemListener;
import app.activity.callbacks.SpinnerLabelAdapter;
import app.activity.callbacks.TextChangeListener;
import app.activity.callbacks.TextSettingWatcher;
import app.activity.callbacks.ToggleVisibilityListener;
import app.activity.callbacks.TouchSeekListener;
import app.address.form.AddressCheckBoxGroup;
import app.di2.MainApplication;
import app.form.field.FormField;
import app.form.field.FormOption;
import app.form.field.IndexedField;
import app.form.field.LayoutField;
import app.form.field.RatingField;
import app.form.field.TextInputField;
import app.form.field.ValueListField;
import app.locale.LocaleManager;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.valbemex.client.R;
import com.valbemex.client.view.ActionStateButton;
import com.valbemex.client.view.CustomScrollView;

import enums.EventTypes;

import static app.ui.widgets.FontLoader.applyTypeface;

import java.util.ArrayList;
import java.util.List;

public class BaseFormFragment extends BaseFragment {
    /** DEFAULT_VALUE under the second name the form listeners read. */
    public static final int DEFAULT_VALUE2 = 0;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Callbacks to the form's owner: onFieldsChanged follows each notified edit, and onSubmit
     * receives the live fields list when the action button is clicked.
     */
    public interface FormListener {
        void onFieldsChanged();

        void onSubmit(List<FormField> list);

        void onReset();
    }

    /**
     * Loaded in onCreateView; every field builder passes it to applyTypeface, so field views can
     * only be built after that.
     */
    public AssetManager assets;
    public ToolbarHelper toolbarHelper;
    public CustomScrollView scrollView;
    public LinearLayout fieldsContainer;
    public ActionStateButton actionButton;
    public LayoutInflater inflater;
    /**
     * While true, updateActionState and setActionEnabled leave the button untouched, and
     * single-line text boxes get their layered background back once they hold text.
     */
    public boolean locked = false;
    public FormListener formListener;
    /**
     * The form's model; each entry becomes at most one view in onActivityCreated, and every entry
     * must report isValid for the action button to be enabled.
     */
    public List<FormField> fields = new ArrayList<FormField>();
    /**
     * Read from the missingField colour resource in onCreate.
     */
    public int missingFieldColour;
    /**
     * Only the formButton id triggers submission; the keyboard is hidden first, and formListener
     * must already be set or the click throws a NullPointerException.
     */
    public final View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view.getId() == R.id.formButton) {
                ViewUtils.hideKeyboardForView(getActivity(), view);
                formListener.onSubmit(fields);
            }
        }
    };
    /**
     * Installed as the toolbar's navigation listener by configureToolbar, so back-arrow taps go
     * through it.
     */
    public final FormNavigationListener changeListener = new FormNavigationListener(this);

    /**
     * Set the text of the EditText and move the cursor to its end.
     * @param value The value to display in the EditText
     * @param editText The EditText to set.
     */
    public static void setTextAndCursor(final String value, final EditText editText) {
        editText.setText(value);
        // Putting the selection at value.length() leaves the cursor after the last character, e.g.
        // index 2 for "42"; value must not be null, since its length is read.
        editText.setSelection(value.length());
    }

    public static int clamp(int int_to_clamp, final int min, final int max) {
        // Bounds a value to [min, max]: clamp(15, 0, 10) gives min(10, 15) = 10 and clamp(-3, 0,
        // 10) gives 0; if min exceeds max, the result is always max.
        return Math.min(max, Math.max(min, int_to_clamp));
    }

    /** Inflate and configure the form action button. */
    public View createActionButton() {
        // Inflated without a parent; onActivityCreated adds the returned view after all field
        // views, so the button sits at the bottom.
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_form_action_button, null);
        actionButton = view.findViewById(R.id.formButton);
        actionButton.setOnClickListener(actionClickListener);
        // The button takes the primary colour from the API client's configured theme.
        actionButton.setPrimeColour(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColour());
        applyTypeface(actionButton, 3, assets);
        return view;
    }

    /**
     * As there is a little less consistency in the form elements, this one has a view for each type of form element.
     */
    public final View createFieldView(final FormField field) {
        // Branches run on the ordinal of the field's type: 0 to 2 give single-line text, with 1
        // and 2 also showing the top or bottom separator. 3 gives multi-line text, 4 a select box,
        // 5 checkboxes, 6 checkboxes with an extra text box, 7 a stepped slider, 8 a ranged
        // rating, 9 a horizontal row of child fields and 10 an HTML header. Any other ordinal, and
        // type 7 with no region values, falls through to null, which callers skip.
        final int type = EventTypes.ordinal(field.type);
        if (type == 0) {
            return createSingleLineTextField((TextInputField) field);
        } else if (type == 1) {
            final View textField = createSingleLineTextField((TextInputField) field);
            final View topSeparator = textField.findViewById(R.id.top_separator);
            topSeparator.setVisibility(View.VISIBLE);
            return textField;
        } else if (type == 2) {
            final View textField = createSingleLineTextField((TextInputField) field);
            final View bottomSeparator = textField.findViewById(R.id.bottom_separator);
            bottomSeparator.setVisibility(View.VISIBLE);
            return textField;
        } else if (type == 3) {
            final TextInputField textField = (TextInputField) field;
            // Inflated against fieldsContainer with attachToRoot false, so layout parameters come
            // from that parent while the caller decides where the view is added.
            final View formField = inflater.inflate(R.layout.custom_fields_multi_line_textbox, fieldsContainer, false);

            final TextView header = formField.findViewById(R.id.customFieldMultiLineTextBoxHeader);
            applyTypeface(header, 7, assets);
            bindHeader(header, textField);

            final EditText multiLineTextBox = formField.findViewById(R.id.customFieldMultiLineTextBox);
            applyTypeface(multiLineTextBox, 7, assets);
            multiLineTextBox.setHint(getString(R.string.recognition_custom_fields_hint_text));
            multiLineTextBox.setEnabled(textField.enabled);

            // A highlightColor of -1 leaves the layout's own background in place.
            if (textField.highlightColor != -1) {
                multiLineTextBox.setBackgroundColor(textField.highlightColor);
            }
            // Edits to the multi-line box reach the field through a TextSettingWatcher holding
            // this fragment and the field.
            multiLineTextBox.addTextChangedListener(new TextSettingWatcher(this, textField));

            return formField;
        } else if (type == 4) {
            final View formField = inflater.inflate(R.layout.custom_fields_selectbox, fieldsContainer, false);

            final TextView header = formField.findViewById(R.id.customFieldSelectBoxHeader);
            applyTypeface(header, 7, assets);
            bindHeader(header, field);

            final Spinner selectBox = formField.findViewById(R.id.customFieldSelectBox);
            // labels and underlyingValues grow together and skip disabled options, so spinner
            // position i pairs label i with value i; e.g. options A (enabled), B (disabled), C
            // (enabled) give position 0 = A and position 1 = C.
            final List<String> underlyingValues = new ArrayList<String>();
            final List<String> labels = new ArrayList<String>();
            if (field.hasOptions()) {
                for (final FormField option : field.getOptions()) {
                    if (option.enabled) {
                        labels.add(option.getLabel(LocaleManager.getCurrentLanguageTag()));
                        underlyingValues.add(option.peerToPeerFieldPk);
                    }
                }
            }

            final SpinnerLabelAdapter spinnerAdapter = new SpinnerLabelAdapter(getActivity(), labels);
            selectBox.setAdapter(spinnerAdapter);
            // Select-box fields must be IndexedField; selectedIndex counts only enabled options,
            // and passing false skips the selection animation.
            selectBox.setSelection(((IndexedField) field).selectedIndex, false);
            // Tagging the spinner with its field lets code holding only the view find the field.
            selectBox.setTag(field);
            selectBox.setOnItemSelectedListener(new SpinnerItemListener(this, field, underlyingValues, labels, selectBox));

            return formField;
        } else if (type == 5) {
            return createCheckBoxField(field);
        } else if (type == 6) {
            final View formField = createCheckBoxField(field);
            // The AddressCheckBoxGroup's own text input becomes an extra single-line text box
            // under the checkboxes.
            final TextInputField editTextField = ((AddressCheckBoxGroup) field).editTextField;
            final TextInputField editTextField2 = editTextField;
            final View customTextField = createSingleLineTextField(editTextField2);
            final LinearLayout optionsContainer = formField.findViewById(R.id.customFieldCheckBoxOptionsContainer);
            // Checkboxes exist only for enabled options, so child positions index this list.
            final List<FormOption> enabledOptions = new ArrayList<FormOption>();
            if (field.hasOptions()) {
                for (final FormOption candidate : field.getOptions()) {
                    if (candidate.enabled) {
                        enabledOptions.add(candidate);
                    }
                }
            }
            for (int index3 = 0; index3 < optionsContainer.getChildCount(); index3++) {
                final View child = optionsContainer.getChildAt(index3);
                if (child instanceof CheckBox) {
                    final CheckBox option = (CheckBox) child;
                    final FormOption formOption = enabledOptions.get(index3);
                    // Visibility first follows the box's current checked state; the listener is
                    // attached before setChecked, so the following call reaches it if the state
                    // changes.
                    customTextField.setVisibility(option.isChecked() ? View.VISIBLE : View.GONE);
                    option.setOnCheckedChangeListener(new ToggleVisibilityListener(this, formOption, customTextField));
                    // Every checkbox is checked exactly when the extra text field already holds a
                    // non-empty value, e.g. a stored "abc" checks them all, while an empty or null
                    // value unchecks them.
                    option.setChecked(!TextUtils.isEmpty(editTextField2.value));
                }
            }

            // Added after the loop, so the loop sees only the checkbox children and the text box
            // ends up last in the container.
            optionsContainer.addView(customTextField);

            return formField;
        } else if (type == 7) {
            final ValueListField customPoints = (ValueListField) field;
            List<Integer> tempRegionValues = customPoints.regionedValues;
            // A null list is treated as empty, and an empty list builds no view: the branch falls
            // through to the final return null.
            if (null == tempRegionValues) {
                tempRegionValues = new ArrayList<Integer>();
            }
            final List<Integer> regionValues = tempRegionValues;
            if (!regionValues.isEmpty()) {
                // One slider step per region value: five values give a slider running from 0 to 4.
                final int maxSteps = regionValues.size() - 1;

                final View formField = inflater.inflate(R.layout.custom_fields_custom_points, fieldsContainer, false);

                final EditText editText = formField.findViewById(R.id.custom_point_value);
                applyTypeface(editText, 7, assets);

                final SeekBar seekBar = formField.findViewById(R.id.custom_point_slider);

                final TextView header = formField.findViewById(R.id.customPointsHeader);
                applyTypeface(header, 7, assets);

                // The number box is disabled, so the value only changes through the slider's touch
                // listener.
                editText.setEnabled(false);
                editText.addTextChangedListener(new TextChangeListener(this, customPoints));
                // The box starts on the first region value, and the field's value is set from
                // regionedToValue looked up with that number; e.g. values [10, 20, 30] show "10"
                // and store what regionedToValue.get(10) returns.
                setTextAndCursor(regionValues.get(0).toString(), editText);

                final String text = regionValues.get(0).toString();
                final int selectedValue = Integer.valueOf(text);
                customPoints.setValue("" + ((Integer) customPoints.regionedToValue.get(selectedValue)).intValue());
                seekBar.setProgress(0);
                seekBar.setMax(maxSteps);
                // Progress is driven by a touch listener given the slider, its step count, the
                // region values and the number box, not by a seek-change listener.
                seekBar.setOnTouchListener(new TouchSeekListener(this, seekBar, maxSteps, regionValues, editText));

                return formField;
            }
        } else if (type == 8) {
            final RatingField ratingField = (RatingField) field;
            final int maxValue = ratingField.max;
            final int minValue = ratingField.min;
            // An unbounded maximum can't be shown on the slider
            final boolean disableSlider = maxValue >= Integer.MAX_VALUE;

            final View formField = inflater.inflate(R.layout.custom_fields_custom_points, fieldsContainer, false);

            final EditText editText = formField.findViewById(R.id.custom_point_value);
            applyTypeface(editText, 7, assets);

            final SeekBar seekBar = formField.findViewById(R.id.custom_point_slider);

            final TextView header = formField.findViewById(R.id.customPointsHeader);
            applyTypeface(header, 7, assets);

            // Unlike type 7, the box here is editable, and its RangeTextWatcher is given min, max
            // and the field.
            editText.setEnabled(true);

            // Both the box and the field start at min; e.g. a 1 to 5 rating shows and stores "1".
            setTextAndCursor(String.valueOf(minValue), editText);// Update field and move the cursor to the end
            ratingField.setValue(String.valueOf(minValue)); // Set the default value

            // Lock down the field so that the text can't be selected
            editText.setLongClickable(false);
            editText.setTextIsSelectable(false);
            editText.addTextChangedListener(new RangeTextWatcher(minValue, maxValue, editText, this,
                    ratingField));
            // Posting queues the DeferredActionRunnable on the box's message queue, so it runs
            // after the current call finishes rather than immediately.
            editText.post(new DeferredActionRunnable(0, editText));

            // Add listener to seek bar
            if (!disableSlider) {
                // The bar's range is 0 to maxValue; the progress listener and the editor-action
                // listener both get min and max along with the box, and the latter also gets the
                // bar.
                seekBar.setProgress(0);
                seekBar.setMax(maxValue);
                seekBar.setOnSeekBarChangeListener(new SeekProgressListener(minValue, maxValue, editText,
                        this, ratingField));

                editText.setOnEditorActionListener(new EditorActionListener(this, editText, minValue,
                        maxValue, seekBar));
            } else {
                // With an unbounded maximum only the number box remains.
                seekBar.setVisibility(View.GONE);
            }

            return formField;
        } else if (type == 9) {
            final LayoutField layout = (LayoutField) field;
            // Children sit side by side: weightSum equals the child count and each added view gets
            // width 0 and weight 1 from one shared LayoutParams, so three children share the width
            // in thirds.
            final LinearLayout page = new LinearLayout(getActivity());
            page.setOrientation(LinearLayout.HORIZONTAL);
            final List<FormField> fields = layout.children;
            page.setWeightSum(fields.size());
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;

            for (final FormField child : fields) {
                // Each child goes through createFieldView again, so a row can hold any field type,
                // nested rows included; children that yield null are left out.
                final View childView = createFieldView(child);
                if (childView != null) {
                    childView.setLayoutParams(params);
                    page.addView(childView);
                }
            }
            return page;
        } else if (type == 10) {
            final TextView header = (TextView) inflater.inflate(R.layout.custom_fields_header, fieldsContainer, false);
            applyTypeface(header, 7, assets);
            // The header text is parsed as HTML from getValue.
            header.setText(Html.fromHtml(field.getValue()));

            return header;
        }
        // Unknown types produce no view; onActivityCreated and the row branch both skip null.
        return null;
    }

    /**
     * Builds a header plus one checkbox per enabled option; the header is hidden when the label is
     * empty.
     */
    public final View createCheckBoxField(FormField field) {
        final View formField = inflater.inflate(R.layout.custom_fields_checkbox, fieldsContainer, false);

        final ViewGroup optionsContainer = formField.findViewById(R.id.customFieldCheckBoxOptionsContainer);

        final TextView header = formField.findViewById(R.id.customFieldCheckBoxHeader);
        applyTypeface(header, 7, assets);
        bindHeader(header, field);

        if (field.hasOptions()) {
            for (final FormOption option : field.getOptions()) {
                if (option.enabled) {
                    final View checkboxView = inflater.inflate(R.layout.custom_fields_checkbox_option, optionsContainer, false);

                    final CheckBox checkbox = checkboxView.findViewById(R.id.customFieldCheckBoxOption);
                    checkbox.setText(option.getLabel(LocaleManager.getCurrentLanguageTag()));
                    applyTypeface(checkbox, 7, assets);
                    // Only the exact string "True" starts a box checked; "true", null or anything
                    // else leaves it unchecked.
                    checkbox.setChecked("True".equals(option.value));
                    // Each box gets its own CheckedChangeListener bound to this fragment and its
                    // option.
                    checkbox.setOnCheckedChangeListener(new CheckedChangeListener(this, option));
                    optionsContainer.addView(checkbox);
                }
            }
        }
        return formField;
    }

    /**
     * Builds a header and a single-line box whose typing writes straight into the field and
     * triggers notifyChanged on every change.
     */
    public final View createSingleLineTextField(final TextInputField textField) {
        final View formField = inflater.inflate(R.layout.custom_fields_single_line_textbox, fieldsContainer, false);

        final TextView header = formField.findViewById(R.id.customFieldSingleLineTextBoxHeader);
        applyTypeface(header, 7, assets);
        bindHeader(header, textField);

        final EditText textBox = formField.findViewById(R.id.customFieldSingleLineTextBox);
        applyTypeface(textBox, 7, assets);
        // The hint comes from the field's formatValue for the current language and falls back to
        // the default hint string when that is null or empty.
        final String hint = textField.formatValue(LocaleManager.getCurrentLanguageTag());
        if (TextUtils.isEmpty(hint)) {
            textBox.setHint(getString(R.string.recognition_custom_fields_hint_text));
        } else {
            textBox.setHint(hint);
        }
        // An empty or null stored value leaves the box blank so the hint shows.
        if (!TextUtils.isEmpty(textField.value)) {
            textBox.setText(textField.value);
        }
        textBox.setEnabled(textField.enabled);

        // colour layer with a bottom border on top
        final Drawable drawables[] = {new ColorDrawable(textField.highlightColor), getResources().getDrawable(R.drawable.black_bottom_border)};
        // The layer is built even without a highlight because the text watcher below reuses it
        // when the form is locked.
        final LayerDrawable layerDrawable = new LayerDrawable(drawables);
        if (textField.highlightColor != -1) {
            textBox.setBackground(layerDrawable);
        }
        if (textField.phoneInput) {
            textBox.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        // Checked after the phone flag, so a field marked for both ends up with the email input
        // type.
        if (textField.emailInput) {
            textBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        // The tag lets code holding only the box find its field.
        textBox.setTag(textField);
        textBox.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public final void afterTextChanged(final Editable s) {
                final String value = s.toString();
                // The field is updated before notifyChanged, so validation sees the new text.
                textField.setValue(value);
                // if locked, restore the field's background once it has text
                if (locked && (s.length() > 0)) {
                    textBox.setBackground(layerDrawable);
                }
                notifyChanged();
            }
        });

        return formField;
    }

    public final void notifyChanged() {
        // formListener must be set before any edit, since it is called without a null check;
        // validation then refreshes the button.
        formListener.onFieldsChanged();
        updateActionState();
    }

    public void bindHeader(TextView header, FormField field) {
        // The label is read for the current language; an empty or null label hides the header
        // instead of leaving a blank line.
        final String label = field.getLabel(LocaleManager.getCurrentLanguageTag());
        if (TextUtils.isEmpty(label)) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
            header.setText(label);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        missingFieldColour = getResources().getColor(R.color.missingField);
        // Retaining keeps this object, and so fields, formListener and locked, across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_base_form, container, false);

        // Assets must be loaded before any field builder applies typefaces.
        assets = getActivity().getAssets();

        toolbarHelper = new ToolbarHelper(view.findViewById(R.id.toolbar), getActivity().getResources());
        scrollView = view.findViewById(R.id.formScrollView);
        fieldsContainer = view.findViewById(R.id.formFieldsContainer);

        // Subclasses can override configureToolbar; it relies on toolbarHelper, which is created
        // just above.
        configureToolbar();
        return view;
    }

    public void configureToolbar() {
        // The back icon is tinted with the theme's primary colour, and its taps go to
        // changeListener.
        toolbarHelper.showBackIcon(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColour());
        toolbarHelper.navigationListener = changeListener;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // createFieldView depends on this inflater, so no field view can be built before this
        // point.
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Views are added in list order, and null results are skipped.
        for (final FormField field : fields) {
            final View view = createFieldView(field);
            if (view != null) {
                fieldsContainer.addView(view);
            }
        }

        // Added last so the action button sits below every field.
        fieldsContainer.addView(createActionButton());

        // Sets the initial enabled state from the fields' current validity.
        updateActionState();
    }

    public void setActionEnabled(boolean enabled) {
        // Does nothing before createActionButton has run or while the form is locked.
        if ((actionButton != null) && !locked) {
            if (enabled) {
                actionButton.setState(ActionStateButton.ButtonState.enabled);
            } else {
                actionButton.setState(ActionStateButton.ButtonState.disabled);
            }
        }
    }

    /**
     * Check each field in the field set for Validity.
     * if no invalid fields, set the action button to enabled.
     * if an invalid field, set the action button to disabled.
     */
    public final void updateActionState() {
        // A locked form keeps whatever button state it already had.
        if (locked) {
            return;
        }
        // Stops at the first invalid field; e.g. fields that are valid, invalid, valid disable the
        // button after two checks, and an empty list enables it.
        for (final FormField field : fields) {
            if (!field.isValid()) {
                setActionEnabled(false);
                return;
            }
        }
        setActionEnabled(true);
    }
}
