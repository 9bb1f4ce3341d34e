package app.data;

import android.text.TextUtils;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MiscHelpers;

/**
 * A SubRegion represents a State or a State Code (User friendly alias of a
 * state name) for an address.
 */
public final class SubRegion extends JsonModel {
    public SubRegion() { }
    public SubRegion(final String jsonText) throws JSONException { super(jsonText); }
    public SubRegion(final JSONObject json) { super(json); }

    @Override
    public final int hashCode() {
        // Falls back from sub_region_pk to sub_region_fk exactly as equals does, so regions that
        // compare equal also hash alike.
        String pk = this.getStringOrEmpty("sub_region_pk");
        // Faux models and regular models will have a different key
        if (TextUtils.isEmpty(pk)) {
            pk = this.getStringOrEmpty("sub_region_fk");
        }

        if (TextUtils.isEmpty(pk)) {
            return 0;
        }
        return pk.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ! (o instanceof SubRegion)) {
            return false;
        }
        final SubRegion other = (SubRegion) o;

        String pk = this.getStringOrEmpty("sub_region_pk");
        // Faux models and regular models will have a different key - it doesn't matter on
        // which model we're storing the key - we're getting it to see if the types match.
        if (TextUtils.isEmpty(pk)) {
            pk = this.getStringOrEmpty("sub_region_fk");
        }

        String otherPk = other.getStringOrEmpty("sub_region_pk");
        // see above...
        if (TextUtils.isEmpty(otherPk)) {
            otherPk = other.getStringOrEmpty("sub_region_fk");
        }

        // Two regions that have neither key both produce an empty string and so compare equal.
        return pk.equals(otherPk);
    }

    /**
     * Copies only the name and fk. An existing sub_region_pk is kept, and it still takes priority
     * over the fk in equals and hashCode.
     */
    public final void updateSubRegion(final JsonModel json) {
        try {
            this.put("sub_region_name", json.getStringOrEmpty("sub_region_name"));
            this.put("sub_region_fk", json.getStringOrEmpty("sub_region_fk"));
        } catch(JSONException e) {
            MiscHelpers.logJsonError(e, new StringBuilder("Failed to update the current address sub region with json: "), "q8.f");
        }
    }
}
