/*
 * Holds the profile screen's navigation arguments, an optional OsirisMember and an optional user
 * key, in a string-keyed map. fromBundle reads both from a Bundle and always stores both keys,
 * with null where a key is absent. The getters cast values out of the map, and equals, hashCode
 * and toString are built on those getters.
 */
package app.profile.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.io.Serializable;
import java.util.HashMap;

public final class OsirisProfileFragmentArgs implements NavArgs {
    /**
     * The map is public and mutable, so anything put under the two keys changes what the getters,
     * equals and hashCode see. A value of the wrong type fails only when a getter casts it.
     */
    public final HashMap arguments = new HashMap();

    public static OsirisProfileFragmentArgs fromBundle(Bundle bundle) {
        OsirisMember osirisMember;
        OsirisProfileFragmentArgs osirisProfileFragmentArgs = new OsirisProfileFragmentArgs();
        // Set before any read so the bundle can unmarshal OsirisMember with this class's loader.
        bundle.setClassLoader(OsirisProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("osirisMember")) {
            // Checks the class, not the value, so it either passes for every bundle or throws for
            // every bundle that holds the key.
            if (Parcelable.class.isAssignableFrom(OsirisMember.class) || Serializable.class.isAssignableFrom(OsirisMember.class)) {
                osirisMember = (OsirisMember) bundle.get("osirisMember");
            } else {
                throw new UnsupportedOperationException(OsirisMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            osirisMember = null;
        }
        // Stored even when null, so both keys are always present after fromBundle.
        osirisProfileFragmentArgs.arguments.put("osirisMember", osirisMember);
        osirisProfileFragmentArgs.arguments.put("userPK", bundle.containsKey("userPK") ? bundle.getString("userPK") : null);
        return osirisProfileFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OsirisProfileFragmentArgs.class != obj.getClass()) {
            return false;
        }
        OsirisProfileFragmentArgs osirisProfileFragmentArgs = (OsirisProfileFragmentArgs) obj;
        HashMap hashMap = this.arguments;
        // Key presence is compared before values, so args missing a key differ from args holding
        // null under that key.
        if (hashMap.containsKey("osirisMember") != osirisProfileFragmentArgs.arguments.containsKey("osirisMember")) {
            return false;
        }
        if (getOsirisMember() != null) {
            if (!getOsirisMember().equals(osirisProfileFragmentArgs.getOsirisMember())) {
                return false;
            }
        } else if (osirisProfileFragmentArgs.getOsirisMember() != null) {
            return false;
        }
        if (hashMap.containsKey("userPK") != osirisProfileFragmentArgs.arguments.containsKey("userPK")) {
            return false;
        }
        if (getUserPK() != null) {
            if (!getUserPK().equals(osirisProfileFragmentArgs.getUserPK())) {
                return false;
            }
        } else if (osirisProfileFragmentArgs.getUserPK() != null) {
            return false;
        }
        return true;
    }

    public final OsirisMember getOsirisMember() {
        return (OsirisMember) this.arguments.get("osirisMember");
    }

    public final String getUserPK() {
        return (String) this.arguments.get("userPK");
    }

    public final int hashCode() {
        int i;
        int i2;
        OsirisMember osirisMember = getOsirisMember();
        if (osirisMember != null) {
            i2 = osirisMember.hashCode();
        } else {
            i2 = 0;
        }
        // For example, with both values null the hash is (0 + 31) * 31 + 0 = 961.
        int i4 = (i2 + 31) * 31;
        if (getUserPK() != null) {
            i = getUserPK().hashCode();
        } else {
            i = 0;
        }
        return i4 + i;
    }

    public final String toString() {
        return "OsirisProfileFragmentArgs{osirisMember=" + getOsirisMember() + ", userPK=" + getUserPK() + "}";
    }
}
