/*
 * Checkbox-group field whose options come from a JSON object. Each key's nested object becomes a
 * QuickFilterItem appended to the inherited options list, and the list is then sorted for display.
 */
package app.search.config;

import app.form.field.CheckboxGroupField;
import app.form.field.FormField;
import java.util.Collections;
import java.util.Iterator;
import jsonmodel.JsonModel;

public final class QuickFilterConfig extends CheckboxGroupField{

    @Override
    public final void populateOptions(JsonModel fieldConfig) {
        Iterator<String> keys = fieldConfig.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            JsonModel filterItemJson = new JsonModel(fieldConfig.getJSONObject(key));
            QuickFilterItem filterItem = new QuickFilterItem(filterItemJson);
            // Items are added to whatever options already holds; the list is not cleared first.
            options.add(filterItem);
        }
        // Options are kept in the order given by the shared comparator.
        Collections.sort(options, new FormField.DisplayOrderComparator());
    }

    public QuickFilterConfig(JsonModel fieldConfig) {
        super(fieldConfig);
    }
}
