/*
 * Holds the user-highlights screen's navigation arguments, an optional OsirisMember and optional
 * HighlightsEventsData, in a string-keyed map. fromBundle reads both from a Bundle and stores each
 * key even when absent, with a null value. The getters cast values out of the map, and equals,
 * hashCode and toString build on them, so the two arguments always compare, hash and print
 * together.
 */
package app.profile.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData;

import java.io.Serializable;
import java.util.HashMap;

public final class UserHighlightsFragmentArgs implements NavArgs {
    /**
     * The map is public and mutable. Values put under "osirisMember" or "highlightsAvailable" must
     * match the getter's type, or the cast fails on read.
     */
    public final HashMap arguments = new HashMap();

    public static UserHighlightsFragmentArgs fromBundle(Bundle bundle) {
        HighlightsEventsData highlightsEventsData;
        UserHighlightsFragmentArgs userHighlightsFragmentArgs = new UserHighlightsFragmentArgs();
        // Set before reading so the bundle can unmarshal both argument classes with this class's
        // loader.
        bundle.setClassLoader(UserHighlightsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("osirisMember")) {
            // The check is on the class, not the value, so it passes or throws the same way for
            // every bundle holding the key. Here the member is stored inside the branch, while the
            // highlights data below is stored after it.
            if (Parcelable.class.isAssignableFrom(OsirisMember.class) || Serializable.class.isAssignableFrom(OsirisMember.class)) {
                userHighlightsFragmentArgs.arguments.put("osirisMember", (OsirisMember) bundle.get("osirisMember"));
            } else {
                throw new UnsupportedOperationException(OsirisMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // An absent key is still stored, as null, so containsKey is true for both keys after
            // fromBundle.
            userHighlightsFragmentArgs.arguments.put("osirisMember", null);
        }
        if (bundle.containsKey("highlightsAvailable")) {
            if (Parcelable.class.isAssignableFrom(HighlightsEventsData.class) || Serializable.class.isAssignableFrom(HighlightsEventsData.class)) {
                // Read under "highlightsAvailable", the same key getHighlightsAvailable reads
                // back.
                highlightsEventsData = (HighlightsEventsData) bundle.get("highlightsAvailable");
            } else {
                throw new UnsupportedOperationException(HighlightsEventsData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            highlightsEventsData = null;
        }
        userHighlightsFragmentArgs.arguments.put("highlightsAvailable", highlightsEventsData);
        return userHighlightsFragmentArgs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserHighlightsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        UserHighlightsFragmentArgs userHighlightsFragmentArgs = (UserHighlightsFragmentArgs) obj;
        HashMap hashMap = this.arguments;
        // The presence of each key is compared before its value, so a missing key and a null value
        // are not equal.
        if (hashMap.containsKey("osirisMember") != userHighlightsFragmentArgs.arguments.containsKey("osirisMember")) {
            return false;
        }
        if (getOsirisMember() != null) {
            if (!getOsirisMember().equals(userHighlightsFragmentArgs.getOsirisMember())) {
                return false;
            }
        } else if (userHighlightsFragmentArgs.getOsirisMember() != null) {
            return false;
        }
        if (hashMap.containsKey("highlightsAvailable") != userHighlightsFragmentArgs.arguments.containsKey("highlightsAvailable")) {
            return false;
        }
        if (getHighlightsAvailable() != null) {
            // The last field decides the result directly. A null highlights value on this side
            // equals only a null on the other.
            return getHighlightsAvailable().equals(userHighlightsFragmentArgs.getHighlightsAvailable());
        }
        return userHighlightsFragmentArgs.getHighlightsAvailable() == null;
    }

    public final HighlightsEventsData getHighlightsAvailable() {
        return (HighlightsEventsData) this.arguments.get("highlightsAvailable");
    }

    public final OsirisMember getOsirisMember() {
        return (OsirisMember) this.arguments.get("osirisMember");
    }

    public final int hashCode() {
        int i;
        OsirisMember osirisMember = getOsirisMember();
        int i2 = 0;
        if (osirisMember != null) {
            i = osirisMember.hashCode();
        } else {
            i = 0;
        }
        // Same formula as the profile args. With member and highlights both null the hash is (0 +
        // 31) * 31 + 0 = 961, and a member hash of 1 with null highlights gives (1 + 31) * 31 =
        // 992.
        int i3 = (i + 31) * 31;
        if (getHighlightsAvailable() != null) {
            i2 = getHighlightsAvailable().hashCode();
        }
        return i3 + i2;
    }

    public final String toString() {
        return "UserHighlightsFragmentArgs{osirisMember=" + getOsirisMember() + ", highlightsAvailable=" + getHighlightsAvailable() + "}";
    }
}
