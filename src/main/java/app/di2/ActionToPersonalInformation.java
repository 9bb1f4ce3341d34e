/*
 * Navigation action that carries one optional profile header object under the key "personalData".
 * Callers store it through setPersonalData, and the navigation library reads getActionId and
 * getArguments to build the destination's Bundle. equals, hashCode and toString read the same map
 * through getPersonalData.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToPersonalInformation implements NavDirections {
    /**
     * Raw map keyed by argument name. Anything put under "personalData" must be a
     * ProfileHeaderData, or the casts in getArguments and getPersonalData throw
     * ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_to_personalInformation;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // When the key was never set, the Bundle still gets "personalData" mapped to null, so the
        // destination always finds the key.
        if (this.arguments.containsKey("personalData")) {
            ProfileHeaderData personalData = (ProfileHeaderData) this.arguments.get("personalData");
            // A null value skips the Serializable branch even for a non-Parcelable class and
            // reaches putParcelable, because casting null succeeds.
            if (!Parcelable.class.isAssignableFrom(ProfileHeaderData.class) && personalData != null) {
                if (Serializable.class.isAssignableFrom(ProfileHeaderData.class)) {
                    __result.putSerializable("personalData", (Serializable) Serializable.class.cast(personalData));
                } else {
                    throw new UnsupportedOperationException(ProfileHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("personalData", (Parcelable) Parcelable.class.cast(personalData));
            }
        } else {
            __result.putSerializable("personalData", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToPersonalInformation.class != object.getClass()) {
            return false;
        }
        ActionToPersonalInformation that = (ActionToPersonalInformation) object;
        // Key presence is compared first, so an action after setPersonalData(null) is not equal to
        // a fresh one, though both return null from the getter.
        if (this.arguments.containsKey("personalData") != that.arguments.containsKey("personalData")) {
            return false;
        }
        if (getPersonalData() != null) {
            if (!getPersonalData().equals(that.getPersonalData())) {
                return false;
            }
        } else if (that.getPersonalData() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With no data this gives 31 * 31 plus the action id, that is 961 plus the id. Int
        // overflow just wraps.
        return (31 * ((31 * 1) + (getPersonalData() != null ? getPersonalData().hashCode() : 0))) + R.id.action_to_personalInformation;
    }

    @Override
    public String toString() {
        return "ActionToPersonalInformation(actionId=" + getActionId() + "){personalData=" + getPersonalData() + "}";
    }

    public ProfileHeaderData getPersonalData() {
        return (ProfileHeaderData) this.arguments.get("personalData");
    }

    public void setPersonalData(ProfileHeaderData personalData) {
        arguments.put("personalData", personalData);
    }
}
