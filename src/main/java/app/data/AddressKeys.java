package app.data;

import app.analytics.AddressUtils;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This model class generalizes the concept of mapping address form field
 * to a raw data field.
 *
 */

public final class AddressKeys extends JsonModel {
    /**
     * Form field names that getMappedValue translates into raw data keys.
     */
    public final String firstNameKey = "firstName";
    public final String lastNameKey = "lastName";
    public final String phoneKey = "phone";
    public final String companyKey = "company";
    public final String addressOneKey = "addressOne";
    public final String addressTwoKey = "addressTwo";
    public final String cityKey = "city";
    public final String subRegionNameKey = "subRegionName";
    public final String postalCodeKey = "postalCode";

    public AddressKeys(final String jsonText) throws JSONException {
        super(jsonText);
    }

    public AddressKeys(final JSONObject json) {
        super(json);
    }

    public AddressKeys() {
    }

    /**
     * Get the value stored under the mapped key for the provided form field,
     * falling back to the form field key itself when no mapping exists.
     */
    public final String getMappedValue(final String addressFormField) {
        // A mapped key takes priority. Without a mapping, the form field name itself is read, so
        // an unmapped "city" is looked up as "city".
        final String mapValue = (String) AddressUtils.getFieldMapping().get(addressFormField);
        if (mapValue != null) {
            return this.getStringOrEmpty(mapValue);
        }
        return this.getStringOrEmpty(addressFormField);
    }
}
