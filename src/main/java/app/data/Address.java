/*
 * Wraps one address JSON object, adding the second address line, an AddressContact and a SubRegion
 * built from the same source, and lazily read additional address data. Each constructor hands the
 * same text or object to the base and to both parts, so all of them read the same top-level keys.
 */
package app.data;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Address extends BaseAddress {
    public JsonModel additionalAddressData;

    public final String getAddressTwo() { return this.getStringOrEmpty("address_two");  }

    // Define the model components
    public final AddressContact contact;
    public final SubRegion subRegion;

    public Address() {
        this.contact = new AddressContact();
        this.subRegion = new SubRegion();
    }
    public Address(final String jsonText) throws JSONException {
        super(jsonText);
        this.contact = new AddressContact(jsonText);
        this.subRegion = new SubRegion(jsonText);
    }
    public Address(final JSONObject json) {
        super(json);
        this.contact = new AddressContact(json);
        this.subRegion = new SubRegion(json);
    }

    /**
     * @return
     * The additional address data, loaded once and cached
     */

    public final JsonModel getAdditionalAddressData() {
        // Reads once and keeps the result. If the read yields null, the next call reads again. A
        // value assigned to the public field directly is returned as is, and no read happens.
        if (this.additionalAddressData == null) {
            this.additionalAddressData = this.getAJSONObject(
                    JsonModel.class,
                    "additional_address_data");
        }
        return this.additionalAddressData;
    }
}
