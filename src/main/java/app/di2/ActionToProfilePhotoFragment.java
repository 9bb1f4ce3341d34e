/*
 * Navigation action toward a profile photo screen that carries one profile header object plus two
 * boolean flags in a shared argument map. Setters fill the map, and getArguments copies every key
 * into a new Bundle, falling back to defaults for unset flags. The getters, equals, hashCode and
 * toString all read the same map, so an unset flag and its default look alike everywhere except in
 * the key-presence checks of equals.
 */
package app.di2;

import android.os.Bundle;
import android.os.Parcelable;

import com.valbemex.client.R;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Carries profile photo data and two flags. When unset, getArguments writes false for
 * isBackgroundImageEdit and true for isEditable.
 */
public final class ActionToProfilePhotoFragment implements NavDirections {
    /**
     * Flags must be stored boxed as Boolean, or the casts in getArguments and the getters fail.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_to_profilePhotoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // An unset photo key still yields a "profilePhotoData" entry holding null in the Bundle.
        if (this.arguments.containsKey("profilePhotoData")) {
            ProfileHeaderData profilePhotoData = (ProfileHeaderData) this.arguments.get("profilePhotoData");
            // A non-Parcelable class falls back to Serializable. A class that is neither makes
            // getArguments throw UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ProfileHeaderData.class) && profilePhotoData != null) {
                if (Serializable.class.isAssignableFrom(ProfileHeaderData.class)) {
                    __result.putSerializable("profilePhotoData", (Serializable) Serializable.class.cast(profilePhotoData));
                } else {
                    throw new UnsupportedOperationException(ProfileHeaderData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("profilePhotoData", (Parcelable) Parcelable.class.cast(profilePhotoData));
            }
        } else {
            __result.putSerializable("profilePhotoData", null);
        }
        // Each flag is written on every call, from the map when set and from the default
        // otherwise, so the Bundle always holds all three keys.
        if (this.arguments.containsKey("isBackgroundImageEdit")) {
            __result.putBoolean("isBackgroundImageEdit", ((Boolean) this.arguments.get("isBackgroundImageEdit")).booleanValue());
        } else {
            __result.putBoolean("isBackgroundImageEdit", false);
        }
        if (this.arguments.containsKey("isEditable")) {
            __result.putBoolean("isEditable", ((Boolean) this.arguments.get("isEditable")).booleanValue());
        } else {
            __result.putBoolean("isEditable", true);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionToProfilePhotoFragment.class != object.getClass()) {
            return false;
        }
        ActionToProfilePhotoFragment that = (ActionToProfilePhotoFragment) object;
        if (this.arguments.containsKey("profilePhotoData") != that.arguments.containsKey("profilePhotoData")) {
            return false;
        }
        if (getProfilePhotoData() != null) {
            if (!getProfilePhotoData().equals(that.getProfilePhotoData())) {
                return false;
            }
        } else if (that.getProfilePhotoData() != null) {
            return false;
        }
        // Presence is checked before value: setBackgroundImageEdit(false) and an unset flag both
        // read false, yet the two actions compare unequal.
        if (this.arguments.containsKey("isBackgroundImageEdit") != that.arguments.containsKey("isBackgroundImageEdit")) {
            return false;
        }
        if (isBackgroundImageEdit() != that.isBackgroundImageEdit()) {
            return false;
        }
        // Same rule for isEditable: an explicit true differs here from the unset default of true.
        if (this.arguments.containsKey("isEditable") != that.arguments.containsKey("isEditable")) {
            return false;
        }
        if (isEditable() != that.isEditable()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields combine in declaration order with multiplier 31, then the action id is added.
        // With null data and both flags unset: 31 * 31 = 961, plus 0 for false, times 31 is 29791,
        // plus 1 for true is 29792, times 31 gives 923552, plus the id.
        return (31 * ((31 * ((31 * ((31 * 1) + (getProfilePhotoData() != null ? getProfilePhotoData().hashCode() : 0))) + (isBackgroundImageEdit() ? 1 : 0))) + (isEditable() ? 1 : 0))) + R.id.action_to_profilePhotoFragment;
    }

    @Override
    public String toString() {
        // Flags print through their getters, so unset flags show their defaults.
        return "ActionToProfilePhotoFragment(actionId=" + getActionId() + "){profilePhotoData=" + getProfilePhotoData() + ", isBackgroundImageEdit=" + isBackgroundImageEdit() + ", isEditable=" + isEditable() + "}";
    }

    public ProfileHeaderData getProfilePhotoData() {
        return (ProfileHeaderData) this.arguments.get("profilePhotoData");
    }

    /**
     * Reads the map directly. When unset, the getArguments default applies here too.
     */
    public boolean isBackgroundImageEdit() {
        return this.arguments.containsKey("isBackgroundImageEdit") ? ((Boolean) this.arguments.get("isBackgroundImageEdit")).booleanValue() : false;
    }

    public boolean isEditable() {
        // Returns true when the key is absent, matching the default in getArguments.
        return this.arguments.containsKey("isEditable") ? ((Boolean) this.arguments.get("isEditable")).booleanValue() : true;
    }

    public void setProfilePhotoData(ProfileHeaderData profilePhotoData) {
        arguments.put("profilePhotoData", profilePhotoData);
    }

    public void setBackgroundImageEdit(boolean isBackgroundImageEdit) {
        // The primitive is autoboxed to Boolean here, so later reads through the casts succeed.
        arguments.put("isBackgroundImageEdit", isBackgroundImageEdit);
    }

    public void setEditable(boolean isEditable) {
        arguments.put("isEditable", isEditable);
    }
}
