/*
 * Holds the navigation arguments of the recognition container. fromBundle copies an optional
 * member object and an optional recognizingUsersList string from a Bundle into a map, storing null
 * for any key that is absent. The typed getters read the values back. equals, hashCode and
 * toString all work through those getters, so instances built from bundles with equal contents
 * compare equal.
 */
package app.recognition;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.io.Serializable;
import java.util.HashMap;

public final class RecognitionContainerFragmentArgs implements p4.g_2 {

    /**
     * Keyed by the bundle key strings. fromBundle always puts both keys, so the getters return
     * null rather than fail when a key was missing.
     */
    public final HashMap arguments = new HashMap();

    public static RecognitionContainerFragmentArgs fromBundle(Bundle bundle) {
        RecognitionContainerFragmentArgs __result = new RecognitionContainerFragmentArgs();
        // Setting this class's loader lets the bundle rebuild the member object from the app's own
        // classes when it is read below.
        bundle.setClassLoader(RecognitionContainerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("osirisMember")) {
            // Runtime guard: if the member type is neither Parcelable nor Serializable, reading
            // the arguments fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(OsirisMember.class) && !Serializable.class.isAssignableFrom(OsirisMember.class)) {
                throw new UnsupportedOperationException(OsirisMember.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type stored under this key makes the cast throw
            // ClassCastException.
            OsirisMember osirisMember = (OsirisMember) bundle.get("osirisMember");
            __result.arguments.put("osirisMember", osirisMember);
        } else {
            __result.arguments.put("osirisMember", null);
        }
        if (bundle.containsKey("recognizingUsersList")) {
            String recognizingUsersList;
            // getString yields null when the stored value is not a String, and that null is kept
            // like an absent key.
            recognizingUsersList = bundle.getString("recognizingUsersList");
            __result.arguments.put("recognizingUsersList", recognizingUsersList);
        } else {
            __result.arguments.put("recognizingUsersList", null);
        }
        return __result;
    }

    public final OsirisMember getOsirisMember() {
        return (OsirisMember) arguments.get("osirisMember");
    }

    public final String getRecognizingUsersList() {
        return (String) arguments.get("recognizingUsersList");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        RecognitionContainerFragmentArgs that = (RecognitionContainerFragmentArgs) object;
        // Key presence is compared as well as the value, because a key holding null and an absent
        // key both read back as null.
        if (arguments.containsKey("osirisMember") != that.arguments.containsKey("osirisMember")) {
            return false;
        }
        if (getOsirisMember() != null ? !getOsirisMember().equals(that.getOsirisMember()) : that.getOsirisMember() != null) {
            return false;
        }
        if (arguments.containsKey("recognizingUsersList") != that.arguments.containsKey("recognizingUsersList")) {
            return false;
        }
        if (getRecognizingUsersList() != null ? !getRecognizingUsersList().equals(that.getRecognizingUsersList()) : that.getRecognizingUsersList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: no member and a list of "a" give 31*(31*1+0)+97 = 1058. Key presence is not
        // hashed, which still fits equals, since equal objects hold equal values.
        int result = 1;
        result = 31 * result + (getOsirisMember() != null ? getOsirisMember().hashCode() : 0);
        result = 31 * result + (getRecognizingUsersList() != null ? getRecognizingUsersList().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RecognitionContainerFragmentArgs{"
                + "osirisMember=" + getOsirisMember()
                + ", recognizingUsersList=" + getRecognizingUsersList()
                + "}";
    }
}
