/*
 * Base for address models whose identity is the address_pk value: hashCode, equals and hasData all
 * read getPk. Two addresses with the same pk are therefore equal whatever their other fields hold.
 * An address without a pk reports no data.
 */
package app.data;

import android.text.TextUtils;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAddress extends JsonModel {
    public BaseAddress() { }
    public BaseAddress(final JSONObject json) { super(json); }
    public BaseAddress(final String jsonText) throws JSONException { super(jsonText); }

    public final String getPk() { return this.getStringOrEmpty("address_pk"); }
    public final String getFirstName() {
        return this.getStringOrEmpty("first_name");
    }
    public final String getLastName() {
        return this.getStringOrEmpty("last_name");
    }
    public final String getPhone() { return this.getStringOrEmpty("phone");  }
    /**
     * @return
     * True if the address is flagged as the default address
     */
    public final boolean isDefaultAddress() {
        return this.getBoolean("default_address");
    }

    @Override
    public final int hashCode() {
        final String pk = this.getPk();
        if (TextUtils.isEmpty(pk)) {
            // An empty pk hashes to a fixed 0, so every pk-less address lands in the same hash
            // bucket.
            return 0;
        }
        return pk.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ! (o instanceof BaseAddress)) {
            return false;
        }
        final BaseAddress other = (BaseAddress) o;
        // Any two BaseAddress subclasses compare by pk alone, so an Address can equal another
        // subclass instance with the same pk.
        return this.getPk().equals(other.getPk());
    }

    @Override
    public final boolean hasData() {
        return !TextUtils.isEmpty(this.getPk());
    }

    /**
     * Same answer as isDefaultAddress, read from default_address.
     */
    public final boolean isDefault() {
        return isDefaultAddress();
    }
}
