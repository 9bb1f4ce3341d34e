package app.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressForm extends FormFieldJson {
    public List<SubRegion> subRegions;
    public Address address;
    public ArrayList requirements;
    public boolean requirementsLoaded = false;
    /**
     * Whether the requirement fields that the stored address lacks are highlighted (in
     * missingFieldColor); the physical address screen sets it when it opens for missing fields.
     */
    public boolean highlightMissing;
    /** The colour that the address screens give the fields still to fill (R.color.missingField). */
    public int missingFieldColor;

    public final List<AddressRequirement> getRequirements() {
        // Built once from address_requirements, with one entry per key. Later calls return the
        // cached list even if the underlying JSON changes.
        if (this.requirements == null) {
            //make json model of the keys and required
            final JsonModel requirementsJson = this.getAJSONObject(
                    JsonModel.class,
                    "address_requirements", true);
            final Iterator<String> iterator = requirementsJson.keys();
            AddressRequirement addressRequirement;
            this.requirements = new ArrayList<>();

            //each requirement is added to the list
            while (iterator.hasNext()) {
                final String key = iterator.next();
                addressRequirement = new AddressRequirement(requirementsJson.getJSONObject(key));
                this.requirements.add(addressRequirement);
            }
        }
        return this.requirements;
    }

    public AddressForm(final String jsonText) throws JSONException {
        super(jsonText);
        // address is built from the same JSON, so the address fields are expected at the top level
        // of the form JSON.
        this.address = new Address(jsonText);
    }
    public AddressForm(final JSONObject json) {
        super(json);
        this.address = new Address(json);
    }
    public AddressForm() { super(); this.address = new Address(); }
}
