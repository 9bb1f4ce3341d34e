/*
 * Indexed field whose options come from a JSON object of filter configs. Each key's nested object
 * becomes a SearchFilterItem in the inherited options list, which is then re-sorted.
 */
package app.search.config;

import app.form.field.FormField;
import app.form.field.IndexedField;
import java.util.Collections;
import java.util.Iterator;
import jsonmodel.JsonModel;

public final class SearchFilterConfig extends IndexedField{

    @Override
    public final void populateOptions(JsonModel indexedFiltersJson) {
        // Keys come in the object's own iteration order, which need not match display order; the
        // sort below sets the final order.
        Iterator<String> filtersKeys = indexedFiltersJson.keys();
        while(filtersKeys.hasNext()){
            String filterKey = filtersKeys.next();
            JsonModel filterConfig = new JsonModel(indexedFiltersJson.getJSONObject(filterKey));
            SearchFilterItem filter = new SearchFilterItem(filterConfig);
            options.add(filter);
        }
        // Options are kept in the order given by the shared comparator.
        Collections.sort(options, new FormField.DisplayOrderComparator());
    }
    public SearchFilterConfig(JsonModel config) {
        super(config);
    }
}
