/*
 * Builds JSON descriptions of form widgets as JsonModel objects, each marked by type_display and
 * mostly carrying enabled, required and input_tag. The widgets are headers, select boxes with
 * options, checkbox groups with options, layout items and single-line text fields. Every factory
 * catches JSONException, logs it through MiscHelpers.logJsonError and still returns the model,
 * which may then be only partly filled. createHeader is the only instance method and reads
 * headerText. The other factories are static and depend only on their arguments.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import support.WidgetTypes;

import unnamed.MiscHelpers;

/**
 * Provides an abstraction of the backend json into something generic.
 *
 */
public abstract class FormFieldJson extends JsonModel {
    /**
     * Label map held for subclasses; nothing in this class reads it.
     */
    public Map<String, String> labelMap;
    /**
     * Read by createHeader at call time, so set it before building the header.
     */
    public String headerText;
    /**
     * Held for subclasses; the static factories take their widget type as an argument instead.
     */
    public int inputType;

    public FormFieldJson() { super(); }
    public FormFieldJson(final String json) throws JSONException { super(json); }
    public FormFieldJson(final JSONObject json) { super(json); }

    /**
     * Produces a header item: type_display is "header" and header_text is the current headerText.
     */
    public final JsonModel createHeader() {
        final JsonModel jsonModel = new JsonModel();
        try {
            jsonModel.put("type_display", "header");
            jsonModel.put("header_text", this.headerText);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for single line edit text: "), "q8.c");
        }
        return jsonModel;
    }

    /**
     * Select box whose options are keyed by list index as strings. For data ["A","B"], option
     * becomes {"0":{enabled:true, option_label:"A"}, "1":{enabled:true, option_label:"B"}}. The
     * default option is stored separately, and input_tag is always "code". Each data element is
     * cast to String, so a non-String element throws ClassCastException, which is not caught.
     * Empty data gives an empty option object.
     */
    public static JsonModel createSelectBox(final boolean require,
                                            final String defaultOption,
                                            ArrayList data){
        final JsonModel jsonModel = new JsonModel();
        // Option entries are collected in their own object and attached under option only after
        // the loop. A JSONException partway through therefore leaves option out entirely.
        final JSONObject properties = new JsonModel();
        try {
            jsonModel.put("type_display", "Select Box");
            jsonModel.put("enabled", true);
            jsonModel.put("required", require);
            jsonModel.put("input_tag", "code");
            jsonModel.put("default_selection_option", createSelectOption(defaultOption));
            for (int i=0; i < data.size(); i++) {
                properties.put(String.valueOf(i), createSelectOption((String) data.get(i)));
            }
            jsonModel.put("option", properties);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for spinner: "), "q8.c");
        }
        return jsonModel;
    }

    /**
     * Single option with a label, always enabled; it is shared by select boxes and used for their
     * default selection.
     */
    public static JsonModel createSelectOption(final String optionStr){
        final JsonModel jsonModel = new JsonModel();
        try {
            jsonModel.put("enabled", true);
            jsonModel.put("option_label", optionStr);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for spinner option: "), "q8.c");
        }
        return jsonModel;
    }

    /**
     * Checkbox group: header_text picks type_display "checkBoxText" when true and "Check Box" when
     * false. Options are keyed "0", "1", … in list order. Every option carries the group's
     * inputTag as well as the group itself. Elements are cast to String as in createSelectBox.
     */
    public static JsonModel createCheckBoxGroup(final boolean require,
                                                final boolean header_text,
                                                final String inputTag,
                                                List data){
        final JsonModel jsonModel = new JsonModel();
        final JSONObject properties = new JsonModel();
        try {
            if(header_text){
                jsonModel.put("type_display", "checkBoxText");
            }else{
                jsonModel.put("type_display", "Check Box");
            }

            //group is always enabled
            jsonModel.put("enabled" , true);
            //group may or may not be required
            jsonModel.put("required", require);
            //one option for each checkbox label
            for (int i=0; i < data.size(); i++)  {
                // Each option repeats the group's inputTag, so all boxes in the group report under
                // the same tag.
                properties.put(String.valueOf(i), createCheckBoxOption((String)data.get(i), inputTag));
            }
            jsonModel.put("option", properties);
            // Set after the options, so a failure while building them leaves the group without
            // input_tag too.
            jsonModel.put("input_tag", inputTag);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for checkbox group: "), "q8.c");
        }
        return jsonModel;
    }

    /**
     * json will be build for an individual checkbox
     */
    public static JsonModel createCheckBoxOption(final String optionLable,
                                                 final String optionInputLabel){
        final JsonModel jsonModel = new JsonModel();
        try {
            jsonModel.put("enabled", true);
            jsonModel.put("option_label" , optionLable);
            jsonModel.put("input_tag", optionInputLabel);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for checkbox option: "), "q8.c");
        }
        return jsonModel;
    }

    /**
     * Fixed layout entry, always enabled and never required, with no tag or label.
     */
    public static JsonModel createLayoutItem(){
        final JsonModel jsonModel = new JsonModel();
        try {
            jsonModel.put("type_display", "layoutItem");
            jsonModel.put("enabled", true);
            jsonModel.put("required", false);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for layout item: "), "q8.c");
        }
        return jsonModel;

    }

    /**
     * isFilled becomes the enabled flag and inputName becomes the hint text. type_display comes
     * from WidgetTypes.labelOf(inputT), so the caller chooses the widget kind through inputT.
     */
    public static JsonModel createSingleLineEditText(final boolean isFilled,
                                                    final boolean isRequire,
                                                    final String inputTag,
                                                    final String inputName,
                                                    final boolean isPhone,
                                                    final boolean isEmail,
                                                    final int  inputT){
        final JsonModel jsonModel = new JsonModel();
        try {
            //field type derived from the widget type
            jsonModel.put("type_display", WidgetTypes.labelOf(inputT));
            //the field is enabled or not
            jsonModel.put("enabled", isFilled);
            //the field is require or not
            jsonModel.put("required", isRequire);
            //key will be the input tag for the field
            jsonModel.put("input_tag", inputTag);
            //hint text which will display to the user
            jsonModel.put("input_hint_text", inputName);
            // The phone and email flags are written independently, so nothing here stops both from
            // being true.
            jsonModel.put("input_type_phone", isPhone);
            jsonModel.put("input_type_email", isEmail);
        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to generate json for single line edit text: "), "q8.c");
        }
        return jsonModel;
    }
    /**
     * Create a {@link JsonModel} representation of a simple text input field.
     * @param inputTag
     * - the schema name for the field
     * @param fieldValue
     * - the hint text that the field should display if the field is
     * empty
     * @param isFilled
     * - whether the field is enabled
     * @param isRequire
     * - is the field required to be filled if so this is true otherwise false
     */
    public static JsonModel createTextField(final String inputTag,
                                            final String fieldValue,
                                            final boolean isFilled,
                                            final boolean isRequire){
        // Fixes the phone and email flags to false and the widget type to 1, and passes fieldValue
        // through as hint text.
        return createSingleLineEditText(isFilled,
                isRequire,
                inputTag,
                fieldValue,
                false,
                false,
                1);
    }
}
