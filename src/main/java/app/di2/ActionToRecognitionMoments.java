/*
 * Navigation action that carries a profile header object and a userPK string to its destination.
 * setProfileData fills the first entry. userPK has a getter but no setter, so it is read from
 * whatever was put in the public map. getArguments always emits both keys, null when unset, and
 * equals, hashCode and toString read the same map.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ActionToRecognitionMoments implements NavDirections {
    /**
     * Needs a ProfileHeaderData under "profileData" and a String under "userPK". Other types throw
     * ClassCastException in getArguments and the getters.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_to_recognitionMoments;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("profileData")) {
            ProfileHeaderData profileData = (ProfileHeaderData) this.arguments.get("profileData");
            // A null profile value takes the putParcelable branch, because casting null to
            // Parcelable succeeds.
            if (!Parcelable.class.isAssignableFrom(ProfileHeaderData.class) && profileData != null) {
                if (Serializable.class.isAssignableFrom(ProfileHeaderData.class)) {
                    __result.putSerializable("profileData", (Serializable) Serializable.class.cast(profileData));
                } else {
                    throw new UnsupportedOperationException(ProfileHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("profileData", (Parcelable) Parcelable.class.cast(profileData));
            }
        } else {
            __result.putSerializable("profileData", null);
        }
        // Writes "userPK" with null when absent, so the destination always sees the key.
        if (this.arguments.containsKey("userPK")) {
            __result.putString("userPK", (String) this.arguments.get("userPK"));
        } else {
            __result.putString("userPK", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToRecognitionMoments.class != object.getClass()) {
            return false;
        }
        ActionToRecognitionMoments that = (ActionToRecognitionMoments) object;
        if (this.arguments.containsKey("profileData") != that.arguments.containsKey("profileData")) {
            return false;
        }
        if (getProfileData() != null) {
            if (!getProfileData().equals(that.getProfileData())) {
                return false;
            }
        } else if (that.getProfileData() != null) {
            return false;
        }
        // Presence is checked before value, so putting "userPK" as null is not equal to leaving it
        // out.
        if (this.arguments.containsKey("userPK") != that.arguments.containsKey("userPK")) {
            return false;
        }
        if (getUserPK() != null) {
            if (!getUserPK().equals(that.getUserPK())) {
                return false;
            }
        } else if (that.getUserPK() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, with profileData unset and userPK "a", which hashes to 97: 31 * (31 * 31 +
        // 97) = 31 * 1058 = 32798, plus the action id.
        return (31 * ((31 * ((31 * 1) + (getProfileData() != null ? getProfileData().hashCode() : 0))) + (getUserPK() != null ? getUserPK().hashCode() : 0))) + R.id.action_to_recognitionMoments;
    }

    @Override
    public String toString() {
        return "ActionToRecognitionMoments(actionId=" + getActionId() + "){profileData=" + getProfileData() + ", userPK=" + getUserPK() + "}";
    }

    public ProfileHeaderData getProfileData() {
        return (ProfileHeaderData) this.arguments.get("profileData");
    }

    public String getUserPK() {
        return (String) this.arguments.get("userPK");
    }

    public void setProfileData(ProfileHeaderData profileData) {
        // Replaces any earlier value. Passing null still marks the key as present.
        arguments.put("profileData", profileData);
    }
}
