/*
 * Holds the navigation arguments of the language settings screen in a map under the key
 * languageData. fromBundle fills that map from a Bundle, and getLanguageData reads it. equals,
 * hashCode and toString are all based on that one value.
 */
package settings.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.osiris.settings.dto.LanguageData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class LanguageSettingsArgs implements NavArgs {
    /**
     * Starts empty; after fromBundle it always holds the languageData key, with null when the
     * bundle lacked it.
     */
    public final HashMap arguments = new HashMap<>();

    public static LanguageSettingsArgs fromBundle(Bundle bundle) {
        LanguageSettingsArgs args = new LanguageSettingsArgs();
        // The class loader is set before any read so that a LanguageData stored in the bundle can
        // be resolved.
        bundle.setClassLoader(LanguageSettingsArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("languageData");
        HashMap arguments = args.arguments;
        if (containsKey) {
            // If LanguageData implements neither Parcelable nor Serializable, reading it fails
            // with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(LanguageData.class)
                    && !Serializable.class.isAssignableFrom(LanguageData.class)) {
                throw new UnsupportedOperationException(LanguageData.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The stored value is cast to LanguageData, so a value of another type under this key
            // throws ClassCastException.
            arguments.put("languageData", (LanguageData) bundle.get("languageData"));
        } else {
            // A missing key is still recorded, with a null value, so containsKey in equals is true
            // after fromBundle.
            arguments.put("languageData", null);
        }
        return args;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class objectClass = object.getClass();
            if (LanguageSettingsArgs.class == objectClass) {
                LanguageSettingsArgs that = (LanguageSettingsArgs) object;
                // Two instances differ if only one map has the key, even when both values read as
                // null.
                if (arguments.containsKey("languageData") != that.arguments.containsKey("languageData")) {
                    return false;
                }
                if (getLanguageData() != null ? !getLanguageData().equals(that.getLanguageData())
                        : that.getLanguageData() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return "LanguageSettingsFragmentArgs{languageData=" + getLanguageData() + "}";
    }

    public final LanguageData getLanguageData() {
        return (LanguageData) arguments.get("languageData");
    }

    @Override
    public final int hashCode() {
        // Example: a null languageData gives 31 + 0 = 31.
        return 31 + (getLanguageData() != null ? getLanguageData().hashCode() : 0);
    }
}
