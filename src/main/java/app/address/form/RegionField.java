/*
 * Region picker with a placeholder option, built from "default_selection_option", inserted at the
 * front; further options come one per json key, sorted by display order. The field is invalid
 * while its value equals the placeholder label. Prepare writes the value under the input tag,
 * except for the tag "code", where the value is matched against the form's sub-regions.
 */
package app.address.form;

import java.util.Collections;
import java.util.Iterator;

import org.json.JSONException;

import app.data.AddressForm;
import app.data.FormFieldJson;
import app.data.SubRegion;
import app.form.field.FormField;
import app.form.field.IndexedField;
import jsonmodel.JsonModel;
import unnamed.MiscHelpers;

public final class RegionField extends IndexedField {
    public final String inputTag;
    public final DefaultOptionField defaultOption;

    public RegionField(JsonModel fieldJson) {
        super(fieldJson);

        inputTag = fieldJson.getStringOrEmpty("input_tag");

        defaultOption = new DefaultOptionField(fieldJson.getAJSONObject(JsonModel.class, "default_selection_option", true));
        options.add(0, defaultOption);
    }

    @Override
    public void populateOptions(JsonModel fieldJson) {
        for (Iterator<String> it = fieldJson.keys(); it.hasNext(); ) {
            String name = it.next();

            DefaultOptionField option = new DefaultOptionField(new JsonModel(fieldJson.getJSONObject(name)));

            options.add(option);
        }

        Collections.sort(options, new FormField.DisplayOrderComparator());
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);

        // Pre-select the option whose label matches the value
        for (int i = 0; i < options.size(); i++) {
            // getLabel ignores its argument for DefaultOptionField, so the empty string is
            // irrelevant. If no trimmed label matches, selectedIndex keeps whatever super.setValue
            // left.
            if (options.get(i).getLabel("").trim().equals(this.value)) {
                this.selectedIndex = i;
                break;
            }
        }
    }

    @Override
    public boolean isValid() {
        return super.isValid() && !value.equals(defaultOption.label);
    }

    @Override
    public void prepare(JsonModel addressJson, FormFieldJson formFieldJson) {
        final String tag = inputTag;
        try {

            if ("code".equals(tag)) {
                AddressForm form = (AddressForm) formFieldJson;
                // Sub-regions are read from the form json on first use and cached on the form, so
                // later prepares reuse that list.
                if (form.subRegions == null) {
                    form.subRegions = form.getAJSONObjectArray(SubRegion.class, "sub_regions");

                }
                JsonModel selectedSubRegion = null;
                for (SubRegion subRegion : form.subRegions) {
                    if (subRegion.getStringOrEmpty("code").trim().equals(value)) {
                        selectedSubRegion = subRegion;
                        break;
                    }
                }
                // Without a matching code neither entry is written. With a match, its code is
                // stored as "sub_region_name" and its "sub_region_pk" as "sub_region_fk".
                if (selectedSubRegion != null) {
                    addressJson.put("sub_region_name", selectedSubRegion.getStringOrEmpty("code"));
                    addressJson.put("sub_region_fk", selectedSubRegion.getStringOrEmpty("sub_region_pk"));
                }

            }
            else {
                addressJson.put(tag, value);
            }

        } catch (JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to add value to the physical address json: "), "s8.f");
        }
    }
}
