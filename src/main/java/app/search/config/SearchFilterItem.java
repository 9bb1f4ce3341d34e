/*
 * Search filter option built entirely by the CustomOption constructor from its JSON config.
 */
package app.search.config;

import app.form.field.CustomOption;
import jsonmodel.JsonModel;

/**
 * <i>Each option in {@link SearchFilterConfig}</i>.
 */
public final class SearchFilterItem extends CustomOption{

    public SearchFilterItem(JsonModel config) {
        super(config);
    }
}
