/*
 * Navigation action carrying a member object and a recognizingUsersList string in a shared map. It
 * has getters but no setters, so values are put straight into the public map. getArguments turns
 * both entries into a new Bundle, while equals, hashCode and toString compare and print the same
 * two entries.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Action carrying a member and a recognizingUsersList string. getArguments always writes both keys.
 */
public final class ActionToRecognitionFragment implements NavDirections {
    /**
     * Expects an OsirisMember under "osirisMember" and a String under "recognizingUsersList".
     * Other types make getArguments and the getters throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_to_recognitionFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("osirisMember")) {
            OsirisMember osirisMember = (OsirisMember) this.arguments.get("osirisMember");
            // A non-Parcelable member class falls back to Serializable. One that is neither makes
            // getArguments throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(OsirisMember.class) && osirisMember != null) {
                if (Serializable.class.isAssignableFrom(OsirisMember.class)) {
                    __result.putSerializable("osirisMember", (Serializable) Serializable.class.cast(osirisMember));
                } else {
                    throw new UnsupportedOperationException(OsirisMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // A null member reaches this branch whatever its class and is stored as a null
                // Parcelable.
                __result.putParcelable("osirisMember", (Parcelable) Parcelable.class.cast(osirisMember));
            }
        } else {
            __result.putSerializable("osirisMember", null);
        }
        if (this.arguments.containsKey("recognizingUsersList")) {
            // Stored as given, so a null set in the map and an unset key both give null here.
            __result.putString("recognizingUsersList", (String) this.arguments.get("recognizingUsersList"));
        } else {
            __result.putString("recognizingUsersList", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToRecognitionFragment.class != object.getClass()) {
            return false;
        }
        ActionToRecognitionFragment that = (ActionToRecognitionFragment) object;
        // Presence is compared before value, so a key set to null differs from a missing key even
        // though the getters return null for both.
        if (this.arguments.containsKey("osirisMember") != that.arguments.containsKey("osirisMember")) {
            return false;
        }
        if (getOsirisMember() != null) {
            if (!getOsirisMember().equals(that.getOsirisMember())) {
                return false;
            }
        } else if (that.getOsirisMember() != null) {
            return false;
        }
        if (this.arguments.containsKey("recognizingUsersList") != that.arguments.containsKey("recognizingUsersList")) {
            return false;
        }
        if (getRecognizingUsersList() != null) {
            if (!getRecognizingUsersList().equals(that.getRecognizingUsersList())) {
                return false;
            }
        } else if (that.getRecognizingUsersList() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the member hash and then the string hash with multiplier 31 and adds the action
        // id. With both unset it is 961 plus the id.
        return (31 * ((31 * ((31 * 1) + (getOsirisMember() != null ? getOsirisMember().hashCode() : 0))) + (getRecognizingUsersList() != null ? getRecognizingUsersList().hashCode() : 0))) + R.id.action_to_recognitionFragment;
    }

    @Override
    public String toString() {
        // Both getters return null when unset, so toString prints "null" for either missing value.
        return "ActionToRecognitionFragment(actionId=" + getActionId() + "){osirisMember=" + getOsirisMember() + ", recognizingUsersList=" + getRecognizingUsersList() + "}";
    }

    public OsirisMember getOsirisMember() {
        return (OsirisMember) this.arguments.get("osirisMember");
    }

    public String getRecognizingUsersList() {
        return (String) this.arguments.get("recognizingUsersList");
    }
}
