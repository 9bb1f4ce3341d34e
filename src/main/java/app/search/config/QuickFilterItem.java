package app.search.config;

import app.form.field.DropdownOption;
import jsonmodel.JsonModel;

/**
 * <i>Single filter items inside {@link QuickFilterConfig}</i>
 */
public final class QuickFilterItem extends DropdownOption {

    /**
     * Adds nothing to DropdownOption; all of its state is read from config.
     */
    public QuickFilterItem(JsonModel config) {
        super(config);
    }
}
